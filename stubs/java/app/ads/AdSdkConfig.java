/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

/** Settings; with no ad to fill, only the data (the personalised-ads setting) is kept. */
public class AdSdkConfig {
    private String data;

    public String getData() {
        return data;
    }

    public static class Builder {
        private String data;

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
            data = json;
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
            AdSdkConfig config = new AdSdkConfig();
            config.data = data;
            return config;
        }
    }
}
