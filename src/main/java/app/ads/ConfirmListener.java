/*
 * Called when the user taps the confirm button, after the dialog has been dismissed.
 */
package app.ads;

public interface ConfirmListener {
    void onConfirm();
}
