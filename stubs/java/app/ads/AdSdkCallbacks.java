/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

import androidx.annotation.Nullable;

import java.util.Map;

/** What the SDK asks the app before it uses private data. */
public interface AdSdkCallbacks {
    boolean canUseLocation();

    boolean canReadDeviceInfo();

    @Nullable
    String getDeviceId();

    Map<String, Object> getUserInfo();

    boolean canUseReceiver();

    boolean canReadAppList();
}
