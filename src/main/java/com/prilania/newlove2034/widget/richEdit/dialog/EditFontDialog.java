/*
 * Shows a full-width bottom dialog with four font-style toggles (bold, italic, strike-through,
 * underline) plus close and confirm buttons. init reads each toggle's starting state from the
 * editor's style map. Every tap then reports the style key to the listener, flips the dialog's own
 * flag and redraws the icons. The listener applies the style, while the flags only drive the
 * icons. They stay in step only if the listener toggles that same style. Close and confirm both
 * just dismiss.
 */
package com.prilania.newlove2034.widget.richEdit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.prilania.newlove2034.databinding.LayoutRichEditFontBinding;
import com.xiaomeng.nowmee.R;
import com.yuruiyin.richeditor.model.StyleBtnVm;

import java.util.Map;
import java.util.Set;

public class EditFontDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;
    private LayoutRichEditFontBinding binding;
    private boolean isBold;
    private boolean isItalic;
    private boolean isStrikeThrough;
    private boolean isUnderline;
    private static final String TAG = "EditFontDialog";
    /**
     * Only the keys "bold", "italic", "strike_through" and "underline" are read; any other key is
     * ignored.
     */
    private Map<String, StyleBtnVm> richTypeToVmMap;
    public EditFontListener listener;

    public EditFontDialog(@NonNull Context context, Map<String, StyleBtnVm> richTypeToVmMap, EditFontListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.richTypeToVmMap = richTypeToVmMap;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window is set up before setContentView. The feature is requested before the decor
        // view is made below, since the decor's layout is chosen from the features then.
        window.requestFeature(Window.FEATURE_NO_TITLE);//无title
        // Adjust-resize lets the window shrink above the soft keyboard, and state-hidden keeps the
        // keyboard closed when the dialog appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);//显示在底部
        window.getDecorView().setPadding(0, 0, 0, 0);//设置边距为0
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // With the zero decor padding above, matching the screen width makes the bottom-docked
        // dialog span edge to edge.
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rich_edit_font, null, false);
        setContentView(binding.getRoot());
        // The layout's data-binding variable routes each button's click to onItemViewClick.
        binding.setOnClickListener(this::onItemViewClick);

        setOnDismissListener(this);
        // init must run after the binding exists, since setFontStyleButton writes to its image
        // views.
        init();
    }

    private void init() {
        // A null map, or a missing or null entry, leaves that flag false, so its icon shows the
        // plain form.
        if (richTypeToVmMap != null) {
            Set<String> keys = richTypeToVmMap.keySet();
            for (String key : keys) {
                StyleBtnVm vm = richTypeToVmMap.get(key);
                if (vm == null) {
                    continue;
                }
                // For example, a "bold" entry whose isLight() is true sets isBold, so the bold
                // button opens with its light icon.
                if (TextUtils.equals(key, "bold")) {
                    //加粗
                    isBold = vm.isLight();
                } else if (TextUtils.equals(key, "italic")) {
                    //斜体
                    isItalic = vm.isLight();
                } else if (TextUtils.equals(key, "strike_through")) {
                    //删除线
                    isStrikeThrough = vm.isLight();
                } else if (TextUtils.equals(key, "underline")) {
                    //下划线
                    isUnderline = vm.isLight();
                }
            }

        }

        setFontStyleButton();
    }

    private void setFontStyleButton() {
        binding.ivBold.setImageResource(isBold ? R.mipmap.icon_bold_light : R.mipmap.icon_rich_edit_bold);
        binding.ivItalic.setImageResource(isItalic ? R.mipmap.icon_italic_light : R.mipmap.icon_rich_edit_italic);
        binding.ivStrikeThrough.setImageResource(isStrikeThrough ? R.mipmap.icon_strikethrough_light : R.mipmap.icon_rich_edit_strikethrough);
        binding.ivUnderline.setImageResource(isUnderline ? R.mipmap.icon_underline_light : R.mipmap.icon_rich_edit_underline);
    }

    /**
     * Example: with isBold true, tapping bold sends "bold" to the listener, sets isBold false and
     * switches the icon back to plain.
     */
    public void onItemViewClick(View view) {
        if (view.getId() == R.id.iv_close || view.getId() == R.id.iv_confirm) {
            dismiss();
        } else if (view.getId() == R.id.ivBold) {
            // The listener is told before the flag flips and gets only the key, not the new state.
            callbackFontStyle("bold");
            isBold = !isBold;
            setFontStyleButton();
        } else if (view.getId() == R.id.ivItalic) {
            callbackFontStyle("italic");
            isItalic = !isItalic;
            setFontStyleButton();
        } else if (view.getId() == R.id.ivStrikeThrough) {
            callbackFontStyle("strike_through");
            isStrikeThrough = !isStrikeThrough;
            setFontStyleButton();
        } else if (view.getId() == R.id.ivUnderline) {
            callbackFontStyle("underline");
            isUnderline = !isUnderline;
            setFontStyleButton();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    /**
     * 通知回调
     *
     * @param type 类型
     */
    private void callbackFontStyle(String type) {
        if (listener != null) {
            listener.onEditFontToggleStyle(type);
        }
    }

    /**
     * Called once per tap with the key of the tapped style.
     */
    public interface EditFontListener {
        void onEditFontToggleStyle(String type);
    }

}
