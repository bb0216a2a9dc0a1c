/*
 * Shows the menu of collected-personal-information categories and opens
 * PersonalInformationDetailActivity for the row that was tapped. The data-binding click listener
 * sends clicks to onClickCallback. It maps the view id of one of four rows to a
 * PersonalInformationType and passes the constant's name() as the "type" extra. The detail screen
 * then compares that string against the same enum names.
 */
package com.prilania.newlove2034.ui.mime.infolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.newlove2034.databinding.ActivityUserPersonalInformationListBinding;
import com.prilania.newlove2034.entitys.PersonalInformationEntity;
import com.prilania.newlove2034.ui.adapter.PersonalInformationAdapter;
import com.xiaomeng.nowmee.R;

import java.util.List;

public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    private List<PersonalInformationEntity> listAda;
    private PersonalInformationAdapter adapter;

    /**
     * The name() strings of these constants are what PersonalInformationDetailActivity matches on,
     * so renaming a constant changes the value sent and compared.
     */
    public enum PersonalInformationType {
        USER_BASE,
        USER_ID,
        USER_WORK,
        USER_DEVICE
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");

        // The binding receives a method reference to onClickCallback; the layout decides which
        // views use it.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent = new Intent(this, PersonalInformationDetailActivity.class);
        // Stays null only on the default branch, which returns before name() is called, so no null
        // reaches intent.putExtra.
        PersonalInformationType type = null;
        switch (v.getId()) {
            case R.id.ll_user_base:
                type =PersonalInformationType.USER_BASE;
                break;
            case R.id.ll_user_device:
                type =PersonalInformationType.USER_DEVICE;
                break;
            case R.id.ll_user_work:
                type = PersonalInformationType.USER_WORK;
                break;
            case R.id.ll_user_id:
                type = PersonalInformationType.USER_ID;
                break;
            // Clicks from any other view are ignored and open nothing.
            default:
                return;
        }
        intent.putExtra("type", type.name());
        startActivity(intent);
    }


    @Override
    public void bindEvent() {

    }
}
