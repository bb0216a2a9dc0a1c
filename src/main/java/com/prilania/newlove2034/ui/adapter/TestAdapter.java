/*
 * Binds each TestEntity row to a card showing a cover image loaded with Glide from the entity's
 * image URL, along with its title, time and read count. The same error drawable is used as both
 * placeholder and failure image, so a slow or broken URL shows that drawable instead of an empty
 * view.
 */
package com.prilania.newlove2034.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newlove2034.entitys.TestEntity;
import com.xiaomeng.nowmee.R;

import java.util.List;

public class TestAdapter extends BaseRecylerAdapter<TestEntity> {

    /**
     * Kept so the Glide request in convert is tied to this context.
     */
    private Context context;

    public TestAdapter(Context context, List<TestEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TestEntity testEntity = mDatas.get(position);
        RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.iv_cover);
        //1.加载图片
        Glide.with(context)
                .load(testEntity.getImgUrl())//图片地址
                .placeholder(R.drawable.ic_base_error)//占位图，图片完成显示前，展示占位图
                .error(R.drawable.ic_base_error)//加载错误显示的图片
                .into(imageView);
        holder.getTextView(R.id.tv_title).setText(testEntity.getTitle());
        holder.getTextView(R.id.tv_date).setText(testEntity.getTime());
        // The count is joined to the fixed suffix 阅读, so a count of 12 shows as "12阅读".
        holder.getTextView(R.id.tv_count).setText(testEntity.getCount()+"阅读");
    }
}
