/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

/** Settings; with no ad to fill, they are not kept. */
public class AdSdkConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder forceOnline(boolean forceOnline) {
            return this;
        }

        public Builder channelPackage(boolean channelPackage) {
            return this;
        }

        public Builder data(String json) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder enableMonitor() {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder customController(AdSdkCallbacks callbacks) {
            return this;
        }

        public AdSdkConfig build() {
            return new AdSdkConfig();
        }
    }
}
