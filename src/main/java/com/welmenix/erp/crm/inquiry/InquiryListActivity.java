/*
 * Lists CRM general inquiries and routes adds and edits to AddUpdateInquiryActivity. onCreate
 * registers the result launcher, applies role rights to the add button, binds InquiryListAdapter
 * to inquiryList and starts the first load. reloadList empties inquiryList, sends CRM
 * getInquiryDetails and refills that same list from the response. It runs again whenever the
 * add/update screen returns RESULT_OK. The adapter is given the launcher as well as the list.
 */
package com.welmenix.erp.crm.inquiry;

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
import app.inquiry.HideOnScrollListener;
import app.inquiry.Inquiry;
import app.inquiry.InquiryListAdapter;
import app.inquiry.InquirySearchWatcher;
import app.ui.binding.ActivityInquiryListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * The general inquiries (CRM getInquiryDetails): search, add (fab) and the row menu of
 * InquiryListAdapter. The list reloads when the add/update screen saves.
 */
public final class InquiryListActivity extends BaseActivity {
    public static int REQUEST_CODE = 1;
    public InquiryListActivity activity = this;
    public ActivityInquiryListBinding binding;
    public Dialog pDialog;
    /**
     * openAddUpdate launches through this, so a save on that screen triggers reloadList; the
     * adapter is handed the same launcher.
     */
    public ActivityResultLauncher<Intent> startForResult;
    public InquiryListAdapter inquiryListAdapter;
    /**
     * Shared with the adapter from construction; reloadList clears and refills this same instance
     * rather than replacing it.
     */
    public ArrayList<Inquiry> inquiryList = new ArrayList<>();
    public ArrayList<Inquiry> filteredInquiryList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInquiryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A save on the add/update screen (RESULT_OK) reloads the list.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reloadList();
            }
        });
        // Rights for this screen's key are loaded before the add button's visibility is set.
        RoleRightsCache.INSTANCE.loadRoleRights("CRM_INQ_GNRLINQ");
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd(binding.fabAdd);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter must exist before reloadList runs, because reloadList notifies it.
        inquiryListAdapter = new InquiryListAdapter(activity, inquiryList, startForResult);
        binding.rvInquiry.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvInquiry.setAdapter(inquiryListAdapter);
        binding.rvInquiry.addOnScrollListener(new HideOnScrollListener(binding));
        binding.searchView.etSearch.addTextChangedListener(new InquirySearchWatcher(this));
        binding.fabAdd.setOnClickListener(new ActionClickListener(this));
        // First load; in this class, the only other call is the RESULT_OK callback.
        reloadList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.crm_inquiry), false, false, false, false, null, 248);
    }

    /** Opens the add/update screen for inquiry; action is "add" or "update". */
    public final void openAddUpdate(String action, Inquiry inquiry) {
        // The inquiry goes as a parcel extra; AddUpdateInquiryActivity reads the action only when
        // that extra is present.
        startForResult.launch(new Intent(activity, AddUpdateInquiryActivity.class).putExtra("action", action).putExtra("inquiry", inquiry));
    }

    /**
     * Same as openAddUpdate, under another name.
     */
    public final void openInquiryForm(String action, Inquiry inquiry) {
        openAddUpdate(action, inquiry);
    }

    public final void reloadList() {
        // Emptying and notifying first clears the old rows from the screen while the request is
        // pending.
        inquiryList.clear();
        inquiryListAdapter.notifyDataSetChanged();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "CRM");
        params.put("systemModuleFunction", "getInquiryDetails");
        // Every list request is sent with an empty inquiryId.
        params.put("inquiryId", "");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // Both callbacks dismiss the dialog first, so it closes whatever the outcome.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String success) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(success));
                    // responseCode is compared to "1" ignoring case; any other code shows the
                    // server's message and adds nothing.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("inquiry");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            // All 21 keys are required. getString throws for a missing one, the
                            // catch shows the parse-error toast, and entries added before the
                            // failing object stay in the list.
                            inquiryList.add(new Inquiry(obj.getString("inquiryId"), obj.getString("inquiryDate"), obj.getString("inquiryDisplayDate"),
                                    obj.getString("clientId"), obj.getString("clientName"), obj.getString("contactId"), obj.getString("contactName"),
                                    obj.getString("contactMobile"), obj.getString("contactEmail"), obj.getString("productId"), obj.getString("productName"),
                                    obj.getString("solneToId"), obj.getString("solneToName"), obj.getString("brariVelId"), obj.getString("brariVelName"),
                                    obj.getString("remark"), obj.getString("status"), obj.getString("clientAreaLatitude"), obj.getString("clientAreaLongitude"),
                                    obj.getString("clientCity"), obj.getString("clientState")));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Runs after the success, message and parse-error branches alike, pointing the
                // adapter back at the full list and redrawing it.
                inquiryListAdapter.inquiries = inquiryList;
                inquiryListAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }
}
