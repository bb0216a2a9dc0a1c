/*
 * Creates or edits an anniversary: its title, a target date and a background. The background is
 * either one of the built-in resource names or a custom image from the camera or the gallery. The
 * background list, the adapter's selected index and its custom image path together decide what
 * gets saved. Index 0 always stands for the custom image, and the other indexes map to resource
 * names. Saving checks the inputs first, then inserts a new row or updates the passed one on an IO
 * thread, and closes the screen on success.
 */
package com.prilania.newlove2034.ui.mime.main.three;

import app.ads.ActivityHelper;
import app.ads.ConfirmDialog;
import app.ads.ResultCallback;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.newlove2034.dao.AnniversaryDao;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.databinding.ActivityAnniversaryEditBinding;
import com.prilania.newlove2034.entitys.AnniversaryEntity;
import com.prilania.newlove2034.ui.adapter.AnniversaryBgAdapter;
import com.prilania.newlove2034.ui.mime.select.MediaListActivity;
import com.prilania.newlove2034.utils.ChooseTimeUtil;
import com.prilania.newlove2034.utils.VTBStringUtils;
import com.prilania.newlove2034.widget.pop.NoteChoosePicPopup;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AnniversaryEditActivity extends WrapperBaseActivity<ActivityAnniversaryEditBinding, BasePresenter> {

    /**
     * Null means the screen is creating a new anniversary. Otherwise this is the object from the
     * intent, and saving updates it.
     */
    private AnniversaryEntity entity;
    private AnniversaryBgAdapter bgAdapter;
    /**
     * A fixed-size list. Index 0 is the "custom" marker, and the other entries are resource names
     * that the detail screen finds by their "bg_jnr_" prefix.
     */
    private List<String> bgList;
    private ActivityResultLauncher<Intent> mediaListLauncher;
    /**
     * Kept in yyyy-MM-dd, because the detail screen parses that format. An empty value blocks
     * saving.
     */
    private String selectedDateStr = "";

    public static void start(Context context, AnniversaryEntity entity) {
        Intent intent = new Intent(context, AnniversaryEditActivity.class);
        // When no entity is passed, no extra is added, so the screen opens in create mode.
        if (entity != null) {
            intent.putExtra("data", entity);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_anniversary_edit);
    }

    @Override
    public void initView() {
        entity = (AnniversaryEntity) getIntent().getSerializableExtra("data");
        initToolBar(entity == null ? "新增纪念日" : "编辑纪念日");
        setToolBarBg(null);
        
        // 初始化背景列表
        bgList = Arrays.asList("custom", "bg_jnr_01", "bg_jnr_02", "bg_jnr_03", "bg_jnr_04");
        bgAdapter = new AnniversaryBgAdapter(mContext, bgList, R.layout.rec_item_anniversary_bg);
        binding.rvBg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBg.setAdapter(bgAdapter);

        if (entity != null) {
            binding.etTitle.setText(entity.getTitle());
            selectedDateStr = entity.getTargetDate();
            binding.tvTargetDate.setText(selectedDateStr);
            
            String bgPath = entity.getBackgroundPath();
            // A stored built-in name selects its own slot. Any other non-empty value is treated as
            // a custom image path and selects slot 0. An empty path leaves the selection as the
            // adapter sets it by default.
            if (bgList.contains(bgPath)) {
                bgAdapter.setSelectedPosition(bgList.indexOf(bgPath));
            } else if (!TextUtils.isEmpty(bgPath)) {
                bgAdapter.setSelectedPosition(0);
                bgAdapter.setCustomImagePath(bgPath);
            }
        } else {
            // 默认选中第一个背景（跳过custom）
            bgAdapter.setSelectedPosition(1);
        }

        mediaListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // The gallery screen returns the chosen paths in "pathList". Only the first path
                // is used. The custom path is set before slot 0 is selected.
                ArrayList<String> selectPathList = result.getData().getStringArrayListExtra("pathList");
                if (selectPathList != null && !selectPathList.isEmpty()) {
                     bgAdapter.setCustomImagePath(selectPathList.get(0));
                     bgAdapter.setSelectedPosition(0);
                }
            }
        });

        ActivityHelper.getInstance().initAd(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        
        // Tapping "custom" only opens the picker, and index 0 is selected only once an image
        // arrives.
        bgAdapter.setOnItemClickLitener((view, position, data) -> {
            String path = (String) data;
            if ("custom".equals(path)) {
                handleAddImage();
            } else {
                bgAdapter.setSelectedPosition(position);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.cl_target_date) {
            showTimePicker();
        } else if (v.getId() == R.id.btn_save) {
            // saveData runs only when ActivityHelper.checkAction calls back, so pressing the
            // button does not by itself save.
            ActivityHelper.getInstance().checkAction(this, new ActivityHelper.ActionCallback() {
                @Override
                public void onAction() {
                    saveData();
                }
            });
        }
    }

    private void handleAddImage() {
        new ConfirmDialog.Builder(mContext)
                .setCustomView(new NoteChoosePicPopup(mContext, new ResultCallback<Integer>() {
                    @Override
                    public void result(Integer data) {
                        // 1 opens the camera and 2 opens the gallery. Any other value closes the
                        // picker and does nothing.
                        if (data == 1) {
                            openCamera();
                        } else if (data == 2) {
                            getPic();
                        }
                    }
                }))
                .show();
    }

    private void openCamera() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "存储权限，相机权限", "当前功能需要使用存储权限，相机权限,用于打开相机并拍照并保存之后使用", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    // The camera needs storage and camera permission to be granted first. The
                    // photo's path becomes the custom background, and slot 0 is selected, just as
                    // with a gallery pick.
                    PictureSelector.create(mContext).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> list) {
                            String path = VTBStringUtils.getPictureSelectorPath(mContext, list.get(0));
                            bgAdapter.setCustomImagePath(path);
                            bgAdapter.setSelectedPosition(0);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private void getPic() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "存储权限", "当前功能需要使用存储权限,用于获取图片数据并选择使用", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    // The gallery is opened through the launcher registered in initView, with an
                    // image filter and a limit of one item.
                    MediaListActivity.startForResult(mContext, mediaListLauncher, MediaListActivity.IMAGE, 1);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    
    private void showTimePicker() {
        new ChooseTimeUtil(true, true, true, false, false, false, new ResultCallback<Date>() {
            @Override
            public void result(Date date) {
                 SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                 // The picked date is turned into text right away, so the saved value and the
                 // label always match.
                 selectedDateStr = format.format(date);
                 binding.tvTargetDate.setText(selectedDateStr);
            }
        }).getTime(mContext);
    }

    /**
     * The checks run in order: title, then date, then custom image. The first one that fails shows
     * a toast and stops, so nothing is written until all of them pass.
     */
    private void saveData() {
        String title = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入事件名称");
            return;
        }
        if (TextUtils.isEmpty(selectedDateStr)) {
            ToastUtils.showShort("请选择目标日");
            return;
        }

        String bgPath;
        // Slot 0 requires a custom image path. Any other slot saves that slot's resource name as
        // the background.
        if (bgAdapter.getSelectedPosition() == 0) {
            bgPath = bgAdapter.getCustomImagePath();
            if (TextUtils.isEmpty(bgPath)) {
                ToastUtils.showShort("请选择自定义图片");
                return;
            }
        } else {
            bgPath = bgList.get(bgAdapter.getSelectedPosition());
        }

        AnniversaryEntity entity = this.entity;
        boolean isEdit = entity != null;
        if (!isEdit) {
            entity = new AnniversaryEntity();
        }

        entity.setTitle(title);
        entity.setTargetDate(selectedDateStr);
        entity.setBackgroundPath(bgPath);
        // The creation time is set only for new entries, so editing keeps the original value.
        if (!isEdit) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            entity.setCreatedAt(format.format(new Date()));
        }

        // 声明final变量供Lambda使用
        final AnniversaryEntity finalEntity = entity;

        // The insert or update runs on an IO thread. The screen closes only after it succeeds; a
        // failure shows a toast with the exception message and keeps the screen open.
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            AnniversaryDao dao = DatabaseManager.getInstance(mContext).getAnniversaryDao();
            if (isEdit) {
                dao.update(finalEntity);
            } else {
                dao.insert(finalEntity);
            }
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(success -> {
              ToastUtils.showShort("保存成功");
              finish();
          }, throwable -> {
              ToastUtils.showShort("保存失败: " + throwable.getMessage());
          });
    }
}
