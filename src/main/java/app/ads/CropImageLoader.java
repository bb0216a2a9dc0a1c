/*
 * Decoding is asynchronous, and ImageCropper continues only when the callback fires. An
 * implementation must therefore call back exactly once per load, passing null on failure.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Decodes images for ImageCropper.
 */
public interface CropImageLoader {

    /**
     * Hands a bitmap no larger than maxWidth x maxHeight, or null, to call.
     */
    void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, CropImageCallback<Bitmap> call);

    void loadImage(Context context, String url, ImageView imageView);

    interface CropImageCallback<T> {
        void onCallback(T result);
    }
}
