package app.error;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for requests whose failure is not reported.
 */
public final class ErrorListeners implements Response.ErrorListener {
    public static final ErrorListeners INSTANCE = new ErrorListeners();

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
