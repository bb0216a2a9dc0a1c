/*
 * Holds app-wide static values and starts the ad SDK in initThirdSdk with the channel field. The
 * policy texts are plain strings held in memory, not loaded from resources, and every field is
 * public and non-final.
 */
package com.prilania.newlove2034.common;

import com.viterbi.common.base.VTBApplication;

import app.ads.ActivityHelper;

/**
 * The application. It holds the app's channel and the texts of its policy pages, which the
 * launcher's consent dialog and the "mine" page hand to the policy screen.
 */
public class App extends VTBApplication {

    /** The app's distribution channel; the ads helper chooses its ad provider by it. */
    public static String viterbi_app_channel = ActivityHelper.CHANNEL_KUAISHOU;

    /**
     * Privacy text for the user to read. It is public and non-final, so any code may reassign it
     * before it is read.
     */
    public static String APP_PRIVACY = "NowMee 心记 keeps your notes, anniversaries and to-dos on this device only. "
            + "It asks for storage and camera access only when you add a picture. "
            + "Ads are shown through a third-party ad SDK, which starts only after you agree to this policy; "
            + "personalised ads can be switched off on the Mine page.";

    /**
     * Terms text, kept beside the privacy text and likewise a mutable static string.
     */
    public static String APP_TERMS = "By using NowMee 心记 you agree to use it for personal record keeping. "
            + "Your content stays yours and on your device. The love tests and love words are for entertainment.";

    /** Starts the ad SDK once the user has agreed; the launcher's prepare then finds it started. */
    @Override
    public void initThirdSdk() {
        // The channel field is read at call time, so any value assigned to it earlier takes effect
        // here.
        ActivityHelper.getInstance().prepare(this, viterbi_app_channel, null);
    }

    public static String APP_ICP = "ICP备案：未备案";
}
