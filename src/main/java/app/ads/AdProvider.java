/*
 * Declares the operations ActivityHelper calls on an ad network: init, splash, feed, banner,
 * interstitial, full screen, reward and the personalised-ads switch. The default methods come in
 * pairs that call each other, so an implementation must override at least one method of every pair
 * it is used through. If it overrides neither, the two defaults call each other until the stack
 * overflows. showBanner and showInterstitial have no default, so every provider must implement
 * them.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.viterbi.basecore.view.SplashSkipButton;

/**
 * One ad network behind the app. Each provider implements one name of every pair below and the
 * other name hands on to it, so either name runs the same operation on either provider. The
 * Boolean of init is the provider's own option (debug for AdManager, texture view for
 * SplashAdManager).
 */
public interface AdProvider {
    default void init(Context context, Boolean flag, AdConfig adConfig, InitCallback callback) {
        initSdk(context, flag, adConfig, callback);
    }

    default void initSdk(Context context, Boolean flag, AdConfig adConfig, InitCallback callback) {
        init(context, flag, adConfig, callback);
    }

    default void showSplash(Activity activity, FrameLayout container, SplashSkipButton skipButton, SplashCallback callback) {
        loadSplashAd(activity, container, skipButton, callback);
    }

    default void loadSplashAd(Activity activity, FrameLayout container, SplashSkipButton skipButton, SplashCallback callback) {
        showSplash(activity, container, skipButton, callback);
    }

    default void showFeedAd(Activity activity, FrameLayout container) {
        loadNativeAd(activity, container);
    }

    default void loadNativeAd(Activity activity, FrameLayout container) {
        showFeedAd(activity, container);
    }

    default void setPersonalRecommend(Context context, boolean recommend) {
        setPersonalAdsEnabled(context, recommend);
    }

    default void setPersonalAdsEnabled(Context context, boolean enabled) {
        setPersonalRecommend(context, enabled);
    }

    /**
     * ActivityHelper.requestAction calls this name and waits for onAdClose or onFailed, so a
     * provider must report one of them.
     */
    default void showFullScreenAd(Activity activity, FullScreenAdListener listener) {
        showFullScreenVideo(activity, listener);
    }

    default void showFullScreenVideo(Activity activity, FullScreenAdListener listener) {
        showFullScreenAd(activity, listener);
    }

    default void showRewardAd(Activity activity, RewardAdListener listener) {
        showRewardVideo(activity, listener);
    }

    default void showRewardVideo(Activity activity, RewardAdListener listener) {
        showRewardAd(activity, listener);
    }

    void showBanner(Activity activity, FrameLayout container);

    void showInterstitial(Activity activity);
}
