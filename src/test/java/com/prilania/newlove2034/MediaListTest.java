/*
 * Runs the media picker end to end against a fake media provider. setUp fills the shared ROWS list
 * with three JPEG files and one MP4 in the cache directory. It registers FakeMediaStore under the
 * "media" authority, so picker queries are answered from ROWS, then grants media read permissions
 * and starts a note editor. The tests open the picker from the editor's album dialog or through
 * MediaListActivity.startForResult, click grid and strip cells through cell and click, and read
 * the "pathList" extra the picker returns. The third test drives the crop engine from PictureUtils
 * on a missing file and waits for a result on a host fragment.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.engine.CropFileEngine;
import com.prilania.newlove2034.ui.mime.note.NoteEditActivity;
import com.prilania.newlove2034.ui.mime.select.MediaListActivity;
import com.prilania.newlove2034.utils.PictureUtils;
import com.prilania.newlove2034.widget.richEdit.RichEditView;
import com.xiaomeng.nowmee.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaListTest {
    /** The device's media: id, file, mime type, duration. */
    static final List<Object[]> ROWS = new ArrayList<>();

    /** MediaStore as PictureSelector reads it: the files table by media type, one item by id. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // With no projection from the caller, these four columns are returned, so the loop
            // below always has column names to fill.
            if (projection == null) {
                projection = new String[]{"_id", "_data", "mime_type", "_size"};
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            // The last path segment picks the mode: "file" lists the whole table filtered by media
            // type, and any other segment is taken as a single item id.
            String last = uri.getLastPathSegment();
            for (Object[] row : ROWS) {
                String mime = (String) row[2];
                // In list mode, an args[0] of "3" keeps rows whose mime starts with "video", and
                // any other value keeps "image" rows. In item mode, only the row whose id text
                // equals the segment passes. For example, a uri ending in "4" returns just the MP4
                // added in setUp.
                if ("file".equals(last) ? !mime.startsWith("3".equals(args[0]) ? "video" : "image") : !last.equals(row[0].toString())) {
                    continue;
                }
                File file = (File) row[1];
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // date_added is given the id, so it grows with the order rows were added.
                        case "_id": case "date_added": values[i] = row[0]; break;
                        case "_data": values[i] = file.getPath(); break;
                        case "mime_type": values[i] = mime; break;
                        case "duration": values[i] = row[3]; break;
                        // The size is read from the file when queried; every file written by add
                        // is 4096 bytes.
                        case "_size": values[i] = file.length(); break;
                        case "_display_name": case "bucket_display_name": values[i] = file.getName(); break;
                        // Any other requested column gets 0, so every row has a value for each
                        // column the reader names.
                        default: values[i] = 0;
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The selector's fragment that started a crop: it hears the crop's result. */
    public static class CropHost extends Fragment {
        /**
         * Null until onActivityResult runs; the crop test polls for it to become non-null.
         */
        Integer resultCode;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.resultCode = resultCode;
        }
    }

    private NoteEditActivity editor;

    /**
     * The file name is the id plus the mime text after its six-character prefix ("image/" or
     * "video/"), so "video/mp4" at id 4 gives "4.mp4". The file holds 4096 zero bytes, so it has a
     * size but no real picture data.
     */
    private static void add(String mime, long duration) throws Exception {
        int id = ROWS.size() + 1;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), id + "." + mime.substring(6));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        ROWS.add(new Object[]{id, file, mime, duration});
    }

    @Before
    public void setUp() throws Exception {
        // The provider reads ROWS on each query, so filling ROWS after registering still takes
        // effect.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        ROWS.clear();
        // Ids 1 to 3 are images; the video added next gets id 4 and a duration of 65000 ms.
        for (int id = 1; id <= 3; id++) {
            add("image/jpeg", 0);
        }
        add("video/mp4", 65_000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // The editor is the caller that later receives the picker's result in the first test.
        editor = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * The grid fills after setup returns, so this waits until it has at least one item before
     * handing the activity back.
     */
    private static MediaListActivity open(Intent intent) throws Exception {
        MediaListActivity activity = Robolectric.buildActivity(MediaListActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static <T extends android.view.View> T cell(Activity activity, int list, int position, int view) {
        RecyclerView recycler = activity.findViewById(list);
        // Measuring and laying out in a 1080 by 1920 frame makes the RecyclerView create holders;
        // without it findViewHolderForAdapterPosition returns null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    private static void click(Activity activity, int list, int position, int view) {
        cell(activity, list, position, view).performClick();
        // Runs posted main-thread work so the counter and strip reflect the click before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes a zero-based ROWS index: path(2) is the third image (id 3) and path(3) is the first
     * video (id 4).
     */
    private static String path(int row) {
        return ((File) ROWS.get(row)[1]).getPath();
    }

    @Test
    public void pictureFromTheGridReachesTheNote() throws Exception {
        // The add-image button opens a dialog whose tv_album entry starts the picker for a result.
        editor.findViewById(R.id.iv_add_image_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        MediaListActivity media = open(pick.intent);
        RecyclerView strip = media.findViewById(R.id.recycler);
        // Only the three images appear; the provider's media-type filter drops the video row.
        assertEquals(3, ((RecyclerView) media.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("最多选择1张照片", text(media, R.id.textView4));
        float density = media.getResources().getDisplayMetrics().density;
        // The bar is expected to be 48dp tall, converted with the display density and rounded to
        // whole pixels.
        assertEquals(Math.round(48 * density), media.findViewById(R.id.include).getHeight());

        // Pressing next with nothing selected shows a toast instead of returning.
        media.findViewById(R.id.tv_next).performClick();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());

        click(media, R.id.recycler_view, 0, R.id.iv_select);
        assertEquals("(1/1)", text(media, R.id.tv_size));
        // A second pick over the limit of one is refused with a toast, and the strip still holds a
        // single item.
        click(media, R.id.recycler_view, 1, R.id.iv_select);
        assertEquals("最多选择1个", TestSupport.toast());
        assertEquals(1, strip.getAdapter().getItemCount());
        // Clicking the selected cell again deselects it, emptying both the counter and the strip.
        click(media, R.id.recycler_view, 0, R.id.iv_select);
        assertEquals("(0/1)", text(media, R.id.tv_size));
        assertEquals(0, strip.getAdapter().getItemCount());

        click(media, R.id.recycler_view, 1, R.id.iv_select);
        // Removing the item from the strip's delete button also resets the counter to zero.
        click(media, R.id.recycler, 0, R.id.iv_delete);
        assertEquals("(0/1)", text(media, R.id.tv_size));
        assertEquals(0, strip.getAdapter().getItemCount());
        // The returned list below expects grid position 2 to be ROWS index 2.
        click(media, R.id.recycler_view, 2, R.id.iv_select);
        assertEquals("(1/1)", text(media, R.id.tv_size));

        media.findViewById(R.id.tv_title_right).performClick();
        assertTrue(media.isFinishing());
        ShadowActivity result = shadowOf(media);
        assertEquals(Collections.singletonList(path(2)), result.getResultIntent().getStringArrayListExtra("pathList"));
        // Hands the picker's result to the editor as the answer to the original pick intent, so
        // the editor adds the chosen path to its rich content.
        shadowOf(editor).receiveResult(pick.intent, result.getResultCode(), result.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RichEditView) editor.findViewById(R.id.rich_edit_view)).getContentJson().contains(path(2)));
    }

    @Test
    public void videosShowTheirDurationAndComeBackInSelectionOrder() throws Exception {
        // Adds a second video, id 5, whose 3725000 ms is one hour, two minutes and five seconds.
        add("video/mp4", 3_725_000);
        // The registered launcher ignores its result; the picker is asked for videos with a
        // maximum of three.
        MediaListActivity.startForResult(editor, editor.getActivityResultRegistry().register("m",
                new ActivityResultContracts.StartActivityForResult(), r -> { }), MediaListActivity.VIDEO, 3);
        MediaListActivity media = open(shadowOf(editor).getNextStartedActivityForResult().intent);
        assertEquals(2, ((RecyclerView) media.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("最多选择3张视频", text(media, R.id.textView4));
        assertEquals("(0/3)", text(media, R.id.tv_size));
        // Grid position 0 is the 65000 ms video, shown as "01:05"; position 1 is the 3725000 ms
        // one, shown as "1:02:05".
        assertEquals("01:05", ((TextView) cell(media, R.id.recycler_view, 0, R.id.tv_duration)).getText().toString());
        assertEquals("1:02:05", ((TextView) cell(media, R.id.recycler_view, 1, R.id.tv_duration)).getText().toString());

        // Selecting position 1 before position 0 makes the result list path(4) before path(3):
        // selection order, not grid order.
        click(media, R.id.recycler_view, 1, R.id.iv_select);
        click(media, R.id.recycler_view, 0, R.id.iv_select);
        assertEquals("(2/3)", text(media, R.id.tv_size));
        media.findViewById(R.id.tv_next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(media).getResultCode());
        assertEquals(Arrays.asList(path(4), path(3)), shadowOf(media).getResultIntent().getStringArrayListExtra("pathList"));
    }

    @Test
    public void cropOfAnUnreadableImageEndsCancelled() throws Exception {
        PictureUtils utils = new PictureUtils(editor);
        // cb_crop is turned on before the crop engine is fetched; getCropFileEngine is not public,
        // so it is called by reflection.
        utils.cb_crop = true;
        CropFileEngine crop = ReflectionHelpers.callInstanceMethod(utils, "getCropFileEngine");
        CropHost host = new CropHost();
        // The host fragment is attached first so the crop can be started from it and its
        // onActivityResult can be called.
        editor.getSupportFragmentManager().beginTransaction().add(host, "crop").commitNow();
        File cache = editor.getCacheDir();
        // gone.jpg is never created, so the crop has nothing to read; 69 is the request code
        // passed through.
        crop.onStartCrop(host, Uri.fromFile(new File(cache, "gone.jpg")), Uri.fromFile(new File(cache, "out.jpg")), null, 69);
        TestSupport.waitFor(() -> host.resultCode != null);
        assertEquals(Activity.RESULT_CANCELED, (int) host.resultCode);
    }
}
