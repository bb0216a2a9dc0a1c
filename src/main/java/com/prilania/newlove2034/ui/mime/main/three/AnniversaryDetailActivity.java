/*
 * Shows one anniversary passed in the launching intent: its title, its background image and how
 * many days remain until the target date comes round next. A background stored as a resource name
 * beginning "bg_jnr_" is resolved to a resource id; any other value is given to Glide as a path.
 * Past dates are moved forward to this year or the next before the days are counted.
 */
package com.prilania.newlove2034.ui.mime.main.three;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.newlove2034.databinding.ActivityAnniversaryDetailBinding;
import com.prilania.newlove2034.entitys.AnniversaryEntity;
import com.xiaomeng.nowmee.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AnniversaryDetailActivity extends BaseActivity<ActivityAnniversaryDetailBinding, BasePresenter> {
    private AnniversaryEntity entity;

    /**
     * The entity goes in the "data" extra as a Serializable, and initView reads it back from that
     * same key.
     */
    public static void start(Context context, AnniversaryEntity entity) {
        Intent intent = new Intent(context, AnniversaryDetailActivity.class);
        intent.putExtra("data", entity);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_anniversary_detail);
    }

    @Override
    public void initView() {
        entity = (AnniversaryEntity) getIntent().getSerializableExtra("data");
        // With no entity in the intent, the screen stays blank.
        if (entity != null) {
            binding.tvTitle.setText(entity.getTitle());
            
            String bgPath = entity.getBackgroundPath();
            if (!TextUtils.isEmpty(bgPath)) {
                if (bgPath.startsWith("bg_jnr_")) {
                    // The name is looked up as a mipmap first and then as a drawable. If neither
                    // exists, no background is loaded.
                    int resId = getResources().getIdentifier(bgPath, "mipmap", getPackageName());
                    if (resId == 0) {
                        resId = getResources().getIdentifier(bgPath, "drawable", getPackageName());
                    }
                    if (resId != 0) {
                        Glide.with(this).load(resId).into(binding.ivBg);
                    }
                } else {
                    Glide.with(this).load(bgPath).into(binding.ivBg);
                }
            }
            
            calculateAndSetTime();
        }
    }

    /**
     * The date string must be yyyy-MM-dd, the format the edit screen writes. An empty string
     * returns early, and a string that cannot be parsed is only logged.
     */
    private void calculateAndSetTime() {
        String targetDateStr = entity.getTargetDate();
        if (TextUtils.isEmpty(targetDateStr)) return;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date targetDate = sdf.parse(targetDateStr);
            if (targetDate == null) return;

            // Both calendars are set to midnight, so the difference is a whole number of days. A
            // target of today gives 0.
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            Calendar targetCalendar = Calendar.getInstance();
            targetCalendar.setTime(targetDate);
            targetCalendar.set(Calendar.HOUR_OF_DAY, 0);
            targetCalendar.set(Calendar.MINUTE, 0);
            targetCalendar.set(Calendar.SECOND, 0);
            targetCalendar.set(Calendar.MILLISECOND, 0);

            // A past date is first tried in the current year. If that is still earlier than today,
            // the next year's occurrence is used. A future date, even one years away, is kept as
            // it is, and the count covers that whole span.
            if (targetCalendar.before(today)) {
                targetCalendar.set(Calendar.YEAR, today.get(Calendar.YEAR));
                if (targetCalendar.before(today)) {
                    // The calendar is reset from the parsed date before the next year is set. This
                    // matters because setting the year on a lenient calendar can roll a 29
                    // February to 1 March, and that roll would otherwise carry into next year's
                    // date.
                    targetCalendar.setTime(targetDate);
                    targetCalendar.set(Calendar.YEAR, today.get(Calendar.YEAR) + 1);
                }
            }

            long diff = targetCalendar.getTimeInMillis() - today.getTimeInMillis();
            // One day is 86,400,000 ms. The midnight-to-midnight difference is rounded, since a
            // daylight-saving change in between makes it an hour more or less than whole days.
            long days = Math.round(diff / (1000.0 * 60 * 60 * 24));

            binding.tvDays.setText(String.valueOf(days));
            // The label shows the date that was actually counted to, which is the moved date when
            // the stored one was in the past.
            binding.tvTargetDate.setText("目标日: " + sdf.format(targetCalendar.getTime()));

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
