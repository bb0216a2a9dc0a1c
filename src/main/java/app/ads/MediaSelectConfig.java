package app.ads;

import com.luck.picture.lib.config.SelectMimeType;

/**
 * Media types handed to the selector: ofImage() and ofVideo() come from PictureSelector's SelectMimeType.
 */
public class MediaSelectConfig extends SelectMimeType {
}
