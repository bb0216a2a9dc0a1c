/*
 * Shows one image full screen. startActivity puts the path in the "path" extra, initView reads it
 * back and loads it into binding.iv with Glide, and the title back button closes the screen.
 */
package com.prilania.newlove2034.ui.mime.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.newlove2034.databinding.ActivityImageShowBinding;
import com.xiaomeng.nowmee.R;

public class ImageShowActivity extends WrapperBaseActivity<ActivityImageShowBinding, BasePresenter> {
    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Read once in initView from the launching intent. It is null if the activity was started
     * without the "path" extra.
     */
    private String path;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        Glide.with(this)
                .load(path)
                .into(binding.iv);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back button is handled here. Any other view routed to this callback does
        // nothing.
        int vId = v.getId();
        if (vId == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_show);
    }
}
