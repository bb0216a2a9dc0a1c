package app.ads;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * Told onCallback(source, compressedPath) for each compressed file.
 */
public interface CompressResultCallback extends OnKeyValueResultCallbackListener {
}
