/*
 * Fetches a JSON document over HTTP and hands it to the MainView. loadTestData builds the address
 * from a string resource plus the key and runs the blocking get on an RxJava io thread. It
 * switches to the Android main thread before calling the view, so the view is only called on the
 * main thread.
 */
package app;

import com.blankj.utilcode.util.ConvertUtils;
import com.viterbi.common.base.VTBApplication;
import com.xiaomeng.nowmee.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MainPresenterImpl implements MainPresenter {
    private final MainView view;

    public MainPresenterImpl(MainView view) {
        this.view = view;
    }

    /**
     * GET content_service_url + key on the io thread. On failure the loading ends without data,
     * and the caller asks again on its next start.
     */
    @Override
    public void loadTestData(String key) {
        // The key is appended as it is, with no separator and no encoding, so the resource value
        // must end where a key can follow.
        Observable.fromCallable(() -> get(VTBApplication.getInstance().getString(R.string.content_service_url) + key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> view.queryJsonSuccess(key, json), e -> view.hideLoading());
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 becomes an IOException, which the subscriber turns into
            // hideLoading.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return ConvertUtils.inputStream2String(in, "UTF-8");
            }
        } finally {
            // This runs on both paths, after the stream has been closed.
            connection.disconnect();
        }
    }
}
