/*
 * Sends the launcher on to the main screen through its LauncherView, with no work in between.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    /**
     * Nothing has to be loaded before the main screen, so startup goes on to it on the main
     * thread, once the caller's current work (such as storing consent) is done.
     */
    @Override
    public void loadStartup() {
        // Posting defers toMain until the current message finishes, even when called from the main
        // thread.
        new Handler(Looper.getMainLooper()).post(view::toMain);
    }
}
