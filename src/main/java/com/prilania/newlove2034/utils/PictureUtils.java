/*
 * Wraps the picture selector to pick gallery images, pick one gallery video, or capture with the
 * camera. The chosen LocalMedia list comes back through ReturnListen, and a cancel calls nothing.
 * For image picks, the cb_crop and cb_compress flags decide whether a crop or compress engine is
 * handed over. The crop engine drives ImageCropper with fixed options, a Glide-backed loader and a
 * Sandbox folder under the app cache as its destination. The outer context feeds the selector, the
 * crop colours and that cache path.
 */
package com.prilania.newlove2034.utils;

import app.ads.CropImageLoader;
import app.ads.ImageCropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.xiaomeng.nowmee.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureUtils {

    /**
     * Starts every selector request, and supplies the crop colours and the cache directory through
     * buildOptions and getSandboxPath.
     */
    public Context context;

    //是否剪切
    public boolean cb_crop = false;
    //是否压缩
    public boolean cb_compress = false;

    public PictureUtils(Context context) {
        this.context = context;
    }

    /**
     * Inner rather than static because buildOptions and getSandboxPath need the outer context. The
     * private constructor means instances come only from getCropFileEngine when cb_crop is set.
     */
    public class ImageFileCropEngine implements CropFileEngine {

        private ImageFileCropEngine() {}

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // Options are rebuilt for every crop, so the Sandbox folder is re-checked and created
            // if needed each time.
            ImageCropper.CropOptions options = buildOptions();

            // The source, the destination and the selector's data source list all go to the
            // cropper as given.
            ImageCropper imageCropper = ImageCropper.of(srcUri, destinationUri, dataSource);
            imageCropper.setCropOptions(options);
            imageCropper.setImageLoader(new CropImageLoader() {
                @Override
                public void loadImage(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight, CropImageLoader.CropImageCallback<Bitmap> call) {
                    // Decodes the source at most maxWidth by maxHeight and hands the bitmap to the
                    // cropper's callback.
                    Glide.with(context)
                            .asBitmap()
                            .load(uri)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // A failed load reports null, so the cropper is not left
                                    // waiting for a bitmap that will never arrive.
                                    if (call != null) {
                                        call.onCallback(null);
                                    }
                                }

                                // Left empty because this target keeps no reference to the bitmap
                                // that would need clearing.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCallback(resource);
                                    }
                                }
                            });
                }

                // Thumbnail variant: skipped when the context's Activity is gone, otherwise a 180
                // by 180 decode into the given view.
                @Override
                public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);

                }
            });
            // requireActivity throws IllegalStateException if the fragment is not attached, so the
            // crop must start while the selector's fragment is still attached.
            imageCropper.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Sets a fixed-aspect crop (free style off) with a frame but no grid. Pinch scaling is on and
     * rotation is off, with no extra compression and quality at 100.
     */
    private ImageCropper.CropOptions buildOptions() {
        ImageCropper.CropOptions options = new ImageCropper.CropOptions();
        options.setShowCropGrid(false);
        options.setShowCropFrame(true);
        options.setCircle(false);
        options.setFreeStyle(false);
        options.setHideBottomControls(false);
        options.setDestinationPath(getSandboxPath());
        options.setCompress(false);
        options.setRotateEnabled(false);
        options.setScaleEnabled(true);
        options.setCompressQuality(100.0f);
        // The status bar and toolbar share the same grey, with white toolbar widgets over it.
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
        return options;
    }

    /**
     * Returns the cache directory's Sandbox folder with a trailing separator, e.g.
     * <cache>/Sandbox/, so a file name can be appended directly. The folder is created first when
     * it does not exist.
     */
    private String getSandboxPath() {
        File externalFilesDir = context.getCacheDir();
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    public static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        }
    }

    /**
     * Static, so callers can style a selector without a PictureUtils. It builds a white title bar
     * with a back arrow and no cancel button, a bottom bar with fixed colours and preview text,
     * and numbered checkbox selection on a white list. All three parts are attached to one
     * PictureSelectorStyle.
     */
    public static PictureSelectorStyle setSelectorUIStyle(Context context) {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white));
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_default_arrow);
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.ps_color_black));
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        titleBarStyle.setHideCancelButton(true);
        BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
        bottomBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomBarStyle.setBottomPreviewSelectTextColor(Color.parseColor("#00C05B"));
        bottomBarStyle.setBottomPreviewSelectText(R.string.ps_preview);

        bottomBarStyle.setBottomSelectNumTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        bottomBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white));
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        mainStyle.setPreviewSelectTextColor(Color.parseColor("#00C05B"));
        mainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        mainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        mainStyle.setSelectText(R.string.ps_done_front_num);
        mainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));

        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomBarStyle);
        selectorStyle.setSelectMainStyle(mainStyle);
        return selectorStyle;
    }

    /**
     * Both engine getters return null when their flag is off. getPic passes the result straight to
     * the selector, so each flag is read when the request is built.
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return cb_compress ? new ImageFileCompressEngine() : null;
    }

    private ImageFileCropEngine getCropFileEngine() {
        return cb_crop ? new ImageFileCropEngine() : null;
    }

    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path;
        //判断路径是不是 content uri
        if (PictureMimeType.isContent(media.getPath())) {
            path = PictureFileUtils.getPath(context, Uri.parse(media.getPath()));
        } else {
            path = media.getPath();
        }
        return path;
    }

    /**
     * 打开相机
     *
     * @param returnListen 结果回调
     */
    public void toCamera(final ReturnListen<List<LocalMedia>> returnListen){
        // Opens the camera in video mode, with no image engine or custom style. Only a result
        // reaches returnListen; a cancel is dropped.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofVideo())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                        // 用户取消了选择
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The selector's ArrayList is passed on as the List the listener expects.
                        returnListen.success(result);
                    }
                });
    }
    /**
     *
     * @param selectionMode  选择模式
     * @param maxSelect 最大数量
     * @param mPIC 结果回调
     */
    public void getPic(int selectionMode, int maxSelect,  final ReturnListen<List<LocalMedia>> mPIC){

        // Image-only gallery with the camera tile hidden. selectionMode and maxSelect go straight
        // through, e.g. SelectModeConfig.SINGLE with 1 for a single pick.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(setSelectorUIStyle(context))
                .isDisplayCamera(false)
                .setMaxSelectNum(maxSelect)
                .setSelectionMode(selectionMode)
                .setCompressEngine(getCompressFileEngine())
                .setCropEngine(getCropFileEngine())//剪裁
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                        // 用户取消了选择
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        mPIC.success(result);
                    }
                });
    }

    /**
     * 得到视频
     * @param returnListen 结果回调
     */
    public void getVideo(final ReturnListen<List<LocalMedia>> returnListen){

        // Single video pick with the default selector style, so the list passed to returnListen
        // holds at most one item.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                        // 用户取消了选择
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        returnListen.success(result);
                    }
                });

    }
    /**
     * Success is the only path, with no failure or cancel callback, so a caller cannot tell a
     * cancel from a pick still in progress.
     */
    public interface ReturnListen<T>{
        void success(T data);
    }

    /**
     * Takes effect on the next getPic, because the compress engine is chosen when that request is
     * built.
     */
    public void setCompress(boolean cb_compress) {
        this.cb_compress = cb_compress;
    }

    /**
     * Read by getPic when it builds the request, deciding whether a crop engine is handed over.
     */
    public void setCrop(boolean cb_crop) {
        this.cb_crop = cb_crop;
    }
}
