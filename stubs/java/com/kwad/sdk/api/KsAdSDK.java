/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): it fills no ad. */
package com.kwad.sdk.api;

import android.content.Context;

/**
 * Starts at once and reports success through the config's callbacks; every load answers "no ad".
 */
public class KsAdSDK {
    private static SdkConfig config;
    private static final KsLoadManager loadManager = new KsLoadManager();
    private static boolean personalRecommend = true;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        // Succeeds at once inside init and never calls onFail, which the real SDK can call.
        config.initCallback.onSuccess();
    }

    public static void start() {
        config.startCallback.onSuccess();
    }

    public static boolean haseInit() {
        return config != null;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean recommend) {
        personalRecommend = recommend;
    }

    /** The personalised-ads setting last handed in. */
    public static boolean isPersonalRecommend() {
        return personalRecommend;
    }
}
