/*
 * Parses the server reply to a site-address request and fills the activity's site-address spinner.
 * When the response code is "1" (compared ignoring case), it reads the array stored under arrayKey
 * inside "result". Each string in every entry's "clientSiteAddress" array becomes one item, with
 * the trimmed address as both id and name. Other response codes show the server's message. A JSON
 * parse failure shows a parse-error message and leaves the screen. Transport errors are shown as a
 * toast.
 */
package app.training;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.AddUpdateTrainigActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityAddUpdateTrainigBinding;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SiteAddressCallback implements ResponseListener {
    public final AddUpdateTrainigActivity activity;
    public final String arrayKey;

    @Override
    public void onError(String result) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(result), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        activity.pDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                // Example: with arrayKey K and the reply
                // {"responseCode":"1","result":{K:[{"clientSiteAddress":[" A ","B"]}]}}, the code
                // adds two items, A with id A and B with id B.
                JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray(arrayKey);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONArray addresses = jsonArray.getJSONObject(i).getJSONArray("clientSiteAddress");
                    int addressCount = addresses.length();
                    for (int j = 0; j < addressCount; j++) {
                        String addressString = addresses.getString(j);
                        // Items are appended to the existing list, which this callback never
                        // clears, so the caller must clear it before starting a new request.
                        ArrayList<SpinnerItem> sList = activity.siteAddressSpinner.sList;
                        String id = StringsKt.trim((CharSequence) addressString).toString();
                        String name = StringsKt.trim((CharSequence) addressString).toString();
                        sList.add(new SpinnerItem(id, name, null, null, false, 0, false, false, null, null, null,
                                null, null, 8188));
                    }
                    ActivityAddUpdateTrainigBinding binding = activity.binding;
                    // setupSpinner runs once for each outer entry, after that entry's addresses
                    // are added, so each call sees every item gathered so far.
                    AddUpdateTrainigActivity.setupSpinner(activity, "Site Address", binding.tvSiteAddress,
                            binding.tvSiteAddressTitle, binding.llSiteAddress, activity.siteAddressSpinner);
                }
            } else {
                CommonUtils.showToast(CommonUtils.instance, activity.context, jsonObject.getString("message"), 0,
                        4);
            }
            activity.pDialog.dismiss();
        } catch (JSONException e) {
            CommonUtils.showToast(CommonUtils.instance, activity.context,
                    activity.getString(R.string.data_parse_error), 0, 4);
            activity.pDialog.dismiss();
            // A malformed reply shows the error toast and then closes the screen through
            // onBackPressed.
            activity.onBackPressed();
        }
    }

    public SiteAddressCallback(AddUpdateTrainigActivity activity, String arrayKey) {
        this.activity = activity;
        this.arrayKey = arrayKey;
    }
}
