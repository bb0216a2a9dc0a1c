/*
 * Wraps the KsAdSDK behind the AdProvider interface for splash, feed, banner, interstitial,
 * full-screen video and rewarded video ads. init saves the AdConfig, reads the adSwitch limits,
 * applies the stored personal-recommendation flag, then initialises and starts the SDK. Each show
 * method checks the saved config, the adSwitch values and AdSettings' restricted flag, builds a
 * KsScene from a numeric unit id and asks the SDK's load manager for an ad. Load results arrive
 * asynchronously and go to a render or play helper, which puts the first ad into a container or
 * shows it on the activity and passes SDK events to the caller's callback. init must pass its
 * config check first: until then adConfig is null and every show method skips its request or
 * reports failure.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.viterbi.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One shared instance comes from getInstance, so the fields set by init are seen by every later
 * show call made through that instance.
 */
public class AdManager implements AdProvider {

    /**
     * volatile makes a thread that passes the unlocked null check see a fully built object, which
     * double-checked locking needs.
     */
    public static volatile AdManager instance;

    /**
     * The outer check avoids locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from creating two instances.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Assigned before the config check, so it is set even when init reports failure.
     */
    public Context context;
    /**
     * Read once on each successful init. Every check copies it into a local first, and a null
     * value counts as no limit.
     */
    public static AdLimit adSwitch;
    /**
     * Set only by the SDK's init success callback. The request guards ask KsAdSDK.haseInit through
     * isSdkInited instead of reading this field.
     */
    public boolean sdkInited = false;
    public AdConfig adConfig;
    /**
     * Default size that showInterstitial hands to loadInterstitial.
     */
    public float interstitialWidth = 300;
    public float interstitialHeight = 450;

    /**
     * initCallback must be non-null. A missing or empty app id reports failure and returns before
     * the config and switch are stored. The caller's success or failure comes from the start
     * callback, which follows KsAdSDK.start, and not from the init callback.
     */
    @Override
    public void init(
            Context context,
            Boolean isDebug,
            AdConfig adConfig,
            InitCallback initCallback
    ){
        this.context = context;
        if (adConfig == null || adConfig.getAppId() == null || adConfig.getAppId().isEmpty()) {
            initCallback.onFail("广告配置为空");
            return;
        }
        this.adConfig = adConfig;
        // 获取广告开关
        adSwitch = AdSettings.getInstance().getAdLimit();
        SdkConfig sdkConfig = new SdkConfig.Builder()
                .appId(adConfig.getAppId())
                .showNotification(false)
                .debug(isDebug)
                .customController(new KsCustomController() {
                    // The SDK calls this when it wants to know whether OAID may be used. It
                    // re-reads the restricted flag on every call, so a later change is honoured
                    // without running init again.
                    @Override
                    public boolean canUseOaid() {
                        return !AdSettings.getInstance().isRestricted();
                    }
                })
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        sdkInited = true;
                    }

                    // An init failure is not passed on. The caller hears only the outcome of the
                    // start callback.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                })
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        initCallback.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        initCallback.onFail(msg);
                    }
                })
                .build();
        // The recommendation flag is set before the SDK is initialised. For example, the first
        // launch stores true and passes true, and a later launch passes whatever value was stored
        // since.
        setPersonalRecommend(context, checkFirstRun(context));
        // init must come before start, and start is what fires the start callback that reports
        // back to the caller.
        KsAdSDK.init(context, sdkConfig);
        KsAdSDK.start();
    }

    // 读取个性化推荐开关
    public final boolean checkFirstRun(Context context) {
        // Returns the stored personal-recommendation flag. With a null context it returns false
        // and touches no preferences.
        if (context == null) return false;
        SharedPreferences pre = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
        boolean isFirst = pre.getBoolean(PrefKeys.KEY_FIRST_RUN, true);
        // On first run, one apply writes both the first-run marker and a true recommendation flag,
        // so later calls go to the stored-value branch.
        if (isFirst) {
            pre.edit().putBoolean(PrefKeys.KEY_FIRST_RUN, false).putBoolean(PrefKeys.KEY_PERSONAL_RECOMMEND, true).apply();
            return true;
        }
        // A missing key defaults to true.
        return pre.getBoolean(PrefKeys.KEY_PERSONAL_RECOMMEND, true);
    }
    /**
     * Every early exit calls onSplashFinished, so the splash screen always moves on. Only
     * splashSwitch gates this ad; the general ad switch and the restricted flag are not checked
     * here.
     */
    @Override
    public void showSplash(
            Activity activity,
            FrameLayout container,
            SplashSkipButton skipButton,
            SplashCallback splashCallback
    ){
        if (adConfig == null || adConfig.getSplashId() == null ||adConfig.getSplashId().isEmpty()){
            splashCallback.onSplashFinished();
            return;
        }
        AdLimit unitAdSwitch = adSwitch;
        if (unitAdSwitch != null && unitAdSwitch.getSplashSwitch() == 0) {
            // 配置为不展示
            splashCallback.onSplashFinished();
            return;
        }
        loadSplash(
                activity,
                container,
                adConfig.getSplashId(),
                splashCallback,
                skipButton
        );
    }

    /**
     * 加载开屏广告
     */
    public final void loadSplash(
            final Activity activity,
            final FrameLayout container,
            String unitId,
            final SplashCallback callback,
            SplashSkipButton skipButton
    ) {
        // The unit id must be numeric. A non-numeric id makes Long.parseLong throw
        // NumberFormatException, and nothing here catches it.
        KsScene scene = new KsScene.Builder(Long.parseLong(unitId)).build();

        // 设置开屏广告Listener监听回调
        KsSplashScreenAd.SplashScreenAdInteractionListener interactionListener = new SplashAdListener(activity, callback);
        // 加载开屏广告
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                String loadMsg = "loadSplashAd 加载开屏广告失败，error code：" + code + " msg：" + msg;
                Log.e("basecore_ks", loadMsg);
                callback.onSplashFinished();
            }

            @Override
            public void onRequestResult(int adNumber) {}

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                // If the activity is finishing when the load returns, no view is added and the
                // callback is not called.
                if (activity.isFinishing()) {
                    return;
                }

                View view = ksSplashScreenAd == null ? null : ksSplashScreenAd.getView(activity, interactionListener);
                // A load with no ad or no view is treated like a finished splash.
                if (view == null) {
                    if (callback != null) {
                        callback.onSplashFinished();
                    }
                } else {
                    // Clearing the container first leaves the ad view as its only child, filling
                    // it through MATCH_PARENT.
                    container.removeAllViews();
                    view.setLayoutParams(
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            )
                    );
                    container.addView(view);
                }
            }
        });

    }

    /**
     * 显示信息流广告
     */
    @Override
    public void showFeedAd(
            Activity activity,
            FrameLayout container
    ){
        // The container is cleared before the switch checks, so a disabled or failed request
        // leaves it empty.
        if (container == null || adConfig == null) {
            return;
        }
        container.removeAllViews();
        AdLimit unitAdSwitch = adSwitch;
        // && binds tighter than ||, so this reads as (switch present and zero) or restricted. The
        // restricted flag blocks the ad even when adSwitch is null.
        if (unitAdSwitch != null && unitAdSwitch.getAdSwitch() == 0 || AdSettings.getInstance().isRestricted()) {
            // 配置为不展示
            return;
        }

        String unitId = adConfig.getFeedId();
        if (unitId == null || unitId.isEmpty()) {
            return;
        }
        // Width 350 and height 0 go to the scene, and adNum 1 asks for a single ad. Only the first
        // item of the result is rendered.
        int width = 350;
        int height = 0;
        KsScene mKsScene = new KsScene.Builder(Long.parseLong(unitId))
                .width(width)
                .height(height)
                .adNum(1)
                .build();

        // Load errors are ignored, so the container just stays empty.
        KsAdSDK.getLoadManager().loadConfigFeedAd(mKsScene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                renderFeedAd(activity, list.get(0), container);
            }
        });

    }

    /**
     * 渲染信息流广告
     */
    public final void renderFeedAd(final Activity activity, final KsFeedAd mFeedAd, final FrameLayout container) {
        // 信息流广告监听
        mFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            // Only a dislike has an effect: it removes the ad by clearing the container.
            @Override
            public void onAdClicked() {}

            @Override
            public void onAdShow() {}

            @Override
            public void onDislikeClicked() {
                container.removeAllViews();
            }

            @Override
            public void onDownloadTipsDialogShow() {}

            @Override
            public void onDownloadTipsDialogDismiss() {}
        });
        // 配置视频播放属性
        KsAdVideoPlayConfig mConfig = new KsAdVideoPlayConfig.Builder()
                .videoAutoPlayType(2)
                .build();
        // The play config must be set before render so that it applies to the rendered view.
        mFeedAd.setVideoPlayConfig(mConfig);

        mFeedAd.render(new KsFeedAd.AdRenderListener() {
            @Override
            public void onAdRenderFailed(int code, String msg) {
            }

            @Override
            public void onAdRenderSuccess(View view) {
                // The view comes from getFeedView, not from the view argument. Android's addView
                // throws if a view already has a parent, so a view that is already attached is
                // left where it is.
                View feedView = mFeedAd.getFeedView(activity);
                if (feedView != null && feedView.getParent() == null) {
                    container.removeAllViews();
                    container.addView(feedView);
                }
            }
        });
    }

    @Override
    public void setPersonalRecommend(
            Context context,
            boolean recommend
    ){
        // Only the flag reaches the SDK, as a global setting; the context argument is not passed
        // on.
        KsAdSDK.setPersonalRecommend(recommend);
    }

    /**
     * loadBanner reads adConfig without a null check, so this guard has to come first. The banner
     * is asked for at full screen width with height 0.
     */
    @Override
    public void showBanner(Activity activity, FrameLayout container) {
        if (adConfig == null) {
            return;
        }
        float screenWidth = ScreenUtils.getScreenWidth(activity);
        loadBanner(activity, screenWidth, 0, container);
    }
    @Override
    public void showFullScreenAd(
            Activity activity,
            FullScreenAdListener adListener
    ){
        // Every refusal path here calls onAdClose, while SDK load or play failures call onError.
        // adListener is called without a null check on the null-config path.
        AdConfig config = adConfig;
        if (config == null) {
            adListener.onAdClose();
            return;
        }
        String fullScreenId = config.getFullScreenId();
        boolean cannotRequest = activity == null || !isSdkInited() || TextUtils.isEmpty(fullScreenId);
        if (cannotRequest) {
            if (adListener != null) {
                adListener.onAdClose();
            }
            return;
        }
        AdLimit unitAdSwitch = adSwitch;
        if (unitAdSwitch != null && unitAdSwitch.getAdSwitch() == 0 || AdSettings.getInstance().isRestricted()) {
            // 配置为不展示
            adListener.onAdClose();
            return;
        }
        // Direction is 1 only when the requested orientation is exactly portrait. Any other value,
        // including unspecified or sensor, gives 2.
        int direction = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;
        KsScene scene = new KsScene.Builder(Long.parseLong(fullScreenId))
                .screenOrientation(direction)
                .build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                adListener.onError();
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // A null or empty list is handled by playFullScreenAd, which reports it through
                // onError.
                playFullScreenAd(activity, list, adListener);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {}
        });
    }

    @Override
    public void showInterstitial(Activity activity) {
        // Uses the default interstitial size fields.
        loadInterstitial(activity, interstitialWidth, interstitialHeight);
    }

    @Override
    public void showRewardAd(
            final Activity activity,
            RewardAdListener adListener
    ){
        // With no config, the caller gets onError.
        if (adConfig == null) {
            if (adListener != null) {
                adListener.onError();
            }
            return;
        }
        String appId = "";
        String userId = "";
        String extra = "";
        int commonAdType = 0;
        loadRewardVideo(activity, appId, userId, extra, commonAdType, adListener);
    }

    /**
     * 加载横幅广告
     */
    public void loadBanner(final Activity activity, float width, float height, final FrameLayout container) {
        // Needs adConfig to be non-null; showBanner checks this before calling.
        if (adConfig.getBannerId() == null || adConfig.getBannerId().isEmpty()) {
            return;
        }
        AdLimit unitAdSwitch = adSwitch;
        if (unitAdSwitch != null && unitAdSwitch.getAdSwitch() == 0 || AdSettings.getInstance().isRestricted()) {
            // 配置为不展示
            return;
        }
        // 设置要申请的广告位ID
        KsScene scene = new KsScene.Builder(Long.parseLong(adConfig.getBannerId()))
                .build();

        // The sound-off play config is passed to getView for each banner that loads.
        KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder().build();
        playConfig.setVideoSoundEnable(false);
        KsAdSDK.getLoadManager().loadBannerAd(scene, new KsLoadManager.BannerAdListener() {
            @Override
            public void onBannerAdLoad(@Nullable KsBannerAd ksBannerAd) {
                // A null ad or null view leaves the container as it was; otherwise the banner
                // replaces whatever the container held.
                if (ksBannerAd != null) {
                    View bannerView = ksBannerAd.getView(activity, bannerListener, playConfig);
                    if (bannerView != null) {
                        container.removeAllViews();
                        container.addView(bannerView);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                String errorMsg = "loadBanner 加载Banner广告失败，error code：" + code + " msg：" + msg;
                Log.e("basecore_ks", errorMsg);
            }
        });

    }

    /**
     * A single listener shared by every banner view. It only logs show errors.
     */
    public final KsBannerAd.BannerAdInteractionListener bannerListener = new KsBannerAd.BannerAdInteractionListener() {
        @Override
        public void onAdShowError(int code, String extra) {
            String errorMsg = "loadBanner banner广告展示错误 code：" + code + " msg：" + extra;
            Log.e("basecore_ks", errorMsg);
        }

        @Override
        public void onAdClicked() {}

        @Override
        public void onAdShow() {}

        @Override
        public void onAdClose() {}
    };

    /**
     * Asks the SDK directly, so the answer does not depend on the sdkInited field.
     */
    public boolean isSdkInited() {
        return KsAdSDK.haseInit();
    }

    /**
     * 加载插屏广告
     */
    public void loadInterstitial(final Activity activity, float width, float height) {
        AdConfig config = adConfig;
        // A null config, an empty id, a null activity, an SDK that has not started, the ad switch
        // or the restricted flag each end the call silently, with no callback.
        if (config == null || config.getInterstitialId() == null || adConfig.getInterstitialId().isEmpty()) {
            return;
        }
        String id = adConfig.getInterstitialId();
        boolean cannotRequest = activity == null || !isSdkInited() || TextUtils.isEmpty(id);
        if (cannotRequest) {
            return;
        }
        AdLimit unitAdSwitch = adSwitch;
        if (unitAdSwitch != null && unitAdSwitch.getAdSwitch() == 0 || AdSettings.getInstance().isRestricted()) {
            // 配置为不展示
            return;
        }
        // 设置要申请的广告位ID
        KsScene scene = new KsScene.Builder(Long.parseLong(id))
                .build();

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                if (list != null && !list.isEmpty()) {
                    // Interstitial video plays muted, and only the first ad in the list is shown.
                    KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(false)
                            .build();
                    displayInterstitial(activity, playConfig, list.get(0));
                }
            }

            @Override
            public void onRequestResult(int num) {
            }

        });

    }

    /**
     * 展示插屏
     */
    public final void displayInterstitial(Activity activity, KsVideoPlayConfig playConfig, KsInterstitialAd ad) {
        // An ad that arrives after the activity started finishing is dropped without being shown.
        if (activity.isFinishing()) {
            return;
        }

        if (ad != null) {
            // The listener must be attached before showInterstitialAd so that events from the
            // start of the show are received; all of them are currently ignored.
            ad.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {}

                @Override
                public void onAdShow() {}

                @Override
                public void onAdClosed() {}

                @Override
                public void onPageDismiss() {}

                @Override
                public void onVideoPlayError(int code, int extra) {

                }

                @Override
                public void onVideoPlayStart() {}

                @Override
                public void onVideoPlayEnd() {}

                @Override
                public void onSkippedAd() {}
            });
            ad.showInterstitialAd(activity, playConfig);
        }
    }

    /**
     * A finishing activity or a null or empty list gives onError. Once the ad is shown, page
     * dismiss maps to onAdClose, a play error to onError, play end to onVideoComplete and a skip
     * to onSkippedVideo.
     */
    public final void playFullScreenAd(
            Activity activity,
            @Nullable List<KsFullScreenVideoAd> list,
            final FullScreenAdListener adListener
    ) {
        if (activity.isFinishing()) {
            adListener.onError();
            return;
        }

        if (list != null && !list.isEmpty()) {
            KsFullScreenVideoAd fullScreenVideoAd = list.get(0);
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {}

                @Override
                public void onPageDismiss() {
                    adListener.onAdClose();
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    adListener.onError();
                }

                @Override
                public void onVideoPlayStart() {}

                @Override
                public void onVideoPlayEnd() {
                    adListener.onVideoComplete();
                }

                @Override
                public void onSkippedVideo() {
                    adListener.onSkippedVideo();
                }
            });
            // 视频播放配置
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .build();
            // The listener was attached above, before showing, so no early event is missed.
            fullScreenVideoAd.showFullScreenVideoAd(activity, config);
        } else {
            adListener.onError();
        }
    }

    /**
     * 加载激励视频广告
     */
    public void loadRewardVideo(
            final Activity activity,
            String appId,
            String userId,
            String extra,
            int commonAdType,
            final RewardAdListener adListener
    ) {
        // Reads adConfig without a null check; showRewardAd checks it before calling.
        String rewardId = adConfig.getRewardId();
        boolean cannotRequest = activity == null || !isSdkInited() || TextUtils.isEmpty(rewardId);
        // Each refusal, and each SDK load error below, reaches the caller as onError when a
        // listener is given.
        if (cannotRequest) {
            if (adListener != null) {
                adListener.onError();
            }
            return;
        }
        AdLimit unitAdSwitch = adSwitch;
        if (unitAdSwitch != null && unitAdSwitch.getAdSwitch() == 0 || AdSettings.getInstance().isRestricted()) {
            // 配置为不展示
            if (adListener != null) {
                adListener.onError();
            }
            return;
        }
        // Same mapping as for full-screen video: exactly portrait gives 1, any other requested
        // orientation gives 2.
        int direction = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;
        // An empty map is passed as the reward callback's extra data.
        Map<String, String> customData = new HashMap<>();
        KsScene scene = new KsScene.Builder(Long.parseLong(rewardId))
                .screenOrientation(direction)
                .rewardCallbackExtraData(customData)
                .build();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                adListener.onError();
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Only the load callback plays the ad; the result callback brings the same list.
                playRewardVideo(activity, list, adListener);
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {}

        });

    }

    /**
     * A finishing activity or an empty result gives onAdClose, whereas playFullScreenAd gives
     * onError in the same cases.
     */
    public final void playRewardVideo(
            Activity activity,
            @Nullable List<KsRewardVideoAd> list,
            RewardAdListener adListener
    ) {
        if (activity.isFinishing()) {
            adListener.onAdClose();
            return;
        }
        if (list != null && !list.isEmpty()) {
            final KsRewardVideoAd rewardVideoAd = list.get(0);
            // Listeners are bound before the ad is shown so that the first events reach the
            // caller.
            bindRewardListeners(rewardVideoAd, adListener);
            // Landscape is chosen for any requested orientation other than exact portrait.
            boolean showLandscape = activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(showLandscape)
                    .build();
            rewardVideoAd.showRewardVideoAd(activity, config);
        } else {
            adListener.onAdClose();
        }
    }

    /**
     * 绑定激励接口
     */
    public final void bindRewardListeners(@NonNull final KsRewardVideoAd rewardVideoAd, final RewardAdListener rewardVideoListener) {
        // The inner-ad callbacks do nothing and never reach the caller.
        rewardVideoAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {
            }

            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {
            }
        });
        // Only dismiss, play error, play end and skip-to-end are passed on. The reward-verify
        // callbacks are empty, so the caller learns that the video finished through
        // onVideoComplete.
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onPageDismiss() {
                rewardVideoListener.onAdClose();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                rewardVideoListener.onError();
            }

            @Override
            public void onVideoPlayStart() {}

            @Override
            public void onVideoPlayEnd() {
                rewardVideoListener.onVideoComplete();
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
                rewardVideoListener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify() {}

            @Override
            public void onRewardVerify(Map<String, Object> extraData) {}

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {

            }

            @Override
            public void onAdClicked() {}

            @Override
            public void onExtraRewardVerify(int rewardAmount) {
            }
        });
    }

    /**
     * Static, so it holds no reference to an AdManager. The activity is held through a
     * WeakReference, so a pending SDK callback does not keep a closed activity in memory.
     */
    public static class SplashAdListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
        public WeakReference<Activity> activityRef;
        public SplashCallback callback = null;

        public SplashAdListener(Activity activity, SplashCallback callback) {
            activityRef = new WeakReference<>(activity);
            this.callback = callback;
        }

        @Override
        public void onAdShowError(int code, String extra) {
            // A show error, a skip and the normal end of the show each call onSplashFinished, and
            // each of them checks the callback for null first.
            if(callback != null) {
                callback.onSplashFinished();
            }
        }

        @Override
        public void onAdClicked() {}

        @Override
        public void onSkippedAd() {
            if(callback != null) {
                callback.onSplashFinished();
            }
        }

        @Override
        public void onDownloadTipsDialogShow() {}

        @Override
        public void onDownloadTipsDialogDismiss() {}

        @Override
        public void onAdShowEnd() {
            if(callback != null) {
                callback.onSplashFinished();
            }
        }

        @Override
        public void onAdShowStart() {}

        @Override
        public void onDownloadTipsDialogCancel() {}
    }

}
