/*
 * Shows a bottom sheet for picking a picture source and reports 1 for camera or 2 for album to the
 * callback, dismissing after either. Cancel dismisses without any callback.
 */
package com.prilania.newlove2034.widget.pop;

import app.ads.ResultCallback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.prilania.newlove2034.databinding.PopupNoteChoosePicBinding;
import com.xiaomeng.nowmee.R;

public class NoteChoosePicPopup extends BottomPopupView {
    public PopupNoteChoosePicBinding binding;

    /**
     * Public and null-checked on each click, so it may be replaced or cleared after construction;
     * with null, a tap only dismisses.
     */
    public ResultCallback<Integer> listener;

    public NoteChoosePicPopup(@NonNull Context context, ResultCallback<Integer> callback) {
        super(context);
        this.listener = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_note_choose_pic;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvCamera.setOnClickListener(v -> {
            if (listener != null) listener.result(1);
            dismiss();
        });
        binding.tvAlbum.setOnClickListener(v -> {
            if (listener != null) listener.result(2);
            dismiss();
        });
    }
}
