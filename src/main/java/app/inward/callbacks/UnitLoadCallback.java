/*
 * Handles the server reply to a unit list request for the inward screen, turning each entry of
 * result.unit into a SpinnerItem appended to the activity's static unitList. The progress dialog
 * is dismissed first on both the error and the success path. A malformed reply shows a parse-error
 * toast instead.
 */
package app.inward.callbacks;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;
import android.widget.Toast;

public final class UnitLoadCallback implements ResponseListener {

    public final AddUpdateInwardActivity activity;

    @Override
    public void onError(final String errorMsg) {
        activity.pDialog.dismiss();
        CommonUtils.INSTANCE.showToast(activity.context,
                String.valueOf(errorMsg), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(final String response) {
        activity.pDialog.dismiss();
        try {
            final JSONObject object = new JSONObject(String.valueOf(response));
            // Only a responseCode of "1", compared without case, fills the list. Any other code
            // leaves unitList untouched and shows nothing.
            if (StringsKt.equals(object.getString("responseCode"), "1", true)) {
                final JSONObject jsonObject = object.getJSONObject("result");
                final JSONArray unitArray = jsonObject.getJSONArray("unit");
                JSONObject obj;
                for (int i = 0, j = unitArray.length(); i < j; i++) {
                    obj = unitArray.getJSONObject(i);
                    // Items are appended to what the list already holds. unitId becomes the item
                    // id and unitName its name.
                    AddUpdateInwardActivity.unitList.add(new SpinnerItem(obj.getString("unitId"),
                            obj.getString("unitName"), null, null, false, 0, false, false,
                            null, null, null, null, null, 8188));
                }
            }
        } catch (final JSONException e) {
            CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context,
                    activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public UnitLoadCallback(final AddUpdateInwardActivity activity) {
        this.activity = activity;
    }
}
