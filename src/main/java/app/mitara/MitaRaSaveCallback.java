package app.mitara;

import com.welmenix.erp.R;
import com.welmenix.erp.project.mitara.AddMitaRaActivity;

import app.fileupload.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;


import app.ui3.CommonUtils;
import kotlin.text.StringsKt;
import android.widget.Toast;

/**
 * Handles the response to adding a COP entry. The dialog is dismissed first on every path.
 */
public final class MitaRaSaveCallback implements ResponseListener {
    public final AddMitaRaActivity activity;

    public MitaRaSaveCallback(AddMitaRaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        activity.pDialog.dismiss();
        CommonUtils.INSTANCE.showToast(activity.context, String.valueOf(result), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String result) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            // Only responseCode "1" is success. Clearing the fields and reloading the list leaves
            // the form ready for another entry, while other codes keep the inputs.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils.INSTANCE.showToast(activity.context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                AddMitaRaActivity.clearFields(activity);
                activity.refreshList();
            } else {
                CommonUtils.INSTANCE.showToast(activity.context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            CommonUtils.INSTANCE.showToast(
                    activity.context,
                    activity.getString(R.string.data_parse_error),
                    Toast.LENGTH_SHORT
            );
        }
    }
}
