/*
 * Lists payment advices. Rights for ACCT_PURCS_PAYMTADV are loaded, ListScreen sets up the screen
 * with the adapter and a filter, and Account/getPaymentAdviceDetails is requested. The inline
 * listener parses the reply into paymentAdviceList, which the adapter shows. The title is
 * reapplied each time the screen resumes.
 */
package com.welmenix.erp.account.purchase.paymentadvice;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.fileupload.ResponseListener;
import app.purchase.ListScreen;
import purchase.paymentadvice.PaymentAdvice;
import purchase.paymentadvice.PaymentAdviceAdapter;
import purchase.paymentadvice.PaymentAdviceFilter;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.text.StringsKt;

/** The payment advices sent to vendors, searchable by date, vendor, number or net amount. */
public final class PaymentAdviceListActivity extends BaseActivity {
    /**
     * Returned by ListScreen.open; both callbacks dismiss it first, so it closes whatever the
     * reply is.
     */
    public Dialog pDialog;
    public ArrayList<PaymentAdvice> paymentAdviceList = new ArrayList<>();
    public ArrayList<PaymentAdvice> filteredPaymentAdviceList = new ArrayList<>();
    public PaymentAdviceAdapter paymentAdviceListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoleRightsCache.INSTANCE.loadRoleRights("ACCT_PURCS_PAYMTADV");
        // The adapter wraps paymentAdviceList itself, so appending to it and calling
        // notifyDataSetChanged shows the new rows.
        paymentAdviceListAdapter = new PaymentAdviceAdapter(this, paymentAdviceList);
        pDialog = ListScreen.open(this, paymentAdviceListAdapter, new PaymentAdviceFilter(this));
        ListScreen.load(this, pDialog, "Account", "getPaymentAdviceDetails", new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                // String.valueOf shows a null error as the text "null" instead of throwing.
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    // A null response becomes "null", which is not a JSON object, so it ends in
                    // the parse-error branch.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // responseCode must equal "1", ignoring case; any other code shows the
                    // server's message instead of rows.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("paymentAdvice");
                        // Appends the advices in reply order; getString throws JSONException when
                        // any listed field is missing.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.getJSONObject(i);
                            // totalAmount and netAmount go through NumberFormatter.formatAmount;
                            // the other fields are stored as the server sent them.
                            paymentAdviceList.add(new PaymentAdvice(o.getString("paymentAdviceId"), o.getString("paymentAdviceNo"),
                                    o.getString("paymentAdviceDate"), o.getString("paymentAdviceDisplayDate"), o.getString("vendorId"), o.getString("vendorName"),
                                    NumberFormatter.formatAmount(NumberFormatter.instance, o.getString("totalAmount"), 0, 2),
                                    NumberFormatter.formatAmount(NumberFormatter.instance, o.getString("netAmount"), 0, 2),
                                    o.getString("paymentAdviceAttachmentUrl")));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // Runs after either branch, so the adapter is refreshed even when the server
                    // reported a failure.
                    paymentAdviceListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Covers a reply that is not JSON, lacks result or paymentAdvice, or has a
                    // record missing a field.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume, not only on creation.
        ListScreen.setTitle(this, R.string.fp_payment_advice);
    }
}
