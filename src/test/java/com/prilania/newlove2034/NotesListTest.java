/*
 * Checks the notes page, the second fragment of MainActivity: empty state, newest-first order and
 * the sort popup, row previews, and the more dialog's edit, share and delete. note() inserts rows
 * straight through the DAO with a title, an update time and content made of one text block plus
 * optional extra blocks. openNotes builds MainActivity, switches to rb_two, and waits until either
 * rows or the empty text show, because the list loads after setup. chooseSort and more drive the
 * sort popup and the per-row dialog.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.entitys.NoteEntity;
import com.prilania.newlove2034.ui.adapter.NoteAdapter;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.prilania.newlove2034.ui.mime.note.NoteEditActivity;
import com.xiaomeng.nowmee.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NotesListTest {
    private MainActivity main;
    private View page;

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private static void note(String title, long updateTime) {
        note(title, updateTime, "");
    }

    private static void note(String title, long updateTime, String moreBlocks) {
        NoteEntity note = new NoteEntity();
        note.setTitle(title);
        note.setUpdateTime(updateTime);
        // Every note's first block reads "body of " plus its title, which is what the row preview
        // shows.
        note.setContentJson("[{\"blockType\":\"block_normal_text\",\"text\":\"body of " + title + "\"}" + moreBlocks + "]");
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getNoteEntityDao().insert(note);
    }

    private void openNotes() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        page = main.mFragmentList.get(1).getView();
        // Waits for either outcome, so the same helper works for an empty database and a filled
        // one.
        TestSupport.waitFor(() -> rv().getAdapter().getItemCount() > 0 || empty().getVisibility() == View.VISIBLE);
    }

    private RecyclerView rv() {
        return page.findViewById(R.id.rv);
    }

    private View empty() {
        return page.findViewById(R.id.tv_empty);
    }

    private String title(int position) {
        return ((NoteAdapter) rv().getAdapter()).getItem(position).getTitle();
    }

    private View row(int position) {
        return rv().findViewHolderForAdapterPosition(position).itemView;
    }

    private void chooseSort(int item) throws Exception {
        page.findViewById(R.id.tv_sort).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(item));
        // Waits until the first title is no longer the one the other order put first: item 0 waits
        // for it to stop being "old", item 1 for it to stop being "new".
        TestSupport.waitFor(() -> !title(0).equals(item == 0 ? "old" : "new"));
    }

    private Dialog more(int position) {
        row(position).findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void emptyListShowsTextAndPlusOpensEditor() throws Exception {
        openNotes();
        assertEquals(View.VISIBLE, empty().getVisibility());
        assertEquals(View.GONE, rv().getVisibility());

        page.findViewById(R.id.iv_add).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NoteEditActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notesNewestFirstAndSortMenuSwitchesOrder() throws Exception {
        note("old", 1_000_000L);
        note("new", 2_000_000L);
        // "mid" adds an image block and a text block with no blockType; its preview joins the
        // texts with a newline and shows iv_pic.
        note("mid", 1_500_000L, ",{\"blockType\":\"image\",\"image\":{\"path\":\"/sdcard/a.jpg\"}},{\"text\":\"more\"}");
        openNotes();
        assertEquals(View.GONE, empty().getVisibility());
        // Newest first by update time: new (2,000,000), mid (1,500,000), old (1,000,000).
        assertEquals("new", title(0));
        assertEquals("old", title(2));
        // Idling lets the rows bind before their views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new", ((TextView) row(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("body of new", ((TextView) row(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, row(0).findViewById(R.id.iv_pic).getVisibility());
        assertEquals("body of mid\nmore", ((TextView) row(1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.iv_pic).getVisibility());

        // Popup item 1 sorts oldest first and relabels tv_sort; item 0 below restores newest
        // first.
        chooseSort(1);
        assertEquals("old", title(0));
        assertEquals("mid", title(1));
        assertEquals("从过去到现在", ((TextView) page.findViewById(R.id.tv_sort)).getText().toString());

        chooseSort(0);
        assertEquals("new", title(0));
        assertEquals("从现在到过去", ((TextView) page.findViewById(R.id.tv_sort)).getText().toString());
    }

    @Test
    public void moreMenuEditsDeletesAndShares() throws Exception {
        note("first", 1_000_000L);
        note("second", 2_000_000L);
        openNotes();
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 holds "first", the older note, since the list is newest first.
        more(1).findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(NoteEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("first", ((NoteEntity) edit.getSerializableExtra("data")).getTitle());

        // The row view is kept before sharing because the share draws this row into the JPEG.
        View shared = row(0);
        more(0).findViewById(R.id.tv_share).performClick();
        // the row as drawn to the JPEG, without its more button: the title stays below the date line
        assertTrue(shared.findViewById(R.id.tv_title).getTop() >= shared.findViewById(R.id.tv_year).getBottom());
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream goes through the app's file provider, and its last path segment names the
        // file under the "dearxy" folder in external pictures.
        assertEquals(main.getPackageName() + ".fileProvider", stream.getAuthority());
        File dir = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dearxy");
        File jpeg = new File(dir, stream.getLastPathSegment());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, which is enough to compare the image width with the row
        // width.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpeg.getPath(), options);
        assertTrue(jpeg.getName().endsWith(".jpg"));
        assertEquals(row(0).getWidth(), options.outWidth);
        // The more button is visible again after the share has drawn the row.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_more).getVisibility());

        more(0).findViewById(R.id.tv_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Deletion runs after confirming, so the test waits for the list to shrink before checking
        // the rest and the database.
        TestSupport.waitFor(() -> rv().getAdapter().getItemCount() == 1);
        assertEquals("first", title(0));
        assertEquals(1, DatabaseManager.getInstance(main).getNoteEntityDao().queryAll().size());

        more(0).findViewById(R.id.tv_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Deleting the last note switches the page back to the empty text and leaves no rows
        // stored.
        TestSupport.waitFor(() -> empty().getVisibility() == View.VISIBLE);
        assertTrue(DatabaseManager.getInstance(main).getNoteEntityDao().queryAll().isEmpty());
    }
}
