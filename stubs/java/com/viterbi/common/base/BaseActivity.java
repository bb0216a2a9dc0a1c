package com.viterbi.common.base;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.utils.ToastUtils;

/**
 * Stand-in for the base library com.viterbi.common: the base of the app's screens. A screen calls
 * setDataBindingLayout from onCreate, which binds the layout and runs initView, then bindEvent.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected B binding;
    protected P presenter;
    protected Activity mContext;

    public void setDataBindingLayout(int layoutId) {
        mContext = this;
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /** The base shows no loading dialog of its own, so there is none to hide. */
    public void hideLoadingDialog() {
    }

    /** Overridden by LauncherActivity, whose presenter never calls it. */
    public void hideLoading() {
    }

    /** Overridden by MainActivity; nothing watches the network, so it is never called. */
    public void networkstateChange(boolean isAvailable) {
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
