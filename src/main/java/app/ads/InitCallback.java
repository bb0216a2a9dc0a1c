/*
 * Reports the end of a provider's init, and ActivityHelper continues on either outcome.
 */
package app.ads;

public interface InitCallback {
    void onSuccess();

    void onFail(String msg);
}
