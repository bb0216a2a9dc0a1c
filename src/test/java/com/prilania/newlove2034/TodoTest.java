package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.dao.TodoDao;
import com.prilania.newlove2034.entitys.CategoryType;
import com.prilania.newlove2034.entitys.SubTodoEntity;
import com.prilania.newlove2034.entitys.TodoEntity;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.prilania.newlove2034.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.newlove2034.ui.mime.todo.TodoCreateActivity;
import com.prilania.newlove2034.ui.mime.todo.TodoDetailActivity;
import com.prilania.newlove2034.ui.mime.todo.TodoFilterListActivity;
import com.xiaomeng.nowmee.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TodoTest {
    /**
     * ISO yyyy-MM-dd for today, the same form the date picker writes and the app compares against.
     */
    private final String today = LocalDate.now().toString();
    private MainActivity main;

    /**
     * Runs before and after each test, so leftover rows from any other test class cannot leak in
     * either direction.
     */
    @Before
    @After
    public void resetDatabase() throws Exception {
        TestSupport.resetDatabase();
    }

    private TodoDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getTodoDao();
    }

    private long add(String title, String date, int status) {
        TodoEntity e = new TodoEntity();
        e.setTitle(title);
        e.setDate(date);
        e.setStatus(status);
        e.setPriority(2);
        e.setCategoryKey("TODO_CATEGORY_5");
        dao().insertTodo(e);
        // The new id is read back as the last row of its status group, which assumes that query
        // returns newest rows last.
        List<TodoEntity> all = dao().queryTodosByStatus(status);
        return all.get(all.size() - 1).getId();
    }

    private void addSub(long todoId, String content, boolean done) {
        SubTodoEntity s = new SubTodoEntity();
        s.setTodoId(todoId);
        s.setContent(content);
        s.setDate(today);
        s.setCompleted(done);
        dao().insertSubTodo(s);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** MainActivity, third tab, then the to-do tab; waits until the to-do page shows n rows. */
    private ThreeMainFragment openTodos(int n) throws Exception {
        // Kept in a field because next() needs the activity that started the screen to read its
        // Intent.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        // Index 2 matches the third radio button just clicked.
        ThreeMainFragment three = (ThreeMainFragment) main.mFragmentList.get(2);
        TestSupport.waitFor(() -> three.getView() != null);
        three.getView().findViewById(R.id.tv_tab_todo).performClick();
        // The wait needs all three conditions: the page exists, the banner has text, and exactly n
        // rows are laid out. The banner alone can fill in before the list does.
        TestSupport.waitFor(() -> page(three) != null && page(three).findViewById(R.id.tv_banner_text) != null
                && text(page(three), R.id.tv_banner_text).length() > 0
                && ((RecyclerView) page(three).findViewById(R.id.recycler_view)).getChildCount() == n);
        return three;
    }

    private static View page(ThreeMainFragment three) {
        // The pager creates its pages with tags "f" plus the position, so "f1" is the to-do page
        // and "f0" the anniversary page.
        androidx.fragment.app.Fragment f = three.getChildFragmentManager().findFragmentByTag("f1");
        return f == null ? null : f.getView();
    }

    /**
     * Asserts the target class before building it, so a tap that opened the wrong screen fails
     * with a clear message.
     */
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Opens the date dialog from the given row and confirms it without scrolling, which keeps
     * today's date.
     */
    private void pickToday(View root, int row) {
        root.findViewById(row).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void todoTabCountsActiveAndTodayAndOpensDetail() throws Exception {
        // Seeds four rows that split the counts: 买花 is active today, 订餐 is completed today, 看展 is
        // active tomorrow and 旅行 is frozen today.
        add("买花", today, 0);
        add("订餐", today, 1);
        add("看展", LocalDate.now().plusDays(1).toString(), 0);
        add("旅行", today, 2);
        // Three rows show: the frozen one is left out of the list.
        ThreeMainFragment three = openTodos(3);
        View top = three.getView();
        // The banner counts only active to-dos dated today, so only 买花 counts here (1).
        assertEquals("今天您计划有1个待办需要完成", text(page(three), R.id.tv_banner_text));
        // The tab label counts every non-frozen to-do, here 3, and updates after the page loads,
        // hence the wait.
        TestSupport.waitFor(() -> text(top, R.id.tv_tab_todo).equals("待办 (3)"));
        assertEquals(View.VISIBLE, top.findViewById(R.id.iv_calendar).getVisibility());

        RecyclerView rv = page(three).findViewById(R.id.recycler_view);
        // Rows keep insertion order, so index 1 is the completed 订餐 and index 2 is tomorrow's 看展.
        View done = rv.getChildAt(1);
        assertEquals("订餐", text(done, R.id.tv_title));
        // The row icon uses the selected drawable of its category, checked through the resource id
        // the drawable was made from.
        assertEquals(CategoryType.TODO_CATEGORY_5.getIconSelectedResId(),
                shadowOf(((ImageView) done.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        rv.getChildAt(2).performClick();
        TodoDetailActivity detail = next(main, TodoDetailActivity.class);
        TestSupport.waitFor(() -> text(root(detail), R.id.tv_title).equals("看展"));

        // Switching to the anniversary tab hides the calendar icon, which only the to-do tab
        // shows.
        top.findViewById(R.id.tv_tab_anniversary).performClick();
        View annivPage = three.getChildFragmentManager().findFragmentByTag("f0").getView();
        TestSupport.waitFor(() -> annivPage.findViewById(R.id.tv_empty).isShown());
        assertEquals(View.GONE, top.findViewById(R.id.iv_calendar).getVisibility());
    }

    @Test
    public void emptyTodoTabAndFilterIcons() throws Exception {
        ThreeMainFragment three = openTodos(0);
        assertEquals("今天您计划有0个待办需要完成", text(page(three), R.id.tv_banner_text));
        assertTrue(page(three).findViewById(R.id.ll_empty).isShown());
        assertEquals("待办", text(three.getView(), R.id.tv_tab_todo));

        // Rows added after the page opened; the filter screens load them fresh from the database.
        add("买花", today, 0);
        add("旅行", today, 2);
        // The calendar icon opens the frozen list, so only the status-2 row 旅行 appears.
        three.getView().findViewById(R.id.iv_calendar).performClick();
        TodoFilterListActivity frozen = next(main, TodoFilterListActivity.class);
        RecyclerView rv = root(frozen).findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> rv.getChildCount() == 1);
        assertEquals("已冻结", text(root(frozen), R.id.tv_title));
        assertEquals("已冻结", three.getView().findViewById(R.id.iv_calendar).getContentDescription());
        assertEquals("旅行", text(rv.getChildAt(0), R.id.tv_title));

        // The inbox icon opens today's active list, which holds only 买花.
        three.getView().findViewById(R.id.iv_inbox).performClick();
        TodoFilterListActivity open = next(main, TodoFilterListActivity.class);
        RecyclerView rv2 = root(open).findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> rv2.getChildCount() == 1);
        assertEquals("今日待办", text(root(open), R.id.tv_title));
        assertEquals("今日待办", three.getView().findViewById(R.id.iv_inbox).getContentDescription());
        assertEquals("买花", text(rv2.getChildAt(0), R.id.tv_title));
        rv2.getChildAt(0).performClick();
        TodoDetailActivity detail = next(open, TodoDetailActivity.class);
        TestSupport.waitFor(() -> text(root(detail), R.id.tv_title).equals("买花"));

        // Removes the only frozen row, so the next frozen list (filterType 1) must show its empty
        // view.
        dao().deleteTodoById(dao().queryTodosByStatus(2).get(0).getId());
        TodoFilterListActivity none = Robolectric.buildActivity(TodoFilterListActivity.class,
                new Intent().putExtra("filterType", 1)).setup().get();
        TestSupport.waitFor(() -> root(none).findViewById(R.id.ll_empty).isShown());
    }

    @Test
    public void createChecksTitleThenDateAndSaves() throws Exception {
        ThreeMainFragment three = openTodos(0);
        three.getView().findViewById(R.id.iv_add).performClick();
        TodoCreateActivity create = next(main, TodoCreateActivity.class);
        View root = root(create);
        assertEquals("新建", text(root, R.id.tv_title));
        // Validation runs in a fixed order: an empty title is reported first, and the missing date
        // only once a title exists.
        root.findViewById(R.id.btn_save).performClick();
        assertEquals("准备做什么？", ShadowToast.getTextOfLatestToast());
        ((TextView) root.findViewById(R.id.et_title)).setText("写信");
        root.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        pickToday(root, R.id.ll_date);
        assertEquals(today, text(root, R.id.tv_date));
        RecyclerView icons = root.findViewById(R.id.recycler_icons);
        icons.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CategoryType.TODO_CATEGORY_3.getIconSelectedResId(),
                shadowOf(((ImageView) icons.getChildAt(2).findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        root.findViewById(R.id.iv_priority_4).performClick();
        root.findViewById(R.id.btn_save).performClick();
        // Saving finishes the activity after the background insert, so isFinishing marks the save
        // as done.
        TestSupport.waitFor(create::isFinishing);

        // The only active row after a save with default status 0.
        TodoEntity saved = dao().queryAllActive().get(0);
        assertEquals("写信", saved.getTitle());
        assertEquals(today, saved.getDate());
        assertEquals("TODO_CATEGORY_3", saved.getCategoryKey());
        assertEquals(4, saved.getPriority());
        assertEquals(0, saved.getStatus());
    }

    @Test
    public void detailEditsAndAddsASubTodo() throws Exception {
        // A date in the future keeps this row off every today-based count.
        long id = add("买花", "2030-01-01", 0);
        TodoDetailActivity detail = Robolectric.buildActivity(TodoDetailActivity.class,
                new Intent().putExtra("todoId", id)).setup().get();
        TestSupport.waitFor(() -> text(root(detail), R.id.tv_title).equals("买花"));
        assertTrue(root(detail).findViewById(R.id.ll_empty_sub).isShown());

        root(detail).findViewById(R.id.iv_edit).performClick();
        TodoCreateActivity edit = next(detail, TodoCreateActivity.class);
        TestSupport.waitFor(() -> text(root(edit), R.id.et_title).equals("买花"));
        // The create screen doubles as the editor, with a different title, and comes pre-filled
        // from the stored row.
        assertEquals("编辑待办", text(root(edit), R.id.tv_title));
        assertEquals("2030-01-01", text(root(edit), R.id.tv_date));
        ((TextView) root(edit).findViewById(R.id.et_title)).setText("买玫瑰");
        root(edit).findViewById(R.id.btn_save).performClick();
        TestSupport.waitFor(edit::isFinishing);
        List<TodoEntity> all = dao().queryAllActive();
        assertEquals(1, all.size());
        assertEquals("买玫瑰", all.get(0).getTitle());
        // Category and priority were not touched on the edit screen, so the seeded values must
        // remain.
        assertEquals("TODO_CATEGORY_5", all.get(0).getCategoryKey());
        assertEquals(2, all.get(0).getPriority());

        root(detail).findViewById(R.id.btn_add_sub).performClick();
        TodoCreateActivity sub = next(detail, TodoCreateActivity.class);
        assertEquals("新建子待办", text(root(sub), R.id.tv_title));
        ((TextView) root(sub).findViewById(R.id.et_title)).setText("选颜色");
        pickToday(root(sub), R.id.ll_date);
        root(sub).findViewById(R.id.btn_save).performClick();
        TestSupport.waitFor(sub::isFinishing);
        SubTodoEntity saved = dao().querySubTodosByTodoId(id).get(0);
        assertEquals("选颜色", saved.getContent());
        assertFalse(saved.isCompleted());
        assertEquals(1, dao().queryAllActive().size());
    }

    @Test
    public void detailSplitsTogglesAndDeletesSubTodos() throws Exception {
        long id = add("搬家", today, 0);
        addSub(id, "打包", false);
        addSub(id, "租车", true);
        addSub(id, "退租", false);
        TodoDetailActivity detail = Robolectric.buildActivity(TodoDetailActivity.class,
                new Intent().putExtra("todoId", id)).setup().get();
        View root = root(detail);
        RecyclerView pending = root.findViewById(R.id.recycler_todo);
        RecyclerView done = root.findViewById(R.id.recycler_done);
        // Pending and done are separate recyclers, both filled asynchronously.
        TestSupport.waitFor(() -> pending.getChildCount() == 2 && done.getChildCount() == 1);
        assertEquals("待开始 (2)", text(root, R.id.tv_todo_count));
        assertEquals("已完成 (1)", text(root, R.id.tv_done_count));
        // A done row's toggle is labelled with the opposite state.
        assertEquals("未完成", text(done.getChildAt(0), R.id.tv_toggle_status));

        // Toggling the first pending row marks it done: pending goes from 2 to 1 and done from 1
        // to 2.
        pending.getChildAt(0).findViewById(R.id.tv_toggle_status).performClick();
        TestSupport.waitFor(() -> text(root, R.id.tv_done_count).equals("已完成 (2)"));
        assertEquals("待开始 (1)", text(root, R.id.tv_todo_count));
        TestSupport.waitFor(() -> done.getChildCount() == 2);
        // Toggling the first done row moves it back, so pending returns to 2 and done to 1.
        done.getChildAt(0).findViewById(R.id.tv_toggle_status).performClick();
        TestSupport.waitFor(() -> text(root, R.id.tv_todo_count).equals("待开始 (2)"));

        // Deleting the only remaining done row leaves done at 0 and two rows in the database, down
        // from three.
        done.getChildAt(0).findViewById(R.id.tv_del).performClick();
        TestSupport.waitFor(() -> text(root, R.id.tv_done_count).equals("已完成 (0)"));
        assertEquals(2, dao().querySubTodosByTodoId(id).size());
    }

    @Test
    public void freezeCompleteAndDeleteWithConfirm() throws Exception {
        long id = add("健身", today, 0);
        addSub(id, "跑步", false);
        Intent intent = new Intent().putExtra("todoId", id);
        // The freeze button toggles: on an active to-do it freezes it (status 2), and on a frozen
        // one it unfreezes it (status 0).
        String[] labels = {"冻结待办", "取消冻结"};
        int[] after = {2, 0};
        for (int i = 0; i < 2; i++) {
            // A new activity each round, because the previous one finished after the tap. The same
            // Intent is reused, and its label shows the state saved in the round before.
            TodoDetailActivity detail = Robolectric.buildActivity(TodoDetailActivity.class, intent).setup().get();
            String label = labels[i];
            TestSupport.waitFor(() -> text(root(detail), R.id.tv_title).equals("健身")
                    && text(root(detail), R.id.btn_freeze).equals(label));
            root(detail).findViewById(R.id.btn_freeze).performClick();
            TestSupport.waitFor(detail::isFinishing);
            assertEquals(after[i], dao().getTodoById(id).getStatus());
        }

        TodoDetailActivity detail = Robolectric.buildActivity(TodoDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> text(root(detail), R.id.tv_title).equals("健身"));
        // Completing also finishes the screen and sets status 1.
        root(detail).findViewById(R.id.btn_complete).performClick();
        TestSupport.waitFor(detail::isFinishing);
        assertEquals(1, dao().getTodoById(id).getStatus());

        TodoDetailActivity last = Robolectric.buildActivity(TodoDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> text(root(last), R.id.tv_title).equals("健身"));
        root(last).findViewById(R.id.iv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel only dismisses the dialog: the screen stays open and nothing is deleted.
        confirm.findViewById(R.id.tv_cancel).performClick();
        assertFalse(last.isFinishing());
        root(last).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSupport.waitFor(last::isFinishing);
        assertNull(dao().getTodoById(id));
        assertTrue(dao().querySubTodosByTodoId(id).isEmpty());
    }
}
