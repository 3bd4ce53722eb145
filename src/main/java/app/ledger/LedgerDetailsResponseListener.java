/*
 * Turns a ledger reply into rows for the ledger screen and, for pdf or excel requests, opens the
 * attachment URL found in it. onSuccess walks each ledger object, storing its attachment URL on
 * the activity, filling the credit, debit and closing totals in the binding, and appending an
 * opening-balance LedgerItem followed by one LedgerItem per detail entry to the activity's
 * ledgerDetailsList. It then shows or hides the header and totals by list size and hands the list
 * to the adapter. pDialog, binding and ledgerDetailsAdapter must all be initialised on the
 * activity before a reply arrives.
 */
package app.ledger;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.ledger.LedgerDetailsActivity;

import java.util.ArrayList;
import java.util.Objects;

import bindings.LedgerDetailsBinding;
import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LedgerDetailsResponseListener implements ResponseListener {
    public final LedgerDetailsActivity activity;
    /**
     * Request kind, compared with "search", "pdf" and "excel"; it decides which attachment URL is
     * stored and whether one is opened after parsing.
     */
    public final String ledgerType;

    @Override
    public void onError(String str) {
        // The progress dialog is dismissed before the error text is shown, so it does not stay up
        // after a failed request.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
    }

    public LedgerDetailsResponseListener(LedgerDetailsActivity ledgerDetailsActivity, String ledgerType) {
        this.activity = ledgerDetailsActivity;
        this.ledgerType = ledgerType;
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            // String.valueOf makes a null reply the text "null", which fails to parse and ends in
            // the JSONException branch.
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // Case-insensitive match on "1"; any other code shows the server's message instead of
            // adding rows, but the visibility and adapter steps below still run.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                // Each ledger object carries its own totals and detail rows; with several objects
                // the totals show the last one's figures while the rows of all of them are
                // appended in order.
                JSONArray ledgerArray = jSONObject.getJSONObject("result").getJSONArray("ledger");
                int length = ledgerArray.length();
                int i = 0;
                while (i < length) {
                    int next = i + 1;
                    JSONObject ledgerObj = ledgerArray.getJSONObject(i);
                    LedgerDetailsActivity ledgerDetailsActivity = this.activity;
                    CommonUtils commonUtils = CommonUtils.instance;
                    // attachmentUrl is overwritten for each ledger object, so the last object's
                    // URL is the one opened; a type other than pdf or excel stores an empty
                    // string.
                    ledgerDetailsActivity.attachmentUrl = CommonUtils.stringsEqual$default(commonUtils, this.ledgerType, "pdf", false, 4) ? ledgerObj.getString("ledgerAttachmentPDFUrl") : CommonUtils.stringsEqual$default(commonUtils, this.ledgerType, "excel", false, 4) ? ledgerObj.getString("ledgerAttachmentExcelUrl") : "";
                    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                    String roundString = NumberFormatter.roundString$default(numberFormatter, ledgerObj.getString("openingAmount"), 0, 2);
                    // The sign of the rounded opening amount picks the label: above zero is
                    // credit, and zero or below is debit, so a zero balance is labelled debit.
                    String creditDebit = CommonUtils.roundAmount$default(commonUtils, roundString, 0, 2) > 0.0d ? "credit" : "debit";
                    // Only the magnitude is kept for display, since the credit or debit label
                    // already carries the direction.
                    String openingAmount = NumberFormatter.formatDouble$default(numberFormatter, NumberFormatter.absValue$default(numberFormatter, roundString, 0, 2), 0, 2);
                    LedgerDetailsActivity ledgerActivity = this.activity;
                    LedgerDetailsBinding ledgerDetailsBinding = ledgerActivity.binding;
                    if (ledgerDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All three total fields are marked selected on each pass before their text is
                    // set.
                    ledgerDetailsBinding.tvTotalCredit.setSelected(true);
                    ledgerDetailsBinding.tvTotalDebit.setSelected(true);
                    ledgerDetailsBinding.tvClosingAmount.setSelected(true);
                    TextView textView = ledgerDetailsBinding.tvTotalCredit;
                    CurrencyHelper currencyHelper = CurrencyHelper.instance;
                    textView.setText(CurrencyHelper.formatCurrency$default(currencyHelper, ledgerActivity.context, NumberFormatter.roundString$default(numberFormatter, ledgerObj.getString("totalCreditAmount"), 0, 2), null, 4));
                    ledgerDetailsBinding.tvTotalDebit.setText(CurrencyHelper.formatCurrency$default(currencyHelper, ledgerActivity.context, NumberFormatter.roundString$default(numberFormatter, ledgerObj.getString("totalDebitAmount"), 0, 2), null, 4));
                    ledgerDetailsBinding.tvClosingAmount.setText(CurrencyHelper.formatCurrency$default(currencyHelper, ledgerActivity.context, NumberFormatter.formatDouble$default(numberFormatter, NumberFormatter.absValue$default(numberFormatter, ledgerObj.getString("closingAmount"), 0, 2), 0, 2), null, 4));
                    // A closing amount whose absValue is above zero is coloured red; otherwise it
                    // is coloured green.
                    if (NumberFormatter.absValue$default(numberFormatter, ledgerObj.getString("closingAmount"), 0, 2) > 0.0d) {
                        ledgerDetailsBinding.tvClosingAmount.setTextColor(ContextCompat.getColor(ledgerActivity.context, R.color.color_red_700));
                    } else {
                        ledgerDetailsBinding.tvClosingAmount.setTextColor(ContextCompat.getColor(ledgerActivity.context, R.color.color_green_700));
                    }
                    // The opening row goes in before the detail rows of the same ledger; mask 1
                    // leaves actionType empty, date and displayDate both carry the "Opening Bal"
                    // label, and availableBalance is "0".
                    this.activity.ledgerDetailsList.add(new LedgerItem(null, creditDebit, "Opening Bal", "Opening Bal", "", openingAmount, "0", "", 1));
                    JSONArray jSONArray = ledgerObj.getJSONArray("ledgerDetails");
                    int detailIndex = 0;
                    int detailCount = jSONArray.length();
                    // Each entry in ledgerDetails becomes one row; a missing key in any entry
                    // throws JSONException and stops parsing, leaving the rows already appended in
                    // the list.
                    while (detailIndex < detailCount) {
                        int nextDetail = detailIndex + 1;
                        JSONObject detailObj = jSONArray.getJSONObject(detailIndex);
                        ArrayList<LedgerItem> arrayList = this.activity.ledgerDetailsList;
                        String actionCreditDebit = detailObj.getString("actionCreditDebit");
                        Intrinsics.checkNotNullExpressionValue(actionCreditDebit, "obj.getString(\"actionCreditDebit\")");
                        String date = detailObj.getString("date");
                        Intrinsics.checkNotNullExpressionValue(date, "obj.getString(\"date\")");
                        String displayDate = detailObj.getString("displayDate");
                        Intrinsics.checkNotNullExpressionValue(displayDate, "obj.getString(\"displayDate\")");
                        String description = detailObj.getString("description");
                        Intrinsics.checkNotNullExpressionValue(description, "obj.getString(\"description\")");
                        NumberFormatter detailFormatter = NumberFormatter.INSTANCE;
                        String amount = NumberFormatter.roundString$default(detailFormatter, detailObj.getString("amount"), 0, 2);
                        String availableBalance = NumberFormatter.roundString$default(detailFormatter, detailObj.getString("availableBalance"), 0, 2);
                        String attachmentPDFUrl = detailObj.getString("attachmentPDFUrl");
                        Intrinsics.checkNotNullExpressionValue(attachmentPDFUrl, "obj.getString(\"attachmentPDFUrl\")");
                        // Mask 1 again defaults only actionType; the other fields come straight
                        // from the entry, with amount and availableBalance passed through
                        // roundString.
                        arrayList.add(new LedgerItem(null, actionCreditDebit, date, displayDate, description, amount, availableBalance, attachmentPDFUrl, 1));
                        detailIndex = nextDetail;
                    }
                    i = next;
                }
                LedgerDetailsActivity ledgerActivity = this.activity;
                String type = this.ledgerType;
                Objects.requireNonNull(ledgerActivity);
                CommonUtils commonUtils = CommonUtils.instance;
                // Searches only refresh the list; pdf and excel requests open the attachment
                if (!CommonUtils.stringsEqual$default(commonUtils, type, "search", false, 4)) {
                    // If the ledger array was empty, attachmentUrl still holds whatever was stored
                    // before, and that value is opened.
                    commonUtils.openUrl(ledgerActivity.context, ledgerActivity.attachmentUrl);
                }
            } else {
                // A non-success code shows the server's message field; if message is missing, the
                // JSONException branch shows the parse-error toast instead.
                CommonUtils commonUtils = CommonUtils.instance;
                Context messageContext = this.activity.context;
                String message = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, messageContext, message, 0, 4);
            }
            LinearLayout totalsLayout;
            int visibility;
            // Visibility depends on the size of the whole ledgerDetailsList, not on how many rows
            // this reply added.
            if (this.activity.ledgerDetailsList.size() > 0) {
                LedgerDetailsBinding ledgerDetailsBinding = this.activity.binding;
                if (ledgerDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ledgerDetailsBinding.layoutHeader.setVisibility(View.VISIBLE);
                LedgerDetailsBinding totalsBinding = this.activity.binding;
                if (totalsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                totalsLayout = totalsBinding.layoutTotals;
                visibility = View.VISIBLE;
            } else {
                LedgerDetailsBinding ledgerDetailsBinding = this.activity.binding;
                if (ledgerDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout headerLayout = ledgerDetailsBinding.layoutHeader;
                // visibility is set to GONE here so that the shared setVisibility call below hides
                // the totals as well as the header.
                visibility = View.GONE;
                headerLayout.setVisibility(View.GONE);
                LedgerDetailsBinding totalsBinding = this.activity.binding;
                if (totalsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                totalsLayout = totalsBinding.layoutTotals;
            }
            totalsLayout.setVisibility(visibility);
            LedgerDetailsActivity ledgerActivity = this.activity;
            LedgerDetailsAdapter ledgerDetailsAdapter = ledgerActivity.ledgerDetailsAdapter;
            if (ledgerDetailsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ledgerDetailsAdapter");
                throw null;
            }
            ArrayList<LedgerItem> list = ledgerActivity.ledgerDetailsList;
            Objects.requireNonNull(ledgerDetailsAdapter);
            Intrinsics.checkNotNullParameter(list, "ledgerDetailsList");
            // The adapter is handed the activity's own list instance and then redrawn in full with
            // notifyDataSetChanged.
            ledgerDetailsAdapter.ledgerDetailsList = list;
            ledgerDetailsAdapter.notifyDataSetChanged();
        } catch (JSONException unused) {
            CommonUtils commonUtils = CommonUtils.instance;
            LedgerDetailsActivity ledgerDetailsActivity = this.activity;
            Context errorContext = ledgerDetailsActivity.context;
            String string = ledgerDetailsActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
            CommonUtils.showToast$default(commonUtils, errorContext, string, 0, 4);
        }
    }
}
