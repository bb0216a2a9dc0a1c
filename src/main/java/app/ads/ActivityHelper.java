/*
 * Routes the screens' ad requests to one AdProvider, chosen by channel and held in a single shared
 * instance. prepare must run first, because it picks and starts the provider. Until then every
 * show call does nothing, and every call that takes a callback reports completion at once, so
 * screens never wait on ads. Callbacks from the provider are guarded so that each screen callback
 * fires at most once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import com.viterbi.basecore.view.SplashSkipButton;

/**
 * The screens' one door to the ads. Until prepare has chosen a provider, every call shows no ad.
 */
public class ActivityHelper {

    /** The channel AdManager serves; every other channel gets SplashAdManager. */
    public static final String CHANNEL_KUAISHOU = "kuaishou";

    /** Placeholder unit ids, decimal because AdManager parses them as numbers. */
    private static final AdConfig AD_CONFIG = new AdConfig("1000000", "1000001", "1000002",
            "1000003", "1000004", "1000005", "1000006", 3000);

    /**
     * The instance is created eagerly, so provider, startedIn and touchBlocked are shared by every
     * screen.
     */
    private static final ActivityHelper instance = new ActivityHelper();

    public static ActivityHelper getInstance() {
        return instance;
    }

    /**
     * This is null until the first prepare, and it is set before init finishes, so show calls may
     * reach a provider that is still starting.
     */
    private AdProvider provider;
    /** The application the provider was started in; prepare starts it once per run. */
    private Context startedIn;
    /**
     * This is true from the start of init until its callback, so a provider that never calls back
     * leaves it true.
     */
    private boolean touchBlocked;

    /**
     * Chooses the provider for the channel and starts it, unless it was already started in this
     * run (App.initThirdSdk starts it once consent is given). Touches are blocked while it starts;
     * the listener hears once it is ready, or once it failed, so the app goes on without ads.
     */
    public void prepare(Context context, String channel, SplashReadyListener listener) {
        Context app = context.getApplicationContext();
        AdProvider chosen = CHANNEL_KUAISHOU.equals(channel) ? AdManager.getInstance() : SplashAdManager.getInstance();
        // Both must match, so a new channel or a new application context starts the chosen
        // provider again.
        if (chosen == provider && app == startedIn) {
            onStarted(listener);
            return;
        }
        provider = chosen;
        touchBlocked = true;
        provider.init(app, false, AD_CONFIG, new InitCallback() {
            @Override
            public void onSuccess() {
                // Only success records the application, so after a failure the next prepare starts
                // the provider again.
                startedIn = app;
                onStarted(listener);
            }

            @Override
            public void onFail(String msg) {
                onStarted(listener);
            }
        });
    }

    private void onStarted(SplashReadyListener listener) {
        touchBlocked = false;
        // A null listener is allowed, and touches are still unblocked.
        if (listener != null) {
            listener.onReady();
        }
    }

    public boolean isTouchBlocked() {
        return touchBlocked;
    }

    /** Runs the splash; the callback hears onAdClosed once, however often the provider ends it. */
    public void showSplashAd(Activity activity, FrameLayout container, SplashSkipButton skipButton, ActionCallback callback) {
        // With no provider the splash ends at once, so the caller moves on.
        if (provider == null) {
            callback.onAdClosed();
            return;
        }
        provider.showSplash(activity, container, skipButton, new SplashCallback() {
            // There is one flag per splash call, so separate splashes never share it.
            private boolean closed;

            @Override
            public void onFinish() {
                if (!closed) {
                    closed = true;
                    callback.onAdClosed();
                }
            }
        });
    }

    public void showBanner(Activity activity, FrameLayout container) {
        if (provider != null) {
            provider.showBanner(activity, container);
        }
    }

    public void loadBanner(Activity activity, FrameLayout container) {
        // Loading and showing are one step, so the banner is shown as soon as it is requested.
        showBanner(activity, container);
    }

    public void showFeedAd(Activity activity, FrameLayout container) {
        if (provider != null) {
            provider.showFeedAd(activity, container);
        }
    }

    public void loadInterstitial(Activity activity) {
        if (provider != null) {
            // Unlike requestAction, no callback waits here, and the interstitial runs on its own.
            provider.showInterstitial(activity);
        }
    }

    /**
     * Runs the action once the full-screen ad has closed, or at once when none shows. The
     * provider may report both a failure and a close; the action runs once.
     */
    public void requestAction(Activity activity, ActionCallback callback) {
        if (provider == null) {
            // This runs synchronously before requestAction returns, unlike the provider path.
            callback.onAction();
            return;
        }
        provider.showFullScreenAd(activity, new FullScreenAdListener() {
            private boolean done;

            @Override
            public void onAdClose() {
                act();
            }

            @Override
            public void onFailed() {
                act();
            }

            private void act() {
                if (!done) {
                    done = true;
                    callback.onAction();
                }
            }
        });
    }

    public void checkAction(Activity activity, ActionCallback callback) {
        // checkAction is another name for requestAction and shows the full-screen ad whenever a
        // provider is set.
        requestAction(activity, callback);
    }

    /** The personalised-ads switch, stored where both providers read it. */
    public boolean isSwitchOn(Context context) {
        // An unset key reads as true, so personalised ads stay on until the user turns them off.
        return prefs(context).getBoolean(PrefKeys.KEY_PERSONAL_RECOMMEND, true);
    }

    public void setSwitchOn(Context context, boolean on) {
        // apply writes asynchronously, but later reads in this process already see the new value.
        prefs(context).edit().putBoolean(PrefKeys.KEY_PERSONAL_RECOMMEND, on).apply();
        // Without a provider, only the stored value changes.
        if (provider != null) {
            provider.setPersonalRecommend(context, on);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Screens call this when they open. Nothing is set up per screen: every call takes its activity. */
    public void register(Activity activity) {
    }

    public void init(Activity activity) {
        // init, initAd and addActivity are all the same no-op as register.
        register(activity);
    }

    public void initAd(Activity activity) {
        register(activity);
    }

    public void addActivity(Activity activity) {
        register(activity);
    }

    public interface SplashReadyListener {
        void onReady();
    }

    public interface ActionCallback {
        /**
         * Both methods default to nothing, so a caller overrides only the one its call reports:
         * onAdClosed for showSplashAd and onAction for requestAction.
         */
        default void onAdClosed() {
        }

        default void onAction() {
        }
    }
}
