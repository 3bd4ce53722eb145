/*
 * Callbacks through which ResponseHandler reports a response body or an error message.
 */
package app.fileupload;

public interface ResponseListener {
    void onError(String str);

    void onSuccess(String str);
}
