package app.ads;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image loader the selector draws its grid, album covers and previews with.
 */
public interface ImageLoader extends ImageEngine {
}
