/*
 * Loads the vendor list from a server response and shows it in the fragment's list view. onSuccess
 * dismisses the fragment's progress dialog and appends one Vendor per entry of result.vendor to
 * the fragment's contacts list. It then points the fragment's VendorListAdapter at that list and
 * refreshes it. VendorSearchWatcher filters the same contacts list, so search only finds vendors
 * once this callback has filled it. onError shows the message as a toast and dismisses the dialog;
 * both callbacks throw if progressDialog was never assigned, and onSuccess also throws if the
 * adapter is unset.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class VendorListCallback implements ResponseListener {
    public final VendorContactsFragment fragment;

    public VendorListCallback(VendorContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String response) {
        // The null check wraps the whole parse: if progressDialog was never assigned, nothing is
        // parsed and the method throws naming pDialog.
        Dialog dialog = this.fragment.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jsonObjVendor = new JSONObject(String.valueOf(response));
                // The code is compared case-insensitively with "1"; any other code adds nothing,
                // yet the adapter below is still refreshed.
                if (StringsKt.equals(jsonObjVendor.getString("responseCode"), "1", true)) {
                    JSONObject jsonObjResult = jsonObjVendor.getJSONObject("result");
                    JSONArray jsonArrayVendor = jsonObjResult.getJSONArray("vendor");
                    int nOfVendor = jsonArrayVendor.length();
                    // Entries are appended to the existing contacts list without clearing it
                    // first, in response order; a missing key in any entry throws and keeps the
                    // vendors added before it.
                    for (int i = 0; i < nOfVendor; i++) {
                        JSONObject jsonVendorObj = jsonArrayVendor.getJSONObject(i);
                        ArrayList<Vendor> arrayList = this.fragment.contacts;
                        String string = jsonVendorObj.getString("vendorId");
                        Intrinsics.checkNotNullExpressionValue(string, "jsonVendorObj.getString(\"vendorId\")");
                        String string2 = jsonVendorObj.getString("vendorName");
                        Intrinsics.checkNotNullExpressionValue(string2, "jsonVendorObj.getString(\"vendorName\")");
                        String string3 = jsonVendorObj.getString("vendorPrintName");
                        Intrinsics.checkNotNullExpressionValue(string3, "jsonVendorObj.getString(\"vendorPrintName\")");
                        String string4 = jsonVendorObj.getString("vendorOwnerName");
                        Intrinsics.checkNotNullExpressionValue(string4, "jsonVendorObj.getString(\"vendorOwnerName\")");
                        String string5 = jsonVendorObj.getString("vendorMobile");
                        Intrinsics.checkNotNullExpressionValue(string5, "jsonVendorObj.getString(\"vendorMobile\")");
                        String string6 = jsonVendorObj.getString("vendorPhone");
                        Intrinsics.checkNotNullExpressionValue(string6, "jsonVendorObj.getString(\"vendorPhone\")");
                        String string7 = jsonVendorObj.getString("vendorEmail");
                        Intrinsics.checkNotNullExpressionValue(string7, "jsonVendorObj.getString(\"vendorEmail\")");
                        String string8 = jsonVendorObj.getString("vendorWebsite");
                        Intrinsics.checkNotNullExpressionValue(string8, "jsonVendorObj.getString(\"vendorWebsite\")");
                        String string9 = jsonVendorObj.getString("vendorRegisteredAddress");
                        Intrinsics.checkNotNullExpressionValue(string9, "jsonVendorObj.getString(\"vendorRegisteredAddress\")");
                        String string10 = jsonVendorObj.getString("vendorBillingAddress");
                        Intrinsics.checkNotNullExpressionValue(string10, "jsonVendorObj.getString(\"vendorBillingAddress\")");
                        String string11 = jsonVendorObj.getString("vendorAreaPinCode");
                        Intrinsics.checkNotNullExpressionValue(string11, "jsonVendorObj.getString(\"vendorAreaPinCode\")");
                        String string12 = jsonVendorObj.getString("vendorCountry");
                        Intrinsics.checkNotNullExpressionValue(string12, "jsonVendorObj.getString(\"vendorCountry\")");
                        String string13 = jsonVendorObj.getString("vendorState");
                        Intrinsics.checkNotNullExpressionValue(string13, "jsonVendorObj.getString(\"vendorState\")");
                        String string14 = jsonVendorObj.getString("vendorCity");
                        Intrinsics.checkNotNullExpressionValue(string14, "jsonVendorObj.getString(\"vendorCity\")");
                        String string15 = jsonVendorObj.getString("vendorCode");
                        Intrinsics.checkNotNullExpressionValue(string15, "jsonVendorObj.getString(\"vendorCode\")");
                        String string16 = jsonVendorObj.getString("vendorGSTNo");
                        Intrinsics.checkNotNullExpressionValue(string16, "jsonVendorObj.getString(\"vendorGSTNo\")");
                        // The sixteen parsed strings are passed positionally, so their order must
                        // match the Vendor constructor; the null slots and the trailing numbers
                        // leave the other fields, such as contact details, to that constructor
                        // rather than to this response.
                        arrayList.add(new Vendor(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, null, null, string11, string12, string13, string14, string15, string16, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -259072, 3));
                    }
                }
                // The adapter receives the contacts list itself, not a copy, so later changes to
                // that list appear on the next notifyDataSetChanged.
                VendorListAdapter vendorListAdapter = this.fragment.adapter;
                if (vendorListAdapter != null) {
                    ArrayList<Vendor> VendorList = this.fragment.contacts;
                    Intrinsics.checkNotNullParameter(VendorList, "VendorList");
                    vendorListAdapter.vendors = VendorList;
                    vendorListAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("toolsVendorListAdapter");
                throw null;
            } catch (JSONException e) {
                CommonUtils instance = CommonUtils.instance;
                VendorContactsFragment vendorContactsFragment = this.fragment;
                Context context2 = vendorContactsFragment.requireContext();
                String string17 = vendorContactsFragment.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string17, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(instance, context2, string17, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String responseMsg) {
        CommonUtils instance = CommonUtils.instance;
        Context context = this.fragment.requireContext();
        CommonUtils.showToast$default(instance, context, "" + responseMsg, 0, 4);
        Dialog dialog = this.fragment.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
