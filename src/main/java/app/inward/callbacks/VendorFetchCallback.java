/*
 * Handles the server reply to a vendor list request for the inward screen. Both outcomes first
 * dismiss the activity's progress dialog pDialog, which must already be set, or
 * UninitializedPropertyAccessException is thrown. On success the vendors under result.vendor are
 * appended to the activity's vendorList. Then a new SelectionDialog is shown over tvVendor with a
 * VendorSelectListener that writes the picked vendor back to the activity. On error only a toast
 * is shown.
 */
package app.inward.callbacks;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.ui.binding.SecondaryDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VendorFetchCallback implements ResponseListener {
    public final AddUpdateInwardActivity activity;

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            // String.valueOf turns a null message into the text "null" instead of failing.
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String str) {
        JSONArray jsonArray;
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject obj = new JSONObject(String.valueOf(str));
                // Vendors are read only when responseCode equals "1", ignoring case. For any other
                // code the dialog still opens with whatever vendorList already holds.
                if (StringsKt.equals(obj.getString("responseCode"), "1", true)) {
                    jsonArray = obj.getJSONObject("result").getJSONArray("vendor");
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject obj2 = jsonArray.getJSONObject(i);
                        // This code appends without clearing, so entries already in vendorList
                        // stay there.
                        ArrayList<SpinnerItem> arrayList = this.activity.vendorList;
                        String string = obj2.getString("vendorId");
                        Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"vendorId\")");
                        String string2 = obj2.getString("vendorName");
                        Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"vendorName\")");
                        // Each vendor keeps only its id and name, and getString throws
                        // JSONException if either key is missing.
                        arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                }
                // A new dialog is built on each successful reply and receives the current vendorId
                // along with the list.
                this.activity.vendorDialog = new SelectionDialog();
                SelectionDialog selectionDialog = this.activity.vendorDialog;
                if (selectionDialog != null) {
                    SecondaryDetailBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    selectionDialog.show(this.activity.context, binding.tvVendor, this.activity.getString(R.string.select_vendor), this.activity.vendorList, new VendorSelectListener(this.activity), this.activity.vendorId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sdVendor");
                    throw null;
                }
            } catch (JSONException unused) {
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdateInwardActivity addUpdateInwardActivity = this.activity;
                CommonUtils.showToast(commonUtils, addUpdateInwardActivity.context, addUpdateInwardActivity.getString(R.string.data_parse_error), 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    public VendorFetchCallback(AddUpdateInwardActivity addUpdateInwardActivity) {
        this.activity = addUpdateInwardActivity;
    }
}
