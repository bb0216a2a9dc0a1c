package com.prilania.newlove2034.ui.mime.main.fra;

import app.ads.ActivityHelper;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.databinding.FraMain03Binding;
import com.prilania.newlove2034.entitys.TodoEntity;
import com.prilania.newlove2034.ui.mime.main.three.AnniversaryEditActivity;
import com.prilania.newlove2034.ui.mime.main.three.AnniversaryListFragment;
import com.prilania.newlove2034.ui.mime.main.three.TodoPlaceholderFragment;
import com.prilania.newlove2034.ui.mime.todo.TodoCreateActivity;
import com.prilania.newlove2034.ui.mime.todo.TodoFilterListActivity;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    // 刷新待办 Tab 标题中的数量（实时读取库中活跃待办数量）
    private void loadTodoCount() {
        // A null result is swapped for an empty list because RxJava 3 does not accept null in
        // onNext.
        Observable.create((ObservableOnSubscribe<List<TodoEntity>>) emitter -> {
            List<TodoEntity> list = DatabaseManager.getInstance(mContext).getTodoDao().queryAllActive();
            emitter.onNext(list != null ? list : new ArrayList<>());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    int count = list.size();
                    if (count == 0) {
                        binding.tvTabTodo.setText("待办");
                    } else {
                        binding.tvTabTodo.setText("待办 (" + count + ")");
                    }
                }, Throwable::printStackTrace);
    }

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        // Hands onClickCallback to the layout binding; the four views below also get it set
        // directly.
        binding.setOnClickListener(this::onClickCallback);
        // 绑定 Tab 与顶栏按钮点击
        binding.tvTabAnniversary.setOnClickListener(this::onClickCallback);
        binding.tvTabTodo.setOnClickListener(this::onClickCallback);
        binding.ivCalendar.setOnClickListener(this::onClickCallback);
        binding.ivInbox.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 配置 ViewPager2 加载两页独立 Fragment
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return AnniversaryListFragment.newInstance();
                }
                return TodoPlaceholderFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                // Must match the two positions handled in createFragment.
                return 2;
            }
        });

        // 绑定页面切换回调，联动 UI 状态
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This is the single place where tab styling follows the pager, so label taps and
                // swipes restyle the same way.
                updateTabUI(position);
            }
        });

        // 初始化默认选中状态
        updateTabUI(0);
        ActivityHelper.getInstance().showFeedAd(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面恢复可见时重新刷新待办数量
        loadTodoCount();
    }

    // 根据 ViewPager2 当前页面切换 Tab 文字样式及日历/收件箱按钮的显示
    private void updateTabUI(int pos) {
        if (pos == 0) {
            binding.tvTabAnniversary.setTextColor(Color.parseColor("#FF4E4E"));
            binding.tvTabAnniversary.setTypeface(null, Typeface.BOLD);
            binding.tvTabTodo.setTextColor(Color.parseColor("#999999"));
            binding.tvTabTodo.setTypeface(null, Typeface.NORMAL);

            binding.ivCalendar.setVisibility(View.GONE);
            binding.ivInbox.setVisibility(View.GONE);
        } else {
            binding.tvTabAnniversary.setTextColor(Color.parseColor("#999999"));
            binding.tvTabAnniversary.setTypeface(null, Typeface.NORMAL);
            binding.tvTabTodo.setTextColor(Color.parseColor("#FF4E4E"));
            binding.tvTabTodo.setTypeface(null, Typeface.BOLD);

            binding.ivCalendar.setVisibility(View.VISIBLE);
            binding.ivInbox.setVisibility(View.VISIBLE);
        }
    }

    // 处理顶栏与添加按钮的点击事件
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_add) {
            // The current item is read at click time, so the add button always follows the page
            // that is showing.
            if (binding.viewPager.getCurrentItem() == 0) {
                // 跳往纪念日新增/编辑页
                AnniversaryEditActivity.start(mContext, null);
            } else {
                // 跳往待办新增页
                Intent intent = new Intent(mContext, TodoCreateActivity.class);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.tv_tab_anniversary) {
            binding.viewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.tv_tab_todo) {
            binding.viewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.iv_calendar) {
            // 跳转到待办筛选列表（筛选参数 1）
            Intent intent = new Intent(mContext, TodoFilterListActivity.class);
            intent.putExtra("filterType", 1);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_inbox) {
            // 跳转到待办筛选列表（筛选参数 0）
            Intent intent = new Intent(mContext, TodoFilterListActivity.class);
            intent.putExtra("filterType", 0);
            startActivity(intent);
        }
    }
}
