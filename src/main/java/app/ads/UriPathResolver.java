package app.ads;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.utils.PictureFileUtils;

public class UriPathResolver {

    /**
     * The file path behind a content or file URI, as PictureSelector resolves it.
     */
    public static String getPathByUri(Context context, Uri uri) {
        return PictureFileUtils.getPath(context, uri);
    }
}
