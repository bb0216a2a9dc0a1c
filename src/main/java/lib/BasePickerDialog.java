/*
 * Wraps a Dialog that shows the given view at full width along the bottom of the window; show and
 * dismiss pass straight to it.
 */
package lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A picker shown in a dialog across the bottom of the window.
 */
public class BasePickerDialog {
    private final Dialog dialog;

    public BasePickerDialog(Context context, View content, boolean cancelable) {
        dialog = new Dialog(context);
        // This must come before setContentView, because Android rejects window features once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        // A transparent window background lets the content view's own background and corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
