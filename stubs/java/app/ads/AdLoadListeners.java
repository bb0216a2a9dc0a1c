/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

import java.util.List;

/**
 * The stubs' AdNative calls only onError and onLoadFail here; no success callback ever runs.
 */
public interface AdLoadListeners {

    interface NativeAdListener {
        void onError(int code, String message);

        void onAdLoaded(List<ExpressAd> ads);
    }

    interface SplashAdLoadListener {
        void onLoadFail(AdError error);

        void onRenderSuccess(SplashAd ad);

        void onRenderFail(SplashAd ad, AdError error);

        void onTimeout(SplashAd ad);
    }

    interface RewardAdLoadListener {
        void onError(int code, String message);

        void onAdLoaded(RewardAd ad);

        void onCached();

        void onAdCached(RewardAd ad);
    }

    interface InteractionAdLoadListener {
        void onError(int code, String message);

        void onAdLoaded(FullScreenAd ad);

        void onCached();

        void onAdCached(FullScreenAd ad);
    }
}
