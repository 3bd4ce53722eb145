package app.fileupload;

/**
 * onError receives a user-facing message, and onSuccess receives the full response JSON as text.
 */
public interface ResponseListener {
    default void onError(String str) { onFailure(str); }

    default void onSuccess(String str) { onResponse(str); }

    // The names some implementers write for onError and onSuccess.
    default void onFailure(String str) { }

    default void onResponse(String str) { }
}
