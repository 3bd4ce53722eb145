/*
 * Handles the server reply to a request for the brariVel choices on AddUpdateInquiryActivity. On
 * success it turns each entry of result.brariVel into a SpinnerItem and appends it to the
 * activity's brariVelList. It then opens reasonSelectionDialog on the tvBrariVel view with that
 * list and the inquiry's current brariVelId, and sends picks to ReasonSelectionListener. Both
 * callbacks dismiss the activity's progressDialog first, and a failed request or an unreadable
 * reply ends in a toast instead of the dialog.
 */
package app.inquiry;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.TenderRowBinding;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrariVelResponse implements ResponseListener {
    public final AddUpdateInquiryActivity activity;

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        // The progress dialog is dismissed before the message appears, so it does not stay on
        // screen after a failed request.
        Dialog dialog = this.activity.progressDialog;
        dialog.dismiss();
        // String.valueOf turns a null message into the text "null" rather than passing null to the
        // toast.
        CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        ArrayList<SpinnerItem> arrayList;
        Context context;
        TextView textView;
        Dialog dialog = this.activity.progressDialog;
        dialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // Only a responseCode of "1", in any letter case, fills the list. Any other code skips
            // the loop but still opens the dialog below with whatever brariVelList already holds.
            if (jSONObject.getString("responseCode").equalsIgnoreCase("1")) {
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("brariVel");
                int length = jSONArray.length();
                AddUpdateInquiryActivity addUpdateInquiryActivity = this.activity;
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    arrayList = addUpdateInquiryActivity.brariVelList;
                    // getString throws JSONException when brariVelId or brariVelName is missing,
                    // which jumps to the parse-error toast. Items added from earlier entries stay
                    // in the list.
                    String string = jSONObject2.getString("brariVelId");
                    String string2 = jSONObject2.getString("brariVelName");
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
            AddUpdateInquiryActivity addUpdateInquiryActivity2 = this.activity;
            SelectionDialog selectionDialog = addUpdateInquiryActivity2.reasonSelectionDialog;
            context = this.activity.context;
            TenderRowBinding tenderRowBinding = this.activity.binding;
            textView = (TextView) tenderRowBinding.tvBrariVel;
            String string3 = addUpdateInquiryActivity2.getString(R.string.select_reason_of_inquiry);
            // The inquiry's current brariVelId is passed along with the list.
            // ReasonSelectionListener reports a pick as a position, which indexes this same
            // brariVelList.
            selectionDialog.show(context, textView, string3, this.activity.brariVelList, new ReasonSelectionListener(addUpdateInquiryActivity2), this.activity.inquiry.brariVelId);
        } catch (JSONException unused) {
            // Reached when the reply is not a JSON object, lacks result or brariVel, or has a
            // malformed entry. In that case the selection dialog is not opened.
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateInquiryActivity addUpdateInquiryActivity3 = this.activity;
            CommonUtils.showToast$default(commonUtils, addUpdateInquiryActivity3.context, addUpdateInquiryActivity3.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public BrariVelResponse(AddUpdateInquiryActivity addUpdateInquiryActivity) {
        this.activity = addUpdateInquiryActivity;
    }
}
