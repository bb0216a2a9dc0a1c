/*
 * Declares the home screens' presenter, which has one asynchronous JSON fetch by key.
 */
package app;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    /**
     * Fetches the JSON document stored under key; it arrives in MainView.queryJsonSuccess.
     */
    void loadTestData(String key);
}
