/*
 * Handles the server's reply to a client-detail request for ClientDetailActivity. On error it
 * shows the message as a toast and dismisses the activity's progress dialog. On success it
 * dismisses the dialog, parses the first client object of the JSON reply into the activity's
 * Client and its assigned Contact list, then turns that Client into labelled text lines. The lines
 * go into the activity's static detailLines list, which is emptied and refilled on each success,
 * and showDetails is called last so it sees the finished list. A parse failure shows a toast but
 * does not stop the rebuild, so the lines show whatever the Client held after the partial update.
 */
package app.contacts;

import android.app.Dialog;
import android.util.Log;

import app.fileupload.ResponseListener;
import app.ui.Client;
import app.ui3.CommonUtils;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.contacts.ClientDetailActivity;
import contacts.Contact;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClientDetailCallback implements ResponseListener {
    /**
     * The screen this callback serves; both callbacks read its progress dialog, context, string
     * resources and Client through this reference, so it must be set before any response arrives.
     */
    public final ClientDetailActivity activity;

    @Override
    public void onError(String message) {
        // String.valueOf turns a null message into the text "null" rather than failing. The toast
        // is shown before the dialog check below, so it still appears even if that check throws.
        CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(message), 0, 4);
        Dialog dialog = activity.progressDialog;
        // A null dialog throws an uninitialized-property error here and the dismiss is skipped;
        // the throw null after it is never reached, because the Kotlin intrinsic always throws.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
    }

    @Override
    public void onSuccess(String response) {
        // The dialog is dismissed before any parsing, so it closes even when the body is
        // malformed. A null dialog throws here, before the Client or the detail lines are touched.
        Dialog dialog = activity.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            // String.valueOf maps a null response to "null", which does not parse as a JSON
            // object, so a null body ends in the JSONException handler and its toast rather than a
            // NullPointerException.
            JSONObject jResult = new JSONObject(String.valueOf(response));
            // A case-insensitive compare against "1" gates all parsing. A missing responseCode
            // throws JSONException and reaches the handler. Any other code skips the parse, but
            // the display below is still rebuilt from the Client as it already stood.
            if (StringsKt.equals(jResult.getString("responseCode"), "1", true)) {
                // Only element 0 of result.client is read, and further elements are ignored. An
                // empty array or a missing result or client key throws JSONException, leaving the
                // Client unchanged.
                JSONObject jsonClientObj = jResult.getJSONObject("result").getJSONArray("client").getJSONObject(0);
                Client client = activity.client;
                String clientId = jsonClientObj.getString("clientId");
                Intrinsics.checkNotNullExpressionValue(clientId, "jsonClientObj.getString(\"clientId\")");
                // Only JSONException is caught below, so a null Client throws NullPointerException
                // out of onSuccess, after the dialog has been dismissed and before any field is
                // written.
                Objects.requireNonNull(client);
                client.clientId = clientId;


                // Each field is read and then written in turn. getString throws JSONException for
                // a missing key, so the fields written before that key keep their new values and
                // the later ones keep their old ones.
                String setClientName = jsonClientObj.getString("clientName");
                Intrinsics.checkNotNullExpressionValue(setClientName, "jsonClientObj.getString(\"clientName\")");
                client.setClientName(setClientName);
                String setClientContactPersonName = jsonClientObj.getString("clientContactPersonName");
                Intrinsics.checkNotNullExpressionValue(setClientContactPersonName, "jsonClientObj.getString(\"clientContactPersonName\")");
                client.setClientContactPersonName(setClientContactPersonName);
                String setClientShortName = jsonClientObj.getString("clientShortName");
                Intrinsics.checkNotNullExpressionValue(setClientShortName, "jsonClientObj.getString(\"clientShortName\")");
                client.setClientShortName(setClientShortName);
                String setClientPrintName = jsonClientObj.getString("clientPrintName");
                Intrinsics.checkNotNullExpressionValue(setClientPrintName, "jsonClientObj.getString(\"clientPrintName\")");
                client.setClientPrintName(setClientPrintName);
                String clientOwnerName = jsonClientObj.getString("clientOwnerName");
                Intrinsics.checkNotNullExpressionValue(clientOwnerName, "jsonClientObj.getString(\"clientOwnerName\")");
                // Repeats the non-null check that a Kotlin property setter (parameter named
                // "<set-?>") performs, because this field is assigned directly rather than through
                // a setter.
                Intrinsics.checkNotNullParameter(clientOwnerName, "<set-?>");
                client.clientOwnerName = clientOwnerName;
                String setClientOccupierName = jsonClientObj.getString("clientOccupierName");
                Intrinsics.checkNotNullExpressionValue(setClientOccupierName, "jsonClientObj.getString(\"clientOccupierName\")");
                client.setClientOccupierName(setClientOccupierName);
                String setClientMobile = jsonClientObj.getString("clientMobile");
                Intrinsics.checkNotNullExpressionValue(setClientMobile, "jsonClientObj.getString(\"clientMobile\")");
                client.setClientMobile(setClientMobile);
                String setClientPhone = jsonClientObj.getString("clientPhone");
                Intrinsics.checkNotNullExpressionValue(setClientPhone, "jsonClientObj.getString(\"clientPhone\")");
                client.setClientPhone(setClientPhone);
                String setClientEmail = jsonClientObj.getString("clientEmail");
                Intrinsics.checkNotNullExpressionValue(setClientEmail, "jsonClientObj.getString(\"clientEmail\")");
                client.setClientEmail(setClientEmail);
                String setClientWebsite = jsonClientObj.getString("clientWebsite");
                Intrinsics.checkNotNullExpressionValue(setClientWebsite, "jsonClientObj.getString(\"clientWebsite\")");
                client.setClientWebsite(setClientWebsite);
                String setClientRegisteredAddress = jsonClientObj.getString("clientRegisteredAddress");
                Intrinsics.checkNotNullExpressionValue(setClientRegisteredAddress, "jsonClientObj.getString(\"clientRegisteredAddress\")");
                client.setClientRegisteredAddress(setClientRegisteredAddress);
                String setClientBillingAddress = jsonClientObj.getString("clientBillingAddress");
                Intrinsics.checkNotNullExpressionValue(setClientBillingAddress, "jsonClientObj.getString(\"clientBillingAddress\")");
                client.setClientBillingAddress(setClientBillingAddress);
                String clientAreaName = jsonClientObj.getString("clientAreaName");
                Intrinsics.checkNotNullExpressionValue(clientAreaName, "jsonClientObj.getString(\"clientAreaName\")");
                Intrinsics.checkNotNullParameter(clientAreaName, "<set-?>");
                client.clientAreaName = clientAreaName;

                CommonUtils companyObj = CommonUtils.instance;
                // Latitude and longitude are stored as whatever roundAmount returns for the raw
                // strings, not as the raw strings. The display later passes these stored values to
                // buildMapsLink.
                client.clientAreaLatitude = CommonUtils.roundAmount(companyObj, jsonClientObj.getString("clientAreaLatitude"), 0, 2);
                client.clientAreaLongitude = CommonUtils.roundAmount(companyObj, jsonClientObj.getString("clientAreaLongitude"), 0, 2);

                String clientAreaPinCode = jsonClientObj.getString("clientAreaPinCode");
                Intrinsics.checkNotNullExpressionValue(clientAreaPinCode, "jsonClientObj.getString(\"clientAreaPinCode\")");
                Intrinsics.checkNotNullParameter(clientAreaPinCode, "<set-?>");
                client.clientAreaPinCode = clientAreaPinCode;
                String clientCountry = jsonClientObj.getString("clientCountry");
                Intrinsics.checkNotNullExpressionValue(clientCountry, "jsonClientObj.getString(\"clientCountry\")");
                Intrinsics.checkNotNullParameter(clientCountry, "<set-?>");
                client.clientCountry = clientCountry;
                String clientState = jsonClientObj.getString("clientState");
                Intrinsics.checkNotNullExpressionValue(clientState, "jsonClientObj.getString(\"clientState\")");
                Intrinsics.checkNotNullParameter(clientState, "<set-?>");
                client.clientState = clientState;
                String clientCity = jsonClientObj.getString("clientCity");
                Intrinsics.checkNotNullExpressionValue(clientCity, "jsonClientObj.getString(\"clientCity\")");
                Intrinsics.checkNotNullParameter(clientCity, "<set-?>");
                client.clientCity = clientCity;
                String setClientVendorCode = jsonClientObj.getString("clientVendorCode");
                Intrinsics.checkNotNullExpressionValue(setClientVendorCode, "jsonClientObj.getString(\"clientVendorCode\")");
                client.setClientVendorCode(setClientVendorCode);
                String setClientRegisterNo = jsonClientObj.getString("clientRegisterNo");
                Intrinsics.checkNotNullExpressionValue(setClientRegisterNo, "jsonClientObj.getString(\"clientRegisterNo\")");
                client.setClientRegisterNo(setClientRegisterNo);
                String setClientLicenceNo = jsonClientObj.getString("clientLicenceNo");
                Intrinsics.checkNotNullExpressionValue(setClientLicenceNo, "jsonClientObj.getString(\"clientLicenceNo\")");
                client.setClientLicenceNo(setClientLicenceNo);
                String setClientGSTNo = jsonClientObj.getString("clientGSTNo");
                Intrinsics.checkNotNullExpressionValue(setClientGSTNo, "jsonClientObj.getString(\"clientGSTNo\")");
                client.setClientGSTNo(setClientGSTNo);
                String setClientPANNo = jsonClientObj.getString("clientPANNo");
                Intrinsics.checkNotNullExpressionValue(setClientPANNo, "jsonClientObj.getString(\"clientPANNo\")");
                client.setClientPANNo(setClientPANNo);
                String setClientNICCode = jsonClientObj.getString("clientNICCode");
                Intrinsics.checkNotNullExpressionValue(setClientNICCode, "jsonClientObj.getString(\"clientNICCode\")");
                client.setClientNICCode(setClientNICCode);
                // Clearing first lets a repeat response replace the assigned contacts and site
                // addresses instead of appending to them.
                client.assignedContactList.clear();
                client.clientSiteAddressList.clear();
                // This read comes after the two lists are cleared, so a missing clientSiteAddress
                // array leaves both lists empty while the joined clientSiteAddress string keeps
                // its previous value.
                JSONArray jsonClientSiteAddressArray = jsonClientObj.getJSONArray("clientSiteAddress");
                int siteAddrCount = jsonClientSiteAddressArray.length();
                // Elements are added in array order, and that order sets the order of the
                // site-address text built next.
                for (int i = 0; i < siteAddrCount; i++) {
                    client.clientSiteAddressList.add(jsonClientSiteAddressArray.getString(i));
                }

                // The joined site-address text is rebuilt from the list just filled. The display
                // uses this string, not the list, for its Site Address block.
                String clientSiteAddress = CommonUtils.instance.buildNumberedList(client.clientSiteAddressList);
                Intrinsics.checkNotNullParameter(clientSiteAddress, "<set-?>");
                client.clientSiteAddress = clientSiteAddress;
                // Contacts are read only after the site addresses are stored, so a failure here
                // still leaves the new site addresses in place.
                JSONArray assignedContactArray = jsonClientObj.getJSONArray("assignedContact");
                int assignedContactCount = assignedContactArray.length();
                // If a key is missing in contact n, JSONException ends the loop. Contacts 0 to n-1
                // stay in the list, and contact n and later ones are not added.
                for (int i2 = 0; i2 < assignedContactCount; i2++) {
                    JSONObject contactObj = assignedContactArray.getJSONObject(i2);
                    // The Contact starts out from the constructor, and every field the display
                    // reads is then written from contactObj before the object is added.
                    Contact contact = new Contact(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143);
                    String assignedId = contactObj.getString("assignedId");
                    Intrinsics.checkNotNullExpressionValue(assignedId, "jsonAssignedObj.getString(\"assignedId\")");
                    Intrinsics.checkNotNullParameter(assignedId, "<set-?>");
                    contact.assignedId = assignedId;
                    String departmentId = contactObj.getString("departmentId");
                    Intrinsics.checkNotNullExpressionValue(departmentId, "jsonAssignedObj.getString(\"departmentId\")");
                    Intrinsics.checkNotNullParameter(departmentId, "<set-?>");
                    contact.departmentId = departmentId;
                    String departmentName = contactObj.getString("departmentName");
                    Intrinsics.checkNotNullExpressionValue(departmentName, "jsonAssignedObj.getString(\"departmentName\")");
                    Intrinsics.checkNotNullParameter(departmentName, "<set-?>");
                    contact.departmentName = departmentName;
                    String contactId = contactObj.getString("contactId");
                    Intrinsics.checkNotNullExpressionValue(contactId, "jsonAssignedObj.getString(\"contactId\")");
                    // contactId is written straight to the field. The other contact fields pass
                    // the same non-null check first and then go through either a direct write or a
                    // setter.
                    contact.contactId = contactId;
                    String contactName = contactObj.getString("contactName");
                    Intrinsics.checkNotNullExpressionValue(contactName, "jsonAssignedObj.getString(\"contactName\")");
                    contact.setContactName(contactName);

                    String setContactMobile = contactObj.getString("contactMobile");
                    Intrinsics.checkNotNullExpressionValue(setContactMobile, "jsonAssignedObj.getString(\"contactMobile\")");
                    contact.setContactMobile(setContactMobile);
                    String setContactOtherMobile = contactObj.getString("contactOtherMobile");
                    Intrinsics.checkNotNullExpressionValue(setContactOtherMobile, "jsonAssignedObj.getString(\"contactOtherMobile\")");
                    contact.setContactOtherMobile(setContactOtherMobile);
                    String setContactEmail = contactObj.getString("contactEmail");
                    Intrinsics.checkNotNullExpressionValue(setContactEmail, "jsonAssignedObj.getString(\"contactEmail\")");
                    contact.setContactEmail(setContactEmail);
                    String setContactDesignation = contactObj.getString("contactDesignation");
                    Intrinsics.checkNotNullExpressionValue(setContactDesignation, "jsonAssignedObj.getString(\"contactDesignation\")");
                    contact.setContactDesignation(setContactDesignation);
                    String setContactDOB = contactObj.getString("contactDOB");
                    Intrinsics.checkNotNullExpressionValue(setContactDOB, "jsonAssignedObj.getString(\"contactDOB\")");
                    contact.setContactDOB(setContactDOB);
                    // Both the raw and the display form of DOB and DOA are stored. Only the
                    // display forms are used when the contact text is built below.
                    String setContactDisplayDOB = contactObj.getString("contactDisplayDOB");
                    Intrinsics.checkNotNullExpressionValue(setContactDisplayDOB, "jsonAssignedObj.getString(\"contactDisplayDOB\")");
                    contact.setContactDisplayDOB(setContactDisplayDOB);
                    String setContactDOA = contactObj.getString("contactDOA");
                    Intrinsics.checkNotNullExpressionValue(setContactDOA, "jsonAssignedObj.getString(\"contactDOA\")");
                    contact.setContactDOA(setContactDOA);
                    String setContactDisplayDOA = contactObj.getString("contactDisplayDOA");
                    Intrinsics.checkNotNullExpressionValue(setContactDisplayDOA, "jsonAssignedObj.getString(\"contactDisplayDOA\")");
                    contact.setContactDisplayDOA(setContactDisplayDOA);
                    String setContactPANNo = contactObj.getString("contactPANNo");
                    Intrinsics.checkNotNullExpressionValue(setContactPANNo, "jsonAssignedObj.getString(\"contactPANNo\")");
                    contact.setContactPANNo(setContactPANNo);
                    String setContactAadharNo = contactObj.getString("contactAadharNo");
                    Intrinsics.checkNotNullExpressionValue(setContactAadharNo, "jsonAssignedObj.getString(\"contactAadharNo\")");
                    contact.setContactAadharNo(setContactAadharNo);
                    // The contact is added only after all of its keys have been read, so the list
                    // never holds a half-filled entry from this response.
                    client.assignedContactList.add(contact);
                }
            }
        } catch (JSONException e) {

            // Only JSON failures land here. The toast uses a string resource, and control then
            // falls through to the display rebuild instead of returning, so a partly updated
            // Client is still shown.
            CommonUtils client = CommonUtils.instance;
            ClientDetailActivity toastContext = activity.context;
            String message = activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(client, toastContext, message, 0, 4);
        }
        // This part runs after every success, whether the response code matched, did not match or
        // failed to parse. It always reads the activity's current Client.
        ClientDetailActivity detailActivity = activity;
        ArrayList<Contact> assignedContactList = detailActivity.client.assignedContactList;
        // Collects one text line per shown contact field, plus a blank entry after each contact,
        // to be appended after the contact header at the end.
        ArrayList<String> buildClientAssignedContactString = new ArrayList<>();
        int size = assignedContactList.size();
        for (int i = 0; i < size; i++) {
            CommonUtils client = CommonUtils.instance;
            // Each contact field is added only if the isZeroOrBlank check rejects it, as "Label:
            // value\n". For example, a contact with only name A and mobile 9 adds "Name: A\n",
            // "Mobile: 9\n" and then "".
            if (!client.isZeroOrBlank(assignedContactList.get(i).departmentName)) {
                StringBuilder line = new StringBuilder().append("Department Name: ");
                String value = assignedContactList.get(i).departmentName;
                buildClientAssignedContactString.add(line.append(value).append('\n').toString());
            }
            if (!client.isZeroOrBlank(assignedContactList.get(i).contactName)){
                StringBuilder line = new StringBuilder().append("Name: " );
                String value = assignedContactList.get(i).contactName;
                buildClientAssignedContactString.add(line.append(value).append('\n').toString());
            }
            if (!client.isZeroOrBlank(assignedContactList.get(i).contactMobile)){
                StringBuilder line = new StringBuilder().append("Mobile: " );
                String value = assignedContactList.get(i).contactMobile;
                buildClientAssignedContactString.add(line.append(value).append('\n').toString());
            }
            if (!client.isZeroOrBlank(assignedContactList.get(i).contactOtherMobile)){
                StringBuilder line = new StringBuilder().append("OtherMobile: " );
                String value = assignedContactList.get(i).contactOtherMobile;
                buildClientAssignedContactString.add(line.append(value).append('\n').toString());
            }
            if (!client.isZeroOrBlank(assignedContactList.get(i).contactEmail)){
                StringBuilder line = new StringBuilder().append("Email: " );
                String value = assignedContactList.get(i).contactEmail;
                buildClientAssignedContactString.add(line.append(value).append('\n').toString());
            }

            if (!client.isZeroOrBlank(assignedContactList.get(i).contactDesignation)){
                StringBuilder line = new StringBuilder().append("Designation: " );
                String value = assignedContactList.get(i).contactDesignation;
                buildClientAssignedContactString.add(line.append(value).append('\n').toString());
            }
            // The display forms of DOB and DOA are shown here, not the raw contactDOB and
            // contactDOA values.
            if (!client.isZeroOrBlank(assignedContactList.get(i).contactDisplayDOB)){
                StringBuilder line = new StringBuilder().append("DOB: " );
                String value = assignedContactList.get(i).contactDisplayDOB;
                buildClientAssignedContactString.add(line.append(value).append('\n').toString());
            }
            if (!client.isZeroOrBlank(assignedContactList.get(i).contactDisplayDOA)){
                StringBuilder line = new StringBuilder().append("DOA: " );
                String value = assignedContactList.get(i).contactDisplayDOA;
                buildClientAssignedContactString.add(line.append(value).append('\n').toString());
            }
            if (!client.isZeroOrBlank(assignedContactList.get(i).contactPANNo)){
                StringBuilder line = new StringBuilder().append("PAN No: " );
                String value = assignedContactList.get(i).contactPANNo;
                buildClientAssignedContactString.add(line.append(value).append('\n').toString());
            }
            if (!client.isZeroOrBlank(assignedContactList.get(i).contactAadharNo)){
                StringBuilder line = new StringBuilder().append("Aadhar No: " );
                String value = assignedContactList.get(i).contactAadharNo;
                buildClientAssignedContactString.add(line.append(value).append('\n').toString());

            }
            // Added after every contact, even one with no shown fields, so each contact ends with
            // an empty separator entry.
            buildClientAssignedContactString.add("");
        }

        CommonUtils client = CommonUtils.instance;

        // The title is stored in a static field of the activity rather than a local, so code
        // outside this method can read the same title. It is set to "" when the name fails the
        // check, and that value is then kept out of the list below.
        ClientDetailActivity.clientNameTitle = !client.isZeroOrBlank(detailActivity.client.clientName) ? Intrinsics.stringPlus("Client Name: ", detailActivity.client.clientName) : "";

        // Each block has the form "Label: \n" + value + "\n", or is "" when the value fails the
        // check. For example, GST number X gives "GST No: \nX\n".
        String clientGSTNo = !client.isZeroOrBlank(detailActivity.client.clientGSTNo) ? new StringBuilder().append("GST No: \n").append(detailActivity.client.clientGSTNo).append('\n').toString() : "";
        String clientPanNo = !client.isZeroOrBlank(detailActivity.client.clientPANNo) ? new StringBuilder().append("PAN No: \n").append(detailActivity.client.clientPANNo).append('\n').toString() : "";
        String clientContactPersonName = !client.isZeroOrBlank(detailActivity.client.clientContactPersonName) ? new StringBuilder().append("Contact Person Name: \n").append(detailActivity.client.clientContactPersonName).append('\n').toString() : "";
        String clientMobile = !client.isZeroOrBlank(detailActivity.client.clientMobile) ? new StringBuilder().append("Mobile: \n").append(detailActivity.client.clientMobile).append('\n').toString() : "";
        String clientPhone = !client.isZeroOrBlank(detailActivity.client.clientPhone) ? new StringBuilder().append("Phone: \n").append(detailActivity.client.clientPhone).append('\n').toString() : "";
        String clientEmail = !client.isZeroOrBlank(detailActivity.client.clientEmail) ? new StringBuilder().append("Email: \n").append(detailActivity.client.clientEmail).append('\n').toString() : "";
        String clientWebsite = !client.isZeroOrBlank(detailActivity.client.clientWebsite) ? new StringBuilder().append("Website: \n").append(detailActivity.client.clientWebsite).append('\n').toString() : "";
        String clientBillingAdd = !client.isZeroOrBlank(detailActivity.client.clientBillingAddress) ? new StringBuilder().append("Billing Address: \n").append(detailActivity.client.clientBillingAddress).append('\n').toString() : "";
        String clientRegisteredAdd = !client.isZeroOrBlank(detailActivity.client.clientRegisteredAddress) ? new StringBuilder().append("Registered Address: \n").append(detailActivity.client.clientRegisteredAddress).append('\n').toString() : "";
        // The label here has no space before its newline, unlike the other blocks, and the value
        // is the numbered site-address text built during parsing.
        String clientSiteAddress = !client.isZeroOrBlank(detailActivity.client.clientSiteAddress) ? new StringBuilder().append("Site Address:\n").append(detailActivity.client.clientSiteAddress).append('\n').toString() : "";
        String clientRegisterNo = !client.isZeroOrBlank(detailActivity.client.clientRegisterNo) ? new StringBuilder().append("Register No: \n").append(detailActivity.client.clientRegisterNo).append('\n').toString() : "";
        String clientLicenceNo = !client.isZeroOrBlank(detailActivity.client.clientLicenceNo) ? new StringBuilder().append("Licence No: \n").append(detailActivity.client.clientLicenceNo).append('\n').toString() : "";
        String clientNICCode = !client.isZeroOrBlank(detailActivity.client.clientNICCode) ? new StringBuilder().append("NIC Code No: \n").append(detailActivity.client.clientNICCode).append('\n').toString() : "";

        String clientOccupierName = !client.isZeroOrBlank(detailActivity.client.clientOccupierName) ? new StringBuilder().append("Occupier Name: \n").append(detailActivity.client.clientOccupierName).append('\n').toString() : "";

        // Fixed to the empty literal, not read from client.clientCountry. Any Country line depends
        // only on how isZeroOrBlank treats this value.
        String clientCountry = "";

        // The maps link is built twice from the stored latitude and longitude: once for the check
        // and once for the text. Its block ends in two newlines instead of one.
        String viewMap = !client.isZeroOrBlank(client.buildMapsLink(detailActivity.client.clientAreaLatitude, detailActivity.client.clientAreaLongitude)) ? new StringBuilder().append("Location: \n").append(client.buildMapsLink(detailActivity.client.clientAreaLatitude, detailActivity.client.clientAreaLongitude)).append("\n\n").toString() : "";


        // detailLines is static, so it is emptied before refilling; without this, each success
        // would append a second copy of the details after the first.
        if (ClientDetailActivity.detailLines.size() > 0) {
            ClientDetailActivity.detailLines.clear();
        }
        // The order of the adds below sets the display order: title, tax numbers, personal contact
        // fields, addresses, registration numbers, occupier, country, location, then the contact
        // section.
        if (!client.isZeroOrBlank(ClientDetailActivity.clientNameTitle)) {
            ClientDetailActivity.detailLines.add(ClientDetailActivity.clientNameTitle);
        }

        if (!client.isZeroOrBlank(clientGSTNo)) {

            ClientDetailActivity.detailLines.add(clientGSTNo);
        }
        if (!client.isZeroOrBlank(clientPanNo)) {

            ClientDetailActivity.detailLines.add(clientPanNo);
        }
        //personal details

        if (!client.isZeroOrBlank(clientContactPersonName)) {

            ClientDetailActivity.detailLines.add(clientContactPersonName);
        }
        if (!client.isZeroOrBlank(clientMobile)) {

            ClientDetailActivity.detailLines.add(clientMobile);
        }
        if (!client.isZeroOrBlank(clientPhone)) {

            ClientDetailActivity.detailLines.add(clientPhone);
        }
        if (!client.isZeroOrBlank(clientEmail)) {

            ClientDetailActivity.detailLines.add(clientEmail);
        }
        if (!client.isZeroOrBlank(clientWebsite)) {

            ClientDetailActivity.detailLines.add(clientWebsite);
        }
        if (!client.isZeroOrBlank(clientBillingAdd)) {

            ClientDetailActivity.detailLines.add(clientBillingAdd);
        }
        if (!client.isZeroOrBlank(clientRegisteredAdd)) {

            ClientDetailActivity.detailLines.add(clientRegisteredAdd);
        }

        if (!client.isZeroOrBlank(clientSiteAddress)) {

            ClientDetailActivity.detailLines.add(clientSiteAddress);
        }
        // Each builder is created empty and used only for the check and the add that follow, so
        // its text is whatever toString gives for that empty builder.
        StringBuilder sb = new StringBuilder();

        if (!client.isZeroOrBlank(sb.toString())) {

            ClientDetailActivity.detailLines.add(sb.toString());
        }
        StringBuilder sb2 = new StringBuilder();

        if (!client.isZeroOrBlank(sb2.toString())) {

            ClientDetailActivity.detailLines.add(sb2.toString());
        }
        StringBuilder sb3 = new StringBuilder();

        if (!client.isZeroOrBlank(sb3.toString())) {

            ClientDetailActivity.detailLines.add(sb3.toString());

        }
        // The registration, licence and NIC blocks come after the address blocks even though they
        // are computed before them.
        if (!client.isZeroOrBlank(clientRegisterNo)) {

            ClientDetailActivity.detailLines.add(clientRegisterNo);
        }
        if (!client.isZeroOrBlank(clientLicenceNo)) {

            ClientDetailActivity.detailLines.add(clientLicenceNo);
        }
        if (!client.isZeroOrBlank(clientNICCode)) {

            ClientDetailActivity.detailLines.add(clientNICCode);
        }
        if (!client.isZeroOrBlank(clientOccupierName)) {

            ClientDetailActivity.detailLines.add(clientOccupierName);
        }
        // Adds the clientCountry value fixed above, so this line does not depend on the parsed
        // country field.
        if (!client.isZeroOrBlank(clientCountry)) {

            ClientDetailActivity.detailLines.add(clientCountry);
        }
        StringBuilder sb4 = new StringBuilder();

        if (!client.isZeroOrBlank(sb4.toString())) {

            ClientDetailActivity.detailLines.add(sb4.toString());
        }
        StringBuilder sb5 = new StringBuilder();

        if (!client.isZeroOrBlank(sb5.toString())) {

            ClientDetailActivity.detailLines.add(sb5.toString());
        }
        StringBuilder sb6 = new StringBuilder();

        if (!client.isZeroOrBlank(sb6.toString())) {

            ClientDetailActivity.detailLines.add(sb6.toString());
        }
        StringBuilder sb7 = new StringBuilder();

        if (!client.isZeroOrBlank(sb7.toString())) {

            ClientDetailActivity.detailLines.add(sb7.toString());
        }
        StringBuilder sb8 = new StringBuilder();

        if (!client.isZeroOrBlank(sb8.toString())) {

            ClientDetailActivity.detailLines.add(sb8.toString());
        }
        // The location block is the last client block, placed just before the contact section.
        if (!client.isZeroOrBlank(viewMap)) {

            ClientDetailActivity.detailLines.add(viewMap);
        }
        // The header is always added, even when the client has no assigned contacts, so the
        // section title appears with nothing under it.
        ClientDetailActivity.detailLines.add("- - - Contact Person Details - - -");
        // Copies the per-contact lines in the order they were built, with the blank separator
        // entries included.
        for (int i2 = 0; i2 < buildClientAssignedContactString.size(); i2++) {
            ClientDetailActivity.detailLines.add(buildClientAssignedContactString.get(i2));
        }
        // Logs the whole list, including any personal and tax fields, under the clientDetailString
        // tag.
        Log.d("clientDetailString", ClientDetailActivity.detailLines.toString());
        // Called only after detailLines is fully rebuilt, so showDetails reads the complete,
        // up-to-date list.
        ClientDetailActivity.showDetails(detailActivity);
    }

    /**
     * The only constructor; it stores the activity that supplies the dialog, context and Client
     * used by both callbacks.
     */
    public ClientDetailCallback(ClientDetailActivity cl) {
        this.activity = cl;

    }
}
