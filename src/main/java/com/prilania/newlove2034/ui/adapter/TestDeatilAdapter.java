/*
 * Turns a test entity's raw text into a branching quiz and shows one question at a time. convert
 * parses the content once into Question objects and an analysis string, both stored back on the
 * entity. It then fills the row's container with the current question and one option view per
 * option. Clicking an option does one of two things. If the option has a number after an arrow or
 * dash, it jumps to that question and rebinds through notifyDataSetChanged. If it has an arrow
 * followed by a letter A–D, it sends that letter's analysis section to the AnalysisShowListener.
 * currentQuestionIndex and currentTest are single values shared by every row; binds and clicks
 * both update them.
 */
package com.prilania.newlove2034.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kwad.sdk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newlove2034.entitys.Question;
import com.prilania.newlove2034.entitys.TestEntity;
import com.prilania.newlove2034.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TestDeatilAdapter extends BaseRecylerAdapter<TestEntity> {
    private Context context;
    /**
     * Zero-based index of the question on screen. It is one value for the whole adapter: convert
     * and the fallback in parseTargetIndex read it, and option clicks set it.
     */
    private int currentQuestionIndex = 0;
    /**
     * Matches an arrow or a run of dashes followed by digits. Group 2 is the one-based target
     * question number, so "Yes→3" yields "3".
     */
    private static final Pattern TARGET_PATTERN = Pattern.compile("(→|-+)(\\d+)");
    /**
     * The entity bound most recently in convert; option clicks read its questions and analysis.
     */
    private TestEntity currentTest; // 当前试题实体

    // 解析展示回调接口
    public interface AnalysisShowListener {
        /**
         * Receives the analysis text already narrowed to the letter the user picked.
         */
        void showAnalysis(String analysis);
    }

    private AnalysisShowListener onAnalysisShowListener;

    // 题目切换回调接口
    public interface QuestionChangeListener {
        /**
         * currentIndex is one-based, because the click handler passes currentQuestionIndex + 1.
         */
        void onQuestionChanged(int currentIndex, int total);
    }

    private QuestionChangeListener onQuestionChangeListener;

    public TestDeatilAdapter(Context context, List<TestEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    // 提取：从原始选项中解析出A/B/C/D字母
    private String extractOptionLetter(String option) {
        Pattern pattern = Pattern.compile("[A-D]", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(option);
        String lastLetter = null;
        // Keeps the last A–D letter found, ignoring case, so "Yes->b" returns "b". An option with
        // no such letter returns null.
        while (matcher.find()) {
            lastLetter = matcher.group();
        }
        return lastLetter;
    }

    // 提取：根据字母过滤解析，返回匹配的解析内容
    private String getFilteredAnalysis(String answer, String letter) {
        if (answer == null || letter == null) {
            return answer;
        }
        // 转换为大写匹配
        String upperLetter = letter.toUpperCase();
        // 正则：匹配 "X." 后面的内容，直到下一个选项或字符串结尾
        String regex = upperLetter + "\\.(.*?)(?=[A-D]\\.|$)";
        // Example: for letter "b" the pattern becomes B\.(.*?)(?=[A-D]\.|$), and on "A.first
        // B.second C.third" it captures "second". DOTALL lets the capture run across line breaks.
        // Matching stays case-sensitive, so a lowercase "b." in the analysis is not found.
        Pattern pattern = Pattern.compile(regex, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(answer);
        if (matcher.find()) {
            // An empty capture, as in "B.C.text", falls back to the whole analysis rather than
            // showing nothing.
            String matched = matcher.group(1).trim();
            // 验证匹配结果
            return matched.isEmpty() ? answer : matched;
        }
        // If there is no "X." section for the letter, the full analysis is returned unchanged.
        return answer;
    }

    // 设置解析展示回调
    public void setOnAnalysisShowListener(AnalysisShowListener listener) {
        this.onAnalysisShowListener = listener;
    }

    // 设置题目切换回调
    public void setOnQuestionChangeListener(QuestionChangeListener listener) {
        this.onQuestionChangeListener = listener;
    }

    /**
     * Fills the entity's analysis and question list from its raw content. convert calls this only
     * while getQuestions() is null, so each entity is parsed once. content must not be null.
     */
    private void parseContent(String content, TestEntity testEntity) {
        content = content.replaceAll("\r\n", "\n");
        // Text after the first 答案解析 marker (full- or half-width colon) is the analysis. If a
        // second marker appears, only the part between the first and second markers is kept.
        String[] answerSplit = content.split("答案解析[：:]");
        
        String questionsContent = answerSplit.length > 0 ? answerSplit[0] : content;
        String answer = answerSplit.length > 1 ? answerSplit[1].trim() : "";
        
        if (answer.isEmpty()) {
            // Placeholder analysis used when the marker is missing or nothing follows it.
            answer = "暂无解析";
        }
        testEntity.setAnalysis(answer);
        
        // Splits before each line that starts with digits and a dot, so "1.Q\nYes→2 No→3\n2.Q..."
        // gives one block per question. The lookahead keeps the number inside its block.
        String[] questionBlocks = questionsContent.split("\n\\s*(?=\\d+\\.)");
        List<Question> questions = new ArrayList<>();

        for (String block : questionBlocks) {
            block = block.trim();
            if (block.isEmpty()) continue;
            
            String[] lines = block.split("\n", 2);
            // A block with no line after its question line has no options and is dropped.
            if (lines.length < 2) continue;

            String questionText = lines[0].trim();
            String questionContent = lines[1].trim();

            // Each whitespace-separated token becomes one option, so an option written with a
            // space turns into two options.
            String[] optionArray = questionContent.split("\\s+");
            List<String> originalOptions = new ArrayList<>();
            List<String> cleanOptions = new ArrayList<>();

            for (String opt : optionArray) {
                opt = opt.trim();
                if (!opt.isEmpty()) {
                    originalOptions.add(opt);
                    // Raw and cleaned options are added in the same step, so index i refers to the
                    // same option in both lists.
                    cleanOptions.add(cleanOptionText(opt));
                }
            }
            questions.add(new Question(questionText, originalOptions, cleanOptions));
        }
        testEntity.setQuestions(questions);
    }

    // 判断是否为ABCD选项式题目
    private boolean isABCDOption(String option) {
        if (option == null) return false;
        
        // 匹配所有可能的减号和箭头组合：
        // - 单个或多个减号
        // - 可能的空格
        // - 箭头符号变体
        String regex = ".*[->→\\-—－＞]+\\s*[A-D].*";
        // True when a run of dashes, arrows or greater-than signs is followed, after optional
        // spaces, by an uppercase A–D. "No->C" and "No → D" match; "Yes→2" does not.
        return option.trim().matches(regex);
    }

    // 清理选项文本
    private String cleanOptionText(String option) {
        if (option == null) return "";
        
        // 移除可能存在的目标题号标识
        option = option.trim()
                      .replaceAll("[-→>]+\\s?[A-D]", "")
                      .trim();
        
        // 移除额外的 "→2" 格式
        option = TARGET_PATTERN.matcher(option).replaceAll("");
        
        // Letter targets are stripped first, then numeric ones, so "No->C" becomes "No" and
        // "Yes→2" becomes "Yes".
        return option.trim();
    }

    /**
     * Adds the question text as the container's first child, then one option view per option. The
     * click handler depends on the question text being child 0.
     */
    private void addQuestionToContainer(LinearLayout container, Question question, int totalQuestions) {
        // 设置问题文本
        TextView questionTextView = createQuestionTextView(question.getText());
        container.addView(questionTextView);

        // ⚠️ 关键点：使用正确的 originalOptions 来提取跳转信息
        List<String> originalOptions = question.getOriginalOptions();
        List<String> displayOptions = question.getOptions(); // 用于界面显示的干净文字

        for (int i = 0; i < originalOptions.size(); i++) {
            String rawOption = originalOptions.get(i);  // 含箭头和目标
            String displayText = displayOptions.get(i); // 用于显示的文字
            
            // 解析目标题号
            int targetIndex = parseTargetIndex(rawOption, totalQuestions);
            TextView optionTextView = createOptionButton(displayText, targetIndex, rawOption);
            container.addView(optionTextView);
        }
    }

    // 解析目标题号（避免误解析A/B/C/D）
    private int parseTargetIndex(String option, int totalQuestions) {
        Matcher matcher = TARGET_PATTERN.matcher(option);
        if (matcher.find()) {
            try {
                int targetIndex = Integer.parseInt(matcher.group(2)) - 1;
                // Example with 5 questions: "→3" gives index 2, while "-9" gives 8, which is
                // clamped to 4.
                return Math.max(0, Math.min(targetIndex, totalQuestions - 1));
            } catch (NumberFormatException e) {
                Log.e("ParseIndex", "解析数字失败：" + option);
            }
        }
        // 降级：跳转到下一题
        return Math.min(currentQuestionIndex + 1, totalQuestions - 1);
    }

    private TextView createQuestionTextView(String text) {
        TextView tv = new TextView(context);
        tv.setId(View.generateViewId());
        tv.setText(text);
        tv.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv.setTextSize(18);
        tv.setPadding(0, 0, 0, 0);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // These margins are raw pixels, unlike the option view's height and top margin, which are
        // converted from dp.
        params.setMargins(16, 8, 16, 0);
        tv.setLayoutParams(params);
        return tv;
    }

    private TextView createOptionButton(String text, int targetIndex, String originalOption) {
        TextView optionView = new TextView(context);
        optionView.setId(View.generateViewId());
        optionView.setText(text);
        optionView.setTextSize(16);
        optionView.setGravity(Gravity.CENTER_VERTICAL);
        optionView.setPadding(24, 0, 0, 0);
        optionView.setTextColor(ContextCompat.getColor(context, R.color.black));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DimenUtil.dp2px(context,46)
        );
        // DimenUtil converts 20 dp to pixels for the current screen density.
        lp.topMargin = DimenUtil.dp2px(context,20);
        lp.gravity = Gravity.CENTER_VERTICAL;
        optionView.setLayoutParams(lp);
        optionView.setBackgroundResource(com.xiaomeng.nowmee.R.drawable.shape_text_choose);
        optionView.setOnClickListener(v -> {
            LinearLayout container = (LinearLayout) optionView.getParent();
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                // Every option goes back to the unselected background; child 0, the question text,
                // is skipped, so only the clicked option stays highlighted.
                if (child instanceof TextView && child != container.getChildAt(0)) {
                    TextView tv = (TextView) child;
                    tv.setBackgroundResource(com.xiaomeng.nowmee.R.drawable.shape_text_choose);
                    tv.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            }
            optionView.setBackgroundResource(com.xiaomeng.nowmee.R.drawable.shape_text_choose2);
            optionView.setTextColor(ContextCompat.getColor(context, R.color.black));

            // 提取当前选择的字母
            String currentLetter = extractOptionLetter(originalOption);

            // Read from currentTest, the entity bound last, not necessarily the row holding this
            // view.
            List<Question> questions = currentTest.getQuestions();
            // A letter option ("->A", "→B") ends navigation and shows the analysis filtered by
            // that letter; a numbered option moves to its question.
            if (isABCDOption(originalOption)) {

                // 解析展示逻辑：根据字母过滤解析
                String filteredAnalysis = getFilteredAnalysis(currentTest.getAnalysis(), currentLetter);
                if (onAnalysisShowListener != null) {
                    onAnalysisShowListener.showAnalysis(filteredAnalysis); // 传递过滤后的解析
                }
            } else {
                // A jump sets the shared index and rebinds, and convert then rebuilds the
                // container with the target question. The listener gets a one-based position:
                // index 2 of 5 questions reports (3, 5).
                currentQuestionIndex = targetIndex;
                notifyDataSetChanged();
                // 通知进度更新
                if (onQuestionChangeListener != null) {
                    onQuestionChangeListener.onQuestionChanged(currentQuestionIndex + 1, questions.size());
                }
            }
        });
        return optionView;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TestEntity testEntity = mDatas.get(position);
        // Option clicks depend on this; it is overwritten on every bind.
        currentTest = testEntity; // 保存当前试题实体
        if (testEntity.getQuestions() == null) {
            parseContent(testEntity.getContent(), testEntity);
        }
        List<Question> questions = testEntity.getQuestions();
        // Nothing is drawn when parsing produced no questions.
        if (questions == null || questions.isEmpty()) return;
        
        LinearLayout container = holder.getView(com.xiaomeng.nowmee.R.id.container);
        if (container == null) return;
        
        // Clears the views of an earlier bind so a reused holder does not pile old questions and
        // options onto new ones.
        container.removeAllViews();
        // The same shared index is applied to every bound entity; parseTargetIndex clamps each
        // jump to the question count it was given.
        Question currentQuestion = questions.get(currentQuestionIndex);
        addQuestionToContainer(container, currentQuestion, questions.size());
    }
}
