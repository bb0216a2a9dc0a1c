/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): it fills no ad. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsBannerAd {
    View getView(Context context, BannerAdInteractionListener listener, KsAdVideoPlayConfig config);

    interface BannerAdInteractionListener {
        void onAdShowError(int code, String extra);

        void onAdClicked();

        void onAdShow();

        void onAdClose();
    }
}
