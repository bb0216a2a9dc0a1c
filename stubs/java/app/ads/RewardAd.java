/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdConstant;

/**
 * The AdNative reward load only calls onError, so no RewardAd is ever handed out.
 */
public interface RewardAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setDownloadListener(AdDownloadListener listener);

    void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onRewardArrived(boolean isShowDialog, int errorCode, Bundle extra);

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int error, String msg);

        void onBarClick();

        void onVideoError();
    }
}
