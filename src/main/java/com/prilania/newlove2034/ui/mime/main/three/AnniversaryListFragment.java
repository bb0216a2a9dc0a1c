/*
 * Shows the stored anniversaries in a vertical list, ordered by the day count that
 * AnniversaryAdapter.calculateDays gives for each target date, and shows an empty-state text when
 * there are none. Every onResume reloads the list. The database query and the sort run on an io
 * thread, and the view updates run on the main thread. The click and action listeners and the load
 * callback all use the adapter created in initView, so initView has to run before them. A delete
 * asks for confirmation, removes the row from the database and then reloads the whole list.
 */
package com.prilania.newlove2034.ui.mime.main.three;

import app.ads.ConfirmListener;
import app.ads.ConfirmDialog;
import app.ads.CancelCallback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.databinding.FraAnniversaryListBinding;
import com.prilania.newlove2034.entitys.AnniversaryEntity;
import com.prilania.newlove2034.ui.adapter.AnniversaryAdapter;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AnniversaryListFragment extends BaseFragment<FraAnniversaryListBinding, BasePresenter> {

    /**
     * Stays null until initView runs, so bindEvent and the subscriber in loadData depend on
     * initView having run first.
     */
    private AnniversaryAdapter adapter;

    private void loadData() {
        // A null result from the DAO is replaced by an empty list, so the sort and the subscriber
        // get a list rather than null.
        Observable.<List<AnniversaryEntity>>create(emitter -> {
            List<AnniversaryEntity> list = DatabaseManager.getInstance(mContext)
                    .getAnniversaryDao().queryAllAsc();
            if (list == null) {
                list = new ArrayList<>();
            }
            // 按天数从小到大排序
            Collections.sort(list, new Comparator<AnniversaryEntity>() {
                @Override
                public int compare(AnniversaryEntity o1, AnniversaryEntity o2) {
                    // calculateDays is evaluated for both sides on every comparison. For example,
                    // values 3 and 10 make Long.compare negative, so the 3-day item sorts first.
                    long days1 = AnniversaryAdapter.calculateDays(o1.getTargetDate());
                    long days2 = AnniversaryAdapter.calculateDays(o2.getTargetDate());
                    return Long.compare(days1, days2);
                }
            });
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // When the list is empty, only visibility changes and setList is not called,
                    // so the hidden RecyclerView keeps the rows it had before.
                    if (list.isEmpty()) {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    } else {
                        binding.tvEmpty.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        adapter.setList(list);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickListener(item -> {
            AnniversaryDetailActivity.start(mContext, item);
        });
        
        // The edit action opens the edit screen for the entity. The delete action goes through a
        // confirmation dialog first.
        adapter.setOnItemActionListener(new AnniversaryAdapter.OnItemActionListener() {
            @Override
            public void onEdit(AnniversaryEntity entity, int position) {
                AnniversaryEditActivity.start(mContext, entity);
            }

            @Override
            public void onDelete(AnniversaryEntity entity, int position) {
                showDelDialog(entity, position);
            }
        });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AnniversaryAdapter(mContext);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_anniversary_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up anniversaries added, edited or deleted in the
        // activities this list opens.
        loadData();
    }

    public static AnniversaryListFragment newInstance() {
        return new AnniversaryListFragment();
    }

    private void showDelDialog(AnniversaryEntity entity, int position) {
        new ConfirmDialog.Builder(mContext)
                .setTexts("删除", "确定删除吗？", "取消", "确定", new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The delete runs on whatever thread calls onConfirm. loadData then
                        // queries the database again instead of removing the row at the given
                        // position.
                        DatabaseManager.getInstance(mContext).getAnniversaryDao().delete(entity);
                        ToastUtils.showShort("删除成功");
                        loadData();
                    }
                }, new CancelCallback() {
                    @Override
                    public void onCancel() {
                    }
                }, false, R.layout.popup_confirm).show();
    }
}
