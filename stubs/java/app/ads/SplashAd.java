/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

public interface SplashAd {
    void showSplashView(ViewGroup container);

    View getSplashView();

    void hideSkipButton();

    void setSplashAdListener(SplashAdListener listener);

    int getInteractionType();

    void setDownloadListener(AdDownloadListener listener);

    interface SplashAdListener {
        void onSplashAdClick(SplashAd ad);

        void onSplashAdShow(SplashAd ad);

        void onSplashAdClose(SplashAd ad, int closeType);
    }
}
