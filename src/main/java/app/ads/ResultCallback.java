/*
 * Hands one result of type T back to the caller.
 */
package app.ads;

public interface ResultCallback<T> {
    void result(T data);
}
