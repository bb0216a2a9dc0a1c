/*
 * Checks that the bottom radio buttons and the ViewPager2 stay in step in both directions. A
 * button click moves the pager, and moving the pager in code checks the matching button. Only the
 * shown page's fragment is resumed. Swiping is turned off, so only these two paths change the
 * page.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.xiaomeng.nowmee.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private static final int[] TABS = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void radioButtonsSwitchPagesInStep() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertFalse(pager.isUserInputEnabled());
        assertInStep(main, pager, 0);
        // Jumping among non-adjacent pages shows each button selects its own page, not just the
        // next one.
        for (int page : new int[]{3, 1, 2, 0}) {
            main.findViewById(TABS[page]).performClick();
            assertInStep(main, pager, page);
        }
        // Moving the pager in code, not through a button, must still update the checked button.
        pager.setCurrentItem(3, false);
        assertInStep(main, pager, 3);
    }

    private static void assertInStep(MainActivity main, ViewPager2 pager, int page) {
        // After idling, exactly one button is checked. Only the current page's fragment is
        // resumed, and the others sit below the resumed state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(page, pager.getCurrentItem());
        for (int i = 0; i < TABS.length; i++) {
            assertEquals(i == page, ((RadioButton) main.findViewById(TABS[i])).isChecked());
            assertEquals(i == page, main.mFragmentList.get(i).isResumed());
        }
    }
}
