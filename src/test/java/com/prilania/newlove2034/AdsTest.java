/*
 * Checks under Robolectric how the ad layer behaves for each install channel. After one launch,
 * every ad type is run through ActivityHelper and the channel's provider, and the result is
 * compared as a one-line summary of callbacks, views left in a container and log lines. Each test
 * closes one gate at a time (privacy consent, adSwitch, splashSwitch, then missing ad ids) and
 * reopens it before the next case, because each expected string assumes only that one gate
 * differs. tearDown resets the shared singletons so the order of tests does not matter.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.prilania.newlove2034.common.App;
import com.prilania.newlove2034.ui.mime.launcher.LauncherActivity;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.ads.ActivityHelper;
import app.ads.AdConfig;
import app.ads.AdLimit;
import app.ads.AdManager;
import app.ads.AdProvider;
import app.ads.AdSettings;
import app.ads.FullScreenAdListener;
import app.ads.InitCallback;
import app.ads.RewardAdListener;
import app.ads.SplashAdManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Has an app id but leaves every slot id empty, which shows that initialising without slot ids
     * silences all ads.
     */
    private static final AdConfig NO_IDS = new AdConfig("1", "", "", "", "", "", "", 3000);
    private final ActivityHelper helper = ActivityHelper.getInstance();
    /**
     * A shared singleton: switches changed here carry over between tests until tearDown sets them
     * back to 1.
     */
    private final AdLimit limit = AdSettings.getInstance().getAdLimit();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Consent is stored before each test so that the launcher goes straight on to MainActivity
        // in launchOnce.
        SharedPreferencesUtil.setArgeePrivacy(activity, true);
    }

    @After
    public void tearDown() throws Exception {
        limit.adSwitch = 1;
        limit.splashSwitch = 1;
        App.viterbi_app_channel = ActivityHelper.CHANNEL_KUAISHOU;
        // Preparing for the other channel and then for kuaishou leaves the helper in the same
        // state at the end of every test, whichever channel the test used.
        helper.prepare(activity, "other", () -> { });
        helper.prepare(activity, ActivityHelper.CHANNEL_KUAISHOU, () -> { });
        TestSupport.resetDatabase();
    }

    @Test
    public void kuaishouChannelRunsAdManagerBehindItsGates() {
        launchOnce(ActivityHelper.CHANNEL_KUAISHOU);
        AdProvider ads = AdManager.getInstance();
        String tag = "basecore_ks";
        // With every gate open, kuaishou fails both full-screen and reward, keeps the banner box's
        // child, empties the box on the feed call and logs two lines.
        assertEquals("splash1 action1 fs:fail rw:fail banner1 feed0 logs2", run(ads, tag));
        SharedPreferencesUtil.setArgeePrivacy(activity, false);
        // Without consent, full-screen reports close instead of failing and only one line is
        // logged; turning adSwitch off below gives the same result.
        assertEquals("splash1 action1 fs:close rw:fail banner1 feed0 logs1", run(ads, tag));
        SharedPreferencesUtil.setArgeePrivacy(activity, true);
        limit.adSwitch = 0;
        assertEquals("splash1 action1 fs:close rw:fail banner1 feed0 logs1", run(ads, tag));
        limit.adSwitch = 1;
        limit.splashSwitch = 0;
        assertEquals("splash1 action1 fs:fail rw:fail banner1 feed0 logs1", run(ads, tag));
        limit.splashSwitch = 1;

        // After initialising with empty slot ids, nothing is logged at all.
        ads.init(activity, false, NO_IDS, new Init());
        assertEquals("splash1 action1 fs:close rw:fail banner1 feed0 logs0", run(ads, tag));
        Init noApp = new Init();
        // An empty app id fails through the callback rather than throwing.
        ads.init(activity, false, new AdConfig("", "1", "1", "1", "1", "1", "1", 3000), noApp);
        assertEquals("fail:广告配置为空", noApp.result);
    }

    @Test
    public void otherChannelRunsSplashAdManagerBehindItsGates() {
        launchOnce("other");
        AdProvider ads = SplashAdManager.getInstance();
        String tag = "basecore_csj";
        // On this channel the banner call also empties the box, and four lines are logged with
        // every gate open.
        assertEquals("splash1 action1 fs:fail rw:fail banner0 feed0 logs4", run(ads, tag));
        SharedPreferencesUtil.setArgeePrivacy(activity, false);
        assertEquals("splash1 action1 fs:close rw:fail banner1 feed0 logs1", run(ads, tag));
        SharedPreferencesUtil.setArgeePrivacy(activity, true);
        limit.adSwitch = 0;
        assertEquals("splash1 action1 fs:close rw:fail banner1 feed0 logs1", run(ads, tag));
        limit.adSwitch = 1;
        limit.splashSwitch = 0;
        assertEquals("splash1 action1 fs:fail rw:fail banner0 feed0 logs3", run(ads, tag));
        limit.splashSwitch = 1;

        ads.init(activity, false, NO_IDS, new Init());
        assertEquals("splash1 action1 fs:close rw:fail banner1 feed0 logs0", run(ads, tag));
        // Here an empty app id throws instead of reporting through the callback.
        assertThrows(NullPointerException.class,
                () -> ads.init(activity, false, new AdConfig("", "1", "1", "1", "1", "1", "1", 3000), new Init()));
    }

    /** The launcher with consent stored: the provider starts, the splash ends once, MainActivity opens once. */
    private void launchOnce(String channel) {
        App.viterbi_app_channel = channel;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Lets the launcher's posted work run for one simulated second before the test checks what
        // it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(helper.isTouchBlocked());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /** Runs every ad once through the helper (full-screen and reward also on the provider) and sums up what the app saw. */
    private String run(AdProvider ads, String tag) {
        // Counting starts from the current log size, so only lines logged during this run are
        // compared.
        int logs = ShadowLog.getLogsForTag(tag).size();
        // An array is used because anonymous classes can only capture effectively final locals.
        // The counts are read right after the calls, so the callbacks must fire synchronously.
        int[] calls = new int[2];
        StringBuilder out = new StringBuilder();
        helper.showSplashAd(activity, new FrameLayout(activity), null, new ActivityHelper.ActionCallback() {
            @Override
            public void onAdClosed() {
                calls[0]++;
            }
        });
        helper.requestAction(activity, new ActivityHelper.ActionCallback() {
            @Override
            public void onAction() {
                calls[1]++;
            }
        });
        out.append("splash").append(calls[0]).append(" action").append(calls[1]);
        ads.showFullScreenAd(activity, new FullScreenAdListener() {
            @Override
            public void onAdClose() {
                out.append(" fs:close");
            }

            @Override
            public void onFailed() {
                out.append(" fs:fail");
            }
        });
        ads.showRewardAd(activity, new RewardAdListener() {
            @Override
            public void onAdClose() {
                out.append(" rw:close");
            }

            @Override
            public void onFailed() {
                out.append(" rw:fail");
            }
        });
        FrameLayout box = new FrameLayout(activity);
        // The placeholder child shows whether the banner and feed calls keep, replace or clear the
        // container's content.
        box.addView(new View(activity));
        helper.showBanner(activity, box);
        out.append(" banner").append(box.getChildCount());
        helper.showFeedAd(activity, box);
        // This runs before the feed count is read, so the feed figure reflects both calls.
        helper.loadInterstitial(activity);
        out.append(" feed").append(box.getChildCount());
        return out.append(" logs").append(ShadowLog.getLogsForTag(tag).size() - logs).toString();
    }

    private static class Init implements InitCallback {
        /**
         * Null until one of the callbacks runs.
         */
        String result;

        @Override
        public void onSuccess() {
            result = "ok";
        }

        @Override
        public void onFail(String msg) {
            result = "fail:" + msg;
        }
    }
}
