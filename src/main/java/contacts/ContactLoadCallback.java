/*
 * Handles the server's reply to a request for one contact on AddUpdateContactActivity. Both
 * callbacks begin by dismissing the activity's progress dialog. onSuccess parses the body, copies
 * the fields of each element of result.contact into the activity's contact object through its
 * setters, then hands control back to the activity's populateForm. A response code other than "1"
 * shows the server's message, and any JSONException shows a resource string; both then call
 * onBackPressed.
 */
package contacts;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.contact.AddUpdateContactActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Loads an existing contact into the edit form. Every failure path shows a message and leaves the
 * screen. pDialog must be set before the request, otherwise the callback throws.
 */
public final class ContactLoadCallback implements ResponseListener {

    /**
     * The screen both callbacks act on: its pDialog, context and contact fields are read here, and
     * its populateForm and onBackPressed are called.
     */
    public final AddUpdateContactActivity activity;

    public ContactLoadCallback(AddUpdateContactActivity addUpdateContactActivity) {
        this.activity = addUpdateContactActivity;
    }

    @Override
    public void onError(String message) {
        Dialog dialog = this.activity.pDialog;
        if(dialog != null) {
            dialog.dismiss();
            // String.valueOf turns a null message into the text "null", so the toast still gets a
            // non-null string to show.
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
            // Unlike the success path, this path never touches activity.contact.
            this.activity.onBackPressed();
            return;
        }
        // Reached only when pDialog is null; the Kotlin runtime call throws
        // UninitializedPropertyAccessException naming pDialog, so the throw null after it never
        // runs and only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String data) {
        Dialog dialog = this.activity.pDialog;
        if(dialog != null) {
            // Dismissed before the try, so the dialog closes on every outcome, including a parse
            // failure.
            dialog.dismiss();
            try {
                // A null body becomes the text "null"; JSONObject cannot build an object from it
                // and throws JSONException, which lands in the catch below.
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                // Only responseCode "1" counts as success. result.contact must be an array.
                if(StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    // A missing result object or contact array throws JSONException here, as a
                    // missing responseCode does on the check above, and both end in the
                    // parse-error toast.
                    JSONArray contactArray = jsonObject.getJSONObject("result").getJSONArray("contact");
                    int length = contactArray.length();
                    // Every element writes into the same activity.contact, so with several entries
                    // the last one wins. An empty array leaves the contact as it was, and
                    // populateForm still runs.
                    for(int index = 0; index < length; index++) {
                        JSONObject contactJson = contactArray.getJSONObject(index);
                        // This is a reference to the activity's own Contact, so each setter below
                        // changes the same object populateForm later reads.
                        Contact contact = this.activity.contact;
                        // All fourteen keys are required. getString throws JSONException on a
                        // missing key, which stops the loop, and fields already set stay on the
                        // contact.
                        String contactId = contactJson.getString("contactId");
                        // getString returns text for any value type: a JSON number 42 is stored as
                        // "42" and a JSON null as the four-letter text "null", so these non-null
                        // checks pass whenever getString returns.
                        Intrinsics.checkNotNullExpressionValue(contactId, "jsonObj.getString(\"contactId\")");
                        contact.setContactId(contactId);
                        String contactName = contactJson.getString("contactName");
                        Intrinsics.checkNotNullExpressionValue(contactName, "jsonObj.getString(\"contactName\")");
                        contact.setContactName(contactName);
                        String contactMobile = contactJson.getString("contactMobile");
                        Intrinsics.checkNotNullExpressionValue(contactMobile, "jsonObj.getString(\"contactMobile\")");
                        contact.setContactMobile(contactMobile);
                        String contactOtherMobile = contactJson.getString("contactOtherMobile");
                        Intrinsics.checkNotNullExpressionValue(contactOtherMobile, "jsonObj.getString(\"contactOtherMobile\")");
                        contact.setContactOtherMobile(contactOtherMobile);
                        String contactLandLineNo = contactJson.getString("contactLandLineNo");
                        Intrinsics.checkNotNullExpressionValue(contactLandLineNo, "jsonObj.getString(\"contactLandLineNo\")");
                        contact.setContactLandLineNo(contactLandLineNo);
                        String contactEmail = contactJson.getString("contactEmail");
                        Intrinsics.checkNotNullExpressionValue(contactEmail, "jsonObj.getString(\"contactEmail\")");
                        contact.setContactEmail(contactEmail);
                        String contactDesignation = contactJson.getString("contactDesignation");
                        Intrinsics.checkNotNullExpressionValue(contactDesignation, "jsonObj.getString(\"contactDesignation\")");
                        contact.setContactDesignation(contactDesignation);
                        // Both the raw and the display form of each date come from the response.
                        // Nothing here converts one into the other.
                        String contactDOB = contactJson.getString("contactDOB");
                        Intrinsics.checkNotNullExpressionValue(contactDOB, "jsonObj.getString(\"contactDOB\")");
                        contact.setContactDOB(contactDOB);
                        String contactDisplayDOB = contactJson.getString("contactDisplayDOB");
                        Intrinsics.checkNotNullExpressionValue(contactDisplayDOB, "jsonObj.getString(\"contactDisplayDOB\")");
                        contact.setContactDisplayDOB(contactDisplayDOB);
                        String contactDOA = contactJson.getString("contactDOA");
                        Intrinsics.checkNotNullExpressionValue(contactDOA, "jsonObj.getString(\"contactDOA\")");
                        contact.setContactDOA(contactDOA);
                        String contactDisplayDOA = contactJson.getString("contactDisplayDOA");
                        Intrinsics.checkNotNullExpressionValue(contactDisplayDOA, "jsonObj.getString(\"contactDisplayDOA\")");
                        contact.setContactDisplayDOA(contactDisplayDOA);
                        String contactPANNo = contactJson.getString("contactPANNo");
                        Intrinsics.checkNotNullExpressionValue(contactPANNo, "jsonObj.getString(\"contactPANNo\")");
                        contact.setContactPANNo(contactPANNo);
                        String contactAadharNo = contactJson.getString("contactAadharNo");
                        Intrinsics.checkNotNullExpressionValue(contactAadharNo, "jsonObj.getString(\"contactAadharNo\")");
                        contact.setContactAadharNo(contactAadharNo);
                    }
                    // populateForm runs once after the loop, not once per element.
                    this.activity.populateForm();
                    // Returning here skips the message toast and onBackPressed below, which run
                    // only for a code other than "1".
                    return;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                // If the reply has no message key, getString throws and the catch shows the
                // generic parse-error text instead.
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
                this.activity.onBackPressed();
            } catch(JSONException e) {
                CommonUtils commonUtils2 = CommonUtils.instance;
                AddUpdateContactActivity addUpdateContactActivity = this.activity;
                Context context2 = addUpdateContactActivity.context;
                // The same resource text is shown whichever key or element failed to parse.
                String errorMessage = addUpdateContactActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils2, context2, errorMessage, 0, 4);
                this.activity.onBackPressed();
            }
        } else {
            // Same null-pDialog path as in onError: it throws before the body is parsed, and the
            // activity stays on screen.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
