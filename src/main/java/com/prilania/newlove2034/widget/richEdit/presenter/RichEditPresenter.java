/*
 * Drives the bottom toolbar of a rich-text editing view. It fills a four-column grid of background
 * choices, registers an activity-result launcher that turns a returned "savePath" extra into an
 * image insertion, and binds eight style buttons to the rich edit text. Taps on the font and
 * background buttons toggle their panels so that opening one hides the other, and
 * changeBottomChange keeps the toolbar icon selection in step. Results leave only through
 * PresenterCallback. init must run once after construction, with an AppCompatActivity as context
 * at a time when it may still register for results; otherwise the error is printed and launcher
 * stays null.
 */
package com.prilania.newlove2034.widget.richEdit.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.newlove2034.databinding.LayoutRichEditViewBinding;
import com.prilania.newlove2034.ui.adapter.NoteBgAdapter;
import com.prilania.newlove2034.widget.richEdit.dialog.EditFontDialog;
import com.prilania.newlove2034.widget.richEdit.model.TypefaceEntity;
import com.prilania.newlove2034.widget.view.GridSpacingItemDecoration;
import com.xiaomeng.nowmee.R;
import com.yuruiyin.richeditor.model.StyleBtnVm;

import java.util.Map;

public class RichEditPresenter implements View.OnClickListener {
    private LayoutRichEditViewBinding binding;

    private int recordStatus = 0;
    private String recordFilePath;
    private long recordFileDuration;
    private int align = 0;
    /**
     * Starts at 16; addTextSize and reduceTextSize step it by one and clamp it to the range 10 to
     * 24.
     */
    public int fontSize = 16; //默认字号
    /**
     * Created in init, so it is null before init runs.
     */
    public NoteBgAdapter adapter;
    /**
     * Null if registration in initActivityResultLauncher threw.
     */
    private ActivityResultLauncher launcher;
    private Context context;
    private PresenterCallback callback;

    public RichEditPresenter(Context context,LayoutRichEditViewBinding binding,PresenterCallback callback) {
        this.context = context;
        this.binding = binding;
        this.callback = callback;
    }

    /**
     * The order matters: the background panel is hidden and changeBottomChange(5) clears every
     * icon, so the toolbar opens with nothing selected and no panel shown.
     */
    public void init(){
        initBgAdapter();
        initActivityResultLauncher();
        initFormatButtons();
        changeBottomChange(5);
        binding.layoutBottomTools.flContainer.setVisibility(View.GONE);

        binding.layoutBottomTools.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // Opening a panel selects its icon and returns early. Closing a panel breaks out of the
        // switch and reaches changeBottomChange(5), which clears every selection.
        switch (v.getId()){
            // Adding an image is handed to the host and leaves panels and icon selection as they
            // are.
            case R.id.iv_add_image_2:
                if (callback != null){
                    callback.onAddClick();
                }
                return;
            // Example: with the font panel hidden, a tap hides the background panel, shows the
            // font panel and selects ivFont. A second tap hides the font panel and clears all
            // icons.
            case R.id.iv_font:
                binding.layoutBottomTools.flContainer.setVisibility(View.GONE);
                if (binding.layoutBottomTools.clFontTypeface.getVisibility() != View.VISIBLE) {
                    binding.layoutBottomTools.clFontTypeface.setVisibility(View.VISIBLE);
                    changeBottomChange(0);
                    return;
                }
                binding.layoutBottomTools.clFontTypeface.setVisibility(View.GONE);
                break;
            case R.id.iv_bg:
                binding.layoutBottomTools.clFontTypeface.setVisibility(View.GONE);
                if (binding.layoutBottomTools.flContainer.getVisibility() != View.VISIBLE) {
                    binding.layoutBottomTools.flContainer.setVisibility(View.VISIBLE);
                    changeBottomChange(1);
                    return;
                }
                binding.layoutBottomTools.flContainer.setVisibility(View.GONE);
                break;
            // Any other id returns without touching the selection.
            default:
                return;
        }
        changeBottomChange(5);
    }

    private void initBgAdapter(){
        // A 4-column grid with 10dp spacing set through the item decoration.
        binding.layoutBottomTools.rvBg.setLayoutManager(new GridLayoutManager(context, 4));
        binding.layoutBottomTools.rvBg.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
        adapter = new NoteBgAdapter(context, NoteBgAdapter.loadBgData(), R.layout.item_note_bg,null);
        binding.layoutBottomTools.rvBg.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The tapped cell is highlighted first. The item is then cast to String, so the
                // adapter's data must be background names held as strings.
                adapter.setSelectPosition(position);
                callback.onBgChange((String) item);
            }
        });
    }

    private void initActivityResultLauncher(){
        try {
            // The cast fails for a non-AppCompatActivity context, and registering too late in the
            // activity lifecycle throws as well. Both are caught below.
            launcher = ((AppCompatActivity)context).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled results, missing data and an empty savePath are all dropped
                    // without a callback.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            // The launched screen must return the image path under the "savePath"
                            // extra key.
                            String savePath = result.getData().getStringExtra("savePath");
                            if (!TextUtils.isEmpty(savePath)) {
                                if (callback != null) callback.onAddImage(savePath);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFormatButtons() {
        // Each StyleBtnVm pairs a style type string with one icon view, which is both its display
        // and its click target. The normal and light resources are the same image, so the icon
        // looks the same in both states. initStyleButton hands each one to the editor's rich
        // utils.
        StyleBtnVm boldBtnVM = new StyleBtnVm.Builder()
                .setType("bold")
                .setIvIcon(binding.layoutBottomTools.ivBold2)
                .setIconNormalResId(R.mipmap.icon_rich_edit_bold)
                .setIconLightResId(R.mipmap.icon_rich_edit_bold)
                .setClickedView(binding.layoutBottomTools.ivBold2)
                .build();
        binding.richEditText.initStyleButton(boldBtnVM);

        StyleBtnVm italicBtnVm = new StyleBtnVm.Builder()
                .setType("italic")
                .setIvIcon(binding.layoutBottomTools.ivItalic2)
                .setIconNormalResId(R.mipmap.icon_rich_edit_italic)
                .setIconLightResId(R.mipmap.icon_rich_edit_italic)
                .setClickedView(binding.layoutBottomTools.ivItalic2)
                .build();
        binding.richEditText.initStyleButton(italicBtnVm);

        StyleBtnVm strikeThroughBtnVm = new StyleBtnVm.Builder()
                .setType("strike_through")
                .setIvIcon(binding.layoutBottomTools.ivStrikeThrough2)
                .setIconNormalResId(R.mipmap.icon_rich_edit_strikethrough)
                .setIconLightResId(R.mipmap.icon_rich_edit_strikethrough)
                .setClickedView(binding.layoutBottomTools.ivStrikeThrough2)
                .build();
        binding.richEditText.initStyleButton(strikeThroughBtnVm);

        StyleBtnVm underlineBtnVm = new StyleBtnVm.Builder()
                .setType("underline")
                .setIvIcon(binding.layoutBottomTools.ivUnderline2)
                .setIconNormalResId(R.mipmap.icon_rich_edit_underline)
                .setIconLightResId(R.mipmap.icon_rich_edit_underline)
                .setClickedView(binding.layoutBottomTools.ivUnderline2)
                .build();
        binding.richEditText.initStyleButton(underlineBtnVm);

        StyleBtnVm blockQuoteBtnVm = new StyleBtnVm.Builder()
                .setType("block_quote")
                .setIvIcon(binding.layoutBottomTools.ivBlockquote2)
                .setIconNormalResId(R.mipmap.icon_rich_edit_blockquote)
                .setIconLightResId(R.mipmap.icon_rich_edit_blockquote)
                .setClickedView(binding.layoutBottomTools.ivBlockquote2)
                .build();
        binding.richEditText.initStyleButton(blockQuoteBtnVm);

        StyleBtnVm headlineBtnVm = new StyleBtnVm.Builder()
                .setType("block_headline")
                .setIvIcon(binding.layoutBottomTools.ivHeadline)
                .setIconNormalResId(R.mipmap.icon_rich_edit_headline01)
                .setIconLightResId(R.mipmap.icon_rich_edit_headline01)
                .setClickedView(binding.layoutBottomTools.ivHeadline)
                .build();
        binding.richEditText.initStyleButton(headlineBtnVm);

        StyleBtnVm superScriptBtnVm = new StyleBtnVm.Builder()
                .setType("superscript")
                .setIvIcon(binding.layoutBottomTools.ivT2)
                .setIconNormalResId(R.mipmap.icon_rich_edit_t2)
                .setIconLightResId(R.mipmap.icon_rich_edit_t2)
                .setClickedView(binding.layoutBottomTools.ivT2)
                .build();
        binding.richEditText.initStyleButton(superScriptBtnVm);

        StyleBtnVm subScriptBtnVm = new StyleBtnVm.Builder()
                .setType("subscript")
                .setIvIcon(binding.layoutBottomTools.ivT)
                .setIconNormalResId(R.mipmap.icon_rich_edit_t)
                .setIconLightResId(R.mipmap.icon_rich_edit_t)
                .setClickedView(binding.layoutBottomTools.ivT)
                .build();
        binding.richEditText.initStyleButton(subScriptBtnVm);
    }

    /**
     * Index 0 to 4 selects exactly one icon. Any other value, such as 5, clears them all. ivT and
     * ivT2 are also the subscript and superscript style buttons, so indexes 3 and 4 change their
     * selected state too.
     */
    private void changeBottomChange(int index){
        binding.layoutBottomTools.ivFont.setSelected(index == 0);
        binding.layoutBottomTools.ivBg.setSelected(index == 1);
        binding.layoutBottomTools.ivAddImage2.setSelected(index == 2);
        binding.layoutBottomTools.ivT.setSelected(index == 3);
        binding.layoutBottomTools.ivT2.setSelected(index == 4);
    }

    /**
     * Example: 16 becomes 17. At 24 the step gives 25, which is clamped back to 24 before the
     * callback gets it.
     */
    private void addTextSize() {
        fontSize += 1;
        if (fontSize > 24) fontSize = 24;
        setFontSize(fontSize);
    }

    /**
     * Example: 10 minus one is 9, which is raised back to 10, so the callback is still called with
     * 10.
     */
    private void reduceTextSize() {
        fontSize -= 1;
        if (fontSize < 10) fontSize = 10;
        setFontSize(fontSize);
    }

    private void setFontSize(int size) {
        // Without a callback the size change is only kept in fontSize.
        if (callback != null) callback.onTextSize(size);
    }

    /**
     * The host receives every editor change through this interface. Inside this class only
     * onAddImage, onAddClick, onBgChange and onTextSize are called.
     */
    public interface PresenterCallback{
        void onAddImage(String path);

        void onAddAudio(String path, long duration);

        void onAddTime(String time);

        void onAddDate(String date);

        void onAddClick();

        void onBgChange(String bgName);

        void onTypeface(TypefaceEntity entity);

        void onTextSize(int size);

        void onColorChange(int color);
    }

    /**
     * The dialog gets the map from style type to button model kept in the editor's rich utils.
     * Each type it reports is passed to toggleStyleFromClickBtn, the same toggle a toolbar style
     * button uses.
     */
    private void showFontDialog() {
        Map<String, StyleBtnVm> richEditTypeToVmMap = binding.richEditText.getRichUtils().getRichTypeToVmMap();
        new EditFontDialog(context, richEditTypeToVmMap, type -> binding.richEditText.getRichUtils().toggleStyleFromClickBtn(type)).show();
    }
}
