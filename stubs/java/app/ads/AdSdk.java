/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Starts at once and reports success; every load answers "no ad" through its listener.
 */
public class AdSdk {
    private static final int NO_AD = 1;
    private static final String NO_AD_MSG = "no ad";
    private static final Manager manager = new Manager();
    private static boolean ready;
    private static String data;

    public static void init(Context context, AdSdkConfig config) {
        data = config.getData();
    }

    /**
     * This start never fails: it marks the SDK ready and calls onSuccess at once, inside the call,
     * so onFail is never reached.
     */
    public static void start(SdkInitCallback callback) {
        ready = true;
        callback.onSuccess();
    }

    public static boolean isReady() {
        return ready;
    }

    public static void updateConfig(AdSdkConfig config) {
        data = config.getData();
    }

    /** The data (personalised-ads setting) last handed in. */
    public static String getData() {
        return data;
    }

    public static Manager getAdManager() {
        return manager;
    }

    public interface SdkInitCallback {
        void onSuccess();

        void onFail(int code, String message);
    }

    public static class Manager {
        public AdNative createAdNative(Activity activity) {
            return new AdNative();
        }
    }

    public static class AdNative {
        /**
         * The listener hears onLoadFail before this returns, and the slot and timeoutMs are
         * ignored.
         */
        public void loadSplashAd(AdSlot slot, AdLoadListeners.SplashAdLoadListener listener, int timeoutMs) {
            listener.onLoadFail(new AdError(NO_AD_MSG));
        }

        public void loadNativeExpressAd(AdSlot slot, AdLoadListeners.NativeAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        public void loadBannerExpressAd(AdSlot slot, AdLoadListeners.NativeAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        public void loadFullScreenVideoAd(AdSlot slot, AdLoadListeners.InteractionAdLoadListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        public void loadRewardVideoAd(AdSlot slot, AdLoadListeners.RewardAdLoadListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }
    }
}
