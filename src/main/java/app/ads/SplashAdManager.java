/*
 * Runs the app's ads through an external ad SDK, using one lazily created shared manager. initSdk
 * must run first. It stores the AdConfig, reads the remote AdLimit once, and builds the SDK config
 * with a personalization JSON and privacy callbacks before starting the SDK. Each later request
 * checks its slot id and off switches, then builds an AdSlot and loads it through a new AdNative
 * for the given activity. The off switches are the matching remote status flag and, for every type
 * except splash, the local disable setting. Loaded ads are rendered into the caller's FrameLayout
 * or shown directly, and SDK events are passed on to the caller's listener.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.viterbi.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashAdManager implements AdProvider {
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed manager.
     */
    public static volatile SplashAdManager instance;
    /**
     * Set only by initSdk. Until then, each overridden show or load method returns early, or
     * reports finish, close or failure.
     */
    public AdConfig adConfig;
    public Context appContext;
    /**
     * Read once in initSdk. Null means no remote restriction. A status of 0 in it turns off the
     * matching ad type.
     */
    public AdLimit remoteConfig = null;

    /**
     * The constructor replaces this with a random UUID. The id the SDK gets from getDeviceId is
     * therefore new for each manager instance.
     */
    public String deviceId = "";

    // 广告尺寸配置
    public float bannerWidth = 600f;    //banner宽
    public float bannerHeight = 90f;    //banner高
    /**
     * Interstitial size that showInterstitial passes to loadFullScreenVideo as the express view
     * size.
     */
    public float interstitialWidth = 300f;
    public float interstitialHeight = 450f;
    public int bufferWidth = 150;
    public int bufferHeight = 180;
    public int timeoutMs = 3000;

    /**
     * The first check without a lock skips locking once the instance exists. The second check,
     * inside the lock, stops two racing threads from both constructing one.
     */
    public static SplashAdManager getInstance() {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    public SplashAdManager() {
        deviceId = UUID.randomUUID().toString();
    }

    @Override
    public void setPersonalAdsEnabled(Context context, boolean enabled) {
        // Pushes the new flag to the running SDK in the same JSON form used at init. The call is
        // ignored until the SDK reports ready, the context is not used, and nothing is saved to
        // preferences.
        if (AdSdk.isReady()) {
            AdSdk.updateConfig(new AdSdkConfig.Builder().data(buildPersonalAdsJson(enabled)).build());
        }
    }

    @Override
    public void loadNativeAd(final Activity activity, final FrameLayout container) {
        // A missing container or configuration ends quietly, and no callback exists here to
        // notify.
        if (container == null || adConfig == null)
            return;
        // The container is cleared before the off-switch checks, so a disabled native ad still
        // removes any native view shown earlier.
        container.removeAllViews();
        if ((remoteConfig != null && remoteConfig.getAdStatus() == 0) || AdSettings.getInstance().isAdDisabled()) {
            return;
        }
        if (adConfig.getNativeId() == null || adConfig.getNativeId().isEmpty()) {
            return;
        }
        // 创建AdSlot.Builder对象，并设置广告参数
        AdSlot mSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getNativeId())    // 广告位ID
                .setAdCount(1)      // 广告数量
                .setExpressViewSize(350, 0)    // 广告尺寸
                .build();
        // 获取NativeExpressAd对象，并设置回调接口
        AdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(mSlot,
                new AdLoadListeners.NativeAdListener() {
                    @Override
                    public void onAdLoaded(List<ExpressAd> ads) {
                        // One ad is requested and only the first is used. An empty result leaves
                        // the container empty.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        ExpressAd ad = ads.get(0);
                        // Listeners are bound before render() is requested, because the view only
                        // reaches the container through the onRenderSuccess listener.
                        bindExpressAndDownload(activity, ad, container);
                        ad.render();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a load error the container is cleared and the error is only logged.
                        // The caller is not told.
                        container.removeAllViews();
                        String msg = "loadExpressAd 信息流广告加载失败 code: " + code + " errorMsg：" + message;
                        Log.e("basecore_csj", msg);
                    }
                });
        // Logged at error level as soon as the request is issued, before any result arrives.
        String msg = "loadExpressAd 信息流广告ID: " + adConfig.getNativeId();
        Log.e("basecore_csj", msg);
    }

    /**
     * Wires a native express ad. A successful render replaces the container contents with the ad
     * view, and a dislike choice clears it. A download listener that ignores all events is
     * attached only when the interaction type is 4.
     */
    public final void bindExpressAndDownload(final Activity activity, final ExpressAd ad, final FrameLayout container) {
        ad.setExpressInteractionListener(new ExpressAd.ExpressInteractionListenerV2() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing before addView keeps at most one ad view in the container, even if
                // render success is reported more than once.
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onAdClicked(View view, int type) {
            }
        });
        bindDislikeCallback(activity, ad, container);
        // Any interaction type other than 4 skips the download listener.
        if (ad.getInteractionType() != 4)
            return;
        ad.setDownloadListener(new NoopDownloadListener());
    }

    /**
     * The dislike dialog is tied to the activity. Choosing any reason removes the ad from the
     * container. Showing or cancelling the dialog leaves the ad in place.
     */
    public final void bindDislikeCallback(final Activity activity, final ExpressAd ad, final FrameLayout container) {
        ad.setDislikeCallback(activity, new DislikeDialog.DislikeCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void loadSplashAd(Activity activity, FrameLayout container, SplashSkipButton button, SplashCallback callback) {
        // Every early exit calls onFinish so the splash flow can move on. callback is called
        // without a null check here, so it must not be null.
        if (adConfig == null || adConfig.getSplashId() == null || adConfig.getSplashId().isEmpty()) {
            callback.onFinish();
            return;
        }
        // Only the splash status is checked. The general ad status and the local disable setting
        // do not block splash ads.
        if (remoteConfig != null && remoteConfig.getSplashStatus() == 0) {
            callback.onFinish();
            return;
        }
        requestSplashAd(activity, container, adConfig.getSplashId(), callback, button);
    }

    @Override
    public void showFullScreenVideo(Activity activity, FullScreenAdListener callback) {
        // With no configuration the caller gets onAdClose rather than onFailed, and callback is
        // not null-checked on this path.
        if (adConfig == null) {
            callback.onAdClose();
            return;
        }
        String codeId = adConfig.getFullScreenId();
        // Needs an activity, a ready SDK and a non-empty full-screen slot id. If any is missing,
        // control falls to the end, which allows a null callback.
        if (activity != null && isSdkReady() && !TextUtils.isEmpty(codeId)) {
            if ((remoteConfig != null && remoteConfig.getAdStatus() == 0) || AdSettings.getInstance().isAdDisabled()) {
                callback.onAdClose();
                return;
            }
            // A portrait request yields 1. Any other requested orientation, such as landscape or
            // unspecified, yields 2.
            int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;
            // InterstitialLoadCallback binds the listeners on load and shows the ad once it is
            // cached. Events go to the caller's listener.
            AdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                    new AdSlot.Builder()
                            .setCodeId(codeId)
                            .setSupportDeepLink(true)
                            .setExpressViewSize(500f, 500f)      //广告尺寸
                            .setOrientation(orientation)         //视频播放方向
                            .build(), new InterstitialLoadCallback(activity, callback));
            return;
        }
        if (callback != null) {
            callback.onAdClose();
        }
    }

    /**
     * Builds the SDK's custom data string as a one-element JSON array. For example, true gives
     * [{"name":"personal_ads_type","value":"1"}] and false gives the same with "0".
     */
    public final String buildPersonalAdsJson(boolean personalAllowed) {
        try {
            JSONArray personalizedArray = new JSONArray();
            // 个性化推荐开关
            JSONObject personalized = new JSONObject();
            personalized.put("name", "personal_ads_type");
            // 0:关闭个性化推荐，1:开启个性化推荐
            personalized.put("value", personalAllowed ? "1" : "0");
            personalizedArray.put(personalized);
            return personalizedArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // If building the JSON throws, the plain string "0" is returned instead of an array.
            return "0";
        }
    }

    /**
     * A null context counts as not allowed. Consent defaults to true when never stored. When
     * consent is false, the personalized flag is turned off, persisted and returned. Otherwise
     * the stored flag is returned, defaulting to true.
     */
    public final boolean isPersonalAdsAllowed(Context context) {
        if (context == null) return false;
        // The consent and personalized flags are read from the same private preferences file named
        // by PrefKeys.
        SharedPreferences prefs = context.getSharedPreferences(PrefKeys.PREF_NAME, Context.MODE_PRIVATE);
        boolean hasConsent = prefs.getBoolean(PrefKeys.KEY_CONSENT, true);
        // 未同意时，写入并返回关闭个性化推荐
        if (!hasConsent) {
            // Writing false means that if consent is later given again, the stored personalized
            // flag stays false until some other code rewrites it.
            prefs.edit().putBoolean(PrefKeys.KEY_PERSONALIZED, false).apply();
            return false;
        }
        return prefs.getBoolean(PrefKeys.KEY_PERSONALIZED, true);
    }

    @Override
    public void initSdk(Context context, Boolean useTextureView, AdConfig config, InitCallback callback) {
        // The context is stored before validation, so it is kept even when the config check
        // throws. showToastMessage later uses it.
        this.appContext = context;
        // A missing or empty app id fails at once with NullPointerException, before the SDK is
        // configured or started.
        if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
            throw new NullPointerException("adConfig Cannot be empty，please init adConfig");
        }
        this.adConfig = config;

        // The remote limits and the personalization flag are read once here. Later changes reach
        // this manager's checks only if initSdk runs again.
        remoteConfig = AdSettings.getInstance().getAdLimit();
        boolean personalAllowed = isPersonalAdsAllowed(context);

        AdSdkConfig sdkConfig = new AdSdkConfig.Builder()
                .appId(config.getAppId())
                .forceOnline(true)
                .channelPackage(false)
                .data(buildPersonalAdsJson(personalAllowed)) // 设置个人推荐数据
                .useTextureView(useTextureView)
                .enableMonitor()
                .debug(false)
                .customController(new AdSdkCallbacks(){
                    @Override
                    public boolean canUseLocation() {
                        // These controller callbacks query the settings singletons on every call,
                        // so a privacy or disable change after init takes effect without
                        // re-initializing.
                        return AdSettings.getInstance().isPrivacyAgreed();
                    }
                    @Override
                    public boolean canReadDeviceInfo() {
                        return AdPolicy.getInstance().isDeviceInfoAllowed();
                    }
                    @Override
                    public @Nullable String getDeviceId() {
                        return deviceId;
                    }
                    @Override
                    public Map<String, Object> getUserInfo() {
                        // 广告透传的参数
                        Map<String, Object> map = new HashMap<>();
                        // Passed through to the SDK as 1 when privacy is agreed and 0 otherwise.
                        map.put("mcod", AdSettings.getInstance().isPrivacyAgreed() ? 1 : 0);
                        return map;
                    }
                    @Override
                    public boolean canUseReceiver() {
                        // Receiver use and app-list reading are both allowed exactly when ads are
                        // not locally disabled.
                        return !AdSettings.getInstance().isAdDisabled();
                    }
                    @Override
                    public boolean canReadAppList() {
                        return !AdSettings.getInstance().isAdDisabled();
                    }
                })
                .build();
        
        // 初始化SDK
        AdSdk.init(context, sdkConfig);
        // start follows init with the config built above. The InitCallback gets success or the
        // failure message, and a null callback is allowed.
        AdSdk.start(new AdSdk.SdkInitCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int code, String message) {
                String msg = "广告sdk启动失败，code：" + code + " message：" + message;
                Log.e("basecore_csj", msg);
                if (callback != null) {
                    callback.onFail(message);
                }
            }
        });
    }

    /**
     * 加载开屏广告位
     *
     * @param activity        活动上下文
     * @param splashContainer 开屏广告容器
     * @param splashCodeId    开屏广告id
     * @param callback        开屏广告回调
     * @param skipButton      自定义跳过按钮
     */
    public final void requestSplashAd(final Activity activity, final FrameLayout splashContainer
            , String splashCodeId, final SplashCallback callback, final SplashSkipButton skipButton) {
        // Unlike loadSplashAd, this method allows a null callback. An SDK that is not ready, or a
        // missing activity, ends the splash at once.
        if (!AdSdk.isReady() ||null == activity) {
            if (null != callback) {
                callback.onFinish();
            }
            return;
        }
        // The slot carries the screen size twice: in dp for express rendering, where the height is
        // converted from the pixel height, and in pixels for the image size.
        float expressViewWidth = ScreenUtils.getScreenWidthDp(activity);
        int realWidth =  ScreenUtils.getScreenWidthPx(activity);
        int realHeight =  ScreenUtils.getScreenHeightPx(activity);
        float expressViewHeight = ScreenUtils.pxToDp(activity, realHeight);


        // Created up front but attached only after the splash view is shown. It finishes the flow
        // when the SDK reports the splash closed.
        final SplashAd.SplashAdListener splashListener = new SplashAdListenerImpl(activity, callback);
        // 创建AdSlot.Builder对象，并设置广告参数
        AdSlot mSlot = new AdSlot.Builder()
                .setCodeId(splashCodeId)      // 广告位ID
                .setExpressViewSize(expressViewWidth, expressViewHeight)          // 广告尺寸,单位dp
                .setImageSize(realWidth,realHeight)          // 广告尺寸,单位pixel
                .build();
        // 获取AdNative对象，并设置回调接口
        AdSdk.getAdManager().createAdNative(activity).loadSplashAd(mSlot, new AdLoadListeners.SplashAdLoadListener() {
            @Override
            public void onRenderFail(SplashAd splashAd, AdError adError) {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onRenderSuccess(SplashAd splashAd) {
                // A missing activity or ad on render success ends the splash rather than trying to
                // show it.
                if (null == activity || splashAd == null) {
                    if (null != callback) {
                        callback.onFinish();
                    }
                    return;
                }

                // 显示并添加SplashAd图片容器
                if (null != splashContainer && !activity.isFinishing()) {
                    // The custom skip button is set up, hiding the SDK's own, before the splash
                    // view is placed in the container.
                    if (skipButton != null) {
                        setupSkipButton(activity, skipButton, splashAd, callback);
                    }
                    splashAd.showSplashView(splashContainer);
                    splashAd.setSplashAdListener(splashListener);
                    // As with native ads, the download listener that ignores events is attached
                    // only for interaction type 4.
                    if (splashAd.getInteractionType() == 4){
                        splashAd.setDownloadListener(new NoopDownloadListener());
                    }
                } else {
                    // A missing container or a finishing activity ends the splash at once. The
                    // viewability tracker below is still registered on this path.
                    if (null != callback) {
                        callback.onFinish();
                    }
                }

                // When the tracker reports the end, the container is cleared and onFinish is
                // called. Skip taps, countdown end, the close listener and this tracker all call
                // onFinish, so it can be called more than once for one splash.
                AdViewabilityTracker.getInstance().track(activity, splashAd, splashAd.getSplashView(), new AdViewabilityTracker.ViewabilityListener() {
                    @Override
                    public void onEnd() {
                        if (splashContainer != null) {
                            splashContainer.removeAllViews();
                        }
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
            }

            @Override
            public void onLoadFail(AdError adError) {
                // The log line includes the splash slot id and the SDK's error message.
                String msg = "loadSplashAd 开屏广告失败 ID：+ " +splashCodeId + "" + " error： " + adError.getMsg();
                Log.e("basecore_csj", msg);
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onTimeout(SplashAd splashAd) {
                // A load that exceeds the timeout from adConfig.getSplashTimeout(), passed as the
                // last argument, ends the splash like any other failure.
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }, adConfig.getSplashTimeout());
    }

    @Override
    public void showBanner(Activity activity, FrameLayout container) {
        // The banner uses the bannerWidth and bannerHeight fields, 600 by 90 by default, as its
        // express size.
        if (adConfig == null) return;
        loadBannerAd(activity, bannerWidth, bannerHeight, container);

    }

    public void loadBannerAd(final Activity activity, float bannerExpressViewWidth, float bannerExpressViewHeight,
                      final FrameLayout container) {
        // Read before any guard, so this method depends on adConfig being set, which showBanner
        // checks before calling.
        String bannerCodeId =  adConfig.getBannerId();
        if (activity == null || container == null || !isSdkReady() || TextUtils.isEmpty(bannerCodeId)) {
            return;
        }
        if ((remoteConfig != null && remoteConfig.getAdStatus() == 0) || AdSettings.getInstance().isAdDisabled()) {
            return;
        }
        // Cleared only after all guards pass, so a disabled banner leaves any earlier banner in
        // place. The native path does the opposite.
        container.removeAllViews();
        // 创建AdSlot.Builder对象，并设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerCodeId)                // 广告位ID
                .setAdCount(1)                        // 广告数量
                .setExpressViewSize(bannerExpressViewWidth, bannerExpressViewHeight)                   // 广告尺寸
                .build();

        // 获取AdNative对象，并设置回调接口
        AdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new AdLoadListeners.NativeAdListener() {
            @Override
            public void onAdLoaded(List<ExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Any Exception thrown while binding or rendering is caught and ignored, leaving
                // the container as it was.
                try {
                    // A result that arrives after the activity has started finishing is dropped.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // The rotation interval below is 30 * 1000 ms, so a multi-creative banner
                    // rotates every 30 seconds.
                    ExpressAd ad = ads.get(0);
                    // 设置广告轮播间隔时间30秒
                    ad.setSlideIntervalTime(30 * 1000);
                    bindNativeExpress(activity, container, ad);
                    ad.render();
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int code, String message) {
                // Clears the container on load error. Nothing is logged and no caller is notified.
                container.removeAllViews();
            }
        });
    }

    /**
     * Banner binding. It works like bindExpressAndDownload, but uses the listener that also has
     * onDismiss and shows a thank-you toast before clearing on dislike.
     */
    public final void bindNativeExpress(final Activity activity, final FrameLayout container, ExpressAd ad) {
        ad.setExpressInteractionListener(new ExpressAd.ExpressInteractionListener() {

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                container.removeAllViews();
                container.addView(view);
            }
            @Override
            public void onAdShow(View view, int type) {
            }
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onDismiss() {
            }
        });

        ad.setDislikeCallback(activity, new DislikeDialog.DislikeCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                String str = "\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n"
                        +"我们将为您带来更优质的广告体验";
                // The toast uses appContext stored by initSdk, not the activity.
                showToastMessage(str);
                container.removeAllViews();
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {
            }
        });

        //app下载回调
        if (ad.getInteractionType() != 4) {
            // Any interaction type other than 4 skips the download listener.
            return;
        }
        ad.setDownloadListener(new NoopDownloadListener());

    }

    @Override
    public void showInterstitial(Activity activity) {
        if (adConfig == null) return;
        // Interstitials load as full-screen video at the 300 by 450 size fields.
        loadFullScreenVideo(activity, interstitialWidth, interstitialHeight);
    }

    public void loadFullScreenVideo(Activity activity,float width,float height) {
        // adConfig is read before any guard, so this method relies on showInterstitial having
        // checked it.
        String codeId =  adConfig.getInterstitialId();
        if (activity == null || !isSdkReady() || TextUtils.isEmpty(codeId)) {
            return;
        }
        if ((remoteConfig != null && remoteConfig.getAdStatus() == 0) || AdSettings.getInstance().isAdDisabled()) {
            return;
        }
        // A null listener is passed, so load errors, closes and shows reach no caller.
        // InterstitialLoadCallback null-checks its callback.
        AdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(true)
                        .setAdLoadType(TTAdLoadType.LOAD)  //加载类型
                        .setAdCount(1)                    //广告数量
                        .setExpressViewSize(width, height)               //广告尺寸
                        .build(), new InterstitialLoadCallback(activity, null));
    }

    public final void showToastMessage(String str){
        // Uses the application context from initSdk rather than an activity context.
        Toast.makeText(appContext, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRewardVideo(Activity activity, RewardAdListener callback) {
        // With no configuration, failure is reported at once, and a null callback is allowed.
        if (adConfig == null){
            if (callback != null)
                callback.onFailed();
            return;
        }
        // Requests with empty title, user id and extra and a quantity of 0. The empty title
        // becomes the reward name "default".
        loadRewardVideoAd(activity, "", "",
                "", 0, callback);
    }

    public boolean isSdkReady() {
        return AdSdk.isReady();
    }

    public void loadRewardVideoAd(Activity activity,String title, String userId,
                                 String extra, int quantity, RewardAdListener callback) {
        // adConfig is read before any guard, so this method relies on showRewardVideo having
        // checked it.
        String codeId =  adConfig.getRewardId();
        if (activity == null || !isSdkReady() || TextUtils.isEmpty(codeId)) {
            if (callback != null)
                callback.onFailed();
            return;
        }
        if ((remoteConfig != null && remoteConfig.getAdStatus() == 0) || AdSettings.getInstance().isAdDisabled()){
            if (callback != null)
                callback.onFailed();
            return;
        }
        // A portrait request yields 1. Any other requested orientation yields 2.
        int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ?
                1 : 2;
        // The ad is shown from onAdCached, not onAdLoaded, so playback starts only once the video
        // is cached.
        AdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
                new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setRewardName(TextUtils.isEmpty(title) ? "default" : title)
                        .setUserId(userId)            // 用户ID
                        .setExpressViewSize(500f,500f)               //单位dp
                        .setAdLoadType(TTAdLoadType.LOAD) //加载
                        .setOrientation(orientation)           //视频播放方向
                        .build()
        , new AdLoadListeners.RewardAdLoadListener() {
            @Override
            public void onCached() {}

            @Override
            public void onAdLoaded(RewardAd rewardAd) {}

            @Override
            public void onAdCached(RewardAd rewardAd) {
                // A null ad at cache time is reported as onFailed.
                if (rewardAd != null) {
                    //激励视频广告与用户交互过程的相关回调（如成功，跳过等）
                    rewardAd.setRewardAdInteractionListener(new RewardAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            if (callback != null)
                                callback.onAdShow();
                        }

                        @Override
                        public void onAdClose() {
                            if (callback != null)
                                callback.onAdClose();
                        }

                        @Override  // 视频播放完成
                        public void onVideoComplete() {
                            if (callback != null)
                                callback.onVideoComplete();
                        }

                        // Reward arrival is not forwarded. The reward result reaches the caller
                        // through onRewardVerify.
                        @Override
                        public void onRewardArrived(boolean isShowDialog, int errorCode, Bundle bundle) {

                        }

                        @Override  // 跳过视频
                        public void onSkippedVideo() {
                            if (callback != null)
                                callback.onSkippedVideo();
                        }

                        @Override   // 发放奖励
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int error, String msg) {
                            if (callback != null)
                                callback.onRewardVerify(rewardVerify,rewardAmount, rewardName,error, msg);
                        }

                        @Override
                        public void onBarClick(){
                            if (callback != null)
                                callback.onBarClick();
                        }

                        @Override
                        public void onVideoError(){
                            // A playback error reaches the caller as onFailed.
                            if (callback != null)
                                callback.onFailed();
                        }
                    });
                    // This download listener is attached to every reward ad, whatever its
                    // interaction type, unlike the native, banner and splash paths.
                    rewardAd.setDownloadListener(new NoopDownloadListener());

                    // If the activity is gone or finishing after caching, the ad is dropped
                    // without notifying the caller.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    //展示广告，并传入广告展示的场景
                    rewardAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                } else {
                    if (callback != null)
                        callback.onFailed();
                }

            }

            @Override
            public void onError(int code, String message) {
                String errorMsg = "loadRewardVideoAd 激励视频广告加载失败：" + code + "  message:" + message;
                Log.e("basecore_csj", errorMsg);
                if (callback != null)
                    callback.onFailed();
            }
        });

    }

    /**
     * Download listener with empty methods, so download progress, failure and install events are
     * not surfaced to anyone.
     */
    public static class NoopDownloadListener implements AdDownloadListener {
        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

        }

        @Override
        public void onInstalled(String fileName, String appName) {
        }
    }

    /**
     * Full-screen load listener shared by showFullScreenVideo and loadFullScreenVideo. It binds
     * listeners when the ad loads and shows the ad once it is cached, and callback may be null.
     */
    public static class InterstitialLoadCallback implements AdLoadListeners.InteractionAdLoadListener {
        public final Activity activity;
        public FullScreenAdListener callback;
        public InterstitialLoadCallback(Activity activity,FullScreenAdListener callback) {
            this.activity = activity;
            this.callback = callback;
        }


        @Override
        public void onCached() {

        }

        @Override
        public void onAdLoaded(FullScreenAd ad) {
            if (ad != null) {
                // A finishing activity at load time reports onFailed, while the same case at cache
                // time reports onAdClose.
                if (activity == null || activity.isFinishing()) {
                    if (callback != null)
                        callback.onFailed();
                    return;
                }
                //页面关闭的回调
                ad.setFullScreenVideoAdInteractionListener(new FullScreenAd.FullScreenAdListener() {
                    @Override
                    public void onBarClick() {
                        if (callback != null)
                            callback.onBarClick();
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null)
                            callback.onAdShow();
                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null)
                            callback.onAdClose();
                    }

                    @Override
                    public void onVideoComplete() {
                        if (callback != null)
                            callback.onVideoComplete();
                    }

                    @Override // 跳过播放
                    public void onSkippedVideo() {
                        if (callback != null)
                            callback.onSkippedVideo();
                    }
                });
                //设置下载监听
                ad.setDownloadListener(new AdDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });

            } else {
                // A null ad at load time is reported as a close, not a failure.
                if (callback != null)
                    callback.onAdClose();
            }
        }

        @Override
        public void onAdCached(FullScreenAd ad) {
            // Shows the ad immediately in the GAME_GIFT_BONUS scene with no scene description,
            // unless the activity is gone or finishing.
            if (activity == null || activity.isFinishing()) {
                if (callback != null)
                    callback.onAdClose();
                return;
            }
            //该方法直接展示广告
            ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);


        }

        @Override
        public void onError(int code, String message) {
            // Load errors reach the caller only as onFailed, without the code or message.
            if (callback != null)
                callback.onFailed();
        }
    }

    /**
     * Replaces the SDK's skip control with the app's own. It hides the built-in button, shows the
     * custom one and starts its countdown, and both a tap and countdown end call onFinish without
     * clearing the splash container.
     */
    public final void setupSkipButton(final Activity activity, final SplashSkipButton skipButton,
                                 final SplashAd splashAd, final SplashCallback callback) {
        splashAd.hideSkipButton();
        skipButton.setVisibility(View.VISIBLE);
        skipButton.startCountdown();

        // 设置跳过按钮点击事件
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });

        // 设置跳过按钮倒计时结束事件
        skipButton.setCountdownListener(new SplashSkipButton.CountdownListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCountdownEnd() {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onPause() {

            }
        });
    }

    /**
     * Splash interaction listener that holds the activity only through a WeakReference. The close
     * event is the only one acted on.
     */
    public static class SplashAdListenerImpl implements SplashAd.SplashAdListener {
        public SplashCallback callback = null;
        public WeakReference<Activity> activityRef;

        public SplashAdListenerImpl(Activity activity, SplashCallback callback) {
            activityRef = new WeakReference<>(activity);
            this.callback = callback;
        }

        @Override
        public void onSplashAdClick(SplashAd splashAd) {
        }

        @Override
        public void onSplashAdShow(SplashAd splashAd) {
        }

        @Override
        public void onSplashAdClose(SplashAd splashAd, int type) {
            notifyCallback();
        }

        /**
         * Calls onFinish only while the activity is still reachable, and a collected activity
         * makes the close a no-op. callback is not null-checked, so the listener needs a non-null
         * callback.
         */
        public final void notifyCallback() {
            if (activityRef.get() == null) {
                return;
            }
            callback.onFinish();
        }
    }
}
