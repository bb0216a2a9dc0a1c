/*
 * Declares the launcher's one step, which leads on to the main screen.
 */
package app.ads;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void loadStartup();
}
