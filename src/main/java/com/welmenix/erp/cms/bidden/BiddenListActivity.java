/*
 * Lists the tenders marked bidden. onCreate registers a result launcher, loads the "CMS_BIDDN"
 * role rights, builds TenderAdapter with that launcher and calls reloadList. reloadList shows the
 * progress dialog through DialogHelper, asks getTenderDetails for actionType "bidden", turns each
 * JSON entry into a Tender and hands the list to the adapter. A screen started through the
 * launcher that returns RESULT_OK triggers reloadList again, so the rows show its changes.
 */
package com.welmenix.erp.cms.bidden;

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

import app.analytics.RoleRightsCache;
import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.cms.Tender;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;
import tender.TenderAdapter;

/**
 * The tenders we have bid for. The row menu opens their attachments, EMD, notes, follow-ups and
 * queries; a note or follow-up saved there reloads the list.
 */
public final class BiddenListActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public BiddenListActivity activity = this;
    public ActivityListBinding binding;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public ArrayList<Tender> tenderList = new ArrayList<>();
    public TenderAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflateTenderList(getLayoutInflater());
        setContentView(binding.getRoot());
        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why this happens in onCreate. Any other result code leaves the list as it is.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reloadList();
            }
        });
        // The rights must be loaded before the next line asks whether the list may be shown.
        RoleRightsCache.INSTANCE.loadRoleRights("CMS_BIDDN");
        RoleRightsCache.INSTANCE.setViewsVisibleIfViewAllowed(binding.rvTenderList);
        // pDialog has to exist before reloadList runs at the end of onCreate, since reloadList
        // uses it.
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter gets the launcher so that screens opened from a row report back here.
        adapter = new TenderAdapter(activity, tenderList, "bidden", startForResult);
        binding.rvTenderList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTenderList.setHasFixedSize(true);
        binding.rvTenderList.setAdapter(adapter);
        reloadList();
    }

    public final void reloadList() {
        // showDialog receives the progress dialog, and its returned list becomes tenderList, which
        // the response then appends to.
        tenderList = DialogHelper.showDialog(pDialog);
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getTenderDetails");
        params.put("actionType", "bidden");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // Both callbacks dismiss the dialog first, so it closes whatever happens next.
                // String.valueOf shows "null" when no error text was given.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The code is compared with "1" ignoring case. Any other value shows the
                    // server's message instead of rows.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray tenderArray = jsonObject.getJSONObject("result").getJSONArray("tender");
                        // getString throws JSONException when a key is missing, so one incomplete
                        // entry ends the loop. Entries added before it stay in tenderList.
                        for (int i = 0; i < tenderArray.length(); i++) {
                            JSONObject obj = tenderArray.getJSONObject(i);
                            tenderList.add(new Tender(obj.getString("tenderId"), obj.getString("clientId"), obj.getString("clientName"),
                                    obj.getString("locationName"), obj.getString("tenderName"), obj.getString("tenderShortName"),
                                    obj.getString("tenderNo"), obj.getString("tenderDownloadStartDate"), obj.getString("tenderDownloadStartDisplayDate"),
                                    obj.getString("tenderDownloadTime"), obj.getString("tenderDownloadDisplayTime"), obj.getString("tenderOpeningDate"),
                                    obj.getString("tenderOpeningDisplayDate"), obj.getString("tenderOpeningTime"), obj.getString("tenderOpeningDisplayTime"),
                                    obj.getString("tenderClosingDate"), obj.getString("tenderClosingDisplayDate"), obj.getString("tenderClosingTime"),
                                    obj.getString("tenderClosingDisplayTime"), obj.getString("tenderCompletionPeriod"), obj.getString("tenderCompletionPeriodBy"),
                                    obj.getString("tenderAmount"), obj.getString("mEMDAmount"), obj.getString("mSDISDId"), obj.getString("mSDISDAmount"),
                                    obj.getString("status"), obj.getString("otherStatus"), obj.getString("tenderPercentange"),
                                    obj.getString("tenderNITAttachmentUrl"), obj.getString("tenderBOQAttachmentUrl"), obj.getString("totalQueryQuestions"),
                                    obj.getString("totalQueryAnswers"), obj.getString("totalInvoice"), obj.getString("totalInvoiceAmount"),
                                    null, false, 0, 12));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // This runs for both response codes, so a non-"1" reply still refreshes the
                    // adapter with whatever tenderList holds.
                    adapter.tenderList = tenderList;
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // After a parse error the adapter is not handed the list or notified.
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on each resume, so it is restored when a row's screen returns here.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.cms_bidden), false, false, false, false, null, 248);
    }
}
