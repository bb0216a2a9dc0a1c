/*
 * Keeps one AdLimit and answers the ads' consent questions from the privacy flag stored through
 * SharedPreferencesUtil.
 */
package app.ads;

import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.SharedPreferencesUtil;

/**
 * The ads' local settings. Ads stay restricted until the user has agreed to the privacy policy,
 * as the launcher stores it.
 */
public class AdSettings {
    private static final AdSettings instance = new AdSettings();

    public static AdSettings getInstance() {
        return instance;
    }

    private final AdLimit adLimit = new AdLimit();

    public AdLimit getAdLimit() {
        return adLimit;
    }

    public boolean isPrivacyAgreed() {
        return SharedPreferencesUtil.getArgeePrivacy(VTBApplication.getInstance());
    }

    /**
     * isRestricted and isAdDisabled read the flag afresh on each call, so they change as soon as
     * consent is stored.
     */
    public boolean isRestricted() {
        return !isPrivacyAgreed();
    }

    public boolean isAdDisabled() {
        return isRestricted();
    }
}
