package com.prilania.newlove2034.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newlove2034.entitys.SubTodoEntity;
import com.xiaomeng.nowmee.R;

import java.util.List;

public class SubTodoListAdapter extends BaseRecylerAdapter<SubTodoEntity> {

    private OnActionClickListener onActionClickListener;

    public interface OnActionClickListener {
        void onToggleStatus(SubTodoEntity entity, int position);

        void onDelete(SubTodoEntity entity, int position);
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.onActionClickListener = listener;
    }

    public SubTodoListAdapter(Context context, List<SubTodoEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    private void closeMenu(View view) {
        if (view instanceof com.mcxtzhang.swipemenulib.SwipeMenuLayout) {
            ((com.mcxtzhang.swipemenulib.SwipeMenuLayout) view).OooO0o();
        }
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        SubTodoEntity entity = mDatas.get(position);
        // A null content or date is shown as an empty string.
        holder.setText(R.id.tv_content, entity.getContent() == null ? "" : entity.getContent());
        holder.setText(R.id.tv_date, entity.getDate() != null ? entity.getDate() : "");

        // 1. 设置左侧优先级小圆点颜色 (1-4 级以外为默认灰)
        View vPriorityIndicator = holder.getView(R.id.v_priority_indicator);
        // The indicator and the icon are optional in the layout and are skipped when absent;
        // tv_toggle_status and tv_del are used without such a check, so the layout must provide
        // them.
        if (vPriorityIndicator != null) {
            int priority = entity.getPriority();
            int dotResId;
            if (priority == 1) dotResId = R.drawable.shape_oval_red;
            else if (priority == 2) dotResId = R.drawable.shape_oval_orange;
            else if (priority == 3) dotResId = R.drawable.shape_oval_yellow;
            else if (priority == 4) dotResId = R.drawable.shape_oval_blue;
            else dotResId = R.drawable.shape_oval_gray;
            vPriorityIndicator.setBackgroundResource(dotResId);
        }

        // 2. 设置分类图标
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        if (ivIcon != null) {
            com.prilania.newlove2034.entitys.CategoryType type = com.prilania.newlove2034.entitys.CategoryType.fromIdentifier(entity.getCategoryKey());
            // A category key that fromIdentifier cannot map falls back to the aa_launch mipmap.
            int iconResId = type != null ? type.getIconResId() : R.mipmap.aa_launch;
            ivIcon.setImageResource(iconResId);
        }

        // 3. 设置状态切换按钮文本与颜色
        TextView tvToggleStatus = (TextView) holder.getView(R.id.tv_toggle_status);
        // A completed item shows 未完成 on gray and an open one shows 完成 on green; the tap itself
        // only reports onToggleStatus, leaving any state change to the listener.
        if (entity.isCompleted()) {
            tvToggleStatus.setText("未完成");
            tvToggleStatus.setBackgroundColor(Color.parseColor("#9E9E9E")); // 灰色
        } else {
            tvToggleStatus.setText("完成");
            tvToggleStatus.setBackgroundColor(Color.parseColor("#26A69A")); // 绿色
        }

        // Handlers are set on every bind so that a recycled row reports this bind's entity and
        // position, not an earlier one.
        tvToggleStatus.setOnClickListener(v -> {
            closeMenu(holder.itemView);
            if (onActionClickListener != null) {
                onActionClickListener.onToggleStatus(entity, position);
            }
        });

        // 4. 设置删除按钮点击事件
        View tvDel = holder.getView(R.id.tv_del);
        tvDel.setOnClickListener(v -> {
            closeMenu(holder.itemView);
            if (onActionClickListener != null) {
                onActionClickListener.onDelete(entity, position);
            }
        });
    }
}
