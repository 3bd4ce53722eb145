/*
 * Turns the client-details reply requested by ClientSelectListener into state on
 * AddUpdateInvoiceActivity. The progress dialog is dismissed first on either outcome. Client
 * fields, site addresses and assigned contacts are then copied onto the activity, and its screen
 * is refreshed. It appends to siteAddressList, contactSpinnerList and contactList without clearing
 * them, relying on ClientSelectListener having cleared them and seeded the contact placeholder
 * before sending the request.
 */
package app.invoice.callbacks;

import androidx.annotation.NonNull;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import contacts.Contact;
import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class ClientDetailsResponse implements ResponseListener {
    @NonNull public final AddUpdateInvoiceActivity activity;

    public ClientDetailsResponse(@NonNull final AddUpdateInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final String s) {
        activity.pDialog.dismiss();
        // String.valueOf turns a null message into the text "null", so a toast is still shown.
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(s), 0, 4);
    }

    @Override
    public void onSuccess(final String s) {
        activity.pDialog.dismiss();
        try {
            final JSONObject jsonObject = new JSONObject(String.valueOf(s));
            // The code is compared with "1" ignoring case; any other code skips parsing, but the
            // refresh calls below still run.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                final JSONObject obj = jsonObject.getJSONObject("result");
                final JSONArray array = obj.getJSONArray("client");

                final int length = array.length();
                // Scalar fields are overwritten on every entry, so with several client entries the
                // last one wins, while addresses and contacts from all entries accumulate.
                for (int i = 0; i < length; i++) {
                    final JSONObject jsonObj = array.getJSONObject(i);
                    activity.clientGstNo = jsonObj.getString("clientGSTNo");
                    activity.clientContactPerson = jsonObj.getString("clientContactPersonName");
                    activity.clientMobile = jsonObj.getString("clientMobile");
                    activity.clientEmail = jsonObj.getString("clientEmail");
                    activity.clientDueDays = jsonObj.getString("clientDueDays");
                    final JSONArray siteAddressArray = jsonObj.getJSONArray("clientSiteAddress");
                    for (int k = 0; k < siteAddressArray.length(); k++) {
                        final Object addr = siteAddressArray.get(k);
                        // Each address string serves as both the id and the label of its spinner
                        // item.
                        activity.siteAddressList.add(new SpinnerItem(addr.toString(), addr.toString(), null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                    final JSONArray assignedContactArray = jsonObj.getJSONArray("assignedContact");
                    // Like the scalar fields, this flag reflects only the last client entry.
                    activity.hasAssignedContacts = assignedContactArray.length() > 0;
                    for (int j = 0; j < assignedContactArray.length(); j++) {
                        // Each contact is added to both lists in the same step, so after the
                        // placeholder at index 0 a spinner position points at the matching
                        // Contact.
                        activity.contactSpinnerList.add(new SpinnerItem(assignedContactArray.getJSONObject(j).getString("contactId"), assignedContactArray.getJSONObject(j).getString("contactName"), null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        activity.contactList.add(new Contact(null, null, null, assignedContactArray.getJSONObject(j).getString("contactId"), assignedContactArray.getJSONObject(j).getString("contactName"), assignedContactArray.getJSONObject(j).getString("contactMobile"), null, null, assignedContactArray.getJSONObject(j).getString("contactEmail"), null, null, null, null, null, null, null, null, null, 261831));
                    }
                }
            }
            // These refreshes run only after a parse without error; a missing key jumps to the
            // catch, leaving any fields already assigned in place.
            activity.updateVisibility();
            activity.setupContactSpinner();
            AddUpdateInvoiceActivity.setupSpinners(activity);
            AddUpdateInvoiceActivity.updateTotals(activity);
        } catch (final JSONException e) {
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
