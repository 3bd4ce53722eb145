/*
 * Handles the server reply to the client-list request that ClientWiseFragment sends, and fills
 * that fragment's list. On success it closes the fragment's progress dialog and parses the JSON
 * body. It appends one Client per element of result.client to the fragment's clientList, then
 * points the fragment's adapter at clientList and refreshes it. On error it shows the message as a
 * toast and closes the dialog. It reads and writes the fragment's public fields directly, so the
 * fragment must create pDialog and toolsClientListAdapter before the request goes out.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui.Client;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.widget.Toast;

public final class ClientListCallback implements ResponseListener {
    /**
     * Fragment whose dialog, client list and adapter this callback updates.
     */
    public final ClientWiseFragment fragment;

    public ClientListCallback(ClientWiseFragment clientWiseFragment) {
        this.fragment = clientWiseFragment;
    }

    @Override
    public void onSuccess(String str) {
        // The dialog is closed before any parsing, so it goes away even when the body is
        // malformed; if pDialog was never assigned this throws
        // UninitializedPropertyAccessException and nothing else here runs.
        Dialog dialog = this.fragment.pDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        try {
            // String.valueOf turns a null body into the text "null", which does not parse as a
            // JSON object, so that case ends in the JSONException branch below.
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // Only a responseCode of "1" adds clients; any other code skips the loop but still
            // falls through to the adapter refresh below with clientList unchanged.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                // Expects the shape {"responseCode":"1","result":{"client":[{...},...]}}; a
                // missing result or client key throws JSONException.
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("client");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonClientObj = jSONArray.getJSONObject(i);
                    // Each entry is appended, never replaced; emptying the list is left to
                    // ClientWiseFragment, which clears clientList just before it sends the
                    // request.
                    ArrayList<Client> arrayList = this.fragment.clientList;
                    // getString throws JSONException when a key is absent, so one element missing
                    // any of these fields aborts the whole loop; clients added before it stay in
                    // clientList, but the adapter below is not refreshed.
                    String clientId = jsonClientObj.getString("clientId");
                    Intrinsics.checkNotNullExpressionValue(clientId, "jsonClientObj.getString(\"clientId\")");
                    String clientName = jsonClientObj.getString("clientName");
                    Intrinsics.checkNotNullExpressionValue(clientName, "jsonClientObj.getString(\"clientName\")");
                    String clientShortName = jsonClientObj.getString("clientShortName");
                    Intrinsics.checkNotNullExpressionValue(clientShortName, "jsonClientObj.getString(\"clientShortName\")");
                    String clientPrintName = jsonClientObj.getString("clientPrintName");
                    Intrinsics.checkNotNullExpressionValue(clientPrintName, "jsonClientObj.getString(\"clientPrintName\")");
                    String clientOwnerName = jsonClientObj.getString("clientOwnerName");
                    Intrinsics.checkNotNullExpressionValue(clientOwnerName, "jsonClientObj.getString(\"clientOwnerName\")");
                    String clientOccupierName = jsonClientObj.getString("clientOccupierName");
                    Intrinsics.checkNotNullExpressionValue(clientOccupierName, "jsonClientObj.getString(\"clientOccupierName\")");
                    String clientMobile = jsonClientObj.getString("clientMobile");
                    Intrinsics.checkNotNullExpressionValue(clientMobile, "jsonClientObj.getString(\"clientMobile\")");
                    String clientPhone = jsonClientObj.getString("clientPhone");
                    Intrinsics.checkNotNullExpressionValue(clientPhone, "jsonClientObj.getString(\"clientPhone\")");
                    String clientEmail = jsonClientObj.getString("clientEmail");
                    Intrinsics.checkNotNullExpressionValue(clientEmail, "jsonClientObj.getString(\"clientEmail\")");
                    String clientWebsite = jsonClientObj.getString("clientWebsite");
                    Intrinsics.checkNotNullExpressionValue(clientWebsite, "jsonClientObj.getString(\"clientWebsite\")");
                    String clientSiteAddress = jsonClientObj.getString("clientSiteAddress");
                    Intrinsics.checkNotNullExpressionValue(clientSiteAddress, "jsonClientObj.getString(\"clientSiteAddress\")");
                    String clientRegisteredAddress = jsonClientObj.getString("clientRegisteredAddress");
                    Intrinsics.checkNotNullExpressionValue(clientRegisteredAddress, "jsonClientObj.getString(\"clientRegisteredAddress\")");
                    String clientBillingAddress = jsonClientObj.getString("clientBillingAddress");
                    Intrinsics.checkNotNullExpressionValue(clientBillingAddress, "jsonClientObj.getString(\"clientBillingAddress\")");
                    String clientAreaName = jsonClientObj.getString("clientAreaName");
                    Intrinsics.checkNotNullExpressionValue(clientAreaName, "jsonClientObj.getString(\"clientAreaName\")");
                    CommonUtils commonUtils = CommonUtils.instance;
                    // Latitude and longitude are the only fields turned into numbers, through
                    // CommonUtils.parseDouble rather than getDouble; the key itself must still be
                    // present or getString throws.
                    double latitude = CommonUtils.parseDouble(commonUtils, jsonClientObj.getString("clientAreaLatitude"), 0, 2);
                    double longitude = CommonUtils.parseDouble(commonUtils, jsonClientObj.getString("clientAreaLongitude"), 0, 2);
                    String clientAreaPinCode = jsonClientObj.getString("clientAreaPinCode");
                    Intrinsics.checkNotNullExpressionValue(clientAreaPinCode, "jsonClientObj.getString(\"clientAreaPinCode\")");
                    String clientCountry = jsonClientObj.getString("clientCountry");
                    Intrinsics.checkNotNullExpressionValue(clientCountry, "jsonClientObj.getString(\"clientCountry\")");
                    String clientState = jsonClientObj.getString("clientState");
                    Intrinsics.checkNotNullExpressionValue(clientState, "jsonClientObj.getString(\"clientState\")");
                    String clientCity = jsonClientObj.getString("clientCity");
                    Intrinsics.checkNotNullExpressionValue(clientCity, "jsonClientObj.getString(\"clientCity\")");
                    String clientVendorCode = jsonClientObj.getString("clientVendorCode");
                    Intrinsics.checkNotNullExpressionValue(clientVendorCode, "jsonClientObj.getString(\"clientVendorCode\")");
                    String clientRegisterNo = jsonClientObj.getString("clientRegisterNo");
                    Intrinsics.checkNotNullExpressionValue(clientRegisterNo, "jsonClientObj.getString(\"clientRegisterNo\")");
                    String clientLicenceNo = jsonClientObj.getString("clientLicenceNo");
                    Intrinsics.checkNotNullExpressionValue(clientLicenceNo, "jsonClientObj.getString(\"clientLicenceNo\")");
                    String clientGSTNo = jsonClientObj.getString("clientGSTNo");
                    Intrinsics.checkNotNullExpressionValue(clientGSTNo, "jsonClientObj.getString(\"clientGSTNo\")");
                    String clientPANNo = jsonClientObj.getString("clientPANNo");
                    Intrinsics.checkNotNullExpressionValue(clientPANNo, "jsonClientObj.getString(\"clientPANNo\")");
                    String clientNICCode = jsonClientObj.getString("clientNICCode");
                    Intrinsics.checkNotNullExpressionValue(clientNICCode, "jsonClientObj.getString(\"clientNICCode\")");
                    // the last two values are the default-argument masks
                    arrayList.add(new Client(null, null, null, clientId, clientName, null, clientShortName, clientPrintName,
                            clientOwnerName, clientOccupierName, clientMobile, clientPhone, clientEmail, clientWebsite,
                            clientSiteAddress, clientRegisteredAddress, clientBillingAddress, clientAreaName, latitude,
                            longitude, clientAreaPinCode, clientCountry, clientState, clientCity, clientVendorCode,
                            clientRegisterNo, clientLicenceNo, clientGSTNo, clientPANNo, clientNICCode, null, null, null,
                            null, -1073741785, 3));
                }
            }
            // Runs after every successful parse whatever the response code, so the adapter
            // switches back to the full clientList and drops any filtered list that a search had
            // set on it.
            ClientWiseFragment clientWiseFragment = this.fragment;
            ClientListAdapter clientListAdapter = clientWiseFragment.toolsClientListAdapter;
            // Throws UninitializedPropertyAccessException if the adapter was never created, and by
            // then clients may already be in clientList.
            if (clientListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolsClientListAdapter");
                throw null;
            }
            ArrayList<Client> arrayList2 = clientWiseFragment.clientList;
            Intrinsics.checkNotNullParameter(arrayList2, "clientList");
            // The adapter gets a reference to the same list object, so later in-place changes to
            // clientList show after the next notifyDataSetChanged.
            clientListAdapter.clients = arrayList2;
            clientListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            Context context = this.fragment.requireContext();
            String str2 = this.fragment.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(str2, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context, str2, 0, 4);
        }
    }

    @Override
    public void onError(String str) {
        // String.valueOf shows a null message as the text "null"; the toast comes before the
        // dialog check, so it still appears if pDialog is unassigned and the next lines throw.
        CommonUtils.INSTANCE.showToast(this.fragment.requireContext(), String.valueOf(str), Toast.LENGTH_SHORT);
        Dialog dialog = this.fragment.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
    }
}
