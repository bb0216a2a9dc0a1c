/*
 * Receives rewarded-ad events. Every default does nothing, except onError, which forwards to
 * onFailed.
 */
package app.ads;

public interface RewardAdListener {
    default void onAdShow() {
    }

    default void onBarClick() {
    }

    default void onVideoComplete() {
    }

    default void onSkippedVideo() {
    }

    /**
     * The default is empty, so a listener must override this method to learn of the reward check.
     */
    default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int error, String msg) {
    }

    default void onAdClose() {
    }

    default void onFailed() {
    }

    /** The failure, as AdManager names it. */
    default void onError() {
        onFailed();
    }
}
