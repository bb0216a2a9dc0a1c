/*
 * Runs the personality-test screen end to end under Robolectric by tapping the option views in its
 * question container and reading what it shows next. Every run enters the screen through an
 * Intent: either one captured from a caller, or one built by TestDetailActivity.start from a
 * TestEntity whose content text is the whole quiz. shown and choose work only on the children of
 * R.id.container, whose first child is the question. analysis reads the result once the question
 * area is hidden.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilania.newlove2034.entitys.TestEntity;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.prilania.newlove2034.ui.mime.test.TestDetailActivity;
import com.xiaomeng.nowmee.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TakeTestTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and first question
     * exist before the test reads them.
     */
    private static TestDetailActivity open(Intent intent) {
        return Robolectric.buildActivity(TestDetailActivity.class, intent).setup().get();
    }

    /** Opens the detail screen the way the lists do, through TestDetailActivity.start. */
    private static TestDetailActivity open(String content) {
        TestEntity test = new TestEntity();
        test.setTitle("测试");
        test.setContent(content);
        // A plain Activity acts as the caller so the Intent that start builds can be taken back
        // from its shadow and replayed, which keeps the extras exactly as the lists send them.
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        TestDetailActivity.start(caller, test);
        return open(shadowOf(caller).getNextStartedActivity());
    }

    /** The question shown first, then its options. */
    private static List<String> shown(TestDetailActivity detail) {
        // Child order is the contract: index 0 is the question text and each later child is one
        // option, in the order the content lists them.
        LinearLayout container = detail.findViewById(R.id.container);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            texts.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void choose(TestDetailActivity detail, String option) {
        LinearLayout container = detail.findViewById(R.id.container);
        // Starts at 1 so the question text itself can never match as an option.
        for (int i = 1; i < container.getChildCount(); i++) {
            TextView view = (TextView) container.getChildAt(i);
            if (view.getText().toString().equals(option)) {
                view.performClick();
                // Advances the main looper's clock by 200 ms so work the click posts with a short
                // delay runs before the next assertion.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return;
            }
        }
        // The message includes every shown text, so a wrong jump shows which question the screen
        // is on.
        throw new AssertionError("no option " + option + " in " + shown(detail));
    }

    private static String analysis(TestDetailActivity detail) {
        // Both visibilities are checked first, so a result text that is read while the question
        // area is still up fails here.
        assertEquals(View.GONE, detail.findViewById(R.id.container1).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.container2).getVisibility());
        return ((TextView) detail.findViewById(R.id.tv_analysis_content)).getText().toString();
    }

    @Test
    public void homeTestRunsFromFirstQuestionThroughTheLastToItsResult() throws Exception {
        MainActivity main = HomeTestsTest.launchMainWithTests();
        HomeTestsTest.homeList(main).getChildAt(0).performClick();
        TestDetailActivity detail = open(shadowOf(main).getNextStartedActivity());
        assertEquals("测一测你的恋爱性格", detail.getTopicTitle().getText().toString());
        assertEquals(Arrays.asList("1.周末的下午，你最想怎么度过？", "在家看电影", "约朋友逛街", "一个人去旅行"), shown(detail));
        // Picking the third option on question 1 jumps straight to question 4, so questions 2 and
        // 3 are skipped.
        choose(detail, "一个人去旅行");
        assertEquals(Arrays.asList("4.你更相信哪一种感情？", "一见钟情", "日久生情"), shown(detail));
        choose(detail, "一见钟情");
        assertEquals(Arrays.asList("5.用一种天气形容理想的恋爱，你会选？", "晴天", "细雨", "微风", "初雪"), shown(detail));
        // The question area is still visible on the last question; the result replaces it only
        // after the final choice.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.container1).getVisibility());
        choose(detail, "微风");
        assertEquals("自由型：你重视彼此的空间，相处轻松自在，适合同样独立的伴侣。", analysis(detail));
    }

    @Test
    public void optionsJumpOrEndOnTheirLetter() {
        // Each question line is followed by one line of options separated by spaces, and each
        // option may end with an arrow ("->" or "→") and a target. After the answer marker, the
        // analysis holds lettered entries separated by \r\n.
        String content = "1.第一题\r\n下一题 选乙->B\r\n2.第二题\r\n去九→9\r\n3.第三题\r\n选丁→D\r\n答案解析:A.甲型\r\nB.乙型";
        TestDetailActivity detail = open(content);
        // Two options come from one line: "下一题" has no target and "选乙" targets B.
        assertEquals(Arrays.asList("1.第一题", "下一题", "选乙"), shown(detail));
        choose(detail, "选乙");
        // B ends the test at once and shows only the text after "B.".
        assertEquals("乙型", analysis(detail));

        // Each run ends on the analysis, so the screen is opened again for each path.
        detail = open(content);
        choose(detail, "下一题");
        assertEquals(Arrays.asList("2.第二题", "去九"), shown(detail));
        // The target 9 names no question, and the test expects question 3, the next one, to be
        // shown.
        choose(detail, "去九");
        assertEquals(Arrays.asList("3.第三题", "选丁"), shown(detail));
        choose(detail, "选丁");
        // D has no entry, so the whole analysis block is shown, with its \r\n turned into \n.
        assertEquals("A.甲型\nB.乙型", analysis(detail));

        // The content has no answer block, so the fixed fallback text is expected.
        detail = open("1.只有一题\n是→A\n");
        choose(detail, "是");
        assertEquals("暂无解析", analysis(detail));
    }
}
