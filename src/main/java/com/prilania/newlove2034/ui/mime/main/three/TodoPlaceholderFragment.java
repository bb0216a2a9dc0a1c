package com.prilania.newlove2034.ui.mime.main.three;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.databinding.FraTodoPlaceholderBinding;
import com.prilania.newlove2034.entitys.TodoEntity;
import com.prilania.newlove2034.ui.mime.todo.TodoDetailActivity;
import com.prilania.newlove2034.ui.todo.adapter.TodoListAdapter;
import com.prilania.newlove2034.utils.VTBTimeUtils;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TodoPlaceholderFragment extends BaseFragment<FraTodoPlaceholderBinding, BasePresenter> {

    /**
     * Created in initView with no initial data. The load callback and bindEvent both use it.
     */
    private TodoListAdapter adapter;

    private void loadData() {
        Observable.<List<TodoEntity>>create(emitter -> {
            List<TodoEntity> list = DatabaseManager.getInstance(mContext)
                    .getTodoDao().queryAllActive();
            // A null result from the DAO becomes an empty list, so the count loop and the isEmpty
            // check never see null.
            if (list == null) {
                list = new ArrayList<>();
            }
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // 获取今天的日期
                    String todayDate = VTBTimeUtils.getCurrentTime();
                    int todayTodoCount = 0;
                    for (TodoEntity item : list) {
                        if (todayDate.equals(item.getDate()) && item.getStatus() == 0) {
                            todayTodoCount++;
                        }
                    }
                    // The banner is updated before the empty check, so an empty list still shows a
                    // count of 0.
                    binding.tvBannerText.setText("今天您计划有" + todayTodoCount + "个待办需要完成");

                    // 更新列表
                    if (list.isEmpty()) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // The adapter gets new data only when the list is non-empty. An empty
                        // result just hides the RecyclerView.
                        adapter.addAllAndClear(list);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener((view, position, model) -> {
            TodoEntity todo = (TodoEntity) model;
            Intent intent = new Intent(mContext, TodoDetailActivity.class);
            intent.putExtra("todoId", todo.getId());
            startActivity(intent);
        });
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The null argument means the adapter starts with no rows. Each row uses the rec_item_todo
        // layout.
        adapter = new TodoListAdapter(mContext, null, R.layout.rec_item_todo);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_todo_placeholder;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    public static TodoPlaceholderFragment newInstance() {
        return new TodoPlaceholderFragment();
    }
}
