/*
 * Drives NoteEditActivity: typing into richEditText, inline and block styles, background choice,
 * inserting a picture from a picker result, undo and redo, save checks, and reloading saved size,
 * colour and background. open builds the editor from an intent and idles the main looper. save
 * presses iv_title_right and returns the NoteEntity in the "data" extra only when the result code
 * is RESULT_OK, and null otherwise. stored reads every row through the DAO. Content is checked
 * through RichEditView.getContentJson, a JSON array of blocks that carry text, blockType and
 * inlineStyleEntities.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.entitys.NoteEntity;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.prilania.newlove2034.ui.mime.note.ImageShowActivity;
import com.prilania.newlove2034.ui.mime.note.NoteEditActivity;
import com.prilania.newlove2034.ui.mime.select.MediaListActivity;
import com.prilania.newlove2034.widget.richEdit.RichEditView;
import com.xiaomeng.nowmee.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class NoteEditTest {
    private NoteEditActivity editor;

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private void open(Intent intent) {
        editor = Robolectric.buildActivity(NoteEditActivity.class, intent).setup().get();
        idle();
    }

    private void openNew() {
        open(new Intent(RuntimeEnvironment.getApplication(), NoteEditActivity.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText text() {
        return editor.findViewById(R.id.richEditText);
    }

    private EditText title() {
        return editor.findViewById(R.id.etTitle);
    }

    /**
     * Inserts at the current cursor, the way typing would, so the style buttons clicked before it
     * govern the inserted characters.
     */
    private void type(String s) {
        text().getText().insert(text().getSelectionStart(), s);
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    /**
     * A null result means the editor did not finish with RESULT_OK, that is, it refused to save.
     */
    private NoteEntity save() {
        click(R.id.iv_title_right);
        ShadowActivity shadow = shadowOf(editor);
        return shadow.getResultCode() == Activity.RESULT_OK
                ? (NoteEntity) shadow.getResultIntent().getSerializableExtra("data") : null;
    }

    private List<NoteEntity> stored() {
        return DatabaseManager.getInstance(editor).getNoteEntityDao().queryAll();
    }

    @Test
    public void writeSaveAndReopenFromNotesList() throws Exception {
        ActivityController<MainActivity> list = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = list.get();
        // rb_two shows the notes page, which is fragment 1 in mFragmentList; its iv_add button
        // starts the editor.
        main.findViewById(R.id.rb_two).performClick();
        View page = main.mFragmentList.get(1).getView();
        page.findViewById(R.id.iv_add).performClick();
        // The list is paused and stopped as if the editor covered it, so restart().resume() below
        // brings it back and reloads.
        list.pause().stop();
        open(shadowOf(main).getNextStartedActivity());

        title().setText("Our day");
        // iv_font shows the style bar before the bold button is used.
        click(R.id.iv_font);
        type("plain ");
        click(R.id.iv_bold_2);
        type("bold");
        click(R.id.iv_bg);
        RecyclerView bgs = editor.findViewById(R.id.rv_bg);
        // Background position 2 is saved as key "THREE" and, on reopening, shown as mipmap bg_03.
        bgs.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        NoteEntity saved = save();
        assertTrue(editor.isFinishing());
        assertEquals("Our day", saved.getTitle());
        assertEquals("THREE", saved.getBgKey());
        assertEquals(1, stored().size());
        // Only "bold" is matched in the JSON, with a space after the colon in the form the editor
        // writes.
        assertTrue(saved.getContentJson().contains("\"inlineType\": \"bold\""));

        list.restart().resume();
        // The list reloads after resuming; this waits until the saved note is listed.
        TestSupport.waitFor(() -> ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        idle();
        RecyclerView rv = page.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        idle();
        // The edit entry of the row's more dialog reopens the editor with the saved note.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        open(shadowOf(main).getNextStartedActivity());
        assertEquals("Our day", title().getText().toString());
        assertEquals("plain bold", text().getText().toString());
        // Reloaded content must serialize back to exactly the saved JSON string.
        assertEquals(saved.getContentJson(), contentJson());
        assertEquals(R.mipmap.bg_03, shadowOf(editor.findViewById(R.id.scrollView).getBackground()).getCreatedFromResId());

        title().setText("Our best day");
        // Saving an opened note updates the same row: still one row, the original create time, and
        // the update time of this save.
        NoteEntity updated = save();
        assertEquals(1, stored().size());
        assertEquals(saved.getCreateTime(), stored().get(0).getCreateTime());
        assertEquals(updated.getUpdateTime(), stored().get(0).getUpdateTime());
        assertEquals("Our best day", stored().get(0).getTitle());
    }

    @Test
    public void styleButtonsToggleStylesOnTypedText() throws Exception {
        openNew();
        click(R.id.iv_font);
        // Each button is turned on, "x" is typed, the button is turned off and "-" is typed,
        // giving "x-x-x-x-" with a styled x at offsets 0, 2, 4 and 6.
        int[] buttons = {R.id.iv_bold_2, R.id.iv_italic_2, R.id.iv_underline_2, R.id.iv_strike_through_2};
        for (int button : buttons) {
            click(button);
            type("x");
            click(button);
            type("-");
        }
        // After a newline, "Head" is typed as a headline and ended with a newline, then the
        // headline is turned off and "Quote" typed as a blockquote, making three blocks.
        type("\n");
        click(R.id.iv_headline);
        type("Head\n");
        click(R.id.iv_headline);
        click(R.id.iv_blockquote_2);
        type("Quote");
        JSONArray blocks = new JSONArray(contentJson());
        assertEquals("{bold=0, italic=2, underline=4, strike_through=6}", styles(blocks.getJSONObject(0)));
        assertEquals("block_headline Head", blocks.getJSONObject(1).getString("blockType") + " " + blocks.getJSONObject(1).getString("text"));
        assertEquals("block_quote Quote", blocks.getJSONObject(2).getString("blockType") + " " + blocks.getJSONObject(2).getString("text"));

        // Italic over offsets 0 to 3 covers the x at offset 2 as well, so the result is one italic
        // span "0+3" instead of "2", with bold at 0 kept.
        text().setSelection(0, 3);
        click(R.id.iv_italic_2);
        assertEquals("{bold=0, italic=0+3, underline=4, strike_through=6}", styles(new JSONArray(contentJson()).getJSONObject(0)));
    }

    /** Inline styles of a block as type=offset (+length when not 1), in offset order. */
    private static String styles(JSONObject block) throws Exception {
        JSONArray list = block.getJSONArray("inlineStyleEntities");
        TreeMap<Integer, String> byOffset = new TreeMap<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject style = list.getJSONObject(i);
            int length = style.getInt("length");
            byOffset.put(style.getInt("offset") * 10 + i, style.getString("inlineType") + "=" + style.getInt("offset")
                    + (length == 1 ? "" : "+" + length));
        }
        return "{" + String.join(", ", byOffset.values()) + "}";
    }

    private String contentJson() {
        return ((RichEditView) editor.findViewById(R.id.rich_edit_view)).getContentJson();
    }

    @Test
    public void pictureFromMediaListIsAddedAndOpensViewer() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 400 by 300 JPEG is written so the editor has a decodable image at this path.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        openNew();
        title().setText("t");
        click(R.id.iv_add_image_2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The album entry asks the picker for at most one item.
        assertEquals(1, pick.intent.getIntExtra("max", 0));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        // No picker runs; the result it would return is handed straight to the editor.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("pathList", paths));
        idle();
        assertTrue(contentJson().contains("\"path\": \"" + picture.getPath() + "\""));

        Layout layout = text().getLayout();
        // The inserted image sits at an object replacement character, so the tap is aimed at the
        // vertical middle of that character's line, 50 pixels from the left.
        int line = layout.getLineForOffset(text().getText().toString().indexOf('\uFFFC'));
        float y = text().getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point form a tap, which opens ImageShowActivity with
        // the image path.
        text().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, y, 0));
        text().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, y, 0));
        Intent show = shadowOf(editor).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(picture.getPath(), show.getStringExtra("path"));
        ImageShowActivity viewer = Robolectric.buildActivity(ImageShowActivity.class, show).setup().get();
        viewer.findViewById(R.id.iv_title_back).performClick();
        assertTrue(viewer.isFinishing());

        NoteEntity saved = save();
        assertTrue(saved.getContentJson().contains(picture.getPath()));
        // Reopening through startNoteEditActivity must yield the same content JSON as was saved.
        NoteEditActivity.startNoteEditActivity(editor, saved);
        open(shadowOf(editor).getNextStartedActivity());
        assertEquals(saved.getContentJson(), contentJson());
    }

    @Test
    public void undoAndRedoStepThroughTyping() {
        openNew();
        // Two inserts are two undo steps: undo removes "def", then "abc", and two redos restore
        // both.
        type("abc");
        type("def");
        click(R.id.iv_undo);
        assertEquals("abc", text().getText().toString());
        click(R.id.iv_undo);
        assertEquals("", text().getText().toString());
        click(R.id.iv_redo);
        click(R.id.iv_redo);
        assertEquals("abcdef", text().getText().toString());
    }

    @Test
    public void saveRefusesEmptyContentThenEmptyTitle() {
        openNew();
        // A title with no content is refused with toast_01.
        title().setText("only a title");
        assertNull(save());
        assertEquals(editor.getString(R.string.toast_01), TestSupport.toast());
        // A title of only spaces counts as empty, so content alone is refused with the title
        // toast; nothing finishes and nothing is stored.
        title().setText("  ");
        type("words");
        assertNull(save());
        assertEquals("请输入标题", TestSupport.toast());
        assertFalse(editor.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void savedSizeColourAndBackgroundComeBack() {
        NoteEntity note = new NoteEntity();
        note.setTitle("styled");
        note.setContentJson("[{\"blockType\":\"block_normal_text\",\"text\":\"hi\"}]");
        note.setTextSize(22);
        note.setTextColor(Color.RED);
        note.setBgKey("TWO");
        // The note is inserted directly and read back, so the editor gets the stored row rather
        // than the unsaved object.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getNoteEntityDao().insert(note);
        note = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getNoteEntityDao().queryAll().get(0);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NoteEditActivity.startNoteEditActivity(caller, note);
        open(shadowOf(caller).getNextStartedActivity());
        assertEquals(Color.RED, text().getCurrentTextColor());
        // The size 22 is applied in sp, so the pixel size is 22 times the scaled density.
        assertEquals(22f * editor.getResources().getDisplayMetrics().scaledDensity, text().getTextSize(), 0.01f);
        assertEquals(R.mipmap.bg_02, shadowOf(editor.findViewById(R.id.scrollView).getBackground()).getCreatedFromResId());

        // Saving without changes writes back the same size, colour and background key.
        NoteEntity saved = save();
        assertEquals(22, saved.getTextSize());
        assertEquals(Color.RED, saved.getTextColor());
        assertEquals("TWO", saved.getBgKey());
    }
}
