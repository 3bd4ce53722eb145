/*
 * Handles the reply to a client-list request for the inquiry form. On success it dismisses the
 * progress dialog, appends each client from result.client to the activity's clientList, and opens
 * clientSelectionDialog over tvClient with the current clientId preselected. Picking a client
 * stores its id in the inquiry and resets both contact lists to a single placeholder. For a client
 * id that passes isZeroOrBlank, it then requests getClientDetails and hands the reply to
 * ContactListCallback; otherwise it clears the contact fields. Request errors dismiss the dialog
 * and show the message as a toast.
 */
package app.inquiry;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.ui.binding.TenderRowBinding;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;

import contacts.Contact;

import app.clicks.DialogMapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ClientListCallback implements ResponseListener {
    public final AddUpdateInquiryActivity activity;

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        // pDialog must already be assigned; a null pDialog throws instead of showing the toast.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            // String.valueOf turns a null message into the text "null" rather than failing.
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
                // String.valueOf makes a null reply the text "null", which is not valid JSON, so
                // the catch below shows the parse-error toast.
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // The code is compared with "1" ignoring case. For any other code nothing is
                // added, but the selection dialog below still opens with whatever clientList
                // already holds.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("client");
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        // clientList is appended to here, not cleared, so entries from an earlier
                        // load stay in front of the new ones.
                        ArrayList<SpinnerItem> arrayList = this.activity.clientList;
                        String string = jSONObject2.getString("clientId");
                        Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"clientId\")");
                        String string2 = jSONObject2.getString("clientName");
                        Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"clientName\")");
                        arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                }
                SelectionDialog selectionDialog = this.activity.clientSelectionDialog;
                AddUpdateInquiryActivity addUpdateInquiryActivity = this.activity;
                Context context = addUpdateInquiryActivity.context;
                TenderRowBinding tenderRowBinding = addUpdateInquiryActivity.binding;
                if (tenderRowBinding != null) {
                    TextView textView = tenderRowBinding.tvClient;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvClient");
                    String string3 = this.activity.getString(R.string.select_client);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_client)");
                    AddUpdateInquiryActivity addUpdateInquiryActivity2 = this.activity;
                    ArrayList<SpinnerItem> arrayList2 = addUpdateInquiryActivity2.clientList;
                    final AddUpdateInquiryActivity addUpdateInquiryActivity3 = this.activity;
                    // The arguments are context, anchor view, title, items, the pick listener, and
                    // the current clientId as the preselected id.
                    selectionDialog.show(context, textView, string3, arrayList2, new OnItemSelectedListener() {

                        @Override // app.spinner2.OnItemSelectedListener
                        public void onItemSelected(int i) {
                            CommonUtils commonUtils = CommonUtils.instance;
                            TenderRowBinding tenderRowBinding = addUpdateInquiryActivity3.binding;
                            if (tenderRowBinding != null) {
                                TextView textView = tenderRowBinding.tvClient;
                                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvClient");
                                commonUtils.setNoErrorBackground(textView);
                                Inquiry inquiry = addUpdateInquiryActivity3.inquiry;
                                String str = addUpdateInquiryActivity3.clientList.get(i).id;
                                Objects.requireNonNull(inquiry);
                                Intrinsics.checkNotNullParameter(str, "<set-?>");
                                inquiry.clientId = str;
                                AddUpdateInquiryActivity addUpdateInquiryActivity = addUpdateInquiryActivity3;
                                // When a client was already picked before, changing it turns
                                // assignContact off and refreshes the contact views, so the
                                // contact choice does not carry over to the new client. On the
                                // first pick this is skipped and clientSelected only becomes true.
                                if (addUpdateInquiryActivity.clientSelected) {
                                    addUpdateInquiryActivity.assignContact = false;
                                    addUpdateInquiryActivity.refreshContactViews();
                                }
                                AddUpdateInquiryActivity addUpdateInquiryActivity2 = addUpdateInquiryActivity3;
                                if (!addUpdateInquiryActivity2.clientSelected) {
                                    addUpdateInquiryActivity2.clientSelected = true;
                                }
                                // Both contact lists are cleared and given one placeholder at
                                // index 0, which keeps contactList and contactItems aligned by
                                // index. ContactListCallback appends the real contacts after it.
                                addUpdateInquiryActivity3.contactList.clear();
                                addUpdateInquiryActivity3.contactItems.clear();
                                addUpdateInquiryActivity3.contactList.add(new Contact(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143));
                                addUpdateInquiryActivity3.contactItems.add(new SpinnerItem("0", "- Select Contact -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                // Only a client id that passes isZeroOrBlank triggers the details
                                // request.
                                if (!commonUtils.isZeroOrBlank(addUpdateInquiryActivity3.inquiry.clientId)) {
                                    Dialog dialog = addUpdateInquiryActivity3.pDialog;
                                    if (dialog != null) {
                                        // The request map is built with the progress dialog and
                                        // the MasterOptions/getClientDetails keys, and the client
                                        // id and isDetails flag are added.
                                        HashMap buildDialogMap = DialogMapUtils.buildDialogMap(dialog, "systemProject", "MasterOptions", "systemModuleFunction", "getClientDetails");
                                        buildDialogMap.put("clientId", addUpdateInquiryActivity3.inquiry.clientId);
                                        buildDialogMap.put("isDetails", "true");
                                        ApiClient.request(ApiClient.instance, addUpdateInquiryActivity3.context, buildDialogMap, new ContactListCallback(addUpdateInquiryActivity3), null, null, 24);
                                        // Returning here skips the clearing below; the contact
                                        // fields are filled later by ContactListCallback.
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                                    throw null;
                                }
                                // With no usable client id, the contact person, mobile and email
                                // are emptied and the switch is turned off, so submit does not
                                // require a contact.
                                addUpdateInquiryActivity3.contactPersonName = "";
                                addUpdateInquiryActivity3.clientMobile = "";
                                addUpdateInquiryActivity3.clientEmail = "";
                                addUpdateInquiryActivity3.assignContact = false;
                                addUpdateInquiryActivity3.refreshContactViews();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }, addUpdateInquiryActivity2.inquiry.clientId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } catch (JSONException unused) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context2 = this.activity.context;
                String string4 = this.activity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, context2, string4, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    public ClientListCallback(AddUpdateInquiryActivity addUpdateInquiryActivity) {
        this.activity = addUpdateInquiryActivity;
    }
}
