/*
 * Shows a settings page that displays App.APP_ICP, binds a switch to a value kept through
 * ActivityHelper, and routes row taps to other screens. onClickCallback first picks either a
 * prepared Intent, for the terms and privacy pages that need extras, or only an Activity class. It
 * then starts whichever one was set, checking the Intent first.
 */
package com.prilania.newlove2034.ui.mime.main.fra;

import app.ads.ActivityHelper;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.prilania.newlove2034.common.App;
import com.prilania.newlove2034.databinding.FraMainMyBinding;
import com.prilania.newlove2034.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.newlove2034.ui.mime.infolist.PersonalInformationListShareActivity;
import com.xiaomeng.nowmee.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        // Passes onClickCallback to the layout binding as its click listener; which views use it
        // is decided by the layout.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.txIcp.setText(App.APP_ICP);
        // The switch gets its stored state before the listener is attached, so this initial
        // setChecked does not write the value back.
        boolean personalRecommendOn = ActivityHelper.getInstance().isSwitchOn(getActivity());
        binding.stGxh.setChecked(personalRecommendOn);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new state at once, with no confirm step.
                ActivityHelper.getInstance().setSwitchOn(getActivity(), isChecked);
            }
        });

        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onClickCallback(View view) {
        // For each id, at most one of intent and clazz is set; an id with no case leaves both
        // null, and nothing is started.
        Intent intent = null;
        Class clazz = null;
        switch (view.getId()) {
            case R.id.ll_personal_information_list:
                clazz = PersonalInformationListActivity.class;
                break;
            case R.id.ll_personal_information_list_share:
                clazz = PersonalInformationListShareActivity.class;
                break;
            case R.id.ll_mine_tiaokuan:
                // Terms and privacy use the same activity; the type extra selects which document
                // it shows, and each case adds its own App constant as a further extra.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio Ltd.");
                intent.putExtra("replayAppName", "NowMee 心记");
                intent.putExtra("app_terms", App.APP_TERMS);
                break;
            case R.id.ll_mine_yinsi:
                //隐私政策
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio Ltd.");
                intent.putExtra("replayAppName", "NowMee 心记");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                break;
            case R.id.ll_yinsi_setting:
                // 打开应用权限设置页面
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
                break;
            case R.id.ll_mine_about_us:
                // 打开关于我们页面
                clazz = AboutActivity.class;
                break;
            case R.id.ll_mine_message:
                // 反馈问题
                clazz = FeedbackActivity.class;
                break;
        }

        // The Intent branch is checked first because it carries extras; skipAct from the base
        // class is used only when a plain class was chosen.
        if (intent != null) {
            // 如果有 intent 就使用 intent 启动
            startActivity(intent);
        } else if (clazz != null) {
            // 如果有 clazz 就使用 skipAct 启动
            skipAct(clazz);
        }
    }

}
