/*
 * Lets the presenter move the launcher screen on to the main screen.
 */
package app.ads;

public interface LauncherView {
    void toMain();
}
