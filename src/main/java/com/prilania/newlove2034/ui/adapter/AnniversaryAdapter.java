/*
 * Shows a list of anniversaries, drawing the first entry in a larger top layout with its target
 * date and every later entry in a compact layout. Each row shows the count from calculateDays:
 * days until the target date or, once that date has passed, until its next yearly recurrence. A
 * tap on the card goes to OnItemClickListener. The edit and delete views first call closeMenu on
 * the row, then report the entity and its bound position to OnItemActionListener. setList swaps
 * the backing list and redraws every row.
 */
package com.prilania.newlove2034.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.newlove2034.entitys.AnniversaryEntity;
import com.xiaomeng.nowmee.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 纪念日列表适配器
 */
public class AnniversaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Empty at first, so getItemCount is 0 before setList; setList stores the caller's list itself
     * rather than a copy.
     */
    private List<AnniversaryEntity> mList = new ArrayList<>();
    private OnItemActionListener mActionListener;
    private OnItemClickListener mListener;

    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;

    public interface OnItemClickListener {
        void onItemClick(AnniversaryEntity entity);
    }

    public interface OnItemActionListener {
        void onEdit(AnniversaryEntity entity, int position);

        void onDelete(AnniversaryEntity entity, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.mActionListener = listener;
    }

    public AnniversaryAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<AnniversaryEntity> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so whichever anniversary comes first gets the top
        // layout.
        return position == 0 ? TYPE_TOP : TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.rec_item_anniversary_top, parent, false);
            return new TopViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.rec_item_anniversary_normal, parent, false);
            return new NormalViewHolder(view);
        }
    }

    private void closeMenu(View view) {
        // Calls OooO0o only when the row's root view is a SwipeMenuLayout; any other root is left
        // as is.
        if (view instanceof com.mcxtzhang.swipemenulib.SwipeMenuLayout) {
            ((com.mcxtzhang.swipemenulib.SwipeMenuLayout) view).OooO0o();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Click handlers are set anew on every bind because holders are recycled; each lambda
        // captures this bind's entity and position, so a reused holder does not report the item it
        // showed earlier.
        AnniversaryEntity entity = mList.get(position);
        long days = calculateDays(entity.getTargetDate());

        if (getItemViewType(position) == TYPE_TOP) {
            TopViewHolder topHolder = (TopViewHolder) holder;
            topHolder.tvTitle.setText("距离" + entity.getTitle());
            topHolder.tvTargetDate.setText("目标日: " + entity.getTargetDate());
            topHolder.tvDays.setText(String.valueOf(days));

            topHolder.cardView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(entity);
                }
            });

            topHolder.tvEdit.setOnClickListener(v -> {
                closeMenu(topHolder.itemView);
                if (mActionListener != null) {
                    mActionListener.onEdit(entity, position);
                }
            });

            topHolder.tvDel.setOnClickListener(v -> {
                closeMenu(topHolder.itemView);
                if (mActionListener != null) {
                    mActionListener.onDelete(entity, position);
                }
            });
        } else {
            NormalViewHolder normalHolder = (NormalViewHolder) holder;
            normalHolder.tvTitle.setText(entity.getTitle());
            normalHolder.tvDays.setText(String.valueOf(days));

            normalHolder.cardView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(entity);
                }
            });

            normalHolder.tvEdit.setOnClickListener(v -> {
                closeMenu(normalHolder.itemView);
                if (mActionListener != null) {
                    mActionListener.onEdit(entity, position);
                }
            });

            normalHolder.tvDel.setOnClickListener(v -> {
                closeMenu(normalHolder.itemView);
                if (mActionListener != null) {
                    mActionListener.onDelete(entity, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to setList shows as empty rather than failing here.
        return mList != null ? mList.size() : 0;
    }

    /**
     * A target of today or later returns the days from today's midnight to the target's midnight.
     * A past date is moved to this year's same month and day, or to next year's if that has also
     * passed. For example, on 2024-06-10 the input "2020-03-05" becomes 2025-03-05 and the result
     * is 268, while "2024-06-10" gives 0. Empty input, or text the pattern cannot parse, returns
     * 0.
     */
    public static long calculateDays(String targetDateStr) {
        if (TextUtils.isEmpty(targetDateStr)) return 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date targetDate = sdf.parse(targetDateStr);
            if (targetDate == null) return 0;

            Calendar today = Calendar.getInstance();
            // Zeroing the time fields on both calendars makes the difference run from midnight to
            // midnight, whatever the current time of day.
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            Calendar target = Calendar.getInstance();
            target.setTime(targetDate);
            target.set(Calendar.HOUR_OF_DAY, 0);
            target.set(Calendar.MINUTE, 0);
            target.set(Calendar.SECOND, 0);
            target.set(Calendar.MILLISECOND, 0);

            // Only a past target is moved; a later target keeps its own year, so a date two years
            // ahead counts all of those days.
            if (target.before(today)) {
                target.set(Calendar.YEAR, today.get(Calendar.YEAR));
                if (target.before(today)) {
                    // Restarts from the parsed date before setting next year, instead of changing
                    // the calendar just modified; a date parsed from "yyyy-MM-dd" already has zero
                    // time fields.
                    target.setTime(targetDate);
                    target.set(Calendar.YEAR, today.get(Calendar.YEAR) + 1);
                }
            }

            // Rounded to whole days of 86,400,000 ms: a daylight-saving change in between leaves
            // the two midnights an hour more or less apart.
            return Math.round((target.getTimeInMillis() - today.getTimeInMillis()) / (1000.0 * 60 * 60 * 24));
        } catch (ParseException e) {
            // A parse failure is logged and counted as 0 days, the same result as empty input.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Unlike NormalViewHolder, also holds tv_target_date, which only the first row shows.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvTargetDate, tvDays, tvEdit, tvDel;
        public CardView cardView;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTargetDate = itemView.findViewById(R.id.tv_target_date);
            tvDays = itemView.findViewById(R.id.tv_days);
            cardView = itemView.findViewById(R.id.card_view);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDel = itemView.findViewById(R.id.tv_del);
        }
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvDays, tvEdit, tvDel;
        public CardView cardView;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDays = itemView.findViewById(R.id.tv_days);
            cardView = itemView.findViewById(R.id.card_view);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDel = itemView.findViewById(R.id.tv_del);
        }
    }
}
