/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdLoadType;

/** A request; with no ad to fill, its settings are not kept. */
public class AdSlot {

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewSize(float width, float height) {
            return this;
        }

        public Builder setImageSize(int width, int height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setRewardName(String name) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
