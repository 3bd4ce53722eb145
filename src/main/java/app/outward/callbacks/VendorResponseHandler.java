/*
 * Handles the server reply to a vendor list request. Either outcome first dismisses the activity's
 * progress dialog, and an error shows the response text as a toast. A successful reply with
 * responseCode "1" appends one spinner entry per vendor to vendorList. The handler then builds a
 * new SelectionDialog, keeps it as sdVendor and shows it over tvVendor with the current vendorId
 * marked, passing picks to VendorSelectListener. A reply that cannot be parsed shows the
 * data-parse-error toast instead.
 */
package app.outward.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding.ProjectDetailBinding;
import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class VendorResponseHandler implements ResponseListener {
    public final AddUpdateOutwardActivity activity;

    @Override
    public void onError(String response) {
        Dialog dialog = this.activity.pDialog;
        // pDialog must be set on the activity before the request runs; if it is null, this throws
        // Kotlin's uninitialized-property error and the toast is never shown.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        // String.valueOf turns a null response into the text "null" rather than failing.
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            String value = String.valueOf(response);
            JSONObject jSONObject = new JSONObject(value);
            // Any other responseCode skips the loop, but the dialog is still built and shown over
            // whatever vendorList already holds.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("vendor");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = jSONArray.getJSONObject(i);
                    ArrayList<SpinnerItem> arrayList = this.activity.vendorList;
                    String string = obj.getString("vendorId");
                    Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"vendorId\")");
                    String string2 = obj.getString("vendorName");
                    Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"vendorName\")");
                    // Each vendor becomes an entry whose id is vendorId and whose shown text is
                    // vendorName.
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
            // Each successful reply replaces sdVendor with a fresh dialog, so a later add-mode
            // reset in TypeSpinnerListener acts on this newest one.
            this.activity.sdVendor = new SelectionDialog();
            AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
            SelectionDialog selectionDialog = addUpdateOutwardActivity.sdVendor;
            if (selectionDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sdVendor");
                throw null;
            }
            Context context = addUpdateOutwardActivity.context;
            ProjectDetailBinding projectDetailBinding = addUpdateOutwardActivity.binding;
            if (projectDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = projectDetailBinding.tvVendor;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvVendor");
            String string3 = this.activity.getString(R.string.select_vendor);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_vendor)");
            AddUpdateOutwardActivity addUpdateOutwardActivity2 = this.activity;
            // Passing vendorId marks the current vendor in the dialog; after an add-mode reset in
            // TypeSpinnerListener this is "0".
            selectionDialog.show(context, textView, string3, addUpdateOutwardActivity2.vendorList, new VendorSelectListener(addUpdateOutwardActivity2), this.activity.vendorId);
        } catch (JSONException unused) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateOutwardActivity addUpdateOutwardActivity3 = this.activity;
            Context context2 = addUpdateOutwardActivity3.context;
            String string4 = addUpdateOutwardActivity3.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context2, string4, 0, 4);
        }
    }

    public VendorResponseHandler(AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.activity = addUpdateOutwardActivity;
    }
}
