package app.ads;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * The selector's result: onResult(ArrayList) with the picked media, or onCancel().
 */
public interface SelectCallback<T> extends OnResultCallbackListener<T> {
}
