/*
 * Shows category icons in which at most one position is marked selected. The selected row draws
 * its category's selected icon, every other row the normal icon, and changing the selection
 * redraws all rows.
 */
package com.prilania.newlove2034.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newlove2034.entitys.CategoryType;
import com.xiaomeng.nowmee.R;

import java.util.List;

public class TodoIconAdapter extends BaseRecylerAdapter<CategoryType> {
    /**
     * -1 means no selection. getSelectedCategory returns null for it and for any index outside the
     * list.
     */
    private int selectedPosition = -1;

    public TodoIconAdapter(Context context, List<CategoryType> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CategoryType icon = mDatas.get(position);
        ImageView imageView = holder.getView(R.id.iv_icon);
        // Chosen on every bind, so a reused row always matches the current selection.
        imageView.setImageResource(selectedPosition == position ? icon.getIconSelectedResId() : icon.getIconResId());
    }

    /**
     * Returns the adapter's own list field, not a copy.
     */
    public List<CategoryType> getDatas() {
        return mDatas;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public CategoryType getSelectedCategory() {
        return selectedPosition >= 0 && selectedPosition < mDatas.size()
                ? mDatas.get(selectedPosition)
                : null;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds all rows so the previous selection drops back to its normal icon and the new one
        // switches.
        notifyDataSetChanged();
    }
}
