/*
 * Startup screen that requires privacy consent, then shows a splash ad before opening
 * MainActivity. onCreate sets the layout, creates LauncherPresenterImpl and checks a stored
 * consent flag. Without consent a PermissionsDialog is shown; with it, presenter.loadStartup runs
 * at once. toMain and hideLoading are the LauncherView callbacks. toMain asks ActivityHelper to
 * prepare, shows the splash ad in binding.container once ready, and on close starts MainActivity
 * and finishes this activity.
 */
package com.prilania.newlove2034.ui.mime.launcher;

import app.ads.ActivityHelper;
import app.ads.LauncherPresenter;
import app.ads.LauncherPresenterImpl;
import app.ads.LauncherView;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.newlove2034.common.App;
import com.prilania.newlove2034.databinding.ActivityLauncherBinding;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.prilania.newlove2034.utils.VTBStringUtils;
import com.xiaomeng.nowmee.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    /**
     * Once the stored flag is true, later launches skip the dialog and go straight to loadStartup.
     */
    private void permissionsCheck() {
        //隐私权限检测
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.loadStartup();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {

            @Override
            public void onNo() {
                // Declining exits the whole application through VTBApplication instead of only
                // finishing this activity.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYes() {
                // The order matters: third-party SDKs start first, then startup loading, and only
                // then is consent saved, which makes the next launch skip the dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.loadStartup();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                // Opens the privacy-policy page; the extras carry display company and app names,
                // the channel and App.APP_PRIVACY.
                Intent dIntent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                dIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                dIntent.putExtra("replayCompanyName", "示例软件工作室");
                dIntent.putExtra("replayAppName", "NowMee 心记");
                dIntent.putExtra("channelType", App.viterbi_app_channel);
                dIntent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(dIntent);
            }

            @Override
            public void onXieyi() {
                // The agreement page gets the same name extras plus App.APP_TERMS, but no
                // channelType extra.
                Intent dIntent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                dIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                dIntent.putExtra("replayCompanyName", "示例软件工作室");
                dIntent.putExtra("replayAppName", "NowMee 心记");
                dIntent.putExtra("app_terms", App.APP_TERMS);
                startActivity(dIntent);
            }
        });
        // Calling show() on a finishing activity can fail for lack of a valid window, so the
        // dialog is skipped then.
        if(!mContext.isFinishing()){
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        // The presenter must exist before permissionsCheck, because the consented branch calls
        // presenter.loadStartup right away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void initView() {
        // 初始化背景
        Drawable bgd = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (bgd != null) {
            binding.conBg.setBackground(bgd);
        }
    }

    @Override
    public void onClickCallback(View v) {

    }


    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Returning true consumes the touch, so views under the masker get no input while
                // ActivityHelper reports touches blocked; false lets them through.
                return ActivityHelper.getInstance().isTouchBlocked();
            }
        });
    }

    @Override
    public void toMain() {
        // start runs only from onReady, so the splash ad is never requested before ActivityHelper
        // reports it is prepared for this channel.
        ActivityHelper.getInstance().prepare(this, App.viterbi_app_channel,
                new ActivityHelper.SplashReadyListener() {
                    @Override
                    public void onReady() {
                        start();
                    }
                });
    }

    private void start() {

        // The ad uses binding.skipBtn as its skip control; finish() after starting MainActivity
        // removes the launcher, so Back does not return to it.
        ActivityHelper.getInstance().showSplashAd(this, binding.container, binding.skipBtn, new ActivityHelper.ActionCallback() {

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
