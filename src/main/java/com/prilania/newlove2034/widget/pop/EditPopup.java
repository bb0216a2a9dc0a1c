/*
 * Shows a bottom sheet of actions for an item and reports the chosen action to a callback as an
 * integer code: 0 edit, 1 top, 2 delete, 3 share. In folder mode the top row is shown and the
 * share row hidden; otherwise it is the reverse. So a caller sees code 1 only for folders and code
 * 3 only for non-folders. Each action row calls the callback and then dismisses, while cancel only
 * dismisses.
 */
package com.prilania.newlove2034.widget.pop;

import app.ads.ResultCallback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.prilania.newlove2034.databinding.PopupEditFolderBinding;
import com.xiaomeng.nowmee.R;

public class EditPopup extends BottomPopupView {

    private ResultCallback<Integer> listen;
    /**
     * isTop stays false unless the four-argument constructor sets it, so the three-argument form
     * always shows the non-pinned label.
     */
    private boolean isFolder, isTop;
    /**
     * Null until onCreate binds the inflated layout.
     */
    public PopupEditFolderBinding binding;

    public EditPopup(@NonNull Context context, boolean isFolder, ResultCallback<Integer> listen) {
        super(context);
        this.isFolder = isFolder;
        this.listen = listen;
    }

    public EditPopup(@NonNull Context context, boolean isFolder, boolean isTop, ResultCallback<Integer> listen) {
        super(context);
        this.isFolder = isFolder;
        this.isTop = isTop;
        this.listen = listen;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_edit_folder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getPopupImplView is the view inflated from getImplLayoutId, so this binding type must
        // match that layout.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (isFolder) {
            binding.tvTop.setVisibility(VISIBLE);
            binding.tvShare.setVisibility(GONE);
            binding.tvTop.setText(isTop ? "取消置顶" : "置顶");
        } else {
            binding.tvTop.setVisibility(GONE);
            binding.tvShare.setVisibility(VISIBLE);
        }
        binding.tvEdit.setOnClickListener(v -> {
            if (this.listen != null) this.listen.result(0);
            dismiss();
        });
        binding.tvTop.setOnClickListener(v -> {
            if (this.listen != null) this.listen.result(1);
            dismiss();
        });
        binding.tvDel.setOnClickListener(v -> {
            if (this.listen != null) this.listen.result(2);
            dismiss();
        });
        binding.tvShare.setOnClickListener(v -> {
            if (this.listen != null) this.listen.result(3);
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }
}
