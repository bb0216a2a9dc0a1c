/* Stand-in for the rich-text editor library com.yuruiyin.richeditor: lays out a detached view. */
package com.yuruiyin.richeditor.utils;

import android.view.View;

public class ViewUtil {

    /** Measures and lays out the view at exactly width x height pixels. */
    public static void layoutView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
