/*
 * Adapter that receives a Volley request's result and passes it on to a ResponseListener as a
 * string, with side effects in two cases. On an error it turns the VolleyError type into a user
 * message. A ServerError instead opens UnderMaintenanceActivity and calls finishAffinity, without
 * calling the listener. On a response whose responseCode is "2", it shows the server message,
 * clears the stored session and opens LoginActivity; any other response goes to onSuccess. Both of
 * these paths cast the context to Activity, so it must be one.
 */
package app.fileupload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.welmenix.erp.ERP;
import com.welmenix.erp.UnderMaintenanceActivity;
import com.welmenix.erp.sessions.LoginActivity;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements Response.Listener, Response.ErrorListener {
    public final Context context;
    public final ResponseListener responseListener;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ResponseListener listener = this.responseListener;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(listener, "$responseListener");
        Intrinsics.checkNotNullParameter(context, "$context");
        String str;
        // The order of checks only affects labels: NoConnectionError is tested before its parent
        // type NetworkError, yet AuthFailureError and both network types get the same connection
        // message.
        if (volleyError instanceof NoConnectionError) {
            str = "Cannot connect to Internet, Please check your connection!";
        } else if (volleyError instanceof ServerError) {
            str = "The server could not be found, Please try again after some time!!";
        } else if (volleyError instanceof AuthFailureError) {
            str = "Cannot connect to Internet, Please check your connection!";
        } else if (volleyError instanceof ParseError) {
            str = "Parsing error!, Please try again after some time!!";
        } else if (volleyError instanceof NetworkError) {
            str = "Cannot connect to Internet, Please check your connection!";
        } else {
            str = volleyError instanceof TimeoutError ? "Connection TimeOut!, Please check your internet connection." : "Invalid error, Please try again!";
        }
        // Only a ServerError yields this text, so this branch runs for ServerError alone and the
        // listener is never told.
        if (Intrinsics.areEqual(str, "The server could not be found, Please try again after some time!!")) {
            context.startActivity(new Intent(context, UnderMaintenanceActivity.class).putExtra("message", "The server could not be found, Please try again after some time!!"));
            ((Activity) context).finishAffinity();
            return;
        }
        // Recomputes the same mapping. ServerError has already returned, so str2 here is one of
        // the other four messages.
        String str2;
        if (volleyError instanceof NoConnectionError) {
            str2 = "Cannot connect to Internet, Please check your connection!";
        } else if (volleyError instanceof ServerError) {
            str2 = "The server could not be found, Please try again after some time!!";
        } else if (volleyError instanceof AuthFailureError) {
            str2 = "Cannot connect to Internet, Please check your connection!";
        } else if (volleyError instanceof ParseError) {
            str2 = "Parsing error!, Please try again after some time!!";
        } else if (volleyError instanceof NetworkError) {
            str2 = "Cannot connect to Internet, Please check your connection!";
        } else {
            str2 = volleyError instanceof TimeoutError ? "Connection TimeOut!, Please check your internet connection." : "Invalid error, Please try again!";
        }
        listener.onError(str2);
    }

    @Override
    public void onResponse(Object obj) {
        Context context = this.context;
        ResponseListener listener = this.responseListener;
        // The raw Listener type makes the argument an Object, so anything other than a JSONObject
        // throws ClassCastException here.
        JSONObject response = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(listener, "$responseListener");
        try {
            // getString throws JSONException when responseCode is absent, which sends control to
            // the catch and then onError.
            if (Intrinsics.areEqual(response.getString("responseCode"), "2")) {
                CommonUtils commonUtils = CommonUtils.instance;
                // If message is missing, this throws before the session is cleared, so the user
                // stays logged in and gets the parse error instead.
                String string = response.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "it.getString(PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
                ERP.Companion.getDatabase().clearUserSession();
                context.startActivity(new Intent(context, LoginActivity.class));
                ((Activity) context).finishAffinity();
                return;
            }
            // Passes the whole JSON object as text, so listeners must parse it again.
            listener.onSuccess(response.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError("Parsing error!, Please try again after some time!!");
        }
    }

    public ResponseHandler(Context context, ResponseListener responseListener) {
        this.context = context;
        this.responseListener = responseListener;
    }

    /**
     * Same effect as the other constructor with the arguments swapped, so callers can pass either
     * order.
     */
    public ResponseHandler(ResponseListener responseListener, Context context) {
        this.responseListener = responseListener;
        this.context = context;
    }
}
