package app.assignuser2;

import com.welmenix.erp.masteroptions.assigncommon.AssignCommonActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class AssignUserActionCallback implements ResponseListener {

    public final AssignCommonActivity activity;

    public AssignUserActionCallback(AssignCommonActivity activity) {
        this.activity = activity;
    }

    /*
     * This is a OnDataLoadFailure method to hide the progress dialog and display the error message
     * @param error reference of String
     */
    @Override
    public void onError(String error) {

        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(error), 0, 4);
    }

    /*
     * This is a OnDataLoadComplete method to check response from server is valid or not.
     * @param response       a String object data
     */
    @Override
    public void onSuccess(String response) {

        try {
            // Dismissed first so the progress dialog closes even if the response cannot be parsed.
            activity.pDialog.dismiss();
            // A null response becomes the text "null", which fails to parse and is rethrown.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // The response code is compared to "1" ignoring case.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                activity.onBackPressed();
            } else {
                CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException e) {
            // Parse failures are rethrown unchecked rather than shown to the user.
            throw sneakyThrow(e);
        }
    }

    /*
     * Rethrows a checked exception unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
