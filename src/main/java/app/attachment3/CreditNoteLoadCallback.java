/*
 * Handles the server reply for the credit note list on behalf of CreditNoteListActivity. Both
 * callbacks first dismiss the activity's progress dialog, which must already be set. On success
 * the JSON is parsed, each entry becomes a CreditNote appended to the activity's full list, and
 * the adapter is pointed back at that list and refreshed. A failure code shows the server's
 * message as a toast, and a parse error shows a fixed string.
 */
package app.attachment3;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.account.sales.creditnote.CreditNoteListActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;

import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class CreditNoteLoadCallback implements ResponseListener {
    public final CreditNoteListActivity activity;

    public CreditNoteLoadCallback(CreditNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorVolley) {
        // pDialog must be initialised before any reply arrives; if it is null, throwUninitialized
        // is called and the method goes no further.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            checks.RuntimeChecks.throwUninitialized("pDialog");
            throw null;
        }
        // String.valueOf turns a null error into the text "null" rather than failing.
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(errorVolley), 0, 4);
    }

    @Override
    public void onSuccess(String apiResponse) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            checks.RuntimeChecks.throwUninitialized("pDialog");
            throw null;
        }
        try {
            // A null response likewise becomes "null", which JSONObject rejects with a
            // JSONException, so control lands in the parse-error branch.
            JSONObject jsonObject = new JSONObject(String.valueOf(apiResponse));
            // The code is compared against "1" ignoring case; any other code, such as "0", goes to
            // the message branch.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                JSONArray jsonArrayCreditNote = jsonObjectResult.getJSONArray("creditNote");
                int length = jsonArrayCreditNote.length();
                // Entries are appended to whatever activity.creditNoteList already holds; nothing
                // here clears it first.
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObjectCreditNote = jsonArrayCreditNote.getJSONObject(i);
                    ArrayList<CreditNote> arrayList = this.activity.creditNoteList;
                    String creditNoteId = jsonObjectCreditNote.getString("creditNoteId");
                    String creditNoteNo = jsonObjectCreditNote.getString("creditNoteNo");
                    String creditNoteDate = jsonObjectCreditNote.getString("creditNoteDate");
                    String creditNoteDisplayDate = jsonObjectCreditNote.getString("creditNoteDisplayDate");
                    String clientId = jsonObjectCreditNote.getString("clientId");
                    String clientName = jsonObjectCreditNote.getString("clientName");
                    String invoiceId = jsonObjectCreditNote.getString("invoiceId");
                    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                    // amount, taxValue, the three tax amounts and totalAmount pass through
                    // NumberFormatter.roundString with the same two trailing arguments; the other
                    // fields are stored as received.
                    String amount = NumberFormatter.roundString(numberFormatter, jsonObjectCreditNote.getString("amount"), 0, 2);
                    String taxApplyId = jsonObjectCreditNote.getString("taxApplyId");
                    String taxValue = NumberFormatter.roundString(numberFormatter, jsonObjectCreditNote.getString("taxValue"), 0, 2);
                    String taxAmountCGST = NumberFormatter.roundString(numberFormatter, jsonObjectCreditNote.getString("taxAmountCGST"), 0, 2);
                    String taxAmountSGST = NumberFormatter.roundString(numberFormatter, jsonObjectCreditNote.getString("taxAmountSGST"), 0, 2);
                    String taxAmountIGST = NumberFormatter.roundString(numberFormatter, jsonObjectCreditNote.getString("taxAmountIGST"), 0, 2);
                    String totalAmount = NumberFormatter.roundString(numberFormatter, jsonObjectCreditNote.getString("totalAmount"), 0, 2);
                    String narration = jsonObjectCreditNote.getString("narration");
                    String isContact = jsonObjectCreditNote.getString("isContact");
                    String contactMobile = jsonObjectCreditNote.getString("contactMobile");
                    String creditNoteAttachmentUrl = jsonObjectCreditNote.getString("creditNoteAttachmentUrl");
                    String creditNoteAttachmentPDFUrl = jsonObjectCreditNote.getString("creditNoteAttachmentPDFUrl");
                    // The getString results go through checkValueNotNull before the CreditNote
                    // constructor, which checks its arguments again.
                    checks.RuntimeChecks.checkValueNotNull(clientId, "getString(\"clientId\")");
                    checks.RuntimeChecks.checkValueNotNull(clientName, "getString(\"clientName\")");
                    checks.RuntimeChecks.checkValueNotNull(contactMobile, "getString(\"contactMobile\")");
                    checks.RuntimeChecks.checkValueNotNull(creditNoteAttachmentUrl, "getString(\"creditNoteAttachmentUrl\")");
                    checks.RuntimeChecks.checkValueNotNull(creditNoteDate, "getString(\"creditNoteDate\")");
                    checks.RuntimeChecks.checkValueNotNull(creditNoteDisplayDate, "getString(\"creditNoteDisplayDate\")");
                    checks.RuntimeChecks.checkValueNotNull(creditNoteId, "getString(\"creditNoteId\")");
                    checks.RuntimeChecks.checkValueNotNull(creditNoteNo, "getString(\"creditNoteNo\")");
                    checks.RuntimeChecks.checkValueNotNull(creditNoteAttachmentPDFUrl, "getString(\"creditNoteAttachmentPDFUrl\")");
                    checks.RuntimeChecks.checkValueNotNull(invoiceId, "getString(\"invoiceId\")");
                    checks.RuntimeChecks.checkValueNotNull(isContact, "getString(\"isContact\")");
                    checks.RuntimeChecks.checkValueNotNull(narration, "getString(\"narration\")");
                    checks.RuntimeChecks.checkValueNotNull(taxApplyId, "getString(\"taxApplyId\")");
                    // A key missing from an entry makes getString throw JSONException in the
                    // middle of the loop; entries added before it stay in the list, but the
                    // adapter refresh below is skipped.
                    arrayList.add(new CreditNote(amount, clientId, clientName, contactMobile, creditNoteAttachmentUrl, creditNoteDate, creditNoteDisplayDate, creditNoteId, creditNoteNo, creditNoteAttachmentPDFUrl, invoiceId, isContact, narration, taxAmountCGST, taxAmountIGST, taxAmountSGST, taxApplyId, taxValue, totalAmount));
                }
            } else {
                CommonUtils utils = CommonUtils.instance;
                Context context = this.activity.context;
                // For a code other than "1" the list is left as it was; a missing "message" key
                // also ends in the parse-error toast.
                String message = jsonObject.getString("message");
                checks.RuntimeChecks.checkValueNotNull(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(utils, context, message, 0, 4);
            }
            // Runs after both the success branch and the message branch, so the adapter shows the
            // full list again, replacing any filtered list the search watcher set.
            CreditNoteListActivity creditNoteListActivity = this.activity;
            CreditNoteAdapter creditNoteAdapter = creditNoteListActivity.creditNoteListAdapter;
            if (creditNoteAdapter != null) {
                ArrayList<CreditNote> arrayList2 = creditNoteListActivity.creditNoteList;
                checks.RuntimeChecks.checkParameterNotNull(arrayList2, "creditNoteList");
                // The adapter shares the activity's list object, so later in-place changes to that
                // list show up in the adapter once it is notified.
                creditNoteAdapter.creditNoteList = arrayList2;
                creditNoteAdapter.notifyDataSetChanged();
                return;
            }
            // A null adapter at this point goes to throwUninitialized, outside the JSONException
            // catch.
            checks.RuntimeChecks.throwUninitialized("creditNoteListAdapter");
            throw null;
        } catch (JSONException e) {
            CommonUtils utils2 = CommonUtils.instance;
            CreditNoteListActivity creditNoteListActivity2 = this.activity;
            Context context = creditNoteListActivity2.context;
            // Shown for any JSONException, whether it comes from malformed text, a missing key or
            // a value of the wrong type.
            String string = creditNoteListActivity2.getString(R.string.data_parse_error);
            checks.RuntimeChecks.checkValueNotNull(string, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(utils2, context, string, 0, 4);
        }
    }
}
