/*
 * Reads the display size in pixels from the activity's resources and converts pixels to
 * density-independent units. Each pair of names returns the same values.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidthPx(Activity activity) {
        return getScreenWidth(activity);
    }

    public static float getScreenWidthDp(Activity activity) {
        return px2dp(activity, getScreenWidth(activity));
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeightPx(Activity activity) {
        return getScreenHeight(activity);
    }

    public static float px2dp(Context context, int px) {
        // Divides by the display density, so 1080 px at density 3.0 gives 360 dp. The result is a
        // float and is not rounded.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxToDp(Context context, int px) {
        return px2dp(context, px);
    }
}
