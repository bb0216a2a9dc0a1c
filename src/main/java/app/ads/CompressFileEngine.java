package app.ads;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

/**
 * Compresses the picked files when the selector asks for it.
 */
public interface CompressFileEngine extends com.luck.picture.lib.engine.CompressFileEngine {

    void onStartCompress(Context context, ArrayList<Uri> source, CompressResultCallback call);

    @Override
    default void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        onStartCompress(context, source, call::onCallback);
    }
}
