/*
 * Shows the first tab: up to a few TestEntity rows from the local database, plus four entry cards
 * that open the test list and three word lists. On first run the test table is empty, so initView
 * asks the presenter to load data by a key. The presenter answers in queryJsonSuccess, which
 * parses the JSON, fills in a random count and date for each row, stores the rows and then calls
 * showList. Later runs find stored rows and go straight to showList, which queries on an io thread
 * and fills the adapter on the main thread.
 */
package com.prilania.newlove2034.ui.mime.main.fra;

import app.ads.ActivityHelper;
import app.MainPresenter;
import app.MainPresenterImpl;
import app.MainView;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.databinding.FraMain01Binding;
import com.prilania.newlove2034.entitys.TestEntity;
import com.prilania.newlove2034.ui.adapter.TestAdapter;
import com.prilania.newlove2034.ui.mime.term.WordListActivity;
import com.prilania.newlove2034.ui.mime.test.TestDetailActivity;
import com.prilania.newlove2034.ui.mime.test.TestListActivity;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenter> implements MainView {

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // testAdapter is created in initView, so initView must have run before bindEvent or this
        // call hits a null adapter.
        testAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cast holds because the adapter is only ever filled with TestEntity lists
                // from showList.
                TestDetailActivity.start(mContext, (TestEntity) item);
            }
        });
    }

    @Override
    public void initView() {
        // Starts empty; rows arrive later through showList.
        testAdapter = new TestAdapter(mContext, new ArrayList<>(), R.layout.item_test);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));
        binding.rv.addItemDecoration(new ItemDecorationPading(SizeUtils.dp2px(9)));
        binding.rv.setAdapter(testAdapter);
        binding.rv.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(14), SizeUtils.dp2px(14), SizeUtils.dp2px(14));

        // The presenter has to exist before the count check below, which may call
        // presenter.loadTestData.
        createPresenter(new MainPresenterImpl(this));

        // This count runs on the calling thread, unlike the query in showList, which is moved to
        // an io thread.
        long count = DatabaseManager.getInstance(mContext).getTestDao().queryCount();
        // A zero count triggers a fetch; if a fetch stores no rows, the count stays zero and the
        // next initView fetches again.
        if (count == 0) {
            presenter.loadTestData("LBBIPTFD1140652572483530752");
        } else {
            showList();
        }

        ActivityHelper.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.cl_item01:
                skipAct(TestListActivity.class);

                break;
            case R.id.cl_item02:
                // 表白
                WordListActivity.start(mContext, "恋爱表白");
                break;
            case R.id.cl_item03:
                // 感情提升
                WordListActivity.start(mContext, "感情提升");
                break;
            case R.id.cl_item04:
                // 土味情话
                WordListActivity.start(mContext, "土味情话");
                break;
        }

    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    /**
     * Set in initView and used by bindEvent, queryJsonSuccess and showList.
     */
    private TestAdapter testAdapter;

    @Override
    public void queryJsonSuccess(String key, String json) {
        try {
            // 解析成 TestEntity 列表
            Type type = new TypeToken<List<TestEntity>>(){}.getType();
            // Gson returns null for null or empty input; that case and an empty list both skip
            // storing and showing.
            List<TestEntity> list = new Gson().fromJson(json, type);
            // 生成点赞数和日期数据
            if (list != null && !list.isEmpty()) {
                Random random = new Random();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                for (TestEntity entity : list) {
                    // 随机生成1000-9999之间的点赞数
                    int count = 1000 + random.nextInt(9000);
                    entity.setCount(count);
                    
                    // 生成最近30天内的随机日期
                    long now = System.currentTimeMillis();
                    // Subtracts a random fraction of 30 days, which is 2,592,000,000 ms; a
                    // nextDouble of 0.5 moves the date back 15 days. The result is that random
                    // date, not the moment exactly 30 days ago.
                    long thirtyDaysAgo = now - (long)(30L * 24 * 60 * 60 * 1000 * random.nextDouble());
                    entity.setTime(sdf.format(new Date(thirtyDaysAgo)));
                }
                
                // 将随机生成的数据保存到数据库
                DatabaseManager.getInstance(mContext).getTestDao().insert(list);
                showList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showList() {
        Observable.create((ObservableOnSubscribe<List<TestEntity>>) emitter -> {
             // The adapter receives exactly what this query returns.
             List<TestEntity> result = DatabaseManager.getInstance(mContext).getTestDao().queryAll(4);
             emitter.onNext(result);
           
            emitter.onComplete();
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<TestEntity>>() {
            @Override
            public void accept(List<TestEntity> result) throws Exception {
                // observeOn moves this onto the main thread, so the adapter is updated only from
                // the UI thread; query errors go to the second consumer and are printed only.
                testAdapter.addAllAndClear(result);
            }
        }, e -> e.printStackTrace());
    }
}
