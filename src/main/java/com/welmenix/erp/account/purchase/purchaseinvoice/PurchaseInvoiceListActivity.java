/*
 * Lists purchase invoices. Rights for ACCT_PURCS_PURCSINVO are loaded, ListScreen sets up the
 * screen with the adapter and a search watcher and returns the progress dialog, and
 * Account/getPurchaseInvoiceDetails is requested. The inline listener turns each purchaseInvoice
 * record into a PurchaseInvoice in allPurchaseInvoices, which the adapter shows. The title is set
 * on each resume.
 */
package com.welmenix.erp.account.purchase.purchaseinvoice;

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
import app.purchaseinvoice.PurchaseInvoice;
import app.purchaseinvoice.PurchaseInvoiceAdapter;
import app.purchaseinvoice.PurchaseInvoiceSearchWatcher;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.text.StringsKt;

/** The vendors' purchase invoices, searchable by date, vendor, reference number or net amount. */
public final class PurchaseInvoiceListActivity extends BaseActivity {
    /**
     * Created by ListScreen.open; both callbacks dismiss it before they do anything else.
     */
    public Dialog pDialog;
    public ArrayList<PurchaseInvoice> allPurchaseInvoices = new ArrayList<>();
    public ArrayList<PurchaseInvoice> filteredPurchaseInvoices = new ArrayList<>();
    public PurchaseInvoiceAdapter purchaseInvoiceListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoleRightsCache.INSTANCE.loadRoleRights("ACCT_PURCS_PURCSINVO");
        // The adapter shows allPurchaseInvoices directly, so rows added there appear after
        // notifyDataSetChanged.
        purchaseInvoiceListAdapter = new PurchaseInvoiceAdapter(this, allPurchaseInvoices);
        pDialog = ListScreen.open(this, purchaseInvoiceListAdapter, new PurchaseInvoiceSearchWatcher(this));
        ListScreen.load(this, pDialog, "Account", "getPurchaseInvoiceDetails", new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                // A null error shows as the text "null", because String.valueOf does not throw.
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    // A null response turns into the text "null", which fails as a JSON object and
                    // lands in the catch branch.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The list is filled only when responseCode equals "1", ignoring case;
                    // otherwise the server's message is shown.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("purchaseInvoice");
                        // Records are appended in the order the reply gives them; a missing field
                        // throws JSONException.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.getJSONObject(i);
                            // totalAmount, taxValue and netAmount pass through
                            // NumberFormatter.formatAmount; type, reference number, vendor and
                            // attachment URL are kept as received.
                            allPurchaseInvoices.add(new PurchaseInvoice(o.getString("purchaseInvoiceId"), o.getString("purchaseInvoiceNo"),
                                    o.getString("purchaseInvoiceDate"), o.getString("purchaseInvoiceDisplayDate"), o.getString("purchaseInvoiceType"),
                                    o.getString("referenceNo"), o.getString("vendorId"), o.getString("vendorName"),
                                    NumberFormatter.formatAmount(NumberFormatter.instance, o.getString("totalAmount"), 0, 2),
                                    NumberFormatter.formatAmount(NumberFormatter.instance, o.getString("taxValue"), 0, 2),
                                    NumberFormatter.formatAmount(NumberFormatter.instance, o.getString("netAmount"), 0, 2),
                                    o.getString("purchaseInvoiceAttachmentUrl")));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // Runs in both branches, so the adapter refreshes even when the server
                    // returned a failure code.
                    purchaseInvoiceListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Reached when the reply is not JSON, lacks result or purchaseInvoice, or a
                    // record lacks one of the read fields.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied in onResume so the title is set again whenever the screen returns.
        ListScreen.setTitle(this, R.string.fp_purchase_invoice);
    }
}
