/*
 * Binds each word entry to a row showing its text, time and read count. The row's copy icon puts
 * the word on the clipboard and shows a short confirmation toast.
 */
package com.prilania.newlove2034.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newlove2034.entitys.WordEntity;
import com.xiaomeng.nowmee.R;

import java.util.List;

public class WordAdapter extends BaseRecylerAdapter<WordEntity> {

    private Context context;

    public WordAdapter(Context context, List<WordEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WordEntity wordEntity = mDatas.get(position);
        holder.getTextView(R.id.tv_content).setText(wordEntity.getWord());
        holder.getTextView(R.id.tv_date).setText(wordEntity.getTime());
        // Same suffix pattern as elsewhere: a count of 5 shows as "5阅读".
        holder.getTextView(R.id.tv_count).setText(wordEntity.getCount()+"阅读");
        
        // 添加点击监听器
        holder.getView(R.id.iv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind and captures this position's entity, so a
                // reused row copies the word it currently shows, not the one from its earlier
                // position.
                ClipboardUtils.copyText(wordEntity.getWord());
                ToastUtils.showShort("复制成功");
            }
        });
    }
}
