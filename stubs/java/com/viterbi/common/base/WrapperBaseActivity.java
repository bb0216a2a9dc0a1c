package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * Stand-in for the base library com.viterbi.common: a screen whose layout includes view_toolbar.
 * The toolbar's views are looked up only when a helper below is called.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    /** The include replaces the toolbar root's id, so the root is found as the right title's parent. */
    private View getToolBar() {
        return (View) findViewById(R.id.tv_title_right).getParent();
    }

    public void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    /** A null drawable leaves the toolbar see-through. */
    public void setToolBarBg(Drawable drawable) {
        getToolBar().setBackground(drawable);
    }

    public ImageView getImageViewLeft() {
        return getToolBar().findViewById(R.id.iv_title_back);
    }

    public TextView getTopicTitle() {
        return getToolBar().findViewById(R.id.tv_title);
    }

    public void showRightTitle(String text) {
        TextView right = findViewById(R.id.tv_title_right);
        right.setText(text);
        right.setVisibility(View.VISIBLE);
    }

    public void setRightTitleOnClickListener() {
        findViewById(R.id.tv_title_right).setOnClickListener(this::onClickCallback);
    }
}
