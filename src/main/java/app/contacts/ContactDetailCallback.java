/*
 * Handles the reply to a single-contact detail request for ContactDetailActivity. Both outcomes
 * first dismiss the activity's progress dialog. An error becomes a toast. A successful reply is
 * parsed into the activity's existing Contact object, including its assigned client and vendor
 * lists. The activity owns the Contact and the dialog, so this listener only changes them and then
 * asks the activity to redraw through displayContactDetails.
 */
package app.contacts;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.contacts.ContactDetailActivity;

import app.fileupload.ResponseListener;
import app.ui.Client;
import app.ui3.CommonUtils;
import contacts.Contact;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Keeps a reference to the activity rather than copying its state, so every value written in
 * onSuccess lands directly in the objects the activity renders.
 */
public final class ContactDetailCallback implements ResponseListener {
   public final ContactDetailActivity activity;

   public ContactDetailCallback(ContactDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(String error) {
      // The error passes through String.valueOf, so a null error is shown as the text null instead
      // of throwing.
      CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(error), 0, 4);
      Dialog dialog = activity.progressDialog;
      dialog.dismiss();
   }

   @Override
   public void onSuccess(String response) {
      // The dialog is dismissed before parsing, so it closes even when the JSON is malformed and
      // the catch branch runs.
      Dialog dialog = this.activity.progressDialog;
      dialog.dismiss();
      try {
         JSONObject object = new JSONObject(String.valueOf(response));
         // Only a responseCode equal to 1 fills the contact, compared ignoring case. Any other
         // code goes straight to displayContactDetails with the contact untouched. A missing
         // responseCode key throws JSONException into the catch.
         if (StringsKt.equals(object.getString("responseCode"), "1", true)) {
            // Only the first element of result.contact is read. An empty array makes
            // getJSONObject(0) throw, which lands in the catch branch.
            JSONObject jsonContactObj = object.getJSONObject("result").getJSONArray("contact").getJSONObject(0);
            // The activity's Contact is cleared and refilled in place rather than replaced. Each
            // getString throws JSONException when its key is absent, so a missing key stops the
            // fill midway and leaves the earlier fields already set.
            this.activity.contact.clear();
            Contact contact = this.activity.contact;
            contact.contactId = jsonContactObj.getString("contactId");
            contact.setContactName(jsonContactObj.getString("contactName"));
            contact.setContactMobile(jsonContactObj.getString("contactMobile"));
            contact.setContactOtherMobile(jsonContactObj.getString("contactOtherMobile"));
            contact.setContactLandLineNo(jsonContactObj.getString("contactLandLineNo"));
            contact.setContactEmail(jsonContactObj.getString("contactEmail"));
            contact.setContactDesignation(jsonContactObj.getString("contactDesignation"));
            contact.setContactDOB(jsonContactObj.getString("contactDOB"));
            contact.setContactDisplayDOB(jsonContactObj.getString("contactDisplayDOB"));
            contact.setContactDOA(jsonContactObj.getString("contactDOA"));
            contact.setContactDisplayDOA(jsonContactObj.getString("contactDisplayDOA"));
            contact.setContactPANNo(jsonContactObj.getString("contactPANNo"));
            contact.setContactAadharNo(jsonContactObj.getString("contactAadharNo"));
            // Both assignment lists are emptied before the loops, so loading a second response
            // does not append its entries to those from an earlier load.
            contact.assignedClientList.clear();
            contact.assignedVendorList.clear();

            JSONArray clientArray = jsonContactObj.getJSONArray("assignedClient");
            int clientCount = clientArray.length();
            for (int i = 0; i < clientCount; i++) {
               JSONObject jsonAssignedObj = clientArray.getJSONObject(i);
               // Each client is built from null and zero constructor arguments and then filled
               // field by field from its JSON entry.
               Client client = new Client(null, null, null, null, null, null, null, null, null, null, null, null, null,
                       null, null, null, null, null, 0.0, 0.0, null, null, null, null, null, null, null, null,
                       null, null, null, null, null, null, -1, 3);
               client.assignedId = jsonAssignedObj.getString("assignedId");
               client.departmentId = jsonAssignedObj.getString("departmentId");
               client.departmentName = jsonAssignedObj.getString("departmentName");
               client.clientId = jsonAssignedObj.getString("clientId");
               client.setClientName(jsonAssignedObj.getString("clientName"));
               client.setClientContactPersonName(jsonAssignedObj.getString("clientContactPersonName"));
               client.setClientShortName(jsonAssignedObj.getString("clientShortName"));
               client.setClientPrintName(jsonAssignedObj.getString("clientPrintName"));
               client.clientOwnerName = jsonAssignedObj.getString("clientOwnerName");
               client.setClientOccupierName(jsonAssignedObj.getString("clientOccupierName"));
               client.setClientMobile(jsonAssignedObj.getString("clientMobile"));
               client.setClientPhone(jsonAssignedObj.getString("clientPhone"));
               client.setClientEmail(jsonAssignedObj.getString("clientEmail"));
               client.setClientWebsite(jsonAssignedObj.getString("clientWebsite"));
               client.clientSiteAddress = jsonAssignedObj.getString("clientSiteAddress");
               client.setClientRegisteredAddress(jsonAssignedObj.getString("clientRegisteredAddress"));
               client.setClientBillingAddress(jsonAssignedObj.getString("clientBillingAddress"));
               client.clientAreaName = jsonAssignedObj.getString("clientAreaName");
               CommonUtils utils = CommonUtils.instance;
               // Latitude and longitude arrive as strings and are converted through
               // CommonUtils.parseDouble rather than read with getDouble.
               client.clientAreaLatitude = CommonUtils.parseDouble(utils, jsonAssignedObj.getString("clientAreaLatitude"), 0, 2);
               client.clientAreaLongitude = CommonUtils.parseDouble(utils, jsonAssignedObj.getString("clientAreaLongitude"), 0, 2);
               client.clientAreaPinCode = jsonAssignedObj.getString("clientAreaPinCode");
               client.clientCountry = jsonAssignedObj.getString("clientCountry");
               client.clientState = jsonAssignedObj.getString("clientState");
               client.clientCity = jsonAssignedObj.getString("clientCity");
               client.setClientVendorCode(jsonAssignedObj.getString("clientVendorCode"));
               client.setClientRegisterNo(jsonAssignedObj.getString("clientRegisterNo"));
               client.setClientLicenceNo(jsonAssignedObj.getString("clientLicenceNo"));
               client.setClientGSTNo(jsonAssignedObj.getString("clientGSTNo"));
               client.setClientPANNo(jsonAssignedObj.getString("clientPANNo"));
               client.setClientNICCode(jsonAssignedObj.getString("clientNICCode"));
               // A client is added only after all of its keys were read. If an entry fails, the
               // earlier clients stay in the list and the failing one is left out.
               contact.assignedClientList.add(client);
            }

            JSONArray vendorArray = jsonContactObj.getJSONArray("assignedVendor");
            int vendorCount = vendorArray.length();
            for (int i = 0; i < vendorCount; i++) {
               JSONObject jsonAssignedObj = vendorArray.getJSONObject(i);
               Vendor vendor = new Vendor(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                       null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                       null, null, null, null, null, -1, 3);
               vendor.assignedId = jsonAssignedObj.getString("assignedId");
               vendor.departmentId = jsonAssignedObj.getString("departmentId");
               vendor.departmentName = jsonAssignedObj.getString("departmentName");
               vendor.vendorId = jsonAssignedObj.getString("vendorId");
               vendor.vendorName = jsonAssignedObj.getString("vendorName");
               vendor.vendorPrintName = jsonAssignedObj.getString("vendorPrintName");
               vendor.vendorOwnerName = jsonAssignedObj.getString("vendorOwnerName");
               vendor.vendorMobile = jsonAssignedObj.getString("vendorMobile");
               vendor.vendorPhone = jsonAssignedObj.getString("vendorPhone");
               vendor.vendorEmail = jsonAssignedObj.getString("vendorEmail");
               vendor.vendorWebsite = jsonAssignedObj.getString("vendorWebsite");
               vendor.vendorRegisteredAddress = jsonAssignedObj.getString("vendorRegisteredAddress");
               vendor.vendorBillingAddress = jsonAssignedObj.getString("vendorBillingAddress");
               vendor.vendorAreaPinCode = jsonAssignedObj.getString("vendorAreaPinCode");
               vendor.vendorCountry = jsonAssignedObj.getString("vendorCountry");
               vendor.vendorState = jsonAssignedObj.getString("vendorState");
               vendor.vendorCity = jsonAssignedObj.getString("vendorCity");
               vendor.vendorCode = jsonAssignedObj.getString("vendorCode");
               vendor.vendorGSTNo = jsonAssignedObj.getString("vendorGSTNo");
               // Each vendor's site addresses come from a nested array. Every element is turned
               // into text with toString, so a numeric entry such as 12 is stored as the string
               // 12.
               JSONArray siteAddressArray = jsonAssignedObj.getJSONArray("vendorSiteAddress");
               int siteAddressCount = siteAddressArray.length();
               for (int j = 0; j < siteAddressCount; j++) {
                  vendor.vendorSiteAddressStringArrayList.add(siteAddressArray.get(j).toString());
               }
               contact.assignedVendorList.add(vendor);
            }
         }
      } catch (JSONException e) {
         // A parse failure only shows a toast. Whatever was written before the failing key stays
         // in the contact and its lists.
         CommonUtils utils = CommonUtils.instance;
         ContactDetailActivity context = this.activity.context;
         String message = this.activity.getString(R.string.data_parse_error);
         CommonUtils.showToast(utils, context, message, 0, 4);
      }
      // Runs after success, after a code other than 1 and after a parse error alike, so the screen
      // is redrawn from whatever state the contact is in at that point.
      ContactDetailActivity.displayContactDetails(this.activity);
   }
}
