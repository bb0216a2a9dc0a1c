/*
 * Binds each to-do entry to a row with a category icon, a title and an optional remark. The
 * category key is resolved through CategoryType.fromIdentifier. Status 1 picks the category's
 * selected icon and any other status its normal icon. A key that resolves to null keeps the
 * aa_launch mipmap as the icon.
 */
package com.prilania.newlove2034.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newlove2034.entitys.CategoryType;
import com.prilania.newlove2034.entitys.TodoEntity;
import com.xiaomeng.nowmee.R;

import java.util.List;

public class TodoListAdapter extends BaseRecylerAdapter<TodoEntity> {
    
    public TodoListAdapter(Context context, List<TodoEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // 1. 获取当前位置的 TodoEntity 数据
        TodoEntity todo = mDatas.get(position);
        
        // 2. 根据 category 标识获取对应的 CategoryType
        CategoryType categoryType = CategoryType.fromIdentifier(todo.getCategoryKey());
        
        // 3. 获取图标 ImageView 并设置图片
        ImageView iconView = holder.getView(R.id.iv_icon);
        // 根据 categoryType 设置图标，如果找不到则使用默认图标
        int iconResId = R.mipmap.aa_launch; // 默认图标
        // A null category leaves the default icon set above, so every row still shows an image.
        if (categoryType != null) {
            // 根据 status 选择使用选中或非选中图标
            iconResId = (todo.getStatus() == 1 ? categoryType.getIconSelectedResId() : categoryType.getIconResId());
        }
        iconView.setImageResource(iconResId);
        
        // 4. 设置标题和备注文本
        holder.setText(R.id.tv_title, todo.getTitle() == null ? "" : todo.getTitle());
        // Visibility is set in both branches because holders are reused; otherwise a row with a
        // remark would leave a later empty-remark row showing the old text. A null remark and an
        // empty remark both hide the view, and a null title is shown as an empty string.
        if (TextUtils.isEmpty(todo.getRemark())){
            holder.getView(R.id.tv_remark).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_remark).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_remark, todo.getRemark());
        }
    }
    public interface StatusClickListener {
    }
    
    private StatusClickListener onStatusClickListener;
    
    public void setOnStatusClickListener(StatusClickListener listener) {
        this.onStatusClickListener = listener;
    }
}
