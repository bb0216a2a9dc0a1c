/*
 * Called when the user taps a confirm dialog's cancel button, after the dialog has been dismissed.
 */
package app.ads;

public interface CancelCallback {
    void onCancel();
}
