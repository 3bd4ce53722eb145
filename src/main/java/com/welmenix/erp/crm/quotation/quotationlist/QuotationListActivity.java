/*
 * Lists all quotations with search and add. onCreate registers the result launcher and applies the
 * "CRM_QUOT" role rights to the add button. It then builds the adapter, which receives the
 * launcher for its row actions, and calls reloadList. reloadList clears quotationList, requests
 * CRM getQuotationDetails with an empty quotationId, parses each returned entry into a Quotation
 * and refreshes the adapter. Any screen started through startForResult that finishes with
 * RESULT_OK causes another reload.
 */
package com.welmenix.erp.crm.quotation.quotationlist;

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
import app.clicks.ActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.quotation2.Quotation;
import app.quotation2.QuotationListAdapter;
import app.quotation2.QuotationSearchWatcher;
import app.ui.binding.ActivityCrmListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Quotation list: search, add (fab), and the row menu of QuotationListAdapter. Rows come from
 * CRM getQuotationDetails; the list reloads when a screen opened through startForResult saves.
 */
public final class QuotationListActivity extends BaseActivity {
    public static int REQUEST_CODE = 1;
    public QuotationListActivity activity = this;
    public ActivityCrmListBinding binding;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public QuotationListAdapter quotationListAdapter;
    public ArrayList<Quotation> quotationList = new ArrayList<>();
    public ArrayList<Quotation> filteredList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCrmListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Activity result launchers have to be registered before the activity is started, which is
        // why this happens in onCreate.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reloadList();
            }
        });
        // The rights are loaded first so the add button's visibility is decided from them.
        RoleRightsCache.INSTANCE.loadRoleRights("CRM_QUOT");
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd(binding.fabAdd);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // Passing the launcher lets screens opened from a row report RESULT_OK back, which
        // triggers reloadList.
        quotationListAdapter = new QuotationListAdapter(activity, quotationList, startForResult);
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.setAdapter(quotationListAdapter);
        binding.searchView.etSearch.addTextChangedListener(new QuotationSearchWatcher(this));
        binding.fabAdd.setOnClickListener(new ActionClickListener(this));
        reloadList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.quotation), false, false, false, false, null, 248);
    }

    public final void reloadList() {
        // The old rows are cleared and the view refreshed before the request, so stale data is not
        // shown while loading; on error the list stays empty.
        quotationList.clear();
        quotationListAdapter.notifyDataSetChanged();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "CRM");
        params.put("systemModuleFunction", "getQuotationDetails");
        params.put("quotationId", "");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String success) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(success));
                    // The response code is compared to "1" ignoring case; any other code shows the
                    // server's message instead.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("quotation");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            Quotation quotation = new Quotation();
                            // getString throws JSONException when a key is missing. Parsing then
                            // stops at that entry, and rows added before it stay in the list.
                            quotation.quotationId = obj.getString("quotationId");
                            quotation.quotationNo = obj.getString("quotationNo");
                            quotation.quotationNoWithRevised = obj.getString("quotationNoWithRevised");
                            quotation.quotationDate = obj.getString("quotationDate");
                            quotation.quotationDisplayDate = obj.getString("quotationDisplayDate");
                            quotation.clientId = obj.getString("clientId");
                            quotation.clientName = obj.getString("clientName");
                            quotation.netAmount = obj.getString("netAmount");
                            quotation.status = obj.getString("status");
                            quotation.quotationAttachmentPDFUrl = obj.getString("quotationAttachmentPDFUrl");
                            quotationList.add(quotation);
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Runs after the success, failure-message and parse-error paths alike, so the
                // adapter always shows whatever was collected.
                quotationListAdapter.quotationList = quotationList;
                quotationListAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }
}
