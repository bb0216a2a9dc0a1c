package com.prilania.newlove2034.ui.mime.todo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.databinding.ActivityTodoFilterListBinding;
import com.prilania.newlove2034.entitys.TodoEntity;
import com.prilania.newlove2034.ui.adapter.TodoListAdapter;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 按状态筛选的待办列表页
 */
public class TodoFilterListActivity extends WrapperBaseActivity<ActivityTodoFilterListBinding, BasePresenter> {
    private int filterType = 0; // 0 为今日待办，其余为已冻结
    private TodoListAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_todo_filter_list);
    }

    @Override
    public void initView() {
        filterType = getIntent().getIntExtra("filterType", 0);
        initToolBar(filterType == 0 ? "今日待办" : "已冻结");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TodoListAdapter(this, null, R.layout.rec_item_todo);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position, Object t) {
                TodoEntity entity = (TodoEntity) t;
                Intent intent = new Intent(mContext, TodoDetailActivity.class);
                intent.putExtra("todoId", entity.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so initView does not load anything itself.
        loadData();
    }

    /**
     * 查询待办数据并刷新列表
     */
    private void loadData() {
        Observable.create((ObservableOnSubscribe<List<TodoEntity>>) emitter -> {
            List<TodoEntity> list;
            // Any non-zero filterType falls back to status 2; for example, 1 and 5 both list
            // frozen items.
            if (filterType == 0) {
                list = DatabaseManager.getInstance(this).getTodoDao().queryTodosByStatus(0);
            } else {
                list = DatabaseManager.getInstance(this).getTodoDao().queryTodosByStatus(2);
            }
            // A null query result becomes an empty list, because RxJava 3 does not accept null in
            // onNext.
            if (list == null) {
                list = new ArrayList<>();
            }
            emitter.onNext(list);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // On an empty result only visibility changes, so the adapter keeps its old
                    // rows behind the hidden list until the next non-empty load replaces them.
                    if (res.isEmpty()) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.addAllAndClear(res);
                    }
                }, Throwable::printStackTrace);
    }

    private void updateTodoStatus(TodoEntity entity, int position) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            DatabaseManager.getInstance(this).getTodoDao().updateTodo(entity);
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    adapter.notifyItemChanged(position);
                }, Throwable::printStackTrace);
    }
}
