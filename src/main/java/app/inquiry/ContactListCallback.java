/*
 * Handles the getClientDetails reply requested after a client is picked. It dismisses the progress
 * dialog and, when responseCode is 1, reads each entry of result.client. Each entry's person name,
 * mobile and email overwrite the activity's fields, and each of its assignedContact items is
 * appended to contactItems as a SpinnerItem and to contactList as a Contact. Then
 * updateContactSpinner and showContactDetails refresh the form; a parse failure shows the
 * data_parse_error toast instead.
 */
package app.inquiry;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;

import contacts.Contact;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ContactListCallback implements ResponseListener {
    public final AddUpdateInquiryActivity activity;

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        // A null pDialog throws an uninitialized-property exception instead of showing the error.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("client");
                    int length = jSONArray.length();
                    // If several client entries come back, the last one's name, mobile and email
                    // stay in the fields, while the contacts of every entry are appended.
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        AddUpdateInquiryActivity addUpdateInquiryActivity = this.activity;
                        String string = jSONObject2.getString("clientContactPersonName");
                        Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"clientContactPersonName\")");
                        addUpdateInquiryActivity.contactPersonName = string;
                        AddUpdateInquiryActivity addUpdateInquiryActivity2 = this.activity;
                        String string2 = jSONObject2.getString("clientMobile");
                        Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"clientMobile\")");
                        addUpdateInquiryActivity2.clientMobile = string2;
                        AddUpdateInquiryActivity addUpdateInquiryActivity3 = this.activity;
                        String string3 = jSONObject2.getString("clientEmail");
                        Intrinsics.checkNotNullExpressionValue(string3, "obj.getString(\"clientEmail\")");
                        addUpdateInquiryActivity3.clientEmail = string3;
                        JSONArray jSONArray2 = jSONObject2.getJSONArray("assignedContact");
                        int length2 = jSONArray2.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            // Each contact is appended to both lists in the same order after the
                            // placeholder. For example, two assigned contacts leave three entries
                            // in each list, with the placeholder at index 0, so one index selects
                            // matching entries in both.
                            ArrayList<SpinnerItem> arrayList = this.activity.contactItems;
                            String string4 = jSONArray2.getJSONObject(i2).getString("contactId");
                            Intrinsics.checkNotNullExpressionValue(string4, "assignedContactArray.get…  .getString(\"contactId\")");
                            String string5 = jSONArray2.getJSONObject(i2).getString("contactName");
                            Intrinsics.checkNotNullExpressionValue(string5, "assignedContactArray.get….getString(\"contactName\")");
                            arrayList.add(new SpinnerItem(string4, string5, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                            ArrayList<Contact> arrayList2 = this.activity.contactList;
                            String string6 = jSONArray2.getJSONObject(i2).getString("contactId");
                            Intrinsics.checkNotNullExpressionValue(string6, "assignedContactArray.get…  .getString(\"contactId\")");
                            String string7 = jSONArray2.getJSONObject(i2).getString("contactName");
                            Intrinsics.checkNotNullExpressionValue(string7, "assignedContactArray.get….getString(\"contactName\")");
                            String string8 = jSONArray2.getJSONObject(i2).getString("contactMobile");
                            Intrinsics.checkNotNullExpressionValue(string8, "assignedContactArray.get…etString(\"contactMobile\")");
                            String string9 = jSONArray2.getJSONObject(i2).getString("contactEmail");
                            Intrinsics.checkNotNullExpressionValue(string9, "assignedContactArray.get…getString(\"contactEmail\")");
                            // The contact id, name, mobile and email fill their named constructor
                            // slots, and all other fields are left null.
                            arrayList2.add(new Contact(null, null, null, string6, string7, string8, null, null, string9, null, null, null, null, null, null, null, null, null, 261831));
                        }
                    }
                }
                // These refreshes also run when responseCode is not 1; in that case the spinner
                // holds only the placeholder left by ClientListCallback.
                this.activity.updateContactSpinner();
                AddUpdateInquiryActivity.showContactDetails(this.activity);
            } catch (JSONException unused) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String string10 = this.activity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, context, string10, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    public ContactListCallback(AddUpdateInquiryActivity addUpdateInquiryActivity) {
        this.activity = addUpdateInquiryActivity;
    }
}
