package lib;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.ads.CompressFileEngine;
import app.ads.CropFileEngine;
import app.ads.ImageLoader;
import app.ads.SelectCallback;
import app.ads.SelectorUiStyle;

/**
 * Opens PictureSelector's camera, or its gallery: openGallery, then the setters, then forResult.
 * The context must be an activity.
 */
public class MediaSelector {

    private final Context context;
    private PictureSelectionModel gallery;

    private MediaSelector(Context context) {
        this.context = context;
    }

    public static MediaSelector create(Context context) {
        return new MediaSelector(context);
    }

    /**
     * mimeType is a MediaSelectConfig value. The shot comes back through forResult(SelectCallback).
     */
    public PictureSelectionCameraModel openCamera(int mimeType) {
        return PictureSelector.create(context).openCamera(mimeType);
    }

    public MediaSelector openGallery(int mimeType) {
        gallery = PictureSelector.create(context).openGallery(mimeType);
        return this;
    }

    public MediaSelector setImageEngine(ImageLoader imageLoader) {
        gallery.setImageEngine(imageLoader);
        return this;
    }

    public MediaSelector setSelectorUiStyle(SelectorUiStyle style) {
        gallery.setSelectorUIStyle(style);
        return this;
    }

    /**
     * Whether the grid starts with a camera cell.
     */
    public MediaSelector isCamera(boolean displayCamera) {
        gallery.isDisplayCamera(displayCamera);
        return this;
    }

    public MediaSelector setMaxSelectNum(int maxSelectNum) {
        gallery.setMaxSelectNum(maxSelectNum);
        return this;
    }

    /**
     * 1 picks one item, 2 several (SelectModeConfig).
     */
    public MediaSelector setSelectionMode(int selectionMode) {
        gallery.setSelectionMode(selectionMode);
        return this;
    }

    /**
     * null leaves compression out.
     */
    public MediaSelector setCompressEngine(CompressFileEngine engine) {
        gallery.setCompressEngine(engine);
        return this;
    }

    /**
     * null leaves cropping out.
     */
    public MediaSelector setCropEngine(CropFileEngine engine) {
        gallery.setCropEngine(engine);
        return this;
    }

    public void forResult(SelectCallback<LocalMedia> callback) {
        gallery.forResult(callback);
    }
}
