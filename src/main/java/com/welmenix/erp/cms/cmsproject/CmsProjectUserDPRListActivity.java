/*
 * Lists the current user's daily progress reports for one tender and lets the user add one.
 * reloadList shows the progress dialog and sends getDPR with actionType projectUser. On a
 * responseCode of "1" it appends one AdminDprItem per returned report to dprList, then hands that
 * list to the adapter. When a screen started through startForResult returns RESULT_OK, reloadList
 * runs again. The tender id and names from the intent go to both the request and the adapter.
 */
package com.welmenix.erp.cms.cmsproject;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.ActionClickListener;
import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.dpr2.AdminDprItem;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityCmsProjectUserDprListBinding;
import app.ui2.RemarkListAdapter;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * The user's daily progress reports of one tender, by date (extras tenderId, tenderShortName,
 * tenderLocation). A date opens its details; the add button opens AddDprActivity.
 */
public final class CmsProjectUserDPRListActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public CmsProjectUserDPRListActivity activity = this;
    public ActivityCmsProjectUserDprListBinding binding;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public String TenderId = "0";
    public String TenderShortName = "";
    public String TenderLocation = "";
    public ArrayList<AdminDprItem> dprList = new ArrayList<>();
    public RemarkListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCmsProjectUserDprListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered in onCreate because the Activity Result API needs launchers registered before
        // the activity is started; registering later throws.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any other code, such as RESULT_CANCELED, leaves the list as it is.
            if (result.getResultCode() == RESULT_OK) {
                reloadList();
            }
        });
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        if (getIntent() != null && getIntent().hasExtra("tenderId")) {
            TenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
            TenderShortName = String.valueOf(getIntent().getStringExtra("tenderShortName"));
            TenderLocation = String.valueOf(getIntent().getStringExtra("tenderLocation"));
        }
        // Built after the extras are read, so it holds the intent's tender values rather than the
        // defaults.
        adapter = new RemarkListAdapter(activity, dprList, TenderId, TenderShortName, TenderLocation);
        binding.rvDprList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvDprList.setHasFixedSize(true);
        binding.rvDprList.setAdapter(adapter);
        binding.btnAddDpr.setOnClickListener(new ActionClickListener(this));
        // First load; the same method runs again after a report is added.
        reloadList();
    }

    /**
     * Shows the loader and replaces dprList with the list showDialog returns before the request.
     * That list is the one the reply appends to.
     */
    public final void reloadList() {
        dprList = DialogHelper.showDialog(pDialog);
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getDPR");
        params.put("tenderId", TenderId);
        params.put("actionType", "projectUser");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // The loader is closed before the toast; a null error is shown as "null".
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The code is compared ignoring case. Any other value counts as a failure, and
                    // the server's message is toasted.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray dprArray = jsonObject.getJSONObject("result").getJSONArray("dpr");
                        // An empty dpr array adds nothing. For a reply with two entries, two items
                        // are appended in server order, each holding its dprDisplayDate and
                        // dprAttachmentPDFUrl.
                        for (int i = 0; i < dprArray.length(); i++) {
                            JSONObject obj = dprArray.getJSONObject(i);
                            dprList.add(new AdminDprItem(obj.getString("dprDisplayDate"), obj.getString("dprAttachmentPDFUrl")));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // Runs after both branches, so once a reply parses the adapter reads the
                    // current dprList.
                    adapter.items = dprList;
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.cms_dpr), false, false, false, false, null, 248);
    }
}
