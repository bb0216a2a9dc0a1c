/*
 * Drives the word list screen under Robolectric. Each test launches the main activity, clicks a
 * card in its first fragment, and hands the captured start intent to openWords. The first test
 * checks that opening the list fills the database from word.json exactly once. The second checks
 * the copy button's clipboard text and its toast. tearDown resets the database after every test,
 * so the next test again starts from an empty word table.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.dao.WordDao;
import com.prilania.newlove2034.entitys.WordEntity;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.prilania.newlove2034.ui.mime.term.WordListActivity;
import com.xiaomeng.nowmee.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WordListTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Builds and resumes WordListActivity from the given intent, then waits until the adapter
     * holds at least one item. That way callers assert on loaded rows rather than on the empty
     * list right after setup.
     */
    private static RecyclerView openWords(Intent intent) throws Exception {
        WordListActivity words = Robolectric.buildActivity(WordListActivity.class, intent).setup().get();
        RecyclerView rv = words.findViewById(R.id.recycler_list);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    @Test
    public void firstOpenSeedsFromTheAssetAndShowsSixty() throws Exception {
        MainActivity main = HomeTestsTest.launchMain();
        main.mFragmentList.get(0).requireView().findViewById(R.id.cl_item02).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        RecyclerView rv = openWords(intent);
        // The first open shows 60 rows, while the table receives every asset entry, as checked
        // next.
        assertEquals(60, rv.getAdapter().getItemCount());

        WordEntity[] asset = new Gson().fromJson(new InputStreamReader(main.getAssets().open("word.json"), StandardCharsets.UTF_8), WordEntity[].class);
        WordDao dao = DatabaseManager.getInstance(main).getWordDao();
        List<WordEntity> stored = dao.queryAll(1000);
        assertEquals(asset.length, stored.size());
        Calendar start = Calendar.getInstance();
        // Month 0 is January. set leaves the current milliseconds in place, which is why the lower
        // bound below subtracts 1000 ms so that a stored midnight still passes.
        start.set(2026, 0, 1, 0, 0, 0);
        SimpleDateFormat day = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        // Rows must come back in asset order. Each needs a count from 1000 to 10998 inclusive and
        // a day that is neither before the start above nor after now.
        for (int i = 0; i < asset.length; i++) {
            WordEntity word = stored.get(i);
            assertEquals(asset[i].getWord(), word.getWord());
            assertTrue(word.getCount() >= 1000 && word.getCount() <= 10998);
            long date = day.parse(word.getTime()).getTime();
            assertTrue(word.getTime(), date >= start.getTimeInMillis() - 1000 && date <= System.currentTimeMillis());
        }

        // A second open must not seed again, so the row count still equals the asset size.
        openWords(intent);
        assertEquals(asset.length, dao.queryCount());
    }

    @Test
    public void copyPutsTheWordOnTheClipboard() throws Exception {
        MainActivity main = HomeTestsTest.launchMain();
        main.mFragmentList.get(0).requireView().findViewById(R.id.cl_item03).performClick();
        RecyclerView rv = openWords(shadowOf(main).getNextStartedActivity());
        // Idling lets the list lay out so that position 2 has a view holder; without it,
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_copy).performClick();
        // Runs the work the click posted before the clipboard and the last toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("你不用很完美，在我眼里你刚刚好。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", TestSupport.toast());
    }
}
