/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

public interface DislikeDialog {

    interface DislikeCallback {
        void onSelected(int position, String value, boolean enforce);

        void onShow();

        void onCancel();
    }
}
