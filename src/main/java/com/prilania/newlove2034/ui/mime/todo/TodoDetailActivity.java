/*
 * Shows one to-do item, read by the id passed in the launching Intent, together with its sub-items
 * split into pending and completed lists, and lets the user change or delete it. Every database
 * read and write runs in an RxJava Observable on the io scheduler and delivers its result on the
 * main thread. onResume reloads through loadData, so returning from the edit or add-sub screen
 * refreshes the page. Sub-item toggles and deletions also end by calling loadData again. Freezing,
 * completing and deleting the main item write to the database and then close the screen.
 */
package com.prilania.newlove2034.ui.mime.todo;

import app.ads.CancelCallback;
import app.ads.ConfirmDialog;
import app.ads.ConfirmListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.databinding.ActivityTodoDetailBinding;
import com.prilania.newlove2034.entitys.CategoryType;
import com.prilania.newlove2034.entitys.SubTodoEntity;
import com.prilania.newlove2034.entitys.TodoEntity;
import com.prilania.newlove2034.ui.adapter.SubTodoListAdapter;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办详情页
 */
public class TodoDetailActivity extends WrapperBaseActivity<ActivityTodoDetailBinding, BasePresenter> {
    private long todoId;
    private TodoEntity currentTodo;
    private SubTodoListAdapter todoAdapter;
    private SubTodoListAdapter doneAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_todo_detail);
    }

    @Override
    public void initView() {
        todoId = getIntent().getLongExtra("todoId", -1);
        
        // 初始化子待办的适配器
        binding.recyclerTodo.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerDone.setLayoutManager(new LinearLayoutManager(this));
        
        // No initial items are passed in; rows arrive later through addAllAndClear in
        // updateSubTodosList.
        todoAdapter = new SubTodoListAdapter(this, null, R.layout.rec_item_sub_todo);
        doneAdapter = new SubTodoListAdapter(this, null, R.layout.rec_item_sub_todo);
        
        binding.recyclerTodo.setAdapter(todoAdapter);
        binding.recyclerDone.setAdapter(doneAdapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.btnBack.setOnClickListener(this::onClickCallback);
        binding.ivEdit.setOnClickListener(this::onClickCallback);
        binding.ivDelete.setOnClickListener(this::onClickCallback);
        binding.btnFreeze.setOnClickListener(this::onClickCallback);
        binding.btnComplete.setOnClickListener(this::onClickCallback);
        binding.btnAddSub.setOnClickListener(this::onClickCallback);
        
        // 绑定适配器点击动作
        SubTodoListAdapter.OnActionClickListener subActionListener = new SubTodoListAdapter.OnActionClickListener() {
            @Override
            public void onToggleStatus(SubTodoEntity entity, int position) {
                // Flips the completion flag on the entity the adapter handed over, then saves it;
                // the reload that follows moves the row into the other list.
                entity.setCompleted(!entity.isCompleted());
                updateSubTodo(entity);
            }

            @Override
            public void onDelete(SubTodoEntity entity, int position) {
                deleteSubTodo(entity);
            }
        };
        
        // One listener serves both adapters, because the toggle just inverts whatever state the
        // entity has, so the same code works from either list.
        todoAdapter.setOnActionClickListener(subActionListener);
        doneAdapter.setOnActionClickListener(subActionListener);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.iv_edit) {
            Intent intent = new Intent(this, TodoCreateActivity.class);
            intent.putExtra("todoId", todoId);
            startActivity(intent);
        } else if (id == R.id.iv_delete) {
            showDeleteDialog();
        } else if (id == R.id.btn_freeze) {
            // Ignored until loadData has delivered an item.
            if (currentTodo == null) return;
            // Status 2 acts as a toggle: a frozen item (2) goes back to 0, and any other status,
            // including 1, becomes 2.
            int newStatus = (currentTodo.getStatus() == 2) ? 0 : 2;
            currentTodo.setStatus(newStatus);
            updateMainTodo();
        } else if (id == R.id.btn_complete) {
            if (currentTodo == null) return;
            // Sets status 1, which updateUI uses to pick the selected icon; any earlier status,
            // including frozen 2, is overwritten.
            currentTodo.setStatus(1);
            updateMainTodo();
        } else if (id == R.id.btn_add_sub) {
            Intent intent = new Intent(this, TodoCreateActivity.class);
            intent.putExtra("parentTodoId", todoId);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (todoId != -1) {
            loadData();
        }
    }

    /**
     * 加载待办主体数据及子待办列表
     */
    private void loadData() {
        Observable.create((ObservableOnSubscribe<List<Object>>) emitter -> {
            // Read here on the io thread; currentTodo, which the freeze and complete buttons read,
            // is assigned on the main thread below.
            TodoEntity todo = DatabaseManager.getInstance(this).getTodoDao().getTodoById(todoId);
            List<SubTodoEntity> subTodos = DatabaseManager.getInstance(this).getTodoDao().querySubTodosByTodoId(todoId);
            
            // Both results travel in one two-element list, with the item at index 0 (possibly
            // null) and the sub-items at index 1. Wrapping them this way lets a null item be
            // emitted, which RxJava 3 rejects as a bare onNext value. The consumer then casts each
            // element by its position.
            List<Object> list = new ArrayList<>();
            list.add(todo);
            // A null sub-item result is replaced by an empty list, so updateSubTodosList takes its
            // empty-state branch.
            list.add(subTodos != null ? subTodos : new ArrayList<SubTodoEntity>());
            
            emitter.onNext(list);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    TodoEntity entity = (TodoEntity) list.get(0);
                    currentTodo = entity;
                    // When no item matches, the header views keep their current content, but the
                    // sub-item lists are still refreshed.
                    if (entity != null) {
                        updateUI(entity);
                    }
                    
                    List<SubTodoEntity> subTodos = (List<SubTodoEntity>) list.get(1);
                    updateSubTodosList(subTodos);
                }, Throwable::printStackTrace);
    }

    private void updateUI(TodoEntity entity) {
        binding.tvTitle.setText(entity.getTitle() != null ? entity.getTitle() : "");
        // TextUtils.isEmpty covers both null and empty remarks, hiding the view instead of showing
        // a blank line.
        if (TextUtils.isEmpty(entity.getRemark())) {
            binding.tvRemark.setVisibility(View.GONE);
        } else {
            binding.tvRemark.setVisibility(View.VISIBLE);
            binding.tvRemark.setText(entity.getRemark());
        }
        binding.tvDate.setText(entity.getDate() != null ? entity.getDate() : "");
        
        // 设置大类分类图标
        CategoryType type = CategoryType.fromIdentifier(entity.getCategoryKey());
        // When fromIdentifier yields null, the icon is left as it was; a completed item (status 1)
        // shows the selected variant.
        if (type != null) {
            int iconRes = (entity.getStatus() == 1) ? type.getIconSelectedResId() : type.getIconResId();
            binding.ivIcon.setImageResource(iconRes);
        }
        
        // 优先级状态标识样式映射
        int priority = entity.getPriority();
        // Priorities 1 to 4 map to red, orange, yellow and blue dots; 0, negative or larger values
        // fall through to gray.
        if (priority == 1) binding.vPriorityIndicator.setBackgroundResource(R.drawable.shape_oval_red);
        else if (priority == 2) binding.vPriorityIndicator.setBackgroundResource(R.drawable.shape_oval_orange);
        else if (priority == 3) binding.vPriorityIndicator.setBackgroundResource(R.drawable.shape_oval_yellow);
        else if (priority == 4) binding.vPriorityIndicator.setBackgroundResource(R.drawable.shape_oval_blue);
        else binding.vPriorityIndicator.setBackgroundResource(R.drawable.shape_oval_gray);
        
        // 状态按钮视觉更新
        if (entity.getStatus() == 2) {
            // The label names the action a tap will take: unfreeze when the status is 2, freeze
            // otherwise.
            binding.btnFreeze.setText("取消冻结");
        } else {
            binding.btnFreeze.setText("冻结待办");
        }
    }

    private void updateSubTodosList(List<SubTodoEntity> subTodos) {
        // With no sub-items only visibility changes: the adapters keep their previous rows but sit
        // in a hidden container. For example, after the last sub-item is deleted, its old row
        // stays in the adapter but is not shown.
        if (subTodos == null || subTodos.isEmpty()) {
            binding.llEmptySub.setVisibility(View.VISIBLE);
            binding.llSubTodosContainer.setVisibility(View.GONE);
            return;
        }
        
        binding.llEmptySub.setVisibility(View.GONE);
        binding.llSubTodosContainer.setVisibility(View.VISIBLE);
        
        List<SubTodoEntity> todoList = new ArrayList<>();
        List<SubTodoEntity> doneList = new ArrayList<>();
        
        // Splits by isCompleted; for example, five sub-items with two completed give "待开始 (3)" and
        // "已完成 (2)".
        for (SubTodoEntity item : subTodos) {
            if (item.isCompleted()) {
                doneList.add(item);
            } else {
                todoList.add(item);
            }
        }
        
        binding.tvTodoCount.setText("待开始 (" + todoList.size() + ")");
        todoAdapter.addAllAndClear(todoList);
        
        binding.tvDoneCount.setText("已完成 (" + doneList.size() + ")");
        doneAdapter.addAllAndClear(doneList);
    }

    private void updateSubTodo(SubTodoEntity entity) {
        // Saves the toggled entity off the main thread, then reloads everything so both lists and
        // both counts are rebuilt from the database.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            DatabaseManager.getInstance(this).getTodoDao().updateSubTodo(entity);
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> loadData(), Throwable::printStackTrace);
    }

    private void deleteSubTodo(SubTodoEntity entity) {
        // After the delete the whole page is reloaded instead of removing the row from one
        // adapter.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            DatabaseManager.getInstance(this).getTodoDao().deleteSubTodo(entity);
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> loadData(), Throwable::printStackTrace);
    }

    private void updateMainTodo() {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // Writes currentTodo as the click handler already changed it; on success the screen
            // closes, so the new status is not redrawn here.
            DatabaseManager.getInstance(this).getTodoDao().updateTodo(currentTodo);
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ToastUtils.showShort("更新成功");
                    finish();
                }, Throwable::printStackTrace);
    }

    private void showDeleteDialog() {
        // Confirming calls deleteTodo, while the cancel callback is empty.
        new ConfirmDialog.Builder(mContext)
                .setTexts("删除", "确定删除吗？", "取消", "确定", new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteTodo();
                    }
                }, new CancelCallback() {
                    @Override
                    public void onCancel() {
                    }
                }, false, R.layout.popup_confirm)
                .show();
    }

    private void deleteTodo() {
        // Returns early on the -1 default, so no delete is issued without a real id.
        if (todoId == -1) return;
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // Sub-items for the id are deleted first, then the item itself, both in one io task;
            // the success toast and finish run only if neither call throws.
            DatabaseManager.getInstance(this).getTodoDao().deleteSubTodosByTodoId(todoId);
            DatabaseManager.getInstance(this).getTodoDao().deleteTodoById(todoId);
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ToastUtils.showShort("删除成功");
                    finish();
                }, Throwable::printStackTrace);
    }
}
