/*
 * Collects picker options through chained setters and turns them into a TimePickerWidget in build.
 * Each setter only stores its value, so the order of calls does not matter, but setLayoutRes is
 * required. Options that are never set reach the widget with their defaults: null for type, range
 * and labels, false for cyclic, true for cancelable, and the builder's creation time for date.
 */
package lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.ads.TimePickerResultListener;
import app.ads.TimePickerWidget;

import java.util.Calendar;

/**
 * Builds a TimePickerWidget. The layout given to setLayoutRes must hold a LinearLayout
 * @id/timepicker for the columns; the custom listener wires its buttons.
 */
public class DateTimePickerBuilder {

    public interface CustomListener {
        void customLayout(View v);
    }

    private final Context context;
    private final TimePickerResultListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean[] type;
    private boolean cyclic;
    private boolean cancelable = true;
    /**
     * Taken when the builder is created, not when build runs, so a builder kept for a while shows
     * that earlier time unless setDate replaces it.
     */
    private Calendar date = Calendar.getInstance();
    private Calendar startDate, endDate;
    private String[] labels;

    public DateTimePickerBuilder(Context context, TimePickerResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public DateTimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /** Which columns show: year, month, day, hour, minute, second. */
    public DateTimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** No effect: a NumberPicker column always shows three rows. */
    public DateTimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    /** No effect: a NumberPicker column spaces its rows itself. */
    public DateTimePickerBuilder setLineSpacing(float lineSpacing) {
        return this;
    }

    public DateTimePickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public DateTimePickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DateTimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public DateTimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public DateTimePickerBuilder setLabel(String year, String month, String day, String hour, String minute, String second) {
        this.labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    public TimePickerWidget build() {
        // The layout is inflated without a parent, so the layout_ attributes on its root view are
        // not applied.
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        // This runs before the widget exists, so the listener can only wire views; if setLayoutRes
        // was never called, the listener is null and this call throws.
        customListener.customLayout(view);
        return new TimePickerWidget(context, view, cancelable, listener, type, date, startDate, endDate, labels, cyclic);
    }
}
