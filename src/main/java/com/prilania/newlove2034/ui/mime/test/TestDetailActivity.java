/*
 * Shows a single test question passed in through start and lets the adapter reveal its analysis.
 * start puts a TestEntity into the Intent under "test", and initView reads it back under the same
 * key. initView then sets up the toolbar and a vertical RecyclerView, and hands the entity to the
 * adapter through showQuest. bindEvent registers showAnalysis as the adapter's analysis listener,
 * so a request from an item swaps the visible containers and fills in the analysis text.
 */
package com.prilania.newlove2034.ui.mime.test;

import app.ads.ActivityHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.newlove2034.databinding.ActivityTestDetailBinding;
import com.prilania.newlove2034.entitys.TestEntity;
import com.prilania.newlove2034.ui.adapter.TestDeatilAdapter;
import com.xiaomeng.nowmee.R;

import java.util.ArrayList;
import java.util.List;

public class TestDetailActivity extends WrapperBaseActivity<ActivityTestDetailBinding, BasePresenter> implements TestDeatilAdapter.AnalysisShowListener {


    private TestDeatilAdapter adapter;

    private TestEntity testEntity;


    private List<TestEntity> testList;// 构建数据源


    /**
     * 显示题目
     */
    private void showQuest( ) {

        // Rebuilds testList as a one-element list holding testEntity, so the list shows only the
        // question from the Intent. It needs initView to have set testEntity and created adapter
        // first.
        testList.clear();
        testList.add(testEntity);

        adapter.addAllAndClear(testList);
    }

    public static void start(Context context, TestEntity testEntity) {
        Intent intent = new Intent(context, TestDetailActivity.class);
        // The key "test" must match the one initView reads with getSerializableExtra.
        intent.putExtra("test", testEntity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Relies on adapter having already been created in initView.
        adapter.setOnAnalysisShowListener(this::showAnalysis);
    }


    @Override
    public void initView() {
        testEntity = (TestEntity) getIntent().getSerializableExtra("test");
        initToolBar(testEntity.getTitle());
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));

        testList = new ArrayList<>();
        // The adapter starts with its own empty list and is filled only when showQuest runs below.
        adapter = new TestDeatilAdapter(mContext, new ArrayList<TestEntity>(), R.layout.item_test_detail);

        binding.recyclerTest.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerTest.addItemDecoration(new ItemDecorationPading(20));
        binding.recyclerTest.setAdapter(adapter);


        //展示题目
        showQuest();



        ActivityHelper.getInstance().loadBanner(TestDetailActivity.this, binding.container5);

    }

    @Override
    public void onClickCallback(View v) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_test_detail);
    }


    @Override
    public void showAnalysis(String analysis) {

        // This switch goes one way: nothing in this class hides container2 or shows container1
        // again.
        binding.container1.setVisibility(View.GONE);
        binding.container2.setVisibility(View.VISIBLE);

        // A null analysis shows the fallback message instead of leaving the field blank.
        binding.tvAnalysisContent.setText(analysis == null ? "暂无解析" : analysis);

    }
}
