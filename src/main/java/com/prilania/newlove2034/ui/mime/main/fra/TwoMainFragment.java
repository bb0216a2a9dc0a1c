/*
 * Shows the saved notes in a list with a sort choice, an empty-state label and a per-note menu to
 * edit, delete or share. Every reload goes through loadData: it reads all notes on an IO thread,
 * orders them by isDesc on the main thread, then fills the adapter or shows the empty label.
 * loadData runs on each resume, after a sort choice and after a delete. It uses the adapter built
 * in initView, so initView has to run first. Sharing draws the note's on-screen row into a bitmap,
 * saves it as a JPEG and hands the file to the system share sheet.
 */
package com.prilania.newlove2034.ui.mime.main.fra;

import app.ads.ActivityHelper;
import app.ads.ConfirmDialog;
import app.ads.ConfirmListener;
import app.ads.ItemSelectListener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.databinding.FraMain02Binding;
import com.prilania.newlove2034.entitys.NoteEntity;
import com.prilania.newlove2034.ui.adapter.NoteAdapter;
import com.prilania.newlove2034.ui.mime.note.NoteEditActivity;
import com.prilania.newlove2034.utils.VTBTimeUtils;
import com.prilania.newlove2034.widget.pop.EditPopup;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The view binding is named for fra_main_02, and the presenter is the plain BasePresenter.
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    private NoteAdapter adapter;
    /**
     * True keeps the order the DAO returns, and false reverses it. The first sort option sets
     * true, and any other option sets false.
     */
    private boolean isDesc = true;

    private void loadData() {
        Observable.create((ObservableEmitter<List<NoteEntity>> emitter) -> {
                    // A null result from the DAO becomes an empty list, so the subscriber can call
                    // isEmpty without a null check.
                    List<NoteEntity> list = DatabaseManager.getInstance(mContext).getNoteEntityDao().queryAll();
                    
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    emitter.onNext(list);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The list is reversed in place on the main thread. A new list comes from the
                    // DAO on every call, so the reversals never add up from one reload to the
                    // next.
                    if (!isDesc) {
                        Collections.reverse(list);
                    }
                    // When there are no notes, the list is hidden and the empty label is shown.
                    // The adapter is left alone in this branch.
                    if (list.isEmpty()) {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    } else {
                        binding.tvEmpty.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        // The adapter's contents are replaced with this list, so repeated reloads
                        // do not append duplicates.
                        adapter.addAllAndClear(list);
                    }
                }, Throwable::printStackTrace);
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_add) {
            skipAct(NoteEditActivity.class);
        } else if (v.getId() == R.id.tv_sort) {
            new ConfirmDialog.Builder(mContext)
                    .setAnchor(binding.tvSort)
                    .setItems(new String[]{"从现在到过去", "从过去到现在"}, null, new ItemSelectListener() {
                        @Override
                        public void onItemSelected(int position, String item) {
                            // Position 0 is the first option, which keeps the DAO order, and
                            // position 1 reverses it. The chosen text is shown on the sort button,
                            // and the list reloads at once.
                            isDesc = (position == 0);
                            binding.tvSort.setText(item);
                            loadData();
                        }
                    })
                    .show();
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rv.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and gets its rows only from loadData.
        adapter = new NoteAdapter(mContext, new ArrayList<>(), R.layout.rec_item_note);
        binding.rv.setAdapter(adapter);

        ActivityHelper.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The "more" button on a row opens the action menu for that row's adapter position.
        adapter.setOnMoreClickListener((entity, position) -> showEditPopup(position));
    }

    private void showEditPopup(int position) {
        EditPopup editPopup = new EditPopup(mContext, false, false, action -> {
            // Action codes: 0 opens the editor on the note at that position, 2 asks to confirm a
            // delete, and 3 shares it. Any other code does nothing here.
            if (action == 0) {
                // 编辑
                NoteEditActivity.startNoteEditActivity(mContext, adapter.getItem(position));
            } else if (action == 2) {
                // 删除
                showDeletePopup(position);
            } else if (action == 3) {
                // 分享
                shareNote(position);
            }
        });

        new ConfirmDialog.Builder(mContext)
                .setCustomView(editPopup)
                .show();
    }

    /**
     * Only a row that is laid out can be drawn. If no holder exists for the position, the list
     * scrolls there and tries once more on the next frame. If that second try also finds nothing,
     * the share is dropped without any message.
     */
    private void shareNote(int position) {
        // 尝试获取已创建的 ViewHolder
        RecyclerView.ViewHolder holder = binding.rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // 如果没找到，滚动到该位置并重试（防止屏幕外的 View 未被创建）
            binding.rv.scrollToPosition(position);
            // 使用 post 确保 UI 更新后再次获取
            binding.rv.post(() -> {
                RecyclerView.ViewHolder laterHolder = binding.rv.findViewHolderForAdapterPosition(position);
                if (laterHolder != null) {
                    shareItemView(laterHolder.itemView, position);
                }
            });
        } else {
            shareItemView(holder.itemView, position);
        }
    }

    /**
     * The row view is measured again at its current width with free height, so the whole note is
     * captured. The "more" icon is hidden only while the bitmap is drawn. A zero-size view makes
     * Bitmap.createBitmap throw, and that failure, like a save or share error, ends in the failure
     * toast.
     */
    private void shareItemView(View view, int position) {
        try {
            // 1. 隐藏更多按钮
            View ivMore = view.findViewById(R.id.iv_more);
            if (ivMore != null) {
                ivMore.setVisibility(View.GONE);
            }

            // 2. 测量和布局
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The view is laid out at (0,0) so that the getWidth and getHeight calls below return
            // the newly measured size.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            // 3. 生成 Bitmap
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE); // 确保背景不是透明的
            view.draw(canvas);

            // 4. 恢复更多按钮可见性
            if (ivMore != null) {
                ivMore.setVisibility(View.VISIBLE);
            }

            // 5. 保存并分享
            // 获取当前时间作为文件名的一部分
            String time = VTBTimeUtils.currentDateParserLong();
            // The file name ends in the current time, so repeated shares do not reuse one name.
            String fileName = "note_" + time + ".jpg";
            
            String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", fileName, true);
            // 调用系统分享
            VtbShareUtils.shareFile(mContext, mContext.getPackageName() + ".fileProvider", path);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("分享失败");
        }
    }

    private void showDeletePopup(int position) {
        new ConfirmDialog.Builder(mContext)
                .setTexts("提示", "确定要删除吗？", "取消", "确认", new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The item is read from the adapter when the user confirms, not when the
                        // dialog opens. The list is then reloaded from the database.
                        DatabaseManager.getInstance(mContext).getNoteEntityDao().delete(adapter.getItem(position));
                        loadData();
                    }
                }, () -> {
                }, false, R.layout.popup_confirm)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
}
