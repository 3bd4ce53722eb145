/*
 * Receives the server reply for the debit note list. Both callbacks first dismiss the activity's
 * progress dialog. onSuccess reads the JSON and appends one DebitNote per entry in
 * result.debitNote to the activity's debitNoteList, then rebinds the adapter to that list and
 * refreshes it. This class adds to the list and never clears it. onError and parse failures
 * surface as toasts.
 */
package app.debitnote;

import com.welmenix.erp.R;
import com.welmenix.erp.account.purchase.debitnote.DebitNoteListActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class DebitNoteListCallback implements ResponseListener {
    public final DebitNoteListActivity activity;

    @Override
    public void onError(String str) {
        DebitNoteListActivity debitNoteListActivity = activity;
        debitNoteListActivity.pDialog.dismiss();
        CommonUtils commonUtils = CommonUtils.instance;
        CommonUtils.showToast(commonUtils, debitNoteListActivity.context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        DebitNoteListActivity debitNoteListActivity = activity;
        // Dismissing before parsing means the dialog closes even when the JSON turns out
        // malformed.
        debitNoteListActivity.pDialog.dismiss();
        try {
            String response = String.valueOf(str);
            JSONObject jsonObject = new JSONObject(response);
            // Entries are parsed only when StringsKt.equals returns true for responseCode and "1"; otherwise
            // the server message is shown, and a missing message key falls into the parse-error
            // toast.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                // A missing result or debitNote key throws JSONException into the catch below;
                // entries parsed before a failing one stay in the list, but the adapter refresh is
                // skipped.
                JSONObject jsonObject2 = jsonObject.getJSONObject("result");
                JSONArray jSONArray = jsonObject2.getJSONArray("debitNote");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    ArrayList<DebitNote> list = debitNoteListActivity.debitNoteList;
                    String string = jSONObject.getString("debitNoteId");
                    String string2 = jSONObject.getString("debitNoteNo");
                    String string3 = jSONObject.getString("debitNoteDate");
                    String string4 = jSONObject.getString("debitNoteDisplayDate");
                    String string5 = jSONObject.getString("vendorId");
                    String string6 = jSONObject.getString("purchaseInvoiceId");
                    String string7 = jSONObject.getString("vendorName");
                    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                    // Only the money fields (amount, taxValue, the three tax amounts and
                    // totalAmount) pass through NumberFormatter.roundString; the other fields are
                    // stored as received.
                    String roundString = NumberFormatter.roundString(numberFormatter, jSONObject.getString("amount"), 0, 2);
                    String string8 = jSONObject.getString("taxApplyId");
                    String roundString2 = NumberFormatter.roundString(numberFormatter, jSONObject.getString("taxValue"), 0, 2);
                    String roundString3 = NumberFormatter.roundString(numberFormatter, jSONObject.getString("taxAmountCGST"), 0, 2);
                    String roundString4 = NumberFormatter.roundString(numberFormatter, jSONObject.getString("taxAmountSGST"), 0, 2);
                    String roundString5 = NumberFormatter.roundString(numberFormatter, jSONObject.getString("taxAmountIGST"), 0, 2);
                    String roundString6 = NumberFormatter.roundString(numberFormatter, jSONObject.getString("totalAmount"), 0, 2);
                    String string9 = jSONObject.getString("narration");
                    String string10 = jSONObject.getString("isContact");
                    String string11 = jSONObject.getString("contactMobile");
                    String string12 = jSONObject.getString("debitNoteAttachmentUrl");
                    String string13 = jSONObject.getString("debitNoteAttachmentPDFUrl");
                    // JSONObject.getString throws on a missing key rather than returning null, so
                    // these checks come after every field has already been read.
                    Intrinsics.checkNotNullExpressionValue(string11, "getString(\"contactMobile\")");
                    Intrinsics.checkNotNullExpressionValue(string12, "getString(\"debitNoteAttachmentUrl\")");
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(\"debitNoteDate\")");
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(\"debitNoteDisplayDate\")");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(\"debitNoteId\")");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(\"debitNoteNo\")");
                    Intrinsics.checkNotNullExpressionValue(string13, "getString(\"debitNoteAttachmentPDFUrl\")");
                    Intrinsics.checkNotNullExpressionValue(string10, "getString(\"isContact\")");
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(\"narration\")");
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(\"purchaseInvoiceId\")");
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(\"taxApplyId\")");
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(\"vendorId\")");
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(\"vendorName\")");
                    // Arguments are positional and follow the constructor, not the JSON read
                    // order: the CGST, IGST and SGST parameters take roundString3, roundString5
                    // and roundString4, so the SGST and IGST values swap position here on purpose.
                    DebitNote debitNote = new DebitNote(roundString, string11, string12, string3, string4,
                            string, string2, string13, string10,
                            string9, string6, roundString3, roundString5, roundString4,
                            string8, roundString2, roundString6, string5, string7);
                    list.add(debitNote);
                }
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                CommonUtils.showToast(commonUtils, debitNoteListActivity.context, jsonObject.getString("message"), 0, 4);
            }
            // Runs for both responseCode outcomes, so a rejected reply still rebinds the adapter
            // to the full debitNoteList, replacing any filtered view.
            DebitNoteAdapter debitNoteAdapter = debitNoteListActivity.debitNoteAdapter;
            ArrayList debitNoteList = debitNoteListActivity.debitNoteList;
            debitNoteAdapter.debitNoteList = debitNoteList;
            debitNoteAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            String string = debitNoteListActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, debitNoteListActivity.context, string, 0, 4);
        }
    }

    public DebitNoteListCallback(DebitNoteListActivity debitNoteListActivity) {
        activity = debitNoteListActivity;
    }
}
