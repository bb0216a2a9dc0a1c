/*
 * Checks the "mine" tab of MainActivity: the personal-ads switch, the rows that open the about,
 * feedback, agreement, privacy and personal-information pages, and the per-type detail pages.
 * startApp sets the static App.viterbi_app_channel, marks privacy as agreed, runs
 * LauncherActivity, builds MainActivity from the intent it starts, and then switches to the tab
 * through openMine. open clicks a row, checks that the started intent targets the expected class
 * and builds that page. tearDown puts the channel back to CHANNEL_KUAISHOU because the static
 * field outlives a test, then resets the database.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.api.KsAdSDK;
import com.prilania.newlove2034.common.App;
import com.prilania.newlove2034.ui.mime.infolist.PersonalInformationDetailActivity;
import com.prilania.newlove2034.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.newlove2034.ui.mime.infolist.PersonalInformationListShareActivity;
import com.prilania.newlove2034.ui.mime.launcher.LauncherActivity;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.xiaomeng.nowmee.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.ActivityHelper;
import app.ads.AdManager;
import app.ads.AdSdk;
import app.ads.SplashAdManager;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void tearDown() throws Exception {
        App.viterbi_app_channel = ActivityHelper.CHANNEL_KUAISHOU;
        TestSupport.resetDatabase();
    }

    @Test
    public void personalAdsSwitchIsStoredAndHandedToBothProviders() {
        MainActivity main = startApp(ActivityHelper.CHANNEL_KUAISHOU);
        CompoundButton sw = main.findViewById(R.id.st_gxh);
        // The switch starts on, and the SDK reports personal recommendation on as well.
        assertTrue(sw.isChecked());
        assertTrue(KsAdSDK.isPersonalRecommend());
        // One click turns it off; the stored flag, the SDK, AdManager.checkFirstRun and the splash
        // manager all read false afterwards.
        sw.performClick();
        assertFalse(ActivityHelper.getInstance().isSwitchOn(main));
        assertFalse(KsAdSDK.isPersonalRecommend());
        assertFalse(AdManager.getInstance().checkFirstRun(main));
        assertFalse(SplashAdManager.getInstance().isPersonalAdsAllowed(main));

        // Under another channel the switch shows off, so the stored choice is shared across
        // channels.
        MainActivity other = startApp("other");
        CompoundButton otherSw = other.findViewById(R.id.st_gxh);
        assertFalse(otherSw.isChecked());
        // Starting again under CHANNEL_KUAISHOU keeps the SDK off, matching the stored choice.
        startApp(ActivityHelper.CHANNEL_KUAISHOU);
        assertFalse(KsAdSDK.isPersonalRecommend());
        startApp("other");
        // Under the other channel the data from AdSdk carries a value of "0" while off, and "1"
        // after the switch is turned back on.
        assertTrue(AdSdk.getData().contains("\"value\":\"0\""));
        otherSw.performClick();
        assertTrue(AdSdk.getData().contains("\"value\":\"1\""));
        assertTrue(SplashAdManager.getInstance().isPersonalAdsAllowed(other));

        // Turning it on under the other channel does not change the SDK at once; the SDK reads on
        // again only after the app starts under CHANNEL_KUAISHOU.
        assertFalse(KsAdSDK.isPersonalRecommend());
        startApp(ActivityHelper.CHANNEL_KUAISHOU);
        assertTrue(KsAdSDK.isPersonalRecommend());
    }

    @Test
    public void rowsOpenTheirPagesAndShowIcp() {
        // Built directly rather than through the launcher, since only the tab's rows are checked
        // here.
        MainActivity main = openMine(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(App.APP_ICP, ((TextView) main.findViewById(R.id.tx_icp)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
        open(main, R.id.ll_personal_information_list, PersonalInformationListActivity.class);
        open(main, R.id.ll_mine_about_us, AboutActivity.class);
        open(main, R.id.ll_mine_message, FeedbackActivity.class);
        // Terms and privacy open the same activity, told apart by the "type" extra ("agreement" or
        // "privacy").
        Activity terms = open(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", terms.getIntent().getStringExtra("type"));
        assertEquals("用户协议", ((TextView) terms.findViewById(R.id.tv_title)).getText().toString());
        Activity privacy = open(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", privacy.getIntent().getStringExtra("type"));
        assertTrue(((TextView) privacy.findViewById(R.id.vtb_text)).getText().toString().contains(App.APP_PRIVACY));

        Activity share = open(main, R.id.ll_personal_information_list_share, PersonalInformationListShareActivity.class);
        RecyclerView rows = share.findViewById(R.id.recycler);
        // Five rows, where row 0 holds the column headings and row 1 is the first entry with its
        // link text.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("第三方公司名称", cell(rows, 0, R.id.tv_p_01));
        assertEquals("第三方隐私链接", cell(rows, 0, R.id.tv_p_06));
        assertEquals("https://www.umeng.com/page/policy", cell(rows, 1, R.id.tv_p_06));
    }

    @Test
    public void informationListOpensDetailPerType() {
        MainActivity main = openMine(Robolectric.buildActivity(MainActivity.class).setup().get());
        Activity list = open(main, R.id.ll_personal_information_list, PersonalInformationListActivity.class);
        // rows and types are parallel arrays: each row must open the detail page with the type at
        // the same index.
        int[] rows = {R.id.ll_user_base, R.id.ll_user_id, R.id.ll_user_work, R.id.ll_user_device};
        String[] types = {"USER_BASE", "USER_ID", "USER_WORK", "USER_DEVICE"};
        for (int i = 0; i < rows.length; i++) {
            Activity detail = open(list, rows[i], PersonalInformationDetailActivity.class);
            assertEquals(types[i], detail.getIntent().getStringExtra("type"));
            // Only USER_ID, at index 1, has no entries: its list is empty and the placeholder
            // shows, while the other types list one row and hide it.
            boolean none = i == 1;
            assertEquals(none ? 0 : 1, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());
            assertEquals(none ? View.VISIBLE : View.GONE, detail.findViewById(R.id.tv_placeholder).getVisibility());
        }
        // Without a "type" extra the detail page finishes as soon as it is set up.
        assertTrue(Robolectric.buildActivity(PersonalInformationDetailActivity.class).setup().get().isFinishing());
    }

    private static MainActivity startApp(String channel) {
        App.viterbi_app_channel = channel;
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Advancing the main looper by a second lets work the launcher posted within that time
        // run, so its next activity has been started.
        idle();
        return openMine(Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get());
    }

    private static MainActivity openMine(MainActivity main) {
        main.findViewById(R.id.rb_my).performClick();
        idle();
        return main;
    }

    private static <T extends Activity> T open(Activity from, int row, Class<T> page) {
        from.findViewById(row).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing the class name first stops the test before building a page the row did not
        // open.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(page, intent).setup().get();
        idle();
        return opened;
    }

    private static String cell(RecyclerView rows, int position, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs main-thread tasks due within the next second, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
