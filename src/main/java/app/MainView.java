package app;

/**
 * The home screens' view. hideLoading and networkstateChange come from the base activity and
 * fragment; the test list only reaches the home fragment, so queryJsonSuccess has an empty default.
 */
public interface MainView {
    void hideLoading();

    default void queryJsonSuccess(String key, String json) {
    }
}
