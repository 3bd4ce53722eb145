/*
 * Loads the purchase requests waiting for approval into a list and can reload them on demand.
 * onCreate builds the progress dialog and the adapter over purchaseList, then calls
 * loadPurchaseRequests. That method posts getPurchaseDetails with actionType purchaseRequest. Its
 * reply handler refills the same list, points the adapter at it and sets the no-data text, so the
 * list, the adapter and tvNoData agree after each load. Role rights under PURCS_APRVL_PURCSREQ are
 * loaded into RoleRightsCache before the first request.
 */
package com.welmenix.erp.purchase.approval.purchaserequest;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.purchase.Purchase;
import app.purchase.requestlist.PurchaseRequestAdapter;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.text.StringsKt;

/** The purchase orders waiting for approval; the row menu approves or rejects one. */
public final class PurchaseRequestListActivity extends BaseActivity {
    public PurchaseRequestListActivity activity = this;
    public View binding;
    public Dialog pDialog;
    /**
     * A single list instance for the life of the activity: the adapter gets it at construction,
     * and each load clears and refills it rather than replacing it.
     */
    public ArrayList<Purchase> purchaseList = new ArrayList<>();
    public PurchaseRequestAdapter purchaseRequestAdapter;
    public TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getLayoutInflater().inflate(R.layout.activity_facpur_list, null, false);
        setContentView(binding);
        // The shared list layout has a search view that this screen does not use.
        findViewById(R.id.searchView).setVisibility(View.GONE);
        tvNoData = findViewById(R.id.tvNoData);
        RoleRightsCache.INSTANCE.loadRoleRights("PURCS_APRVL_PURCSREQ");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        purchaseRequestAdapter = new PurchaseRequestAdapter(activity, purchaseList);
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(purchaseRequestAdapter);
        // Called after the adapter is attached, so the first reply always has an adapter to
        // refresh.
        loadPurchaseRequests();
    }

    /** Loads the pending purchase orders again. */
    public final void loadPurchaseRequests() {
        // Shown before the request, and both callbacks dismiss it as their first step, so neither
        // an error nor a bad reply leaves it on screen.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Purchase");
        params.put("systemModuleFunction", "getPurchaseDetails");
        params.put("actionType", "purchaseRequest");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                // Cleared before parsing so that a reload replaces the old rows. When onError runs
                // instead, the list keeps its previous rows.
                purchaseList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Only responseCode "1" (compared ignoring case) is read as rows. Any other
                    // code shows the server's message and leaves the list empty.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("purchase");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.getJSONObject(i);
                            NumberFormatter f = NumberFormatter.instance;
                            // Every field is read with getString, so a row missing any key throws
                            // and ends the loop: rows parsed before it stay, the rest are dropped
                            // and the parse-error toast shows. The five amounts go through
                            // formatAmount with 0 and 2. The fifth argument is null and the last
                            // is 16, both passed as they stand.
                            purchaseList.add(new Purchase(o.getString("poId"), o.getString("poNo"), o.getString("poDate"), o.getString("poDisplayDate"),
                                    null, o.getString("poDisplayDueDate"), o.getString("vendorId"), o.getString("vendorName"), o.getString("vendorMobile"),
                                    o.getString("vendorEmail"), o.getString("ownerName"), NumberFormatter.formatAmount(f, o.getString("totalAmount"), 0, 2),
                                    o.getString("discountTypeId"), NumberFormatter.formatAmount(f, o.getString("discountValue"), 0, 2), o.getString("taxTypeWiseId"),
                                    o.getString("taxApplyId"), NumberFormatter.formatAmount(f, o.getString("taxValue"), 0, 2),
                                    NumberFormatter.formatAmount(f, o.getString("taxAmount"), 0, 2), NumberFormatter.formatAmount(f, o.getString("netAmount"), 0, 2),
                                    o.getString("subject"), o.getString("commentSpecialInstruments"), o.getString("approvalRemark"), o.getString("status"),
                                    o.getString("poAttachmentPDFUrl"), 16));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Runs after a parse error as well as after success, so the adapter and the
                // no-data text match whatever the list holds, including the empty case.
                purchaseRequestAdapter.purchases = purchaseList;
                purchaseRequestAdapter.notifyDataSetChanged();
                tvNoData.setVisibility(purchaseList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not only once, so the toolbar and its title are applied again
        // whenever the screen comes back to the front.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, (ViewGroup) findViewById(R.id.toolbar), getString(R.string.fp_purchase_request), false, false, false, false, null, 248);
    }
}
