/*
 * Receives the picked date and the picker's view when the picker returns its data.
 */
package app.ads;

import android.view.View;

import java.util.Date;

public interface TimePickerResultListener {
    void onTimeSelect(Date date, View v);
}
