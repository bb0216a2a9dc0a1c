/*
 * Stand-in for the popup library com.lxj.xpopup (not served by any registry): only the bottom
 * popup that EditPopup and NoteChoosePicPopup extend. It inflates the subclass's layout into
 * itself and shows itself in a dialog at the bottom of the window.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends FrameLayout {
    private View implView;
    private Dialog dialog;

    public BottomPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Runs once, when the popup is first shown and its layout has been inflated. */
    protected void onCreate() {
    }

    public View getPopupImplView() {
        return implView;
    }

    /**
     * Shows in a plain bottom-gravity dialog with no slide animation or drag-to-dismiss, unlike
     * the library's bottom popup, which is normally shown through its XPopup builder.
     */
    public BottomPopupView show() {
        if (dialog == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            onCreate();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
