/*
 * Shows a date-time wheel picker and hands the chosen Date to the listen callback. The picker is
 * built on the first getTime call and reused afterwards. The six show flags choose which columns
 * appear, in year-to-second order, and the range spans five years either side of the moment of the
 * first build. Flags, range and context are fixed once pvTime exists, so later changes to them do
 * not reach the dialog.
 */
package com.prilania.newlove2034.utils;

import lib.DateTimePickerBuilder;
import app.ads.ResultCallback;
import app.ads.TimePickerResultListener;
import app.ads.TimePickerWidget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xiaomeng.nowmee.R;

import java.util.Calendar;
import java.util.Date;

public class ChooseTimeUtil {
    public ResultCallback<Date> listen;

    private boolean showYear = true;
    private boolean showMonth = true;
    private boolean showDay = true;
    private boolean showHour = true;
    private boolean showMinute = true;
    private boolean showSecond = true;

    /**
     * Time-only form: the year, month and day columns are switched off, and only the three time
     * flags come from the caller.
     */
    public ChooseTimeUtil(boolean showHour, boolean showMinute ,boolean showSecond, ResultCallback<Date> listen) {
        init(false, false ,false, showHour, showMinute ,showSecond,listen);
    }

    public ChooseTimeUtil(boolean showYear, boolean showMonth, boolean showDay, boolean showHour, boolean showMinute ,boolean showSecond,  ResultCallback<Date> listen) {
        this.listen = listen;

        this.showYear=showYear;
        this.showMonth=showMonth;
        this.showDay=showDay;
        this.showHour=showHour;
        this.showMinute=showMinute;
        this.showSecond=showSecond;
    }

    private void init(boolean showYear, boolean showMonth, boolean showDay, boolean showHour, boolean showMinute ,boolean showSecond,  ResultCallback<Date> listen){
        this.listen = listen;

        this.showYear=showYear;
        this.showMonth=showMonth;
        this.showDay=showDay;
        this.showHour=showHour;
        this.showMinute=showMinute;
        this.showSecond=showSecond;
    }



    /**
     * Null until the first getTime; after that, every call just re-shows this same instance.
     */
    public TimePickerWidget pvTime;

    public void getTime(Context mContext) {
        if (pvTime != null) {
            pvTime.show();
            return;
        }
        Calendar cal = Calendar.getInstance();
        // cal becomes the range start, five years back, and endDate is five years ahead. With the
        // current year Y, the wheels run from Y-5 to Y+5 and open on now.
        cal.add(Calendar.YEAR, -5);
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 5);
        pvTime = new DateTimePickerBuilder(mContext, new TimePickerResultListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listen.result(date);

            }
        }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            final TextView tvSubmit = v.findViewById(R.id.tv_confirm);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            // returnData runs before dismiss. The cancel button only dismisses, so it sends no
            // date to listen.
            tvSubmit.setOnClickListener(submitView -> {
                pvTime.returnData();
                pvTime.dismiss();
            });
            tvCancel.setOnClickListener(cancelView -> pvTime.dismiss());
        }).setType(new boolean[]{showYear, showMonth, showDay, showHour, showMinute ,showSecond}).setItemVisibleCount(20).setLineSpacing(2.0f).setCyclic(false).setCancelable(false).setDate(selectedDate).setRangeDate(cal, endDate).setLabel("年", "月", "日", "时", "分", "秒").build();
        pvTime.show();
    }
}
