/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;

/**
 * The AdNative full-screen load only calls onError, so no instance is handed out.
 */
public interface FullScreenAd {
    void setFullScreenVideoAdInteractionListener(FullScreenAdListener listener);

    void setDownloadListener(AdDownloadListener listener);

    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName);

    interface FullScreenAdListener {
        void onBarClick();

        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
