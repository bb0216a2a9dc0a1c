/*
 * Shows note background choices stored as NoteBgEnum constant names, turning each name back into
 * its enum to load its icon. selectPosition marks one row with a colored border and the iv_choose
 * icon; -1 means nothing is marked. setSelectPosition rebinds only the previously marked row and
 * the newly marked one.
 */
package com.prilania.newlove2034.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.kwad.sdk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.newlove2034.entitys.NoteBgEnum;

import java.util.ArrayList;
import java.util.List;

public class NoteBgAdapter extends BaseRecylerAdapter<String> {
    public BaseAdapterOnClick baseAdapterOnClick;
    public int selectPosition = -1;
    public Context mContext;

    public NoteBgAdapter(Context context, List<String> list, int layoutId, BaseAdapterOnClick baseAdapterOnClick) {
        super(context, list, layoutId);
        this.baseAdapterOnClick = baseAdapterOnClick;
        this.mContext = context;
    }

    /**
     * Names come in the enum's declaration order, which fixes each background's position in the
     * list.
     */
    public static List<String> loadBgData() {
        List<String> list = new ArrayList<>();
        for (NoteBgEnum bg : NoteBgEnum.values()) {
            list.add(bg.name());
        }
        return list;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        NoteBgEnum bgEntity = NoteBgEnum.fromIdentifier(mDatas.get(position));
        // A name that fromIdentifier does not map gives null, so no image is loaded, but the
        // border and marker below are still set.
        if(bgEntity != null){
            int imgId = bgEntity.getIconResId();
            Glide.with(mContext).load(imgId).into(holder.getImageView(R.id.image));
        }

        if (selectPosition == position) {
            RoundedImageView image = (RoundedImageView) holder.getView(R.id.image);
            image.setBorderColor(Color.parseColor("#FF3B71B7"));
            holder.getImageView(com.xiaomeng.nowmee.R.id.iv_choose).setVisibility(View.VISIBLE);
        } else {
            RoundedImageView image = (RoundedImageView) holder.getView(R.id.image);
            image.setBorderColor(Color.parseColor("#ffffff"));
            holder.getImageView(com.xiaomeng.nowmee.R.id.iv_choose).setVisibility(View.GONE);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public List<String> getBgData() {
        return mDatas;
    }

    public void setSelectPosition(int selectPosition) {
        int oldPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        // Both rows are rebound, so the old one drops its border and marker and the new one gains
        // them.
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.selectPosition);
    }
}
