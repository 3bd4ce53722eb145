/*
 * Reports an outcome as a success flag, a result and a message.
 */
package app.ui3;

public interface ResultCallback {
    void handleResult(boolean isSuccess, String result, String message);
}
