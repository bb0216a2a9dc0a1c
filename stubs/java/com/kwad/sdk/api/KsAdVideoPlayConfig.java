/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): it fills no ad. */
package com.kwad.sdk.api;

/** Video settings; with no ad to play, they are not kept. */
public class KsAdVideoPlayConfig {
    public void setVideoSoundEnable(boolean enable) {
    }

    public static class Builder {
        public Builder videoAutoPlayType(int type) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
