/*
 * Loads the client list for the quotation screen and restores the selection and the state of the
 * client section. onError dismisses the progress dialog and toasts the message. onSuccess also
 * dismisses the dialog first. It then turns each entry of result.client into a QuotationClient and
 * wraps that client's nested assignedContact entries as QuotationClient objects too, appending the
 * clients to the activity's clientList. Next it looks up clientId to set selectedClientIndex and
 * collapses the client section when clientId is "0" or the activity is not yet initialized.
 * Finally it calls refreshSummary. A parse failure anywhere in that sequence shows the localized
 * parse-error toast.
 */
package app.quotation;

import android.app.Dialog;

import android.view.View;
import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;
import app.ui.binding.DetailScreenBinding;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClientListCallback implements ResponseListener {
    public final AddUpdateQuotationActivity activity;
    /**
     * The id of the client to select once the list is loaded; the value "0" also triggers the
     * section reset below.
     */
    public final String clientId;

    public ClientListCallback(AddUpdateQuotationActivity activity, String clientId) {
        this.activity = activity;
        this.clientId = clientId;
    }

    @Override
    public void onError(String result) {
        // progressDialog must already be assigned, or this throws before the toast is shown.
        Dialog dialog = this.activity.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        dialog.dismiss();
        CommonUtils instance = CommonUtils.instance;
        // String.valueOf turns a null message into the text "null" rather than failing.
        CommonUtils.showToast(instance, this.activity.context, String.valueOf(result), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        // Dismissed first so the dialog closes on every success path, including a malformed body.
        dialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            // responseCode is matched ignoring case. Any other code skips parsing, but the
            // selection and reset steps below still run on whatever clientList already holds.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONObject resultObject = jsonObject.getJSONObject("result");
                JSONArray clientArray = resultObject.getJSONArray("client");
                // An empty client array adds nothing to clientList. The selection and reset steps
                // still run afterwards.
                int clientCount = clientArray.length();

                for (int clientIndex = 0; clientIndex < clientCount; ++clientIndex) {
                    JSONObject obj = clientArray.getJSONObject(clientIndex);
                    // A fresh contact list is built for each client, so contacts from one client
                    // never end up under the next.
                    ArrayList<QuotationClient> assignedContactList = new ArrayList<>();
                    // Every client must carry an assignedContact array. getJSONArray throws
                    // JSONException when it is absent, and that aborts the whole parse.
                    JSONArray assignedContactArray = obj.getJSONArray("assignedContact");
                    int contactCount = assignedContactArray.length();

                    for (int contactIndex = 0; contactIndex < contactCount; ++contactIndex) {
                        JSONObject assignedContactObj = assignedContactArray.getJSONObject(contactIndex);
                        // Each of the fifteen contact fields is read with getString, which throws
                        // when a key is missing. So a single incomplete contact fails the entire
                        // response.
                        String assignedId = assignedContactObj.getString("assignedId");
                        Intrinsics.checkNotNullExpressionValue(assignedId, "assignedContactObj.getString(\"assignedId\")");
                        String departmentId = assignedContactObj.getString("departmentId");
                        Intrinsics.checkNotNullExpressionValue(departmentId, "assignedContactObj.getString(\"departmentId\")");
                        String departmentName = assignedContactObj.getString("departmentName");
                        Intrinsics.checkNotNullExpressionValue(departmentName, "assignedContactObj.getString(\"departmentName\")");
                        String contactId = assignedContactObj.getString("contactId");
                        Intrinsics.checkNotNullExpressionValue(contactId, "assignedContactObj.getString(\"contactId\")");
                        String contactName = assignedContactObj.getString("contactName");
                        Intrinsics.checkNotNullExpressionValue(contactName, "assignedContactObj.getString(\"contactName\")");
                        String contactMobile = assignedContactObj.getString("contactMobile");
                        Intrinsics.checkNotNullExpressionValue(contactMobile, "assignedContactObj.getString(\"contactMobile\")");
                        String contactOtherMobile = assignedContactObj.getString("contactOtherMobile");
                        Intrinsics.checkNotNullExpressionValue(contactOtherMobile, "assignedContactObj.getString(\"contactOtherMobile\")");
                        String contactEmail = assignedContactObj.getString("contactEmail");
                        Intrinsics.checkNotNullExpressionValue(contactEmail, "assignedContactObj.getString(\"contactEmail\")");
                        String contactDesignation = assignedContactObj.getString("contactDesignation");
                        Intrinsics.checkNotNullExpressionValue(contactDesignation, "assignedContactObj.getString(\"contactDesignation\")");
                        String contactDob = assignedContactObj.getString("contactDOB");
                        Intrinsics.checkNotNullExpressionValue(contactDob, "assignedContactObj.getString(\"contactDOB\")");
                        String contactDisplayDob = assignedContactObj.getString("contactDisplayDOB");
                        Intrinsics.checkNotNullExpressionValue(contactDisplayDob, "assignedContactObj.getString(\"contactDisplayDOB\")");
                        String contactDoa = assignedContactObj.getString("contactDOA");
                        Intrinsics.checkNotNullExpressionValue(contactDoa, "assignedContactObj.getString(\"contactDOA\")");
                        String contactDisplayDoa = assignedContactObj.getString("contactDisplayDOA");
                        Intrinsics.checkNotNullExpressionValue(contactDisplayDoa, "assignedContactObj.getString(\"contactDisplayDOA\")");
                        String contactPanNo = assignedContactObj.getString("contactPANNo");
                        Intrinsics.checkNotNullExpressionValue(contactPanNo, "assignedContactObj.getString(\"contactPANNo\")");
                        String contactAadharNo = assignedContactObj.getString("contactAadharNo");
                        Intrinsics.checkNotNullExpressionValue(contactAadharNo, "assignedContactObj.getString(\"contactAadharNo\")");
                        // Contacts reuse QuotationClient. The first 28 positional slots are null
                        // here; the client constructor below fills those slots with the 27 client
                        // fields and the contact list. The contact fields go into the next 15
                        // slots.
                        QuotationClient assignedContact = new QuotationClient(
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                assignedId,
                                departmentId,
                                departmentName,
                                contactId,
                                contactName,
                                contactMobile,
                                contactOtherMobile,
                                contactEmail,
                                contactDesignation,
                                contactDob,
                                contactDisplayDob,
                                contactDoa,
                                contactDisplayDoa,
                                contactPanNo,
                                contactAadharNo,
                                268435455,
                                0
                        );
                        // Contacts keep the order of the JSON array.
                        assignedContactList.add(assignedContact);
                    }

                    // New clients are appended and the list is not cleared here, so they add to
                    // whatever the activity already held before this response.
                    ArrayList<QuotationClient> clientList = this.activity.clientList;
                    // clientId and clientName are read into locals for the null checks. The
                    // remaining client fields are read inline, in argument order, with the same
                    // missing-key rule as the contacts.
                    String clientIdValue = obj.getString("clientId");

                    Intrinsics.checkNotNullExpressionValue(clientIdValue, "obj.getString(\"clientId\")");
                    String clientName = obj.getString("clientName");

                    Intrinsics.checkNotNullExpressionValue(clientName, "obj.getString(\"clientName\")");
                    // This mirrors the contact construction: the 27 client fields and the contact
                    // list fill the first 28 slots, and the 15 contact slots are null.
                    QuotationClient client = new QuotationClient(
                            clientIdValue,
                            clientName,
                            obj.getString("clientShortName"),
                            obj.getString("clientPrintName"),
                            obj.getString("clientOwnerName"),
                            obj.getString("clientOccupierName"),
                            obj.getString("clientContactPersonName"),
                            obj.getString("clientMobile"),
                            obj.getString("clientPhone"),
                            obj.getString("clientEmail"),
                            obj.getString("clientWebsite"),
                            obj.getString("clientSiteAddress"),
                            obj.getString("clientRegisteredAddress"),
                            obj.getString("clientBillingAddress"),
                            obj.getString("clientAreaName"),
                            obj.getString("clientAreaLatitude"),
                            obj.getString("clientAreaLongitude"),
                            obj.getString("clientAreaPinCode"),
                            obj.getString("clientCountry"),
                            obj.getString("clientState"),
                            obj.getString("clientCity"),
                            obj.getString("clientVendorCode"),
                            obj.getString("clientRegisterNo"),
                            obj.getString("clientLicenceNo"),
                            obj.getString("clientGSTNo"),
                            obj.getString("clientPANNo"),
                            obj.getString("clientNICCode"),
                            assignedContactList,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            -268435456,
                            2047
                    );
                    // A client is added only after all of its fields and contacts have parsed.
                    // Clients earlier in the array stay in the list if a later one fails.
                    clientList.add(client);
                }
            }

            // Scans the whole list, including entries from earlier loads, and stops at the first
            // match. If no id matches, selectedClientIndex keeps its previous value. Example: ids
            // "5", "9", "9" with clientId "9" give index 1.
            int size = this.activity.clientList.size();

            for (int index = 0; index < size; ++index) {
                // Intrinsics.areEqual is null-safe equality, so a null clientId matches only a
                // client whose id is also null.
                if (Intrinsics.areEqual(this.clientId, this.activity.clientList.get(index).clientId)) {
                    this.activity.selectedClientIndex = index;
                    break;
                }
            }

            DetailScreenBinding binding;
            // A clientId of "0" resets the client section. The selection flag is turned off, the
            // checkbox cleared, the body hidden and the header shown.
            if (Intrinsics.areEqual(this.clientId, "0")) {
                this.activity.clientSelected = false;
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.checkBoxFirst.setChecked(false);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.sectionBodyLayout.setVisibility(View.GONE);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.sectionHeaderLayout.setVisibility(View.VISIBLE);
            }

            // This check runs independently of the "0" check, so both can apply. Before the
            // activity is initialized, the section is collapsed and clientFlag is set to "0"
            // whatever clientId was.
            if (!this.activity.initialized) {
                this.activity.clientSelected = false;
                this.activity.clientFlag = "0";
                // Each binding access repeats the null check because the field is read from the
                // activity again each time.
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.checkBoxFirst.setChecked(false);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.sectionBodyLayout.setVisibility(View.GONE);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.sectionHeaderLayout.setVisibility(View.VISIBLE);
            }

            // Runs on every successful parse, whichever branches above were taken, so the summary
            // reflects the updated list and selection.
            this.activity.refreshSummary();
        } catch (JSONException e) {
            // Reached on any missing key or wrong type in the body. Clients appended before the
            // failure remain in clientList, and refreshSummary is skipped.
            CommonUtils instance = CommonUtils.instance;
            AddUpdateQuotationActivity screen = this.activity;
            AddUpdateQuotationActivity context = screen.context;
            // The message is fetched through the activity, while the toast is shown on
            // activity.context.
            String message = screen.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(
                    instance,
                    context,
                    message,
                    0,
                    4
            );
        }
    }
}
