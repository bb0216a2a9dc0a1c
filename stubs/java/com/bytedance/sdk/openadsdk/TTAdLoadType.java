/* Stand-in for the ad SDK behind SplashAdManager (com.bytedance.sdk.openadsdk): it fills no ad. */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
