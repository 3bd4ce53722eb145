/*
 * Lists invoices of one kind, chosen by the actionType extra, and reloads them when a screen
 * launched through startForResult returns RESULT_OK. onCreate loads role rights for the invoice
 * key, binds InvoiceListAdapter to invoiceList, wires search, scroll and four buttons, then starts
 * the first load. reloadList clears invoiceList and sends CRM getInvoiceDetails. It copies eleven
 * fields of each returned object into a new Invoice in that same list. The adapter shares the list
 * and the launcher from construction.
 */
package com.welmenix.erp.crm.invoice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.invoice.Invoice;
import app.invoice.InvoiceListAdapter;
import app.invoice.InvoiceListClickListener;
import app.invoice.InvoiceListScrollListener;
import app.invoice.InvoiceSearchWatcher;
import app.ui.binding.ActivityInvoiceListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Invoice list: search, add, and the options (GST details, ledger). Rows come from CRM
 * getInvoiceDetails with the "actionType" extra (invoice from CRM, salesInvoice from accounts).
 */
public final class InvoiceListActivity extends BaseActivity {
    public static int REQUEST_CODE = 1;
    public InvoiceListActivity activity = this;
    public ActivityInvoiceListBinding binding;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public InvoiceListAdapter invoiceListAdapter;
    public ArrayList<Invoice> invoiceList = new ArrayList<>();
    public ArrayList<Invoice> filteredInvoiceList = new ArrayList<>();
    public boolean isOptionsExpanded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created in onCreate because a result launcher must be registered before the activity is
        // started; RESULT_OK from the launched screen reloads the list.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reloadList();
            }
        });
        // Rights for this key are loaded before the add button's visibility is set.
        RoleRightsCache.INSTANCE.loadRoleRights("CRM_INVO");
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd(binding.fabAdd);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter keeps the same list instance that reloadList clears and refills, and it is
        // handed the launcher.
        invoiceListAdapter = new InvoiceListAdapter(activity, invoiceList, startForResult);
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.setAdapter(invoiceListAdapter);
        binding.rvList.addOnScrollListener(new InvoiceListScrollListener(binding));
        binding.searchView.etSearch.addTextChangedListener(new InvoiceSearchWatcher(this));
        // All four buttons share InvoiceListClickListener; the index, 0 for fabAdd through 3 for
        // the secondary option button, tells the clicks apart.
        binding.fabAdd.setOnClickListener(new InvoiceListClickListener(this, 0));
        binding.fabOptions.setOnClickListener(new InvoiceListClickListener(this, 1));
        binding.primaryOptionButton.setOnClickListener(new InvoiceListClickListener(this, 2));
        binding.secondaryOptionButton.setOnClickListener(new InvoiceListClickListener(this, 3));
        // First load; in this class, the only other call is the RESULT_OK callback.
        reloadList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.invoice), false, false, false, false, null, 248);
    }

    public final void reloadList() {
        // Clearing and notifying before the request empties the screen while it loads.
        invoiceList.clear();
        invoiceListAdapter.notifyDataSetChanged();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "CRM");
        params.put("systemModuleFunction", "getInvoiceDetails");
        // actionType is read from the intent on every reload, so each reload fetches the same
        // kind; a missing extra is sent as the text "null".
        params.put("actionType", String.valueOf(getIntent().getStringExtra("actionType")));
        // invoiceId is sent empty with every list request.
        params.put("invoiceId", "");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // Each callback dismisses the dialog first, so it closes on error and on success
                // alike.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String success) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(success));
                    // The result is read only for responseCode "1", compared ignoring case;
                    // otherwise the server's message is shown and no rows are added.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("invoice");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            // All eleven keys must be present. getString throws on a missing key
                            // and jumps to the parse-error toast, while invoices added earlier
                            // stay in the list.
                            Invoice invoice = new Invoice();
                            invoice.invoiceId = obj.getString("invoiceId");
                            invoice.invoiceNo = obj.getString("invoiceNo");
                            invoice.invoiceType = obj.getString("invoiceType");
                            invoice.clientId = obj.getString("clientId");
                            invoice.clientName = obj.getString("clientName");
                            invoice.invoiceDate = obj.getString("invoiceDate");
                            invoice.invoiceDisplayDate = obj.getString("invoiceDisplayDate");
                            invoice.netAmount = obj.getString("netAmount");
                            invoice.totalReceiveAmount = obj.getString("totalReceiveAmount");
                            invoice.dueAmount = obj.getString("dueAmount");
                            invoice.invoiceAttachmentPDFUrl = obj.getString("invoiceAttachmentPDFUrl");
                            invoiceList.add(invoice);
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Runs after every branch of onSuccess, resetting the adapter to the full list and
                // redrawing it.
                invoiceListAdapter.invoices = invoiceList;
                invoiceListAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }
}
