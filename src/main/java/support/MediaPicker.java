package support;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Through PictureSelector: takes a shot with the camera (setMediaConfig), or lists the device's
 * media of one type for a screen that shows them itself (chooseType, then forResult). The context
 * must be an activity.
 */
public class MediaPicker {

    private final Context context;
    private int mimeType;

    private MediaPicker(Context context) {
        this.context = context;
    }

    public static MediaPicker create(Context context) {
        return new MediaPicker(context);
    }

    /**
     * Opens the camera for a MediaSelectConfig type; the shot comes back through forResult(SelectCallback).
     */
    public PictureSelectionCameraModel setMediaConfig(int mimeType) {
        return PictureSelector.create(context).openCamera(mimeType);
    }

    public MediaPicker chooseType(int mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /**
     * A plain list has no camera cell, so there is nothing to show or hide.
     */
    public MediaPicker isCamera(boolean displayCamera) {
        return this;
    }

    /**
     * Queries all of the device's media of the chosen type, newest first, and hands the list to
     * callback on the main thread. Nothing is reported when the device has none.
     */
    public void forResult(ResultCallback<LocalMedia> callback) {
        PictureSelector.create(context).dataSource(mimeType).isPageStrategy(false).obtainMediaData(callback::onResult);
    }
}
