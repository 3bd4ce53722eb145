/*
 * Handles the vendor list reply. It dismisses the progress dialog, appends each vendorId and
 * vendorName pair from result.vendor to activity.vendorList, and then opens the vendor selection
 * dialog, whose choice VendorSelectListener stores.
 */
package app.purchase;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.purchase.purchase.PurchaseReportActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class VendorListCallback implements ResponseListener {
 public final PurchaseReportActivity activity;

    public VendorListCallback(PurchaseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        SelectionDialog selectionDialog;
        TextView textView;
        Dialog dialog = activity.pDialog;
        dialog.dismiss();
        try {
            str =String.valueOf(str);
            JSONObject jSONObject = new JSONObject(str);
            // Any other code shows the server message, and control still falls through to open the
            // dialog with the list as it stands.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("vendor");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    // Entries are appended without clearing, so the list keeps anything that was
                    // added before this reply.
                    ArrayList<SpinnerItem> arrayList = activity.vendorList;

                    String string= jSONObject2.getString("vendorId");
                    String string2= jSONObject2.getString("vendorName");
                                   // Only the id and display name are set; the other SpinnerItem
                                   // arguments are null, false or zero.
                                   arrayList.add(new SpinnerItem(string, string2,null,null,false,0,
                            false,false,null,null,null,null,null,8188));
                }
            } else {
                CommonUtils.showToast(CommonUtils.instance, activity.context, jSONObject.getString("message"), 0, 4);
            }
            selectionDialog = activity.vendorSelection;
            textView = activity.binding.tvVendorDetails;
            String string3 = activity.getString(R.string.select_vendor);
            // The dialog is given tvVendorDetails, the vendor list and the current vendorId, and
            // it reports the chosen index to VendorSelectListener.
            selectionDialog.show(activity.context,textView, string3, activity.vendorList, new VendorSelectListener(activity),  activity.vendorId);

        } catch (JSONException unused) {
            // A parse failure skips the dialog and only shows the parse-error toast, and vendors
            // appended before the failing entry remain in the list.
            CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

}
