/*
 * Covers the privacy-consent dialog on the launcher. Accepting it initializes KsAdSDK, records the
 * agreement and starts MainActivity, and later starts then skip the dialog. The policy links open
 * UserPrivacyOrAgreementActivity with a type extra. Declining finishes the launcher without
 * starting anything or recording agreement.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.kwad.sdk.api.KsAdSDK;
import com.prilania.newlove2034.ui.mime.launcher.LauncherActivity;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.xiaomeng.nowmee.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void consentLeadsFromLauncherToMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Clearing KsAdSDK's static config makes haseInit report false, so a true result after the
        // click shows the accept click itself initialized the SDK.
        ReflectionHelpers.setStaticField(KsAdSDK.class, "config", null);
        consent.findViewById(R.id.vtb_permissions_yes).performClick();
        assertTrue(KsAdSDK.haseInit());
        // Cleared again so that haseInit still being false after idling shows no second
        // initialization during the launcher's wait.
        ReflectionHelpers.setStaticField(KsAdSDK.class, "config", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(KsAdSDK.haseInit());

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one activity is started.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // MainActivity holds four tab fragments.
        assertEquals(4, main.mFragmentList.size());

        LauncherActivity later = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The total stays at the first launcher's single dialog, so the later start shows no
        // consent dialog and goes straight to MainActivity.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void consentLinksOpenPolicyPagesAndNoExits() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView text = consent.findViewById(R.id.vtb_permissions_text);
        assertEquals("privacy", clickLink(launcher, text, "《隐私政策》").getStringExtra("type"));
        Intent terms = clickLink(launcher, text, "《用户协议》");
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());

        consent.findViewById(R.id.vtb_permissions_no).performClick();
        // Ten seconds of idle time shows no delayed start either: the decline finishes the
        // launcher with nothing queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    /**
     * Finds the ClickableSpan whose covered text equals label and clicks it. It returns the intent
     * that click started and asserts its target page.
     */
    private static Intent clickLink(LauncherActivity launcher, TextView text, String label) {
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString().equals(label)) {
                link.onClick(text);
            }
        }
        Intent page = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }
}
