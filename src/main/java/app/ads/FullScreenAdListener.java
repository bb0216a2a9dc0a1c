/*
 * Receives full-screen ad events. Every method defaults to doing nothing, except onError, which
 * forwards to onFailed.
 */
package app.ads;

public interface FullScreenAdListener {
    default void onAdShow() {
    }

    default void onBarClick() {
    }

    default void onVideoComplete() {
    }

    default void onSkippedVideo() {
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
