/*
 * Stands in for a crop screen by decoding and re-encoding the picked images. start begins a chain
 * in which cropNext decodes one image through the CropImageLoader, writes it, and calls itself for
 * the next image from inside the loader's callback. The entries collected so far travel in one
 * JSONArray, whose length is also the next index, so images are handled strictly one after another
 * in list order. setImageLoader must be called before start.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.CustomIntentKey;
import com.luck.picture.lib.config.PictureMimeType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Crops for the selector's crop engine. There is no crop screen: each picked image is decoded
 * through the image loader, no larger than the display, and written whole as a JPEG. The outputs
 * go back to the fragment's onActivityResult the way the selector reads a crop result.
 */
public class ImageCropper {

    private final Uri src;
    private final Uri dest;
    private final ArrayList<String> dataSource;
    /**
     * Defaults to quality 90 when setCropOptions is never called.
     */
    private CropOptions options = new CropOptions();
    private CropImageLoader imageLoader;

    private ImageCropper(Uri src, Uri dest, ArrayList<String> dataSource) {
        this.src = src;
        this.dest = dest;
        this.dataSource = dataSource;
    }

    public static ImageCropper of(Uri src, Uri dest, ArrayList<String> dataSource) {
        return new ImageCropper(src, dest, dataSource);
    }

    public void setCropOptions(CropOptions options) {
        this.options = options;
    }

    public void setImageLoader(CropImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        cropNext(fragment, requestCode, activity.getResources().getDisplayMetrics(), new JSONArray());
    }

    /**
     * One image (src to dest) is reported as a Uri; several, each written next to dest, as a JSON
     * array with one entry per image. An image that can't be decoded ends a single crop as
     * cancelled and gets an empty entry among several.
     */
    private void cropNext(Fragment fragment, int requestCode, DisplayMetrics display, JSONArray done) {
        // A list of zero or one entries counts as single and uses src, not the list entry.
        boolean single = dataSource == null || dataSource.size() < 2;
        int index = done.length();
        Uri from = src;
        // dest must be a file Uri, because its path is used as a file path.
        File out = new File(dest.getPath());
        if (!single) {
            String path = dataSource.get(index);
            // Entries may be content Uris or plain file paths, and the selector's helper tells the
            // two apart.
            from = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
            // Outputs sit beside dest with the index as a prefix: for a dest named out.jpg and
            // three images, they are 0_out.jpg, 1_out.jpg and 2_out.jpg in the same folder.
            out = new File(out.getParentFile(), index + "_" + out.getName());
        }
        File target = out;
        imageLoader.loadImage(fragment.requireContext(), from, display.widthPixels, display.heightPixels, bitmap -> {
            // A null bitmap skips the write, so written is false and no file is created.
            boolean written = bitmap != null && write(bitmap, target);
            Intent data = new Intent();
            if (single) {
                data.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, Uri.fromFile(target));
                // The output Uri is sent even with RESULT_CANCELED, so the result code tells the
                // reader whether the file was written.
                fragment.onActivityResult(requestCode, written ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
                return;
            }
            JSONObject entry = new JSONObject();
            try {
                if (written) {
                    entry.put(CustomIntentKey.EXTRA_OUT_PUT_PATH, target.getPath())
                            .put(CustomIntentKey.EXTRA_IMAGE_WIDTH, bitmap.getWidth())
                            .put(CustomIntentKey.EXTRA_IMAGE_HEIGHT, bitmap.getHeight());
                }
            } catch (JSONException ignored) {
                // Names and numbers are always valid JSON.
            }
            // A failed image adds an empty object, which keeps every entry at its image's index.
            done.put(entry);
            if (done.length() < dataSource.size()) {
                cropNext(fragment, requestCode, display, done);
            } else {
                // The whole list goes back as one JSON string under the output-Uri key, with
                // RESULT_OK even when every entry is empty.
                data.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, done.toString());
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
            }
        });
    }

    private boolean write(Bitmap bitmap, File out) {
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Math.round turns the float quality into the int that compress takes, so 90.4 becomes
            // 90; compress returns false when encoding fails.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, Math.round(options.compressQuality), stream);
        } catch (IOException e) {
            // A file that can't be opened or written counts as not written.
            return false;
        }
    }

    /**
     * Settings of a crop screen. Without one only the JPEG quality (0-100) is used.
     */
    public static class CropOptions {

        /**
         * Only write reads this value.
         */
        private float compressQuality = 90f;

        public void setShowCropGrid(boolean show) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setCircle(boolean circle) {
        }

        public void setFreeStyle(boolean freeStyle) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setDestinationPath(String path) {
        }

        public void setCompress(boolean compress) {
        }

        public void setRotateEnabled(boolean enabled) {
        }

        public void setScaleEnabled(boolean enabled) {
        }

        public void setCompressQuality(float quality) {
            compressQuality = quality;
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }
    }
}
