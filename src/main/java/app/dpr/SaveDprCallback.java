/*
 * Handles the reply to the work DPR save request sent by DprButtonListener. Both outcomes first
 * close the fragment's progress dialog. An error shows its text, and response code 1 shows the
 * server message, clears the form and reloads the list.
 */
package app.dpr;

import android.content.Context;

import com.welmenix.erp.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class SaveDprCallback implements ResponseListener {
  public final WorkDprFragment fragment;

  public SaveDprCallback(WorkDprFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onError(String response) {
    fragment.progressDialog.dismiss();
    CommonUtils.showToast(CommonUtils.INSTANCE, fragment.requireContext(), String.valueOf(response), 0, 4);
  }

  @Override
  public void onSuccess(String response) {
    fragment.progressDialog.dismiss();
    try {
      String responseString = String.valueOf(response);
      JSONObject jsonObject = new JSONObject(responseString);
      if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
        String message = jsonObject.getString("message");
        CommonUtils.showToast(CommonUtils.INSTANCE, fragment.requireContext(), message.toString(), 0, 4);
        // The form is cleared before loadDpr starts the list refresh.
        fragment.resetForm();
        fragment.loadDpr();
      }
    } catch (JSONException e) {
      // Reached for text that is not JSON, or for a missing responseCode or message key.
      e.printStackTrace();
      Context context = fragment.requireContext();
      String dataParseError = fragment.getString(R.string.data_parse_error);
      CommonUtils.showToast(CommonUtils.INSTANCE, context, dataParseError, 0, 4);
    }
  }
}
