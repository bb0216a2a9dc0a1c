package com.prilania.newlove2034.ui.mime.todo;

import app.ads.ActivityHelper;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.databinding.ActivityTodoCreateBinding;
import com.prilania.newlove2034.entitys.CategoryType;
import com.prilania.newlove2034.entitys.SubTodoEntity;
import com.prilania.newlove2034.entitys.TodoEntity;
import com.prilania.newlove2034.ui.adapter.TodoIconAdapter;
import com.prilania.newlove2034.utils.ChooseTimeUtil;
import com.prilania.newlove2034.utils.DimenUtil;
import com.prilania.newlove2034.utils.VTBTimeUtils;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TodoCreateActivity extends WrapperBaseActivity<ActivityTodoCreateBinding, BasePresenter> {

    private TodoIconAdapter iconAdapter;
    /**
     * Set only through updatePriorityUI after construction; the starting value 1 matches the
     * border that initView draws.
     */
    private int selectedPriority = 1; // 默认优先级1
    private long todoId = -1L; // -1表示新建，否则为编辑
    private TodoEntity editEntity; // 编辑时使用的实体
    private long parentTodoId = -1L; // 如果是创建子待办，这是父待办ID，-1表示创建主待办

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.btnSave.setOnClickListener(this::onClickCallback);
        binding.ivPriority1.setOnClickListener(this::onClickCallback);
        binding.ivPriority2.setOnClickListener(this::onClickCallback);
        binding.ivPriority3.setOnClickListener(this::onClickCallback);
        binding.ivPriority4.setOnClickListener(this::onClickCallback);
        binding.ivPriority5.setOnClickListener(this::onClickCallback);
        binding.llDate.setOnClickListener(this::onClickCallback);

        // An icon tap only moves the highlighted position; saveData reads the chosen category back
        // from the adapter.
        iconAdapter.setOnItemClickLitener((view, position, item) -> {
            iconAdapter.setSelectedPosition(position);
        });
    }

    @Override
    public void initView() {
        todoId = getIntent().getLongExtra("todoId", -1L);
        parentTodoId = getIntent().getLongExtra("parentTodoId", -1L);
        
        String toolbarTitle = "新建";
        if (parentTodoId != -1L) {
            toolbarTitle = "新建子待办";
        } else if (todoId != -1L) {
            toolbarTitle = "编辑待办";
        }
        initToolBar(toolbarTitle);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);

        // 设置图标列表
        binding.recyclerIcons.setLayoutManager(new GridLayoutManager(this, 7));
        List<CategoryType> iconList = new ArrayList<>();
        for (CategoryType type : CategoryType.values()) {
            if (type.name().startsWith("TODO_CATEGORY_")) {
                iconList.add(type);
            }
        }
        iconAdapter = new TodoIconAdapter(this, iconList, R.layout.rec_item_todo_icon);
        binding.recyclerIcons.setAdapter(iconAdapter);
        
        // 默认选中第一个图标
        if (!iconList.isEmpty()) {
            // The isEmpty guard avoids selecting position 0 when no constant matches the prefix.
            iconAdapter.setSelectedPosition(0);
        }

        // 初始化优先级UI
        updatePriorityUI(selectedPriority);

        // 如果是编辑模式，加载数据
        if (todoId != -1L) {
            // Runs after the default icon and priority are set, so the loaded values replace those
            // defaults.
            loadEditData();
        }

        ActivityHelper.getInstance().loadInterstitial(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // btn_back gets no direct listener in bindEvent, so it reaches this method only through
        // the layout's bound click handler.
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_save) {
            saveData();
        } else if (id == R.id.iv_priority_1) {
            updatePriorityUI(1);
        } else if (id == R.id.iv_priority_2) {
            updatePriorityUI(2);
        } else if (id == R.id.iv_priority_3) {
            updatePriorityUI(3);
        } else if (id == R.id.iv_priority_4) {
            updatePriorityUI(4);
        } else if (id == R.id.iv_priority_5) {
            updatePriorityUI(5);
        } else if (id == R.id.ll_date) {
            // The picker's callback writes the chosen date into tvDate with the pattern
            // yyyy-MM-dd, and saveData later stores that text as the date.
            ChooseTimeUtil chooseTimeUtil = new ChooseTimeUtil(true, true, true, false, false, false, date -> {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                binding.tvDate.setText(format.format(date));
            });
            chooseTimeUtil.getTime(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_todo_create);
    }

    private void updatePriorityUI(int priority) {
        // The value is stored before the borders are drawn, so the field matches the last request
        // even outside 1 to 5, where every border is cleared. For example, priority 3 gives
        // ivPriority3 a 2dp border and sets the other four to 0.
        selectedPriority = priority;
        // 2dp converted to pixels for the current screen density.
        float borderWidth = DimenUtil.dp2px(this, 2);
        
        // 重置所有优先级按钮的边框
        binding.ivPriority1.setBorderWidth(priority == 1 ? borderWidth : 0);
        binding.ivPriority2.setBorderWidth(priority == 2 ? borderWidth : 0);
        binding.ivPriority3.setBorderWidth(priority == 3 ? borderWidth : 0);
        binding.ivPriority4.setBorderWidth(priority == 4 ? borderWidth : 0);
        binding.ivPriority5.setBorderWidth(priority == 5 ? borderWidth : 0);
    }
    
    /**
     * 加载编辑数据
     */
    @SuppressLint("CheckResult")
    private void loadEditData() {
        Observable.create((ObservableOnSubscribe<TodoEntity>) emitter -> {
            // Runs on the IO thread. editEntity is assigned before emitting, so the main-thread
            // subscriber can read it.
            TodoEntity entity = DatabaseManager.getInstance(TodoCreateActivity.this)
                    .getTodoDao().getTodoById(todoId);
            editEntity = entity; // 保存引用
            emitter.onNext(entity != null ? entity : new TodoEntity());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (editEntity != null) {
                        // 设置标题
                        binding.etTitle.setText(editEntity.getTitle() != null ? editEntity.getTitle() : "");
                        // 设置日期
                        binding.tvDate.setText(editEntity.getDate() != null ? editEntity.getDate() : "");
                        // 设置优先级
                        updatePriorityUI(editEntity.getPriority());
                        // 设置图标选中（根据categoryKey）
                        CategoryType selectedCategory = CategoryType.fromIdentifier(editEntity.getCategoryKey());
                        // When the stored key gives no category, the default first icon stays
                        // selected.
                        if (selectedCategory != null) {
                            if (iconAdapter.getDatas() != null) {
                                for (int i = 0; i < iconAdapter.getDatas().size(); i++) {
                                    if (iconAdapter.getDatas().get(i) == selectedCategory) {
                                        iconAdapter.setSelectedPosition(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }, Throwable::printStackTrace);
    }
    
    /**
     * 保存数据到数据库
     */
    @SuppressLint("CheckResult")
    private void saveData() {
        // The checks run in the order title, icon, date, and the first missing value shows its
        // toast and returns. For example, a blank title with no date reports only the title.
        String title = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("准备做什么？");
            return;
        }
        
        CategoryType selectedCategory = iconAdapter.getSelectedCategory();
        if (selectedCategory == null) {
            ToastUtils.showShort("请选择一个图标");
            return;
        }
        
        String date = binding.tvDate.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            ToastUtils.showShort("请选择日期");
            return;
        }
        
        // 如果是创建子待办
        if (parentTodoId != -1L) {
            SubTodoEntity subEntity = new SubTodoEntity();
            subEntity.setTodoId(parentTodoId);
            subEntity.setContent(title);
            subEntity.setDate(date);
            // The category is stored by its enum name.
            subEntity.setCategoryKey(selectedCategory.name());
            subEntity.setPriority(selectedPriority);
            subEntity.setCompleted(false);
            
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                DatabaseManager.getInstance(TodoCreateActivity.this).getTodoDao().insertSubTodo(subEntity);
                emitter.onNext(true);
                emitter.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> {
                        // The toast and finish run on the main thread. On failure the error
                        // message is shown and the screen stays open with the form intact.
                        ToastUtils.showShort("保存成功");
                        finish();
                    }, throwable -> {
                        ToastUtils.showShort("保存失败：" + throwable.getMessage());
                    });
            return;
        }
        
        // 创建或更新主待办
        TodoEntity entity = editEntity != null ? editEntity : new TodoEntity();
        entity.setTitle(title);
        entity.setCategoryKey(selectedCategory.name());
        entity.setPriority(selectedPriority);
        entity.setDate(date);
        
        // 如果是新建，设置默认值
        if (editEntity == null) {
            entity.setStatus(0);
            entity.setCreatedAt(VTBTimeUtils.formatDateTime(System.currentTimeMillis()));
        }
        
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if (editEntity != null) {
                DatabaseManager.getInstance(TodoCreateActivity.this).getTodoDao().updateTodo(entity);
            } else {
                DatabaseManager.getInstance(TodoCreateActivity.this).getTodoDao().insertTodo(entity);
            }
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    ToastUtils.showShort("保存成功");
                    finish();
                }, throwable -> {
                    // Failure keeps the screen open so the user can save again.
                    ToastUtils.showShort("保存失败：" + throwable.getMessage());
                });
    }
}
