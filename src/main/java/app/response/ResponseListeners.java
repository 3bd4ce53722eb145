package app.response;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Reply listener for requests whose reply is not read.
 */
public final class ResponseListeners implements Response.Listener<JSONObject> {
    public static final ResponseListeners INSTANCE = new ResponseListeners();

    @Override
    public void onResponse(JSONObject response) {
    }
}
