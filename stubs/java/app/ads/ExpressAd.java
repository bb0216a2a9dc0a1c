/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

import android.app.Activity;
import android.view.View;

/**
 * The AdNative express loads only call onError, so the stubs never hand out an ExpressAd.
 */
public interface ExpressAd {
    void render();

    void setExpressInteractionListener(ExpressInteractionListenerV2 listener);

    int getInteractionType();

    void setDownloadListener(AdDownloadListener listener);

    void setDislikeCallback(Activity activity, DislikeDialog.DislikeCallback callback);

    void setSlideIntervalTime(int intervalMs);

    interface ExpressInteractionListenerV2 {
        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdShow(View view, int type);

        void onAdClicked(View view, int type);
    }

    interface ExpressInteractionListener extends ExpressInteractionListenerV2 {
        void onDismiss();
    }
}
