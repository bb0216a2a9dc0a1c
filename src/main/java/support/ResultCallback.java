package support;

import java.util.List;

/**
 * Receives the media list a MediaPicker query found.
 */
public interface ResultCallback<T> {
    void onResult(List<T> result);
}
