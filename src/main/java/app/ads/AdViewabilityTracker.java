/*
 * Turns a view's attach and detach events into start and end calls on a ViewabilityListener.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

/**
 * Follows a splash ad's view on screen: start when it is attached to the window, end when it
 * leaves. With no view there is nothing on screen, so the end comes at once.
 */
public class AdViewabilityTracker {
    private static final AdViewabilityTracker instance = new AdViewabilityTracker();

    public static AdViewabilityTracker getInstance() {
        return instance;
    }

    public void track(Activity activity, SplashAd ad, View view, ViewabilityListener listener) {
        if (view == null) {
            listener.onEnd();
            return;
        }
        // Attach events fire only on changes, so a view that is already in the window reports no
        // start until it is attached again.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onStart();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removing the listener first keeps onEnd to one call, even if the view is
                // attached and detached again.
                v.removeOnAttachStateChangeListener(this);
                listener.onEnd();
            }
        });
    }

    public interface ViewabilityListener {
        void onEnd();

        void onStart();
    }
}
