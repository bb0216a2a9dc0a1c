/*
 * Drives the anniversary screens end to end under Robolectric: rows go straight into the database
 * through the DAO, MainActivity is opened on its third tab, and the tests check what the list,
 * detail and edit screens show and what the edit screen writes back. Expected day counts are
 * rebuilt by the private next helper from today's date, so the assertions hold on any run day. The
 * database is wiped before and after every test. Each test must call openList before it reads main
 * or three, because openList is what sets them.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.DoubleUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.prilania.newlove2034.dao.AnniversaryDao;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.entitys.AnniversaryEntity;
import com.prilania.newlove2034.ui.adapter.AnniversaryAdapter;
import com.prilania.newlove2034.ui.adapter.AnniversaryBgAdapter;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.prilania.newlove2034.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.newlove2034.ui.mime.main.three.AnniversaryDetailActivity;
import com.prilania.newlove2034.ui.mime.main.three.AnniversaryEditActivity;
import com.prilania.newlove2034.ui.mime.select.MediaListActivity;
import com.xiaomeng.nowmee.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AnniversaryTest {
    /**
     * Fixed when the test instance is created, so every expected date within one test is computed
     * from the same day.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * Both main and three stay null until openList runs. A second openList call replaces them, so
     * later steps always act on the most recently opened screen.
     */
    private MainActivity main;
    private ThreeMainFragment three;

    @Before
    @After
    public void resetDatabase() throws Exception {
        TestSupport.resetDatabase();
    }

    private AnniversaryDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getAnniversaryDao();
    }

    /**
     * The date is taken as any object and stored through toString, so a LocalDate becomes the same
     * ISO text the assertions build with LocalDate.toString. The creation time is a fixed value so
     * the edit test can prove an update keeps it.
     */
    private void add(String title, Object date, String bg) {
        AnniversaryEntity e = new AnniversaryEntity();
        e.setTitle(title);
        e.setTargetDate(date.toString());
        e.setBackgroundPath(bg);
        e.setCreatedAt("2020-01-01 00:00:00");
        dao().insert(e);
    }

    /** Starts MainActivity, taps the third tab and waits until the anniversary list shows n rows. */
    private RecyclerView openList(int n) throws Exception {
        // A new activity is built on every call. In the swipe test, the second call is what makes
        // the freshly inserted row appear.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        // Index 2 of mFragmentList is the fragment behind rb_three, the tab clicked just above.
        three = (ThreeMainFragment) main.mFragmentList.get(2);
        // The list sits in a child fragment tagged "f0", the tag ViewPager2's FragmentStateAdapter
        // gives to page 0. Neither the fragment nor its view exists until the main looper has run,
        // hence the wait.
        TestSupport.waitFor(() -> three.getView() != null && three.getChildFragmentManager().findFragmentByTag("f0") != null
                && three.getChildFragmentManager().findFragmentByTag("f0").getView() != null);
        View page = three.getChildFragmentManager().findFragmentByTag("f0").getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        // When n is 0, a child count of 0 is already true before loading ends. The wait therefore
        // also requires the empty-state view to be shown, which only happens once the load has
        // finished.
        TestSupport.waitFor(() -> rv.getChildCount() == n && (n > 0 || page.findViewById(R.id.tv_empty).isShown()));
        return rv;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next yearly date as the app's rule has it: 29 February falls on 1 March in other years. */
    private LocalDate next(LocalDate date) {
        // A date that is today or later is its own next date, so future targets count down
        // directly rather than to a yearly repeat.
        if (!date.isBefore(today)) {
            return date;
        }
        // The loop ends within two passes: if this year's candidate has already passed, next
        // year's candidate is necessarily later than today.
        for (int y = today.getYear(); ; y++) {
            // withYear alone would turn 29 February into 28 February in a non-leap year, so that
            // case is built as 1 March instead. For example, a 29 February target checked in a
            // non-leap year expects 1 March of that year.
            LocalDate d = date.getMonthValue() == 2 && date.getDayOfMonth() == 29 && !LocalDate.of(y, 1, 1).isLeapYear()
                    ? LocalDate.of(y, 3, 1) : date.withYear(y);
            if (!d.isBefore(today)) {
                return d;
            }
        }
    }

    private static void grantMediaPermissions() {
        // Granted on the application before the edit tests tap the background picker's album or
        // camera option.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
    }

    @Test
    public void listSortsByNextDateAndOpensDetail() throws Exception {
        // Being in the past, this date maps through next to 29 February of the coming leap year or
        // to 1 March of another year, whichever comes first from today.
        LocalDate leap = LocalDate.of(2024, 2, 29);
        // The three rows' next dates are: today plus 10 for 相识, today itself for 今天 (0 days), and
        // the leap day's next occurrence, which can fall on either side of day 10.
        add("相识", today.plusDays(10).minusYears(3), "bg_jnr_01");
        add("今天", today.minusYears(2), "bg_jnr_02");
        add("闰日", leap, "bg_jnr_03");
        RecyclerView rv = openList(3);

        long leapDays = ChronoUnit.DAYS.between(today, next(leap));
        View top = rv.getChildAt(0);
        assertEquals("距离今天", text(top, R.id.tv_title));
        assertEquals("0", text(top, R.id.tv_days));
        // The list row's target line shows the stored date, here two years back, not the upcoming
        // occurrence.
        assertEquals("目标日: " + today.minusYears(2), text(top, R.id.tv_target_date));
        // The list is sorted by next date, so the leap row is at index 1 when it is under 10 days
        // away and at index 2 otherwise; 相识 takes the other slot, 3 - leapRow. For example,
        // leapDays 120 gives leapRow 2, so 相识 is row 1.
        int leapRow = leapDays < 10 ? 1 : 2;
        assertEquals("相识", text(rv.getChildAt(3 - leapRow), R.id.tv_title));
        assertEquals(String.valueOf(leapDays), text(rv.getChildAt(leapRow), R.id.tv_days));

        // Robolectric records the started intent instead of launching it, so the detail activity
        // is built by hand from that intent.
        rv.getChildAt(leapRow).findViewById(R.id.card_view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AnniversaryDetailActivity.class.getName(), intent.getComponent().getClassName());
        AnniversaryDetailActivity detail = Robolectric.buildActivity(AnniversaryDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("闰日", text(root, R.id.tv_title));
        assertEquals(String.valueOf(leapDays), text(root, R.id.tv_days));
        // Unlike the list row, the detail screen's target line shows the computed next occurrence
        // rather than the stored leap date.
        assertEquals("目标日: " + next(leap), text(root, R.id.tv_target_date));
        ImageView bg = root.findViewById(R.id.iv_bg);
        // The background drawable arrives only after the looper runs, so the test waits for it
        // before leaving the screen.
        TestSupport.waitFor(() -> bg.getDrawable() != null);
        root.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void daysToNextYearlyDateAtTheEdges() {
        // A date from a past year whose month and day are today's counts as 0, the same as today.
        assertEquals(0, AnniversaryAdapter.calculateDays(today.toString()));
        assertEquals(0, AnniversaryAdapter.calculateDays(today.minusYears(5).toString()));
        // One day short of a year ago, this date has already passed this year, so its next
        // occurrence is 364 or 365 days away. The expected value comes from next rather than a
        // constant, so leap years are accounted for.
        LocalDate yesterday = today.minusDays(1).minusYears(1);
        assertEquals(ChronoUnit.DAYS.between(today, next(yesterday)), AnniversaryAdapter.calculateDays(yesterday.toString()));
        // Future dates are counted straight, not folded into one year, so 400 days ahead stays
        // 400.
        assertEquals(400, AnniversaryAdapter.calculateDays(today.plusDays(400).toString()));
        // Leap days from 2000 to 2028 cover past leap days, which follow the 1 March rule in
        // non-leap years, and possibly a future one, which is counted directly.
        for (int year = 2000; year <= 2028; year += 4) {
            LocalDate leap = LocalDate.of(year, 2, 29);
            assertEquals(ChronoUnit.DAYS.between(today, next(leap)), AnniversaryAdapter.calculateDays(leap.toString()));
        }
        // Empty or unparseable text yields 0 rather than an exception.
        assertEquals(0, AnniversaryAdapter.calculateDays(""));
        assertEquals(0, AnniversaryAdapter.calculateDays("下周"));
    }

    @Test
    public void daysStayWholeAfterASpringForward() throws Exception {
        // The app reads the JVM default zone, so the test switches it and restores the saved zone
        // in finally, keeping other tests unaffected.
        TimeZone before = TimeZone.getDefault();
        ZoneId zone = ZoneId.of("America/New_York");
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        try {
            // Steps through the zone's transitions until it reaches a gap, a spring-forward where
            // an hour is skipped. Fall-back overlaps are passed over.
            ZoneOffsetTransition change = zone.getRules().nextTransition(Instant.now());
            while (!change.isGap()) {
                change = zone.getRules().nextTransition(change.getInstant());
            }
            // Aiming at the day after the gap makes the count span a 23-hour day. The expected
            // value is a whole-day difference between local dates in that zone, so both the list
            // row and the detail screen must show whole days.
            LocalDate target = change.getDateTimeAfter().toLocalDate().plusDays(1);
            String days = String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(zone), target));
            add("春天", target, "bg_jnr_01");
            View row = openList(1).getChildAt(0);
            assertEquals(days, text(row, R.id.tv_days));
            row.findViewById(R.id.card_view).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            AnniversaryDetailActivity detail = Robolectric.buildActivity(AnniversaryDetailActivity.class, intent).setup().get();
            assertEquals(days, text(detail.getWindow().getDecorView(), R.id.tv_days));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void swipeRevealsDeleteWhichAsksFirst() throws Exception {
        RecyclerView rv = openList(0);
        // With no rows at all, the list view itself is hidden, not just empty.
        assertEquals(View.GONE, rv.getVisibility());
        add("分手", today.plusDays(3), "bg_jnr_01");
        rv = openList(1);
        SwipeMenuLayout row = (SwipeMenuLayout) rv.getChildAt(0);
        // A synthetic leftward drag across the row's middle, from x 250 to x 20 in 50 ms steps,
        // which opens the swipe menu.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 20, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 20, y, 0));
        // One second of looper time lets the menu finish scrolling open before its offset is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View del = row.findViewById(R.id.tv_del);
        // The open row scrolls by twice tv_del's width. The next check rules out both values being
        // 0.
        assertEquals(del.getWidth() * 2, row.getScrollX());
        assertTrue(row.getScrollX() > 0);

        // Tapping delete first scrolls the row shut and then shows the confirmation dialog.
        del.performClick();
        assertEquals(0, row.getScrollX());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除吗？", text(confirm.findViewById(android.R.id.content), R.id.tv_content));
        confirm.findViewById(R.id.tv_cancel).performClick();
        // Cancel leaves the row in the database.
        assertEquals(1, dao().queryAllAsc().size());

        del.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The page is fetched again from three's child fragment manager. The test then waits for
        // the empty view, which shows that the list reloaded after the delete.
        View page = three.getChildFragmentManager().findFragmentByTag("f0").getView();
        TestSupport.waitFor(() -> page.findViewById(R.id.tv_empty).isShown());
        assertEquals(0, dao().queryAllAsc().size());
        assertEquals("删除成功", TestSupport.toast());
    }

    @Test
    public void editFromRowTakesAPictureAndUpdatesTheSameAnniversary() throws Exception {
        // The preselected bg_jnr_03 shows as slot 3. Slot k of the background list maps to
        // bg_jnr_0k for k of 1 and up, while slot 0 holds a custom picture.
        add("旧名", today.plusDays(1), "bg_jnr_03");
        RecyclerView rv = openList(1);
        rv.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AnniversaryEditActivity edit = Robolectric.buildActivity(AnniversaryEditActivity.class, intent).setup().get();
        View root = edit.getWindow().getDecorView();
        assertEquals("旧名", text(root, R.id.et_title));
        assertEquals(today.plusDays(1).toString(), text(root, R.id.tv_target_date));

        ((TextView) root.findViewById(R.id.et_title)).setText("新名");
        RecyclerView bgs = root.findViewById(R.id.rv_bg);
        assertEquals(View.VISIBLE, bgs.getChildAt(3).findViewById(R.id.v_selected).getVisibility());
        grantMediaPermissions();
        // Registers a fake camera activity for ACTION_IMAGE_CAPTURE, so that resolving the capture
        // intent finds a handler.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Shot";
        shadowOf(edit.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // DoubleUtils keeps a static lastClickTime for ignoring quick repeat clicks. Moving it far
        // back lets the tile click through; it is set back to 0 after the dialog's click has been
        // handled.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        bgs.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // Idling runs the camera option's work, which starts the capture intent checked below.
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        Intent shot = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // Writes a 4x4 JPEG to the EXTRA_OUTPUT Uri the app put in the capture intent, as a camera
        // would, and then returns RESULT_OK.
        try (OutputStream out = edit.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(edit).receiveResult(shot, Activity.RESULT_OK, new Intent());
        AnniversaryBgAdapter adapter = (AnniversaryBgAdapter) bgs.getAdapter();
        // Handling the result stores the photo's path in the adapter and selects slot 0.
        TestSupport.waitFor(() -> adapter.getCustomImagePath() != null && adapter.getSelectedPosition() == 0);
        assertTrue(adapter.getCustomImagePath().endsWith(".jpg"));
        // Choosing slot 2 afterwards replaces the photo, so bg_jnr_02 is what gets saved.
        bgs.getChildAt(2).performClick();
        root.findViewById(R.id.btn_save).performClick();
        TestSupport.waitFor(edit::isFinishing);

        // A single row proves the edit updated the existing anniversary instead of inserting a new
        // one. The unchanged creation time shows the update kept that field.
        List<AnniversaryEntity> all = dao().queryAllAsc();
        assertEquals(1, all.size());
        assertEquals("新名", all.get(0).getTitle());
        assertEquals("bg_jnr_02", all.get(0).getBackgroundPath());
        assertEquals("2020-01-01 00:00:00", all.get(0).getCreatedAt());
    }

    @Test
    public void addChecksTitleThenDateAndSavesAPickedPicture() throws Exception {
        openList(0);
        main.findViewById(R.id.iv_add).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The add path starts the editor with no "data" extra.
        assertNull(intent.getSerializableExtra("data"));
        AnniversaryEditActivity edit = Robolectric.buildActivity(AnniversaryEditActivity.class, intent).setup().get();
        View root = edit.getWindow().getDecorView();
        View save = root.findViewById(R.id.btn_save);
        // Validation checks the title before the date. The padded title passes and is saved
        // trimmed, as checked at the end.
        save.performClick();
        assertEquals("请输入事件名称", TestSupport.toast());
        ((TextView) root.findViewById(R.id.et_title)).setText("  旅行  ");
        save.performClick();
        assertEquals("请选择目标日", TestSupport.toast());

        root.findViewById(R.id.cl_target_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker under timepicker is the year column. setValueInternal is called
        // reflectively with notify true because the public setValue does not fire the change
        // listener the dialog relies on.
        NumberPicker year = (NumberPicker) ((ViewGroup) picker.findViewById(R.id.timepicker)).getChildAt(0);
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, year.getValue() - 1), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        picker.findViewById(R.id.tv_confirm).performClick();
        // One year back from the picker's starting value gives today minus a year, so the picker
        // opens on today.
        assertEquals(today.minusYears(1).toString(), text(root, R.id.tv_target_date));

        grantMediaPermissions();
        RecyclerView bgs = root.findViewById(R.id.rv_bg);
        // Slot 0 opens a chooser. Its album option starts MediaListActivity, whose result carries
        // the chosen files under "pathList".
        bgs.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaListActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add("/sdcard/DCIM/trip.jpg");
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("pathList", paths));
        shadowOf(Looper.getMainLooper()).idle();
        // The picked path goes into slot 0, which becomes selected, and is saved exactly as given.
        assertEquals(View.VISIBLE, bgs.getChildAt(0).findViewById(R.id.v_selected).getVisibility());

        save.performClick();
        TestSupport.waitFor(edit::isFinishing);
        AnniversaryEntity saved = dao().queryAllAsc().get(0);
        assertEquals("旅行", saved.getTitle());
        assertEquals(today.minusYears(1).toString(), saved.getTargetDate());
        assertEquals("/sdcard/DCIM/trip.jpg", saved.getBackgroundPath());
        assertNotNull(saved.getCreatedAt());
    }
}
