/*
 * Lists the tests stored in the local database and opens the chosen one in TestDetailActivity.
 * initView builds the adapter over testEntityList and sets up a vertical RecyclerView with bottom
 * spacing between rows. It then calls showList, which reads the tests on an IO thread and hands
 * them to the adapter on the main thread. bindEvent's item listener casts the clicked item back to
 * TestEntity and passes it to TestDetailActivity.start, which carries it in the Intent.
 */
package com.prilania.newlove2034.ui.mime.test;

import app.ads.ActivityHelper;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.databinding.ActivityTestListBinding;
import com.prilania.newlove2034.entitys.TestEntity;
import com.prilania.newlove2034.ui.adapter.TestAdapter;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TestListActivity extends WrapperBaseActivity<ActivityTestListBinding, BasePresenter> {


    private TestAdapter testAdapter;

    private List<TestEntity> testEntityList;// 构建数据源


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Relies on testAdapter having been created in initView.
        testAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cast holds because the adapter is only fed TestEntity items from
                // testEntityList.
                TestEntity testEntity = (TestEntity) item;
                TestDetailActivity.start(mContext, testEntity);
            }
        });
    }


    @Override
    public void initView() {
        initToolBar("恋爱测试");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));

        testEntityList = new ArrayList<>();
        testAdapter = new TestAdapter(mContext, testEntityList, R.layout.item_test);

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the bottom offset is set, so every row, including the last, is followed by
                // 14dp converted to pixels for the screen density.
                outRect.bottom = SizeUtils.dp2px(14);
            }
        });
        binding.recyclerList.setAdapter(testAdapter);


        showList();

        ActivityHelper.getInstance().loadBanner(TestListActivity.this, binding.container5);

    }

    @Override
    public void onClickCallback(View v) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_test_list);
    }


    @SuppressLint("CheckResult")
    public void showList() {
        // The DAO query runs inside create on the IO scheduler, so the database is not read on the
        // UI thread. Results come back on the main thread because the list and adapter are UI
        // objects.
        Observable.create((ObservableOnSubscribe<List<TestEntity>>) emitter -> {

            emitter.onNext(DatabaseManager.getInstance(mContext).getTestDao().queryAll());
            emitter.onComplete();

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tests -> {
                    // An empty result leaves the current rows as they are instead of clearing
                    // them. A null result never reaches this check, because RxJava's create
                    // emitter turns onNext(null) into an error, which goes to printStackTrace.
                    if (tests != null && !tests.isEmpty()) {
                        // Clearing before addAll replaces the contents instead of appending, so
                        // calling showList again does not duplicate rows.
                        testEntityList.clear();
                        testEntityList.addAll(tests);
                        testAdapter.addAllAndClear(testEntityList);
                    }
                }, Throwable::printStackTrace);
    }
}
