/*
 * Handles the server reply to an approval action for one row. Both outcomes dismiss the activity's
 * progress dialog and show a toast, and a success reply whose responseCode is "1" also drops the
 * row from the activity's lists and redraws the adapter.
 */
package mitara.list;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.project.approval.projectcopapproval.MitaRaApprovalListActivity;

import app.fileupload.ResponseListener;
import app.mitara.MitaRa;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApprovalResponseCallback implements ResponseListener {
    public final MitaRaApprovalListActivity activity;
    /**
     * Index into the adapter's current mitaRaList, used by onSuccess to find the handled entry.
     */
    public final int position;

    public ApprovalResponseCallback(MitaRaApprovalListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onError(String s) {
        // String.valueOf turns a null error message into the text "null" instead of failing.
        CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, String.valueOf(s), 0, 4);
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
    }

    @Override
    public void onSuccess(String s) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(s));
            CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, jsonObject.getString("message"), 0, 4);
            // The code comparison ignores case; any other responseCode leaves both lists as they
            // are.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                // The handled entry leaves the shown list (position indexes it, filtered or not)
                // and the full list, and the adapter is refreshed with the shown list
                MitaRa handled = this.activity.mitaRaApprovalAdapter.mitaRaList.remove(this.position);
                this.activity.mitaRaList.remove(handled);
                this.activity.mitaRaApprovalAdapter.updateList(this.activity.mitaRaApprovalAdapter.mitaRaList);
            }
        } catch (JSONException e) {
            CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, this.activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
