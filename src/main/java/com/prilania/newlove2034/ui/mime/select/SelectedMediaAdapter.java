/*
 * Binds the device-media grid and keeps the user's choices, in tap order, in selectedMediaList,
 * capped at max. A tap on an item's select icon toggles it in that list and redraws the row. Only
 * then is the change reported to OnMediaSelectedListener, so listeners see the list already
 * updated. The selection list is handed out live, so callers that remove from it change what later
 * bindings show.
 */
package com.prilania.newlove2034.ui.mime.select;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.newlove2034.utils.VTBTimeUtils;
import com.xiaomeng.nowmee.R;

import java.util.ArrayList;
import java.util.List;

public class SelectedMediaAdapter extends BaseRecylerAdapter<LocalMedia> {

    /**
     * Membership is tested with LocalMedia's equals through contains and remove.
     */
    private List<LocalMedia> selectedMediaList = new ArrayList<>();
    private OnMediaSelectedListener onMediaSelectedListener;
    public int max;
    private BaseAdapterOnClick baseAdapterOnClick;
    public Context mContext;

    public SelectedMediaAdapter(Context mContext, List<LocalMedia> mDatas, int layoutId, int max) {
        super(mContext, mDatas, layoutId);
        this.mContext = mContext;
        this.max = max;
    }

    public void setBaseAdapterOnClick(BaseAdapterOnClick baseAdapterOnClick) {
        this.baseAdapterOnClick = baseAdapterOnClick;
    }

    public interface OnMediaSelectedListener {
        void onMediaSelected(LocalMedia media, boolean isSelected);
    }

    public void setOnMediaSelectedListener(OnMediaSelectedListener listener) {
        this.onMediaSelectedListener = listener;
    }

    /**
     * Empties the selection and redraws every tick; the listener is not told.
     */
    public void clearList() {
        selectedMediaList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        LocalMedia media = mDatas.get(position);
        // 加载缩略图
        Glide.with(mContext).load(media.getAvailablePath()).centerCrop().into(holder.getImageView(R.id.iv_thumbnail));
        // 显示或隐藏视频时长标签
        if (media.getDuration() > 0) {
            // The label shows only for a positive duration and is hidden otherwise, so a recycled
            // row does not keep the previous item's label.
            holder.getView(R.id.tv_duration).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_duration, VTBTimeUtils.formatDateTime(media.getDuration()));
        } else {
            holder.getView(R.id.tv_duration).setVisibility(View.GONE);
        }
        // 设置选择按钮的状态
        ImageView selectButton = (ImageView) holder.getView(R.id.iv_select);
        // The icon is set on every bind because rows are recycled.
        selectButton.setImageResource(selectedMediaList.contains(media) ? R.mipmap.ic_choose : R.mipmap.ic_choose_false);
        selectButton.setOnClickListener(v -> {
            boolean isSelected;
            if (!selectedMediaList.contains(media)) {
                // 达到最大选择数量时不再添加
                if (selectedMediaList.size() >= max) {
                    // Adding is refused at the cap. With max 9 and 9 chosen, a tenth tap shows
                    // this toast and returns without calling the listener. Removing an item is
                    // always allowed.
                    ToastUtils.showShort("最多选择" + max + "个");
                    return;
                }
                selectedMediaList.add(media);
                isSelected = true;
            } else {
                selectedMediaList.remove(media);
                isSelected = false;
            }
            // position is the index captured when this row was bound.
            notifyItemChanged(position); // 更新UI显示
            // 通知监听器媒体选中状态已改变
            if (onMediaSelectedListener != null) {
                onMediaSelectedListener.onMediaSelected(media, isSelected);
            }
        });
        // Forwards a thumbnail tap with the LocalMedia as the object, and only when a handler was
        // set.
        holder.getView(R.id.iv_thumbnail).setOnClickListener(v -> {
            if (baseAdapterOnClick != null) {
                baseAdapterOnClick.baseOnClick(v, position, media);
            }
        });
    }

    // 获取当前选中的媒体列表
    public List<LocalMedia> getSelectedMediaList() {
        // Returns the live list, not a copy; MediaListActivity removes from it directly.
        return selectedMediaList;
    }
}
