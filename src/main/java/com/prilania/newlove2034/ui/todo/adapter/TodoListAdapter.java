package com.prilania.newlove2034.ui.todo.adapter;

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

/**
 * 待办事项列表适配器
 * 显示图标、优先级指示器、标题、备注和日期
 */
public class TodoListAdapter extends BaseRecylerAdapter<TodoEntity> {

    /**
     * The list and the row layout go to the base adapter; convert later reads each row's entity
     * from mDatas by position.
     */
    public TodoListAdapter(Context context, List<TodoEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TodoEntity entity = mDatas.get(position);

        // 1. 显示分类图标
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        // A key that matches no category yields null here, which sends the row to the fallback
        // icon below.
        CategoryType categoryType = CategoryType.fromIdentifier(entity.getCategoryKey());
        if (categoryType != null) {
            // 状态为 1 时使用选中图标
            int iconResId = (entity.getStatus() == 1)
                    ? categoryType.getIconSelectedResId()
                    : categoryType.getIconResId();
            ivIcon.setImageResource(iconResId);
        } else {
            ivIcon.setImageResource(R.mipmap.aa_launch); // 默认图标
        }

        // 2. 显示优先级指示器（不同颜色的点）
        View vPriorityIndicator = holder.getView(R.id.v_priority_indicator);
        int priority = entity.getPriority();
        int indicatorBackground;

        // Priorities 1 to 4 map to red, orange, yellow and blue. 5 and any other value, such as 0
        // or 9, fall through to gray.
        switch (priority) {
            case 1:
                indicatorBackground = R.drawable.shape_oval_red;
                break;
            case 2:
                indicatorBackground = R.drawable.shape_oval_orange;
                break;
            case 3:
                indicatorBackground = R.drawable.shape_oval_yellow;
                break;
            case 4:
                indicatorBackground = R.drawable.shape_oval_blue;
                break;
            case 5:
            default:
                indicatorBackground = R.drawable.shape_oval_gray;
                break;
        }

        vPriorityIndicator.setBackgroundResource(indicatorBackground);

        // 3. 显示标题
        holder.setText(R.id.tv_title, entity.getTitle() != null ? entity.getTitle() : "");

        // 4. 显示备注（有就显示，没有就隐藏）
        if (TextUtils.isEmpty(entity.getRemark())) {
            // Visibility is set in both branches because rows are recycled. A row reused from an
            // item that had a remark would otherwise stay visible with stale text, or stay hidden
            // when it should show.
            holder.getView(R.id.tv_remark).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_remark).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_remark, entity.getRemark());
        }

        // 5. 显示日期
        holder.setText(R.id.tv_date, entity.getDate() != null ? entity.getDate() : "");
    }
}
