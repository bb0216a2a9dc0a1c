/*
 * Creates or edits a note in a rich-text editor and stores it through NoteEntityDao. When a
 * NoteEntity arrives in the "data" extra, loadData copies its content, title, time, background,
 * encryption flag and font settings into the editor and the fields that save writes back. With no
 * entity, save inserts a new note. Images come from the camera through PictureSelector or from
 * MediaListActivity through mediaListLauncher, each after a permission prompt, and are added to
 * the editor. Saving goes through ActivityHelper.requestAction, then returns the saved entity as
 * the "data" result and finishes the activity.
 */
package com.prilania.newlove2034.ui.mime.note;

import app.ads.ActivityHelper;
import app.ads.ConfirmDialog;
import app.ads.ResultCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.dao.NoteEntityDao;
import com.prilania.newlove2034.databinding.ActivityNoteEditBinding;
import com.prilania.newlove2034.entitys.NoteBgEnum;
import com.prilania.newlove2034.entitys.NoteEntity;
import com.prilania.newlove2034.ui.mime.select.MediaListActivity;
import com.prilania.newlove2034.utils.VTBStringUtils;
import com.prilania.newlove2034.utils.VTBTimeUtils;
import com.prilania.newlove2034.widget.pop.NoteChoosePicPopup;
import com.prilania.newlove2034.widget.richEdit.RichEditView;
import com.xiaomeng.nowmee.R;

import java.util.ArrayList;
import java.util.Calendar;

public class NoteEditActivity extends BaseActivity<ActivityNoteEditBinding, BasePresenter> {
    /**
     * Registered in initView. Its result adds the image at the returned "path" extra, but only
     * when that path is non-empty.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * Launched by getPic for one image. Its result adds the first entry of the "pathList" extra.
     */
    private ActivityResultLauncher<Intent> mediaListLauncher;

    /**
     * Null when creating a new note. Whether it is null decides between update and insert in save.
     */
    private NoteEntity noteEntity;
    /**
     * bgType 0 means bgKey is a NoteBgEnum identifier that is resolved to a drawable resource. Any
     * other bgType passes bgKey to setBg as a string. A new note starts with NINE and type 0.
     */
    public String bgKey = NoteBgEnum.NINE.name();
    public int bgType = 0;
    /**
     * The encryption flag is taken from the loaded note and written back unchanged by save. A new
     * note gets "0".
     */
    public String encryption = "0";
    public String folderName = "0";

    /**
     * Asks for the storage permissions and, if they are granted, opens MediaListActivity in image
     * mode for a single pick. If they are denied, nothing happens.
     */
    private void getPic() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "存储权限", "当前功能需要使用存储权限,用于获取图片数据并选择使用", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGetPermissions) {
                if (isGetPermissions) {
                    MediaListActivity.startForResult(mContext, mediaListLauncher, MediaListActivity.IMAGE, 1);
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 处理添加图片：弹出选择拍照或相册的面板
     */
    private void handleAddImage() {
        NoteChoosePicPopup choosePicPopup = new NoteChoosePicPopup(mContext, new ResultCallback<Integer>() {
            @Override
            public void result(Integer data) {
                // The popup reports 1 for the camera and 2 for the gallery. Any other value is
                // ignored.
                final int CAMERA_TYPE = 1;
                final int GALLERT_TYPE = 2;
                if (data == CAMERA_TYPE) {
                    openCamera();
                } else if (data == GALLERT_TYPE) {
                    getPic();
                }
            }
        });
        new ConfirmDialog.Builder(mContext)
                .setCustomView(choosePicPopup)
                .show();
    }

    private void loadData() {
        // Requires noteEntity to be non-null; initView calls this method only in that case.
        binding.richEditView.setJson(noteEntity.getContentJson());
        binding.richEditView.setDateTime(noteEntity.getUpdateTime());
        binding.richEditView.setTitle(noteEntity.getTitle());

        folderName = noteEntity.getFolderName();
        bgType = noteEntity.getBgType();
        bgKey = noteEntity.getBgKey();
        // With bgType 0, for example, a stored key of "NINE" is looked up in the enum and its icon
        // resource becomes the background.
        if (bgType == 0) {
            NoteBgEnum bgEnum = NoteBgEnum.fromIdentifier(bgKey);
            binding.richEditView.setBg(bgEnum.getIconResId());
        } else {
            binding.richEditView.setBg(bgKey);
        }


        encryption = noteEntity.getEncryption();

        String fontPath = noteEntity.getFontPath();
        // A null font path leaves the editor's default font in place.
        if (fontPath != null) {
            binding.richEditView.setFontPath(fontPath);
        }

        int textSize = noteEntity.getTextSize();
        // A stored size or color of 0 is treated as unset, so the editor keeps its defaults.
        if (textSize != 0) {
            binding.richEditView.setTextSize(textSize);
        }

        int textColor = noteEntity.getTextColor();
        if (textColor != 0) {
            binding.richEditView.setTextColor(textColor);
        }
    }

    private void openCamera() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "存储权限，相机权限", "当前功能需要使用存储权限，相机权限,用于打开相机并拍照并保存之后使用", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGetPermissions) {
                if (isGetPermissions) {
                    PictureSelector.create(mContext)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Only the first captured item is used, and it is converted to
                                    // a file path by getPictureSelectorPath.
                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    binding.richEditView.addImage(path);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }


    private void save() {
        // Content is checked before the title, so an empty note shows toast_01 even when the title
        // is also blank.
        if (!binding.richEditView.hasContent()) {
            ToastUtils.showShort(getString(R.string.toast_01));
            return;
        }
        if (TextUtils.isEmpty(binding.richEditView.getTitle())) {
            ToastUtils.showShort("请输入标题");
            return;
        }

        // This local copy either points to the edited note or to a new entity. The field stays
        // null for a new note.
        NoteEntity noteEntity = this.noteEntity;
        boolean isEdit = noteEntity != null;
        if (!isEdit) {
            noteEntity = new NoteEntity();
        }

        Calendar calendar = Calendar.getInstance();
        noteEntity.setUpdateTime(calendar.getTimeInMillis());
        // Calendar.MONTH is zero-based, so 1 is added; for example, March gives 2 + 1 = 3.
        noteEntity.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        noteEntity.setContentJson(binding.richEditView.getContentJson());
        noteEntity.setTitle(binding.richEditView.getTitle());
        // Every save resets top to 0.
        noteEntity.setTop(0);
        noteEntity.setBgKey(bgKey);
        noteEntity.setBgType(bgType);
        noteEntity.setEncryption(encryption);
        noteEntity.setTextSize(binding.richEditView.getTextSize());
        noteEntity.setTextColor(binding.richEditView.getTextColor());
        noteEntity.setFontPath(binding.richEditView.getFontPath());
        NoteEntityDao noteEntityDao = DatabaseManager.getInstance(getApplicationContext()).getNoteEntityDao();
        // The creation time is set only on insert, so an edited note keeps its original creation
        // time while the update time moves forward.
        if (isEdit) {
            noteEntityDao.update(noteEntity);
        } else {
            noteEntity.setCreateTime(calendar.getTimeInMillis());
            noteEntityDao.insert(noteEntity);
        }

        ToastUtils.showShort(getString(R.string.toast_02));

        Intent intent = new Intent();
        // The saved entity, new or updated, is returned to the caller in the "data" extra.
        intent.putExtra("data", noteEntity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void share(Integer data) {
        // The argument is not used; sharing always sends a picture of the note.
        sharePic();
    }

    private void sharePic() {
        // Draws the whole editor scroll view into a bitmap, saves it as a JPG named after the
        // current time, and shares the file through the package's ".fileProvider" authority.
        NestedScrollView scrollView = (NestedScrollView) binding.richEditView.getScrollView();
        Bitmap bitmap = VTBStringUtils.getBitmapFromNestedScrollView(scrollView);

        String path = VtbFileUtil.saveImageToGalleryJPG(mContext,bitmap,"dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg",true);
        VtbShareUtils.shareFile(mContext,getPackageName()+".fileProvider",path);
    }

    public static void startNoteEditActivity(Context context, NoteEntity noteEntity) {
        Intent intent = new Intent(context, NoteEditActivity.class);
        // Pass null to open an empty editor for a new note.
        intent.putExtra("data", noteEntity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.richEditView.setAddPicClickListener(() -> handleAddImage());
        // Choosing a preset background always switches bgType to 0, so any string background
        // chosen earlier is replaced.
        binding.richEditView.setChangeBgClickListener(new RichEditView.ChangeBgClickListener() {
            @Override
            public void onChangeBgClick(String bg) {
                bgKey = bg;
                bgType = 0;
                NoteBgEnum bgEnum = NoteBgEnum.fromIdentifier(bg);
                binding.richEditView.setBg(bgEnum.getIconResId());
            }
        });
    }

    @Override
    public void initView() {
        // 注册相机启动器
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        String path = result.getData().getStringExtra("path");
                        if (!TextUtils.isEmpty(path)) {
                            binding.richEditView.addImage(path);
                        }
                    }
                }
        );

        // 注册图片列表启动器
        mediaListLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // Only the first path is used, even if the list holds more than one.
                        ArrayList<String> pathList = result.getData().getStringArrayListExtra("pathList");
                        binding.richEditView.addImage(pathList.get(0));
                    }
                }
        );

        // A missing extra yields null, which puts the screen into new-note mode with the current
        // time.
        noteEntity = (NoteEntity) getIntent().getSerializableExtra("data");
        if (noteEntity != null) {
            loadData();
        } else {
            binding.richEditView.setDateTime(System.currentTimeMillis());
        }
        // Edit mode is set after any stored content has been loaded into the editor.
        binding.richEditView.setEditNoteMode();
        ActivityHelper.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_title_back) {
            finish();
        } else if (vId == R.id.iv_title_right) {
            // save runs only when ActivityHelper invokes onAction. The activity registered itself
            // with ActivityHelper in initView.
            ActivityHelper.getInstance().requestAction(this, new ActivityHelper.ActionCallback() {
                @Override
                public void onAction() {
                    save();
                }
            });

        } else if (v.getId() == R.id.iv_undo) {
            binding.richEditView.undo();
        } else if (v.getId() == R.id.iv_redo) {
            binding.richEditView.redo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout after super.onCreate. The binding field that the other
        // methods use comes from this layout.
        setDataBindingLayout(R.layout.activity_note_edit);
    }
}
