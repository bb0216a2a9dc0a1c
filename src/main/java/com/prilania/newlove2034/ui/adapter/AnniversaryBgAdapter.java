/*
 * Binds background choices by name. The entry "custom" shows the user's chosen image path, or the
 * tv_custom text when no path is set. Any other name is looked up as a mipmap resource first, then
 * as a drawable. One position at a time shows the v_selected marker; setSelectedPosition moves it.
 */
package com.prilania.newlove2034.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.xiaomeng.nowmee.R;

import java.util.List;

/**
 * 背景选择适配器
 */
public class AnniversaryBgAdapter extends BaseRecylerAdapter<String> {

    public Context mContext;
    private int selectedPosition = 1; // 默认选中第二项，第一项为“自定义”
    private String customImagePath = null;

    public AnniversaryBgAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
        mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String bgName = mDatas.get(position);
        ImageView ivBg = holder.getImageView(R.id.iv_bg);
        TextView tvCustom = holder.getTextView(R.id.tv_custom);
        View vSelected = holder.getView(R.id.v_selected);
        
        vSelected.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);

        if ("custom".equals(bgName)) {
            // With no path, Glide.clear cancels any load still pending for this recycled
            // ImageView, so that load cannot fill the cell later.
            if (customImagePath == null || customImagePath.isEmpty()) {
                tvCustom.setVisibility(View.VISIBLE);
                // 未选择图片时，清除 Glide 请求并清空 ImageView
                Glide.with(mContext).clear(ivBg);
                ivBg.setImageDrawable(null);
            } else {
                tvCustom.setVisibility(View.GONE);
                Glide.with(mContext).load(customImagePath).into(ivBg);
            }
        } else {
            tvCustom.setVisibility(View.GONE);
            // getIdentifier returns 0 when no resource has that name, so 0 is the not-found value
            // checked below.
            int resId = mContext.getResources().getIdentifier(bgName, "mipmap", mContext.getPackageName());
            if (resId == 0) {
                resId = mContext.getResources().getIdentifier(bgName, "drawable", mContext.getPackageName());
            }
            // 资源有效时才加载
            if (resId != 0) {
                Glide.with(mContext).load(resId).into(ivBg);
            }
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh lets the previously marked row hide its marker while the new one shows
        // it.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setCustomImagePath(String path) {
        // The custom entry must sit at index 0, since only that row is rebound when the path
        // changes.
        this.customImagePath = path;
        // 通知第一项更新（position 0）
        notifyItemChanged(0);
    }

    public String getCustomImagePath() {
        return customImagePath;
    }
}
