/*
 * Wraps a rich text editor in a FrameLayout that inflates its layout through data binding, inserts
 * text, image, video, audio, game and divider blocks, and converts the content to JSON and back.
 * Content leaves the editor through convertEditorContent, which maps each editor block to a
 * DraftEditorBlock that Gson serializes for the shared-preferences draft, getContentJson or the
 * on-screen JSON preview. restoreDraft and setJson go the other way: they clear the editor and
 * re-insert the stored blocks in order. A RichEditPresenter built in init drives the toolbar and
 * reports back through presenterCallback, which either forwards to the host's listeners or inserts
 * into the editor.
 */
package com.prilania.newlove2034.widget.richEdit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.newlove2034.databinding.LayoutRichEditViewBinding;
import com.prilania.newlove2034.ui.mime.note.ImageShowActivity;
import com.prilania.newlove2034.utils.FontCache;
import com.prilania.newlove2034.utils.VTBStringUtils;
import com.prilania.newlove2034.widget.richEdit.model.AudioVm;
import com.prilania.newlove2034.widget.richEdit.model.DividerVm;
import com.prilania.newlove2034.widget.richEdit.model.DraftEditorBlock;
import com.prilania.newlove2034.widget.richEdit.model.GameVm;
import com.prilania.newlove2034.widget.richEdit.model.ImageVm;
import com.prilania.newlove2034.widget.richEdit.model.TypefaceEntity;
import com.prilania.newlove2034.widget.richEdit.model.VideoVm;
import com.prilania.newlove2034.widget.richEdit.presenter.RichEditPresenter;
import com.prilania.newlove2034.widget.richEdit.utils.JsonUtil;
import com.xiaomeng.nowmee.R;
import com.yuruiyin.richeditor.callback.OnImageClickListener;
import com.yuruiyin.richeditor.model.BlockImageSpanVm;
import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;
import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.model.StyleBtnVm;
import com.yuruiyin.richeditor.span.BlockImageSpan;
import com.yuruiyin.richeditor.utils.BitmapUtil;
import com.yuruiyin.richeditor.utils.ViewUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructors all funnel into init(), so the binding, the size fields and the presenter exist
 * as soon as any constructor returns. Every public method that touches binding relies on that.
 */
public class RichEditView extends FrameLayout implements View.OnClickListener {

    private static final String TAG = "RichEditView";
    private LayoutRichEditViewBinding binding;

    private Context context;

    private RichEditPresenter richEditPresenter;
    /**
     * Holds the last path passed to setFontPath. Assigning this public field directly does not
     * change the editor's typeface.
     */
    public String fontPath;

    // 屏幕宽高
    private int screenWidth;
    private int screenHeight;

    /**
     * The shared-preferences file name and the key used by the draft methods. All three draft
     * methods must use the same pair, or a saved draft can no longer be found.
     */
    private final String SP_DRAFT_NAME = "rich_editor";
    private final String KEY_DRAFT_JSON = "key_draft_json";

    /**
     * Both paddings are read from dimension resources in init, in pixels.
     * getEditTextWidthWithoutPadding uses them to size full-width blocks.
     */
    private float editorPaddingLeft;
    private float editorPaddingRight;

    /**
     * imageWidth sets the width of picture and video spans. imageMaxHeight is passed as the height
     * limit for every block span, including audio, game and divider spans.
     */
    private float imageWidth;
    private float imageMaxHeight;

    // 游戏View的高度
    private float gameItemHeight;
    // 游戏View的Icon Size
    private float gameIconSize;

    // 音频View的宽高
    private float audioItemWidth;
    private float audioItemHeight;

    private AddPicClickListener addPicClickListener;
    private ChangeBgClickListener changeBgClickListener;
    /**
     * Stays 0 until initMoodData receives a positive value. getDate returns it as is.
     */
    private long date;

    private int moodIndex = -1;

    /**
     * Set only by setPreviewMode, and no method here sets it back to false. Once it is set,
     * onClick returns early for every click.
     */
    private boolean isPreviewMode = false;

    public RichEditView(@NonNull Context context) {
        this(context, null);
    }

    public RichEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // init() runs after super(), and the field initializers for color and presenterCallback
        // have already run by then. So the presenter receives a non-null callback.
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Mirrors the last colour passed to setTextColor, directly or through the presenter's
     * onColorChange. It is not read back from the view, so colour set some other way is not
     * reflected here.
     */
    public int color = Color.BLACK;

    public void setTextColor(int textColor){
        binding.richEditText.setTextColor(textColor);
        color = textColor;
    }

    public int getTextColor(){
        return color;
    }

    /**
     * Converts the editor's text size from pixels back to sp by dividing by the scaled density,
     * truncating toward zero. For example, 42 px at a scaled density of 3.0 gives 14.
     */
    public int getTextSize(){
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (binding.richEditText.getTextSize() / scaledDensity);
    }

    public void setTextSize(int fontSize){
        // The int is taken as sp by TextView.setTextSize(float), so setTextSize(14) followed by
        // getTextSize() returns 14 again, subject to the truncation above.
        binding.richEditText.setTextSize(fontSize);
    }

    public void setTypeface(Typeface typeface){
        binding.richEditText.setTypeface(typeface);
    }

    /**
     * 将编辑器的内容转为实体类（只包含需要保存的信息）
     *
     * @param content 编辑器内容
     * @return 转换后的内容
     */
    private List<DraftEditorBlock> convertEditorContent(List<RichEditorBlock> content) {
        // 要保存的内容
        List<DraftEditorBlock> resultList = new ArrayList<>();
        // Produces exactly one DraftEditorBlock per editor block, in the same order. An empty
        // editor gives an empty list. Type, text and inline styles are copied for every block.
        for (RichEditorBlock richEditorBlock : content) {
            DraftEditorBlock draftEditorBlock = new DraftEditorBlock();
            draftEditorBlock.setBlockType(richEditorBlock.getBlockType());
            draftEditorBlock.setText(richEditorBlock.getText());
            // 保存样式信息
            draftEditorBlock.setInlineStyleEntities(richEditorBlock.getInlineStyleEntityList());
            // The media object is attached only when the block type matches and the span object
            // has the expected class. Any mismatch leaves all media fields null. Text block types
            // fall through to default and keep only their text and styles.
            switch (richEditorBlock.getBlockType()) {
                case "image":
                    if (richEditorBlock.getBlockImageSpanObtainObject() instanceof ImageVm) {
                        // 保存图文信息
                        draftEditorBlock.setImage((ImageVm) richEditorBlock.getBlockImageSpanObtainObject());
                    }
                    break;
                case "audio":
                    if (richEditorBlock.getBlockImageSpanObtainObject() instanceof AudioVm) {
                        // 保存音频信息
                        draftEditorBlock.setAudio((AudioVm) richEditorBlock.getBlockImageSpanObtainObject());
                    }
                    break;
                case "game":
                    if (richEditorBlock.getBlockImageSpanObtainObject() instanceof GameVm) {
                        // 保存游戏信息
                        draftEditorBlock.setGame((GameVm) richEditorBlock.getBlockImageSpanObtainObject());
                    }
                    break;
                case "video":
                    if (richEditorBlock.getBlockImageSpanObtainObject() instanceof VideoVm) {
                        // 保存视频信息
                        draftEditorBlock.setVideo((VideoVm) richEditorBlock.getBlockImageSpanObtainObject());
                    }
                    break;
                case "divider":
                    if (richEditorBlock.getBlockImageSpanObtainObject() instanceof DividerVm) {
                        // 保存分割线信息
                        draftEditorBlock.setDivider((DividerVm) richEditorBlock.getBlockImageSpanObtainObject());
                    }
                    break;
                default:
                    break;
            }
            // The block is added even when no media object was attached. So a media block without
            // its object still round-trips as an entry with only a type and text.
            resultList.add(draftEditorBlock);
        }
        return resultList;
    }

    /**
     * 向编辑器内插入音频信息
     *
     * @param audioPath 音频文件路径
     * @param duration  音频文件时长，毫秒
     * @param audioVm   音频vm实体类
     * @param isDraft   是否为草稿
     */
    private void doAddAudioSpan(String audioPath, long duration, AudioVm audioVm, boolean isDraft) {
        // The audio row is inflated without a parent, laid out by hand and rendered to a bitmap.
        // The editor receives a static image, not a live view.
        View audioItemView = LayoutInflater.from(context).inflate(R.layout.editor_audio_item, null);
        TextView tvAudioLength = audioItemView.findViewById(R.id.tv_audio_length);
        // Integer division truncates the milliseconds to whole seconds, so 65,432 ms is shown as
        // 65″. MessageFormat formats the number using the locale, so 1234 seconds may appear with
        // a grouping separator.
        tvAudioLength.setText(MessageFormat.format("{0}″", ((duration / 1000))));
        // 获取编辑器文本的宽度（去除padding左右的边）
        int itemWidth = getEditTextWidthWithoutPadding();
        // The row must be laid out at a fixed size before BitmapUtil.getBitmap captures it. It
        // takes the full text width and the 60 dp height set in init.
        ViewUtil.layoutView(audioItemView, itemWidth, (int) audioItemHeight);
        BlockImageSpanVm<AudioVm> blockImageSpanVm =
                new BlockImageSpanVm<>(audioVm, itemWidth, (int) imageMaxHeight);
        // Marks whether the span comes from a restored draft or a fresh insert. restoreDraft
        // passes true and the presenter path passes false.
        blockImageSpanVm.setFromDraft(isDraft);
        binding.richEditText.insertBlockImage(
                BitmapUtil.getBitmap(audioItemView), blockImageSpanVm, new OnImageClickListener() {
                    @Override
                    public void onClick(BlockImageSpan blockImageSpan) {
                    }
                });
    }

    /**
     * 向编辑器内插入图文信息
     *
     * @param noteImgPath 图片路径
     */
    private void doAddBlockImageSpan(String noteImgPath, IBlockImageSpanObtainObject data, boolean isDraft) {
        // Pictures and videos share this path. The editor loads the file at noteImgPath itself,
        // and the span is sized by the dimension-based imageWidth and imageMaxHeight.
        BlockImageSpanVm<IBlockImageSpanObtainObject> blockImageSpanVm =
                new BlockImageSpanVm<>(data, (int) imageWidth, (int) imageMaxHeight);
        blockImageSpanVm.setFromDraft(isDraft);
        binding.richEditText.insertBlockImage(noteImgPath, blockImageSpanVm, new OnImageClickListener() {
            @Override
            public void onClick(BlockImageSpan span) {
                // The click handler reads the object back from the span rather than capturing
                // data. So it acts on whatever object the clicked span holds, such as a restored
                // ImageVm.
                IBlockImageSpanObtainObject spanVm = span.getBlockImageSpanVm().getSpanObject();
                if (spanVm instanceof ImageVm) {
                    // Passes the view's context to ImageShowActivity.startActivity together with
                    // the stored image path.
                    ImageShowActivity.startActivity(context, ((ImageVm) spanVm).getPath());
                } else if (spanVm instanceof VideoVm) {
                    // 视频暂无点击操作
                }
            }
        });
    }

    /**
     * 获取编辑器文本的宽度（去除padding左右的边）
     *
     * @return width
     */
    private int getEditTextWidthWithoutPadding() {
        // 编辑器文本的有效宽度
        return (int) (screenWidth - editorPaddingLeft - editorPaddingRight - 6);
    }

    private void init() {
        // Attaches the inflated layout to this FrameLayout. Every later binding access depends on
        // this line running first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rich_edit_view, this, true);
        // The screen size is captured once here. A later rotation does not update screenWidth, so
        // block widths keep using the width read at construction.
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // 左边的padding
        editorPaddingLeft = getResources().getDimension(R.dimen.editor_padding_left);
        editorPaddingRight = getResources().getDimension(R.dimen.editor_padding_right);
        imageWidth = getResources().getDimension(R.dimen.editor_image_width);
        imageMaxHeight = getResources().getDimension(R.dimen.editor_image_max_height);
        gameItemHeight = getResources().getDimension(R.dimen.editor_game_height);
        gameIconSize = getResources().getDimension(R.dimen.editor_game_icon_size);
        // SizeUtils.dp2px converts to pixels for the current density. The audio height set here is
        // the one doAddAudioSpan lays rows out with.
        audioItemWidth = SizeUtils.dp2px(200);
        audioItemHeight = SizeUtils.dp2px(60);
        // Must come after the binding is inflated, because the presenter receives it. It also
        // relies on presenterCallback already being initialised, as noted at the constructor.
        richEditPresenter = new RichEditPresenter(context, binding, presenterCallback);
        registerEvents();
    }

    private void initBold() {
        // Each style method binds one style type string to its icon view and to normal and
        // highlighted icons. The editor then switches the icon as the style at the cursor changes.
        StyleBtnVm styleBtnVm = new StyleBtnVm.Builder()
                .setType("bold")
                .setIvIcon(binding.ivBold)
                .setIconNormalResId(R.mipmap.icon_bold_normal)
                .setIconLightResId(R.mipmap.icon_bold_light)
                .setClickedView(binding.ivBold)
                .build();
        // Registers the bold button with the editor, which takes over click handling and icon
        // state for binding.ivBold.
        binding.richEditText.initStyleButton(styleBtnVm);
    }

    private void initItalic() {
        StyleBtnVm styleBtnVm = new StyleBtnVm.Builder()
                .setType("italic")
                .setIvIcon(binding.ivItalic)
                .setIconNormalResId(R.mipmap.icon_italic_normal)
                .setIconLightResId(R.mipmap.icon_italic_light)
                .setClickedView(binding.ivItalic)
                .build();
        binding.richEditText.initStyleButton(styleBtnVm);
    }

    private void initUnderline() {
        StyleBtnVm styleBtnVm = new StyleBtnVm.Builder()
                .setType("underline")
                .setIvIcon(binding.ivUnderline)
                .setIconNormalResId(R.mipmap.icon_underline_normal)
                .setIconLightResId(R.mipmap.icon_underline_light)
                .setClickedView(binding.ivUnderline)
                .build();
        binding.richEditText.initStyleButton(styleBtnVm);
    }

    private void initStrikeThrough() {
        StyleBtnVm styleBtnVm = new StyleBtnVm.Builder()
                .setType("strike_through")
                .setIvIcon(binding.ivStrikeThrough)
                .setIconNormalResId(R.mipmap.icon_strikethrough_normal)
                .setIconLightResId(R.mipmap.icon_strikethrough_light)
                .setClickedView(binding.ivStrikeThrough)
                .build();
        binding.richEditText.initStyleButton(styleBtnVm);
    }

    private void initHeadline() {
        // The headline button is the only one whose click target is a container, vgHeadline,
        // rather than its icon. It also carries a title TextView whose colour switches between the
        // normal and highlighted colours.
        StyleBtnVm styleBtnVm = new StyleBtnVm.Builder()
                .setType("block_headline")
                .setIvIcon(binding.ivHeadline)
                .setIconNormalResId(R.mipmap.icon_headline_normal)
                .setIconLightResId(R.mipmap.icon_headline_light)
                .setClickedView(binding.vgHeadline)
                .setTvTitle(binding.tvHeadline)
                .setTitleNormalColor(ContextCompat.getColor(context, R.color.headline_normal_text_color))
                .setTitleLightColor(ContextCompat.getColor(context, R.color.headline_light_text_color))
                .build();
        binding.richEditText.initStyleButton(styleBtnVm);
    }

    private void initBlockQuote() {
        StyleBtnVm styleBtnVm = new StyleBtnVm.Builder()
                .setType("block_quote")
                .setIvIcon(binding.ivBlockquote)
                .setIconNormalResId(R.mipmap.icon_blockquote_normal)
                .setIconLightResId(R.mipmap.icon_blockquote_light)
                .setClickedView(binding.ivBlockquote)
                .build();
        binding.richEditText.initStyleButton(styleBtnVm);
    }

    private void registerEvents() {
        // Shows the current content as formatted JSON in tvContentJson, without saving it
        // anywhere.
        binding.btnCreateJson.setOnClickListener(v -> {
            // 获取要保存的信息
            List<DraftEditorBlock> draftContent = convertEditorContent(binding.richEditText.getContent());
            showJson(draftContent);
        });

        binding.btnClearContent.setOnClickListener(v -> {
            binding.richEditText.clearContent();
        });

        binding.btnSaveDraft.setOnClickListener(v -> {
            handleSaveDraft();
        });

        binding.btnRestoreDraft.setOnClickListener(v -> {
            // 从SP中恢复草稿
            handleRestoreDraft();
        });

        binding.btnClearDraft.setOnClickListener(v -> {
            handleClearDraft();
        });

        // Only afterTextChanged does any work. It runs on every edit, including programmatic
        // inserts during a restore.
        binding.richEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Overwrites the stored date shown by setDateTime with the current time and the
                // editable's total length. After any change, the label therefore reflects the time
                // of the edit, not the diary date.
                binding.tvUpdateTime.setText(TimeUtils.millis2String(System.currentTimeMillis(),
                        "MM月dd日, HH:mm") + " | " + s.length() + "字");
            }
        });

        binding.ivAddDivider.setOnClickListener(v -> {
            // 添加分割线
            handleAddDivider(false);
        });

        binding.ivAddGame.setOnClickListener(v -> {
            handleAddGame();
        });

        binding.ivAddSameImageForTest.setOnClickListener(v -> {
            // 添加相同图片测试
            handleAddSameImageForTest();
        });

        // Hands this view to the binding as its click handler. onClick then filters by view id.
        binding.setOnClickListener(this);
        // Called last, after every listener above is attached.
        richEditPresenter.init();
    }

    private void showJson(List<DraftEditorBlock> draftContent) {
        // Builds a new Gson instance on each call. The output is pretty-printed only for display;
        // the draft methods store the compact form.
        String jsonString = new Gson().toJson(draftContent);
        // 格式化json字符串
        String prettyJson = JsonUtil.Companion.getFormatJson(jsonString);
        binding.tvContentJson.setText(prettyJson);
    }

    public void handleAddDivider(boolean isDraft) {
        // A new DividerVm is created on every call, so restored dividers carry no saved state. The
        // span spans the full text width and draws a bundled image resource.
        BlockImageSpanVm<DividerVm> blockImageSpanVm = new BlockImageSpanVm<>(
                new DividerVm(),
                getEditTextWidthWithoutPadding(),
                (int) imageMaxHeight);
        blockImageSpanVm.setFromDraft(isDraft);
        // Passes no click listener, so dividers do nothing when tapped.
        binding.richEditText.insertBlockImage(R.mipmap.image_divider_line, blockImageSpanVm, null);
    }

    public void handleAddGame() {
        // Always inserts the same game entry, with id 1 and a fixed name, as a non-draft block.
        doAddGame(new GameVm(1, "一起来捉妖"), false);
    }

    public void handleAddImage() {
        // Casts the context to Activity. The view must be created with an Activity context, or
        // this throws ClassCastException.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt((Activity) context, true, true, "", "当前功能需要使用部分权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(context), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public void handleAddSameImageForTest() {
    }


    /**
     * 保存草稿
     */
    public void handleSaveDraft() {
        // 1. 获取要保存的信息
        List<DraftEditorBlock> draftContent = convertEditorContent(binding.richEditText.getContent());

        // 2. 把要保存的信息转成json格式，这里使用Gson工具
        String jsonString = new Gson().toJson(draftContent);

        // 3. 存到sp中
        SharedPreferences sp = context.getSharedPreferences(SP_DRAFT_NAME, Context.MODE_PRIVATE);
        // Overwrites any earlier draft under the single key. apply() writes to disk asynchronously
        // while the in-memory value updates at once, so an immediate restore sees the new draft.
        sp.edit().putString(KEY_DRAFT_JSON, jsonString).apply();
        Toast.makeText(context, "保存草稿成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 从SP中恢复草稿
     */
    public void handleRestoreDraft() {
        SharedPreferences sp = context.getSharedPreferences(SP_DRAFT_NAME, Context.MODE_PRIVATE);
        // A missing key and an empty stored string both give "", which the check below treats as
        // no draft.
        String jsonString = sp.getString(KEY_DRAFT_JSON, "");
        if (TextUtils.isEmpty(jsonString)) {
            Toast.makeText(context, "没有草稿内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // 根据json得到要保存的DraftEditorBlock
        List<DraftEditorBlock> draftEditorBlocks = new Gson()
                .fromJson(jsonString, new TypeToken<List<DraftEditorBlock>>() {
                }.getType());
        showJson(draftEditorBlocks);
        // Replaces the editor's content entirely, since restoreDraft clears the editor first.
        restoreDraft(draftEditorBlocks);
    }

    /**
     * 清空草稿
     */
    public void handleClearDraft() {
        SharedPreferences sp = context.getSharedPreferences(SP_DRAFT_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // clear() removes every key in the rich_editor preferences file, not only the draft key.
        edit.clear();
        edit.apply();

        Toast.makeText(context, "清空草稿成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 根据数据还原草稿
     */
    public void restoreDraft(List<DraftEditorBlock> dataList) {
        // Clearing first makes a restore replace the content rather than append to it. Blocks are
        // then re-inserted strictly in list order.
        binding.richEditText.clearContent();
        for (DraftEditorBlock data : dataList) {
            // Each case inserts through the same helpers as a fresh insert, but with isDraft true.
            // Media blocks whose object is null are skipped, and unknown types hit default and are
            // dropped.
            switch (data.getBlockType()) {
                case "image":
                    if (data.getImage() != null) {
                        ImageVm spanObtainObject = data.getImage();
                        doAddBlockImageSpan(spanObtainObject.getPath(), spanObtainObject, true);
                    }
                    break;
                case "audio":
                    if (data.getAudio() != null) {
                        AudioVm spanObtainObject = data.getAudio();
                        doAddAudioSpan(spanObtainObject.getPath(), spanObtainObject.getDuration(), spanObtainObject, true);
                    }
                    break;
                case "divider":
                    // The divider case ignores any stored DividerVm and calls handleAddDivider,
                    // which creates a new one.
                    handleAddDivider(true);
                    break;

                case "video":
                    if (data.getVideo() != null) {
                        VideoVm spanObtainObject = data.getVideo();
                        doAddBlockImageSpan(spanObtainObject.getPath(), spanObtainObject, true);
                    }
                    break;
                case "game":
                    if (data.getGame() != null) {
                        doAddGame(data.getGame(), true);
                    }
                    break;
                // The three text block types share one path. The saved type, text and inline style
                // entities are copied back into a RichEditorBlock and inserted as text.
                case "block_normal_text":
                case "block_headline":
                case "block_quote":
                    // 添加文本信息
                    RichEditorBlock richEditorBlock = new RichEditorBlock();
                    richEditorBlock.setBlockType(data.getBlockType());
                    richEditorBlock.setText(data.getText());
                    richEditorBlock.setInlineStyleEntityList(data.getInlineStyleEntities());
                    binding.richEditText.insertBlockText(richEditorBlock);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 添加游戏
     */
    public void doAddGame(GameVm gameVm, boolean isDraft) {
        // Builds the game card the same way as the audio row: inflate without a parent, size it,
        // lay it out and render it to a bitmap.
        View gameItemView = LayoutInflater.from(context).inflate(R.layout.editor_game_item, null);
        ImageView ivGameIcon = gameItemView.findViewById(R.id.ivGameIcon);
        TextView tvGameName = gameItemView.findViewById(R.id.tvGameName);
        ivGameIcon.setImageResource(R.mipmap.aa_launch);
        tvGameName.setText(gameVm.getName());
        // The icon size is set on the layout params before layoutView measures the card. Setting
        // it later would not change the captured bitmap.
        ivGameIcon.getLayoutParams().width = (int) gameIconSize;
        ivGameIcon.getLayoutParams().height = (int) gameIconSize;
        int gameItemWidth = getEditTextWidthWithoutPadding();
        ViewUtil.layoutView(gameItemView, gameItemWidth, (int) gameItemHeight);
        BlockImageSpanVm<GameVm> blockImageSpanVm =
                new BlockImageSpanVm<>(gameVm, gameItemWidth, (int) imageMaxHeight);
        blockImageSpanVm.setFromDraft(isDraft);
        binding.richEditText.insertBlockImage(
                BitmapUtil.getBitmap(gameItemView), blockImageSpanVm, new OnImageClickListener() {
                    @Override
                    public void onClick(BlockImageSpan blockImageSpan) {
                        // Checks the span object's class before casting. A tap shows a toast with
                        // the game's name.
                        if (blockImageSpan.getBlockImageSpanVm().getSpanObject() instanceof GameVm) {
                            GameVm retGameVm = (GameVm) blockImageSpan.getBlockImageSpanVm().getSpanObject();
                            Toast.makeText(context, "短按了游戏：" + retGameVm.getName(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void addImage(String filePath) {
        // Inserts a picture as a new, non-draft block. The path serves both as the file to load
        // and as the ImageVm's stored path.
        doAddBlockImageSpan(filePath, new ImageVm(filePath,"2"), false);
    }

    public void addText(String text) {
        RichEditorBlock richEditorBlock = new RichEditorBlock();
        // Always uses the plain text block type, with no inline styles.
        richEditorBlock.setBlockType("block_normal_text");
        richEditorBlock.setText(text);
        binding.richEditText.insertBlockText(richEditorBlock);
    }

    public void undo(){
        // Undo and redo work only after setEditNoteMode has enabled them. Otherwise the user gets
        // a toast and the editor stays unchanged.
        if (!binding.richEditText.isUndoRedoEnable()){
            Toast.makeText(context, "未开启undo redo功能", Toast.LENGTH_LONG).show();
            return;
        }
        binding.richEditText.undo();
    }

    public void redo(){
        if (!binding.richEditText.isUndoRedoEnable()){
            Toast.makeText(context, "未开启undo redo功能", Toast.LENGTH_LONG).show();
            return;
        }
        binding.richEditText.redo();
    }

    /**
     * Same conversion as the draft save, but the result is pretty-printed and returned rather than
     * stored.
     */
    public String getContentJson(){
        List<RichEditorBlock> list = binding.richEditText.getContent();
        List<DraftEditorBlock> draftContent = convertEditorContent(list);
        String jsonString = new Gson().toJson(draftContent);
        // 格式化json字符串
        return JsonUtil.Companion.getFormatJson(jsonString);
    }

    /**
     * Joins each block's text with newlines, in block order. Media blocks contribute whatever text
     * the editor reports for them, so this is not guaranteed to be prose only.
     */
    public String getContent(){
        List<RichEditorBlock> list = binding.richEditText.getContent();
        List<String> lines = new ArrayList<>();
        for (RichEditorBlock richEditorBlock : list) {
            lines.add(richEditorBlock.getText());
        }
        return TextUtils.join("\n", lines);
    }

    /**
     * Fired both by onClick for the ivAddImage id and by the presenter's onAddClick. When no
     * listener is set, both calls are ignored.
     */
    public interface AddPicClickListener {
         void onAddPicClick();

    }
    public void setAddPicClickListener(AddPicClickListener addPicClickListener) {
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * Receives the background path reported by the presenter. Applying it, for example through
     * setBg(String), is left to the host.
     */
    public interface ChangeBgClickListener {
        void onChangeBgClick(String path);
    }

    public void setChangeBgClickListener(ChangeBgClickListener changeBgClickListener) {
        this.changeBgClickListener = changeBgClickListener;
    }

    public void initMoodData(long date){
        // Zero or negative values keep the previous date, which starts at 0. The label is redrawn
        // either way, so initMoodData(0) on a fresh view shows the formatted epoch.
        if (date>0){
            RichEditView.this.date = date;
        }
        setDateTime(RichEditView.this.date);
    }

    public long getDate() {
        return this.date;
    }

    public void setDateTime(long date){
        // Writes the same label format as the text watcher, with a character count fixed at 0. The
        // next edit replaces both the time and the count.
        binding.tvUpdateTime.setText(TimeUtils.millis2String(date,
                "MM月dd日, HH:mm") + " |  0字");
    }

    public void setBg(int bgResId){
        binding.scrollView.setBackgroundResource(bgResId);
    }

    public void setBg(String path){
        // Drawable.createFromPath loads the file synchronously on the calling thread.
        binding.scrollView.setBackground(Drawable.createFromPath(path));
    }

    /**
     * 设置为笔记模式（要隐藏底部工具栏等）
     */
    public void setEditNoteMode(){
        // The cast requires scrollView's parent to be a LinearLayout. Zeroing the margins lets the
        // scroll area fill that space.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.scrollView.getLayoutParams();
        layoutParams.setMargins(0,0,0,0);
        binding.scrollView.setLayoutParams(layoutParams);
        binding.layoutBottomTools.clFontTypeface.setVisibility(GONE);
        // Hides the typeface panel and shows the second bottom row. Enabling undo/redo here is
        // what the checks in undo() and redo() test.
        binding.layoutBottomTools.llBottom02.setVisibility(VISIBLE);
        // 设置撤销重做功能
        binding.richEditText.setUndoRedoEnable(true);
    }

    public void setJson(String jsonStr) {
        // Null or empty input leaves the editor untouched. A JSON list with no entries also leaves
        // the existing content in place.
        if (TextUtils.isEmpty(jsonStr)) return;

        List<DraftEditorBlock> draftEditorBlocks = new Gson()
                .fromJson(jsonStr, new TypeToken<List<DraftEditorBlock>>() {
                }.getType());
        if (draftEditorBlocks.size() > 0) {
            showJson(draftEditorBlocks);
            restoreDraft(draftEditorBlocks);
            // The scroll is queued on the UI thread 100 ms later instead of running now, so it
            // runs after the restore has returned and the view comes back to the top.
            binding.scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.scrollTo(0,0);
                }
            },100);
        }
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
        // Flag 1: FontCache loads the font from the app's assets.
        Typeface typefaceNew = FontCache.getTypeface(fontPath, context, 1);
        binding.richEditText.setTypeface(typefaceNew);
    }

    public void setPreviewMode() {
        this.isPreviewMode = true;
        // Forces a 12 sp size and makes the editor non-focusable with no cursor, so it cannot be
        // typed into. Both toolbars are hidden.
        binding.richEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        binding.richEditText.setFocusableInTouchMode(false);
        binding.richEditText.setFocusable(false);
        binding.richEditText.setCursorVisible(false);
        binding.layoutBottomTools.getRoot().setVisibility(GONE);
        binding.llTop.setVisibility(GONE);
    }

    public View getScrollView() {
        return binding.scrollView;
    }

    public boolean hasContent(){
        // convertEditorContent maps blocks one to one, so this is true exactly when the editor
        // reports at least one block, whatever that block contains.
        List<DraftEditorBlock> drafts = convertEditorContent(binding.richEditText.getContent());
        return drafts != null && drafts.size()>0;
    }


    @Override
    public void onClick(View view) {


        Log.e("RichEditView", "onClick: onClick " + binding.richEditText.isUndoRedoEnable());
        // In preview mode, clicks stop here before the id check.
        if (isPreviewMode)  return;

        int id = view.getId();
        // Only the ivAddImage id does anything. Clicks from any other view reaching this handler
        // are ignored.
        if (id == R.id.ivAddImage) {
            if (addPicClickListener != null) {
                addPicClickListener.onAddPicClick();
            }
        }

    }

    public void setTitle(String title) {
        binding.etTitle.setText(title);
    }

    public String getTitle() {
        // Trims surrounding whitespace, so a title of spaces only comes back as an empty string.
        return binding.etTitle.getText().toString().trim();
    }
    public void setHint(String s){
        binding.richEditText.setHint(s);
    }

    /**
     * The presenter's only way back into this view. Each event goes either to a host listener,
     * with null listeners ignored, or straight into the editor.
     */
    public RichEditPresenter.PresenterCallback presenterCallback = new RichEditPresenter.PresenterCallback() {
        @Override
        public void onBgChange(String path) {
            if (changeBgClickListener != null) {
                changeBgClickListener.onChangeBgClick(path);
            }
        }

        @Override
        public void onAddClick() {
            if (addPicClickListener != null) {
                addPicClickListener.onAddPicClick();
            }
        }

        @Override
        public void onAddTime(String time) {
            // The time text is inserted as its own plain text block. onAddDate below does the same
            // with the date text.
            RichEditorBlock richEditorBlock = new RichEditorBlock();
            richEditorBlock.setBlockType("block_normal_text");
            richEditorBlock.setText(time);
            binding.richEditText.insertBlockText(richEditorBlock);
        }

        @Override
        public void onAddDate(String date) {
            RichEditorBlock richEditorBlock = new RichEditorBlock();
            richEditorBlock.setBlockType("block_normal_text");
            richEditorBlock.setText(date);
            binding.richEditText.insertBlockText(richEditorBlock);
        }

        @Override
        public void onAddAudio(String path, long time) {
            // The path and duration are passed both inside the AudioVm, which is what a saved
            // draft keeps, and separately for drawing the length label.
            AudioVm audioVm = new AudioVm(path, time,"4");
            doAddAudioSpan(path, time, audioVm, false);
        }

        @Override
        public void onAddImage(String path) {
            ImageVm imageVm = new ImageVm(path,"2");
            doAddBlockImageSpan(path, imageVm, false);
        }

        @Override
        public void onTypeface(TypefaceEntity typefaceEntity) {
            setFontPath(typefaceEntity.getFontPath());
        }

        @Override
        public void onColorChange(int color) {
            // Goes through setTextColor so the color field stays in sync with the editor.
            setTextColor(color);
        }

        @Override
        public void onTextSize(int fontSize) {
            // Calls the editor directly rather than through setTextSize. The effect is the same,
            // since both pass the value in sp.
            binding.richEditText.setTextSize(fontSize);
        }
    };

}
