/*
 * Checks the full test list, reached from the first home tab. It compares every adapter row with
 * what the DAO holds, then taps a row and inspects the Intent for the detail screen. The data
 * comes from HomeTestsTest.launchMainWithTests, and the database is dropped after the test so the
 * next one reopens it.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.entitys.TestEntity;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.prilania.newlove2034.ui.mime.test.TestDetailActivity;
import com.prilania.newlove2034.ui.mime.test.TestListActivity;
import com.xiaomeng.nowmee.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestListTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void listsEveryStoredTestAndOpensTheTappedOne() throws Exception {
        MainActivity main = HomeTestsTest.launchMainWithTests();
        // Tapping cl_item01 on the first fragment only records the start of TestListActivity; the
        // activity is then built from that captured Intent.
        main.mFragmentList.get(0).requireView().findViewById(R.id.cl_item01).performClick();
        TestListActivity list = Robolectric.buildActivity(TestListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_list);
        List<TestEntity> stored = DatabaseManager.getInstance(list).getTestDao().queryAll();
        // The adapter is filled off the main thread, so the test polls until its count matches the
        // DAO's rows.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == stored.size());
        // Six rows are asserted after the wait, so an empty table cannot pass the loop by matching
        // zero rows.
        assertEquals(6, stored.size());

        for (int i = 0; i < stored.size(); i++) {
            // Rows outside the viewport have no ViewHolder. Scrolling and then idling makes
            // RecyclerView lay out row i, so findViewHolderForAdapterPosition does not return
            // null.
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(i);
            assertEquals(stored.get(i).getTitle(), ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
            // The date column shows getTime() as stored, with no reformatting.
            assertEquals(stored.get(i).getTime(), ((TextView) row.itemView.findViewById(R.id.tv_date)).getText().toString());
        }
        // Index 5 is the last stored row, so tapping it after the loop also checks the row
        // scrolled into view last.
        rv.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the whole entity as a Serializable extra under the key "test",
        // not an id.
        assertEquals(stored.get(5).getTitle(), ((TestEntity) detail.getSerializableExtra("test")).getTitle());
    }
}
