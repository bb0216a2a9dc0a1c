/*
 * Keeps the picked date in values, one int per Calendar field in FIELDS order, and redraws the
 * shown pickers from it. A user change stores the new value and calls refresh, which clamps every
 * field in order, so changing an earlier field can move later ones. returnData builds a Date from
 * values. type needs six entries, and labels needs an entry for each shown field.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xiaomeng.nowmee.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

import lib.BasePickerDialog;

/**
 * Date and time picker: one NumberPicker per shown field (year, month, day, hour, minute, second)
 * in the layout's @id/timepicker row. Every field stays within the range given the fields before
 * it; hidden fields keep the given date's value.
 */
public class TimePickerWidget extends BasePickerDialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final View view;
    private final TimePickerResultListener listener;
    private final Calendar start, end;
    private final String[] labels;
    private final boolean cyclic;
    private final int[] values = new int[FIELDS.length];
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerWidget(Context context, View view, boolean cancelable, TimePickerResultListener listener,
                            boolean[] type, Calendar date, Calendar start, Calendar end, String[] labels, boolean cyclic) {
        super(context, view, cancelable);
        this.view = view;
        this.listener = listener;
        this.start = start;
        this.end = end;
        this.labels = labels;
        this.cyclic = cyclic;
        LinearLayout row = view.findViewById(R.id.timepicker);
        for (int i = 0; i < FIELDS.length; i++) {
            // Hidden fields still get the date's value here, and refresh still clamps them against
            // start and end.
            values[i] = date.get(FIELDS[i]);
            if (type[i]) {
                final int field = i;
                NumberPicker picker = new NumberPicker(context);
                picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                    // Subtracting the offset turns a shown month back into Calendar's zero-based
                    // month, so a shown 4 is stored as 3.
                    values[field] = newVal - offset(field);
                    refresh();
                });
                row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                pickers[i] = picker;
            }
        }
        refresh();
    }

    /** Months are shown from 1, the other fields as Calendar holds them. */
    private static int offset(int field) {
        return field == 1 ? 1 : 0;
    }

    private void refresh() {
        // atStart stays true while every earlier field equals start's value, and only then does
        // start limit the next field; atEnd works the same way for end.
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            // Built from the current year and month on each pass, so the day range follows the
            // month; for example, February 2021 gives days 1 to 28.
            Calendar month = new GregorianCalendar(values[0], values[1], 1);
            // For example, with start on 15 March 2020, end in a later year and values in April
            // 2020, the year sits at its start value and April differs from March. The days
            // therefore range over all of April, from 1 to 30.
            int min = atStart ? start.get(FIELDS[i]) : month.getActualMinimum(FIELDS[i]);
            int max = atEnd ? end.get(FIELDS[i]) : month.getActualMaximum(FIELDS[i]);
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart &= values[i] == min;
            atEnd &= values[i] == max;
            NumberPicker picker = pickers[i];
            if (picker != null) {
                int off = offset(i);
                String[] names = new String[max - min + 1];
                for (int k = 0; k < names.length; k++) {
                    // Each label is the shown number plus the field's suffix, so 4 with the suffix
                    // m gives 4m.
                    names[k] = (min + off + k) + labels[i];
                }
                // The old labels are cleared before the range changes, so the picker never holds a
                // labels array that does not match its new range.
                picker.setDisplayedValues(null);
                picker.setMinValue(min + off);
                picker.setMaxValue(max + off);
                picker.setDisplayedValues(names);
                picker.setValue(values[i] + off);
                picker.setWrapSelectorWheel(cyclic);
            }
        }
    }

    /** Hands the picked date to the listener. */
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        // clear zeroes the milliseconds, which set does not touch.
        picked.clear();
        picked.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        listener.onTimeSelect(picked.getTime(), view);
    }
}
