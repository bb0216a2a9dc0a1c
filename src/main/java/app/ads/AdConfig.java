/*
 * Holds the fixed settings a provider needs at init: the app id, one unit id per ad format, and
 * the splash timeout. Every field is final, so a config never changes once it is built.
 */
package app.ads;

/**
 * The app's ad unit ids. AdManager parses them with Long.parseLong, so they are decimal strings.
 */
public class AdConfig {
    private final String appId;
    private final String splashId;
    private final String feedId;
    private final String bannerId;
    private final String interstitialId;
    private final String fullScreenId;
    private final String rewardId;
    private final int splashTimeout;

    /**
     * The arguments are positional and all are Strings except the last, so swapping two ids still
     * compiles. Keep this order: app, splash, feed, banner, interstitial, full screen, reward,
     * timeout.
     */
    public AdConfig(String appId, String splashId, String feedId, String bannerId,
                    String interstitialId, String fullScreenId, String rewardId, int splashTimeout) {
        this.appId = appId;
        this.splashId = splashId;
        this.feedId = feedId;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.fullScreenId = fullScreenId;
        this.rewardId = rewardId;
        this.splashTimeout = splashTimeout;
    }

    public String getAppId() {
        return appId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getFeedId() {
        return feedId;
    }

    /** The feed unit, as SplashAdManager names it. */
    public String getNativeId() {
        return getFeedId();
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getFullScreenId() {
        return fullScreenId;
    }

    public String getRewardId() {
        return rewardId;
    }

    /** In milliseconds. */
    public int getSplashTimeout() {
        // ActivityHelper passes 3000, which is three seconds.
        return splashTimeout;
    }
}
