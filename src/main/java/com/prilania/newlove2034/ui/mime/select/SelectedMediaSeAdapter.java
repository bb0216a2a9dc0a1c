/*
 * Shows the chosen file paths as a row of thumbnails. Taps on each item's delete icon go to the
 * BaseAdapterOnClick given at construction, together with the item's position and path.
 */
package com.prilania.newlove2034.ui.mime.select;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.xiaomeng.nowmee.R;

import java.util.List;

public class SelectedMediaSeAdapter extends BaseRecylerAdapter<String> {
    private Context context;
    private BaseAdapterOnClick onClick;

    public SelectedMediaSeAdapter(Context context, List<String> mDatas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Each thumbnail loads centre-cropped, with a placeholder and error image and full disk
        // caching.
        RequestOptions options = new RequestOptions().centerCrop().
                placeholder(R.drawable.ic_base_error).
                error(R.drawable.ic_base_error).
                priority(Priority.HIGH).
                diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position), options);
        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    // position is fixed at bind time, so the handler gets the index the row had
                    // when it was last bound.
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }
            }
        });
    }

    public List<String> getList() {
        // Returns the backing list itself; the activity copies it before editing.
        return this.mDatas;
    }
}
