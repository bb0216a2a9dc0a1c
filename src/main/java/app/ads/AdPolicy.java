/*
 * Gives the ad code one place to ask whether device information may be read, and the answer
 * follows AdSettings' stored privacy consent.
 */
package app.ads;

public class AdPolicy {
    private static final AdPolicy instance = new AdPolicy();

    public static AdPolicy getInstance() {
        return instance;
    }

    /** The ad SDK may read device information only after the privacy policy is agreed. */
    public boolean isDeviceInfoAllowed() {
        return AdSettings.getInstance().isPrivacyAgreed();
    }
}
