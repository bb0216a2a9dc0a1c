/*
 * Shows a list of words read from the local database, first filling the database from the bundled
 * word.json when it is empty. initView sets up the toolbar and list, then calls addList. addList
 * checks and seeds the word table on an I/O thread and, once that finishes, calls showList.
 * showList queries on an I/O thread and refills wordEntityList, the list the adapter was built on,
 * on the main thread.
 */
package com.prilania.newlove2034.ui.mime.term;

import app.ads.ActivityHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.dao.WordDao;
import com.prilania.newlove2034.databinding.ActivityWordListBinding;
import com.prilania.newlove2034.entitys.WordEntity;
import com.prilania.newlove2034.ui.adapter.WordAdapter;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class WordListActivity extends WrapperBaseActivity<ActivityWordListBinding, BasePresenter> {

    private String title;

    private List<WordEntity> wordEntityList;
    private WordAdapter wordAdapter;

    /**
     * The title extra set here is the one initView reads for the toolbar.
     */
    public static void start(Context context, String title) {
        Intent it = new Intent(context, WordListActivity.class);
        it.putExtra("title", title);
        context.startActivity(it);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));
        wordEntityList = new ArrayList<>();
        wordAdapter = new WordAdapter(mContext, wordEntityList, R.layout.item_word);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Spacing and padding are given in dp and converted to pixels: 9 dp between items and 14
        // dp around the list.
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(SizeUtils.dp2px(9)));
        binding.recyclerList.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(14), SizeUtils.dp2px(14), SizeUtils.dp2px(14));
        binding.recyclerList.setAdapter(wordAdapter);
        addList();
        ActivityHelper.getInstance().addActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_word_list);
    }

    private void addList() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                com.prilania.newlove2034.dao.WordDao wordDao = DatabaseManager.getInstance(mContext).getWordDao();
                // Seeding runs only when the table has no rows, so later opens reuse the stored
                // words with their generated dates and counts.
                long count = wordDao.queryCount();
                if (count <= 0) {
                    String wordJson = VTBStringBaseUtils.getJson("word.json", mContext);
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<WordEntity>>() {
                    }.getType();
                    List<WordEntity> words = gson.fromJson(wordJson, listType);
                    // Dates are stored as formatted text: year, month and day with Chinese unit
                    // characters.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                    Random random = new Random();
                    // 计算起始和结束的时间戳
                    Calendar startCalendar = Calendar.getInstance();
                    // set(...) leaves milliseconds at the current instant's value, hence the
                    // separate clear below.
                    startCalendar.set(2026, Calendar.JANUARY, 1, 0, 0, 0);
                    startCalendar.set(Calendar.MILLISECOND, 0);
                    // Each word's date is picked uniformly between this start instant and now. If
                    // the device clock is earlier than the start, the span is negative and the
                    // dates fall between now and the start instead.
                    long startTimestamp = startCalendar.getTimeInMillis();
                    long endTimestamp = System.currentTimeMillis();
                    for (WordEntity word : words) {
                        // 随机生成一个时间戳
                        long randomTimestamp = startTimestamp + (long) ((endTimestamp - startTimestamp) * random.nextDouble());
                        word.setTime(dateFormat.format(new Date(randomTimestamp)));
                        // nextInt(9999) gives 0 to 9998, so counts range from 1000 to 10998.
                        word.setCount(random.nextInt(9999) + 1000);
                    }
                    wordDao.insert(words);
                }
                // Emits true whether or not seeding ran; the value is unused, and the event only
                // signals that the table is ready.
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {

            @Override
            public void accept(Boolean seeded) throws Exception {
                // Loading waits until seeding has finished, so the first read sees the inserted
                // rows.
                showList();
            }
        }, new Consumer<Throwable>() {
            // An error while reading or seeding is dropped here, and showList is not run.
            @Override
            public void accept(Throwable throwable) throws Throwable {
            }
        });
    }

    public void showList() {
        Observable.<List<WordEntity>>create(emitter -> {
            com.prilania.newlove2034.dao.WordDao wordDao = DatabaseManager.getInstance(mContext).getWordDao();
            // Passes 60 to queryAll; the result is delivered on the main thread below.
            List<WordEntity> words = wordDao.queryAll(60);
            emitter.onNext(words);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())//在子线程中执行发送事件的逻辑
                .observeOn(AndroidSchedulers.mainThread())//在主线程中接收数据
                .subscribe(new Consumer<List<WordEntity>>() {
                    @Override
                    public void accept(List<WordEntity> words) throws Exception {
                        // A null or empty result leaves the current list untouched rather than
                        // clearing it.
                        if (words != null && !words.isEmpty()) {
                            wordEntityList.clear();
                            wordEntityList.addAll(words);
                            wordAdapter.addAllAndClear(wordEntityList);
                        }
                    }
                }, throwable -> throwable.printStackTrace());
    }
}
