package app.ads;

import com.luck.picture.lib.config.PictureMimeType;

public class ContentUriChecker {

    /**
     * True when the path is a content:// URI rather than a file path.
     */
    public static boolean isContentUri(String path) {
        return PictureMimeType.isContent(path);
    }
}
