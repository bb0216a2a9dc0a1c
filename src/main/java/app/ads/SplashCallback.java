/*
 * Callers must tolerate repeated onFinish calls, and onSplashFinished is another name for it.
 */
package app.ads;

/**
 * Ends a splash. The providers may report the end more than once for one splash.
 */
public interface SplashCallback {
    void onFinish();

    default void onSplashFinished() {
        onFinish();
    }
}
