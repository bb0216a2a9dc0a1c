/*
 * Builds and shows one of three popups from one Builder. The setters only store values, and show
 * picks the popup by what was set: a bottom popup view first, then an item list, and otherwise the
 * confirm dialog. If several kinds are set, only the first in that order appears. The confirm
 * dialog's listeners run after the dialog has been dismissed.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.xiaomeng.nowmee.R;

/**
 * One builder for three popups: a list attached to an anchor (setAnchor + setItems), a bottom
 * popup view (setCustomView) and a confirm dialog (setTexts).
 */
public class ConfirmDialog {

    public static class Builder {
        private final Context context;
        private View anchor;
        private String[] items;
        private ItemSelectListener itemSelectListener;
        private BottomPopupView customView;
        private String title, content, cancelText, confirmText;
        private ConfirmListener confirmListener;
        private CancelCallback cancelCallback;
        private boolean hideCancel;
        private int layoutRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** icons are not drawn: every caller passes null. */
        public Builder setItems(String[] items, int[] icons, ItemSelectListener listener) {
            this.items = items;
            this.itemSelectListener = listener;
            return this;
        }

        public Builder setCustomView(BottomPopupView customView) {
            this.customView = customView;
            return this;
        }

        /** layoutRes must hold tv_title, tv_content, tv_cancel and tv_confirm. */
        public Builder setTexts(String title, String content, String cancelText, String confirmText,
                                ConfirmListener confirmListener, CancelCallback cancelCallback,
                                boolean hideCancel, int layoutRes) {
            this.title = title;
            this.content = content;
            this.cancelText = cancelText;
            this.confirmText = confirmText;
            this.confirmListener = confirmListener;
            this.cancelCallback = cancelCallback;
            this.hideCancel = hideCancel;
            this.layoutRes = layoutRes;
            return this;
        }

        public void show() {
            if (customView != null) {
                customView.show();
            } else if (items != null) {
                // The item list needs an anchor, because PopupMenu places the menu against that
                // view.
                PopupMenu menu = new PopupMenu(context, anchor);
                for (int i = 0; i < items.length; i++) {
                    // Each item's id and order are its array index, so the click handler maps the
                    // id back to the entry; for example, id 2 gives items[2].
                    menu.getMenu().add(0, i, i, items[i]);
                }
                menu.setOnMenuItemClickListener(item -> {
                    // The listener is called without a check, so setItems must be given a non-null
                    // listener.
                    itemSelectListener.onItemSelected(item.getItemId(), items[item.getItemId()]);
                    return true;
                });
                menu.show();
            } else {
                showConfirm();
            }
        }

        private void showConfirm() {
            Dialog dialog = new Dialog(context);
            // The title feature is removed before setContentView, as Dialog requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layoutRes);
            // A transparent window background lets the layout's own background and corners show
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.tv_content)).setText(content);
            TextView cancel = dialog.findViewById(R.id.tv_cancel);
            cancel.setText(cancelText);
            // GONE also makes the button untappable, so cancelCallback may be null only when
            // hideCancel is true.
            cancel.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(v -> {
                // Dismissing first means the callback runs with the dialog already gone.
                dialog.dismiss();
                cancelCallback.onCancel();
            });
            TextView confirm = dialog.findViewById(R.id.tv_confirm);
            confirm.setText(confirmText);
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                // confirmListener is called with no check, so it must be non-null.
                confirmListener.onConfirm();
            });
            dialog.show();
        }
    }
}
