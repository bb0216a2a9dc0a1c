/*
 * Holds the callbacks a presenter uses to end loading or to deliver fetched JSON to a screen.
 */
package app;

/**
 * The home screens' view (MainActivity and OneMainFragment). Only the home fragment loads the test
 * list, so queryJsonSuccess has an empty default.
 */
public interface MainView {
    void hideLoading();

    default void queryJsonSuccess(String key, String json) {
    }
}
