/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): it fills no ad. */
package com.kwad.sdk.api;

/** Keeps only the callbacks; the other settings matter to no ad. */
public class SdkConfig {
    final KsInitCallback initCallback;
    final KsInitCallback startCallback;

    SdkConfig(Builder builder) {
        initCallback = builder.initCallback;
        startCallback = builder.startCallback;
    }

    public static class Builder {
        private KsInitCallback initCallback;
        private KsInitCallback startCallback;

        /**
         * The builder drops appId, showNotification, debug and customController; only the two
         * callbacks reach SdkConfig.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder customController(KsCustomController controller) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            initCallback = callback;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
