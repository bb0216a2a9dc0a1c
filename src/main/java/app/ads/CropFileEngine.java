package app.ads;

/**
 * Started by the selector with the picked images when cropping is on; the result goes back to the
 * fragment under requestCode.
 */
public interface CropFileEngine extends com.luck.picture.lib.engine.CropFileEngine {
}
