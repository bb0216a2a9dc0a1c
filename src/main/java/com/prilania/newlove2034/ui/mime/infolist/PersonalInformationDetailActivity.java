/*
 * Shows the detail screen for one category of collected personal information, chosen by the "type"
 * string extra that PersonalInformationListActivity sends as an enum name. initView reads that
 * extra and builds the list. USER_ID gets a placeholder view and an empty list; each other
 * category gets a one-entry list. The list is handed to PersonalInformationDetailAdapter on a
 * vertical RecyclerView. If the extra is missing or empty, the activity closes itself before any
 * adapter is set.
 */
package com.prilania.newlove2034.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.newlove2034.databinding.ActivityUserPersonalInformationDetailBinding;
import com.prilania.newlove2034.entitys.PersonalInformationEntity;
import com.prilania.newlove2034.ui.adapter.PersonalInformationDetailAdapter;
import com.xiaomeng.nowmee.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationDetailActivity extends WrapperBaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {

    /**
     * Holds the enum name received through the intent; getStringExtra can replace the initial
     * value with null, which the check below handles.
     */
    private String type = "";
    private List<PersonalInformationEntity> listAda;
    private PersonalInformationDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");

        type = getIntent().getStringExtra("type");
        // A missing or empty extra finishes the activity and returns early, so in that case the
        // recycler never gets an adapter.
        if (type==null||type.isEmpty()) {
            finish();
            return;
        }

        listAda = new ArrayList<>();
        // The match is on enum name strings; any value other than USER_BASE, USER_ID or USER_WORK,
        // including USER_DEVICE, falls to the final else branch.
        if (type.equals(PersonalInformationListActivity.PersonalInformationType.USER_BASE.name())) {
            listAda.add(new PersonalInformationEntity("",
                    "",
                    "",
                    ""));
        }
        else if (type.equals(PersonalInformationListActivity.PersonalInformationType.USER_ID.name())) {
         // USER_ID adds nothing to listAda, so the adapter below receives an empty list and only
         // the placeholder view is visible.
         binding.tvPlaceholder.setVisibility(View.VISIBLE);
        }
        else if (type.equals(PersonalInformationListActivity.PersonalInformationType.USER_WORK.name())) {
            listAda.add(new PersonalInformationEntity("",
                    "",
                    "",
                    ""));
        }
        else {
            listAda.add(new PersonalInformationEntity("",
                    "",
                    "",
                    ""));
        }

        // The same list instance is passed to the adapter, whatever branch filled it (zero or one
        // entry).
        adapter = new PersonalInformationDetailAdapter(mContext, listAda, R.layout.item_base_personal_information_ex);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }

}
