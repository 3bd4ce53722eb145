/*
 * Loads the MS sheet list into MSSheetListActivity from the server reply. The progress dialog is
 * dismissed first on both outcomes. On a "1" responseCode each element of result.msSheet becomes
 * an MsSheet appended to the activity's msSheetList; on any other code the server message is
 * toasted. The adapter is then pointed at that list and refreshed, but only if no JSONException
 * occurred.
 */
package app.dpr;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.cmsproject.MSSheetListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dpr2.MsSheet;
import app.fileupload.ResponseListener;
import app.ui2.MsSheetAdapter;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class MsSheetListCallback implements ResponseListener {

    public final MSSheetListActivity activity;

    public MsSheetListCallback(MSSheetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(error), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        activity.pDialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            String responseCode = jsonObject.getString("responseCode");
            if (StringsKt.equals(responseCode, "1", true)) {
                JSONObject jsonResult = jsonObject.getJSONObject("result");
                JSONArray jsonArray = jsonResult.getJSONArray("msSheet");
                // Entries are appended to the existing msSheetList; this method never clears it
                // first.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // Each getString throws if its key is missing. Sheets added before the bad
                    // element stay in msSheetList, but the adapter is not refreshed because the
                    // catch skips it.
                    activity.msSheetList.add(new MsSheet(obj.getString("msSheetId"),obj.getString("msSheetNo"),obj.getString("msSheetDate"),obj.getString("msSheetDisplayDate"),
                            obj.getString("tenderId"),obj.getString("woId"),obj.getString("totalQty"),obj.getString("projectEngineerUserId"),
                            obj.getString("projectEngineerUserName"),obj.getString("projectEngineerInchargeContactId"),obj.getString("projectEngineerInchargeContactName"),
                            obj.getString("mainEmployerContactId"),obj.getString("mainEmployerContactName"),obj.getString("status"),obj.getString("msSheetAttachmentPDFUrl"))
                    );
                }
            } else {
                // Any non-"1" code shows the server's message, and the existing list is still
                // bound below.
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
            }

            // The adapter shares the activity's list object rather than a copy of its contents, so
            // later changes to msSheetList show on the next notify.
            MsSheetAdapter adapter = activity.adapter;
            adapter.items = activity.msSheetList;
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            // Parse errors only toast; unlike the DPR callbacks, no stack trace is printed.
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
