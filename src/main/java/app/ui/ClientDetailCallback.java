/*
 * Handles the server reply to a client-detail request for AddUpdateClientActivity. Both paths
 * first dismiss the activity's progress dialog, so that dialog must exist before the reply
 * arrives. When responseCode equals "1", ignoring case, every entry of result.client is copied
 * field by field into the activity's single Client object, and bindClient then shows it. Any other
 * code, a transport error or a parse failure shows a toast and leaves the screen through
 * onBackPressed.
 */
package app.ui;

import android.content.Context;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.client.AddUpdateClientActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ClientDetailCallback implements ResponseListener {
    public final AddUpdateClientActivity activity;

    public ClientDetailCallback(AddUpdateClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        // A null pDialog means it was never created, and the method then throws instead of showing
        // the error.
        if (this.activity.pDialog != null) {
            this.activity.pDialog.dismiss();
            // The message goes through String.valueOf, so a null message is shown as the text
            // "null" rather than failing.
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
            // Unlike a failed save in SaveClientCallback, a failed load closes the screen.
            this.activity.onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        if (this.activity.pDialog != null) {
            this.activity.pDialog.dismiss();
            try {
                // String.valueOf turns a null response into the text "null", which JSONObject
                // rejects with a JSONException, so a null body ends in the parse-error toast
                // below.
                JSONObject responseObject = new JSONObject(String.valueOf(response));
                // A missing responseCode key throws JSONException and lands in the catch block.
                if (StringsKt.equals(responseObject.getString("responseCode"), "1", true)) {
                    JSONArray clients = responseObject.getJSONObject("result").getJSONArray("client");
                    int length = clients.length();
                    // Every entry writes into the same activity.client, so with several entries
                    // the last one wins; with an empty array no field changes and the current
                    // client is bound as it was.
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObj = clients.getJSONObject(i);
                        // Site addresses go into a fresh list for each entry, and that list
                        // replaces the client's list below rather than being merged with it.
                        ArrayList<String> siteAddresses = new ArrayList<>();
                        // A missing clientSiteAddress array, or any missing key read with
                        // getString further down, throws JSONException. Fields set earlier in the
                        // loop stay set, but the catch block then closes the screen.
                        JSONArray siteAddressArray = jsonObj.getJSONArray("clientSiteAddress");
                        Intrinsics.checkNotNullExpressionValue(siteAddressArray, "jsonObj.getJSONArray(\"clientSiteAddress\")");
                        int siteAddressCount = siteAddressArray.length();
                        for (int j = 0; j < siteAddressCount; j++) {
                            siteAddresses.add(siteAddressArray.getString(j));
                        }
                        // The Client is fetched from the activity on each pass, so the updates
                        // land on whatever object the activity holds at that moment.
                        Client client = this.activity.client;
                        String clientId = jsonObj.getString("clientId");
                        Intrinsics.checkNotNullExpressionValue(clientId, "jsonObj.getString(\"clientId\")");
                        // Throws NullPointerException if the activity has no Client; only
                        // JSONException is caught here, so this exception propagates.
                        Objects.requireNonNull(client);
                        client.clientId = clientId;
                        String clientName = jsonObj.getString("clientName");
                        Intrinsics.checkNotNullExpressionValue(clientName, "jsonObj.getString(\"clientName\")");
                        client.setClientName(clientName);
                        String clientPrintName = jsonObj.getString("clientPrintName");
                        Intrinsics.checkNotNullExpressionValue(clientPrintName, "jsonObj.getString(\"clientPrintName\")");
                        client.setClientPrintName(clientPrintName);
                        String clientBillingAddress = jsonObj.getString("clientBillingAddress");
                        Intrinsics.checkNotNullExpressionValue(clientBillingAddress, "jsonObj.getString(\"clientBillingAddress\")");
                        client.setClientBillingAddress(clientBillingAddress);
                        String clientRegisteredAddress = jsonObj.getString("clientRegisteredAddress");
                        Intrinsics.checkNotNullExpressionValue(clientRegisteredAddress, "jsonObj.getString(\"clientRegisteredAddress\")");
                        client.setClientRegisteredAddress(clientRegisteredAddress);
                        Intrinsics.checkNotNullParameter(siteAddresses, "<set-?>");
                        client.clientSiteAddressList = siteAddresses;
                        String clientContactPersonName = jsonObj.getString("clientContactPersonName");
                        Intrinsics.checkNotNullExpressionValue(clientContactPersonName, "jsonObj.getString(\"clientContactPersonName\")");
                        client.setClientContactPersonName(clientContactPersonName);
                        String clientMobile = jsonObj.getString("clientMobile");
                        Intrinsics.checkNotNullExpressionValue(clientMobile, "jsonObj.getString(\"clientMobile\")");
                        client.setClientMobile(clientMobile);
                        String clientPhone = jsonObj.getString("clientPhone");
                        Intrinsics.checkNotNullExpressionValue(clientPhone, "jsonObj.getString(\"clientPhone\")");
                        client.setClientPhone(clientPhone);
                        String clientEmail = jsonObj.getString("clientEmail");
                        Intrinsics.checkNotNullExpressionValue(clientEmail, "jsonObj.getString(\"clientEmail\")");
                        client.setClientEmail(clientEmail);
                        String clientWebsite = jsonObj.getString("clientWebsite");
                        Intrinsics.checkNotNullExpressionValue(clientWebsite, "jsonObj.getString(\"clientWebsite\")");
                        client.setClientWebsite(clientWebsite);
                        String clientPANNo = jsonObj.getString("clientPANNo");
                        Intrinsics.checkNotNullExpressionValue(clientPANNo, "jsonObj.getString(\"clientPANNo\")");
                        client.setClientPANNo(clientPANNo);
                        String clientGSTNo = jsonObj.getString("clientGSTNo");
                        Intrinsics.checkNotNullExpressionValue(clientGSTNo, "jsonObj.getString(\"clientGSTNo\")");
                        client.setClientGSTNo(clientGSTNo);
                        String clientVendorCode = jsonObj.getString("clientVendorCode");
                        Intrinsics.checkNotNullExpressionValue(clientVendorCode, "jsonObj.getString(\"clientVendorCode\")");
                        client.setClientVendorCode(clientVendorCode);
                        String clientRegisterNo = jsonObj.getString("clientRegisterNo");
                        Intrinsics.checkNotNullExpressionValue(clientRegisterNo, "jsonObj.getString(\"clientRegisterNo\")");
                        client.setClientRegisterNo(clientRegisterNo);
                        String clientLicenceNo = jsonObj.getString("clientLicenceNo");
                        Intrinsics.checkNotNullExpressionValue(clientLicenceNo, "jsonObj.getString(\"clientLicenceNo\")");
                        client.setClientLicenceNo(clientLicenceNo);
                        String clientNICCode = jsonObj.getString("clientNICCode");
                        Intrinsics.checkNotNullExpressionValue(clientNICCode, "jsonObj.getString(\"clientNICCode\")");
                        client.setClientNICCode(clientNICCode);
                        String clientOccupierName = jsonObj.getString("clientOccupierName");
                        Intrinsics.checkNotNullExpressionValue(clientOccupierName, "jsonObj.getString(\"clientOccupierName\")");
                        client.setClientOccupierName(clientOccupierName);
                        String clientShortName = jsonObj.getString("clientShortName");
                        Intrinsics.checkNotNullExpressionValue(clientShortName, "jsonObj.getString(\"clientShortName\")");
                        client.setClientShortName(clientShortName);
                        // Credit amount is the one field that goes through
                        // NumberFormatter.roundString instead of being stored as received.
                        client.setCreditAmount(NumberFormatter.roundString(NumberFormatter.INSTANCE, jsonObj.getString("clientCreditAmount"), 0, 2));
                        String clientDueDays = jsonObj.getString("clientDueDays");
                        Intrinsics.checkNotNullExpressionValue(clientDueDays, "jsonObj.getString(\"clientDueDays\")");
                        client.setClientDueDays(clientDueDays);
                    }
                    // bindClient runs once after the loop rather than once per entry, so the form
                    // shows only the final state of the client.
                    this.activity.bindClient();
                    return;
                }
                // A responseCode other than "1" shows the server's message field; if that key is
                // missing, the JSONException path runs instead.
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = responseObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
                // After the server's message is shown, the screen closes, the same as on a
                // transport error.
                this.activity.onBackPressed();
            } catch (JSONException e) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = this.activity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
                this.activity.onBackPressed();
            }
        } else {
            // Same rule as in onError: a reply that arrives when no progress dialog exists throws.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
