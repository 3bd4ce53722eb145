/*
 * Handles the server reply to a request that loads a list for AssignUserToProjectActivity. Both
 * callbacks first dismiss the dialog passed in. A reply with responseCode "1" passes the array
 * stored under arrayKey inside "result" to AssignUserToProjectActivity.showResultList. Any other
 * code shows the server message and leaves the screen through onBackPressed, and JSON that cannot
 * be parsed shows the data_parse_error string instead.
 */
package app.assignuser;

import android.app.Dialog;
import android.content.Context;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.project.project.assignusertoproject.AssignUserToProjectActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Response callback that hands a result list to AssignUserToProjectActivity.
 * @param context Context of activity.
 * @param arrayKey JSONArray key to fetch in each response callback.
 * @param activity Instance of AssignUserToProjectActivity
 * @param dialog Instance of Dialog
 */
public final class AssignUserCallback implements ResponseListener {

    /**
     * Progress dialog shown by the caller before the request; this callback is the one that closes
     * it on either outcome.
     */
    public final Dialog dialog;

    /**
     * Key of the array read from the "result" object; it is also passed on to showResultList with
     * the array it names.
     */
    public final String arrayKey;

    public final AssignUserToProjectActivity activity;

    public final Context context;

    public AssignUserCallback(Dialog dialog, String arrayKey, AssignUserToProjectActivity assignuserTOprojectactivity, Context assignuserTOprojectcontext) {
        this.dialog = dialog;
        this.arrayKey = arrayKey;
        activity = assignuserTOprojectactivity;
        context = assignuserTOprojectcontext;
    }

    @Override
    public void onError(String error) {
        // Closes the dialog first so the screen is usable again; String.valueOf turns a null error
        // into the text "null" rather than failing.
        dialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, context, String.valueOf(error), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        dialog.dismiss();
        try {
            JSONObject obj = new JSONObject(String.valueOf(response));
            // The match ignores case, so only "1" counts as success; a missing responseCode key
            // throws JSONException and lands in the catch below.
            if (StringsKt.equals(obj.getString("responseCode"), "1", true)) {
                // A missing "result" object or arrayKey array also throws JSONException, so the
                // list is shown only when the whole path exists in the reply.
                JSONArray jsonarray = obj.getJSONObject("result").getJSONArray(arrayKey);
                AssignUserToProjectActivity assignuserTOprojectactivity = activity;
                Intrinsics.checkNotNullExpressionValue(jsonarray, "resultJsonArrayList");
                AssignUserToProjectActivity.showResultList(assignuserTOprojectactivity, jsonarray, arrayKey);
            } else {
                CommonUtils commonutils = CommonUtils.instance;
                Context context = AssignUserCallback.this.context;
                String message = obj.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonutils, context, message, 0, 4);
                // On a non-success reply the user is taken off the screen, since there is no list
                // to choose from.
                activity.onBackPressed();
            }
        } catch (JSONException e) {
            CommonUtils commonutils = CommonUtils.instance;
            Context context = AssignUserCallback.this.context;
            // Only JSONException is caught here; the dialog was already dismissed above, so no
            // progress indicator stays up after a parse failure.
            String message = activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonutils, context, message, 0, 4);
        }
    }

}
