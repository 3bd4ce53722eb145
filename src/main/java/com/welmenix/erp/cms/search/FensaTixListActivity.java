/*
 * Loads the client list on start, then shows the activity log of the chosen tender and filters it
 * by search text. onCreate seeds clientList with a "- Select Client -" entry and requests
 * getClients, whose response ClientListLoader handles. When tenderId names a tender, reloadResults
 * shows the progress dialog and loadActivityLogs fetches getTenderActivityLog; it refills
 * activityLogList and copies it into filteredLogList, which is the list the adapter shows.
 * onSelectionCleared empties both lists, and a form launched through startForResult triggers a
 * reload when it returns RESULT_OK.
 */
package com.welmenix.erp.cms.search;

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

import app.centrifuge.ui.ListMapUtils;
import app.cms.CmsActivityLog;
import app.cms.CmsActivityLogAdapter;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityFensaTixListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import fensatix.ClientListLoader;
import fensatix.SearchActionClickListener;
import fensatix.SearchTextWatcher;
import kotlin.text.StringsKt;

/**
 * Searches the activity of one tender: pick a client, then one of its tenders, to list the notes,
 * follow-ups and other actions logged on it. Extras: actionType, clientId and tenderId ("0" for
 * none).
 */
public final class FensaTixListActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public ActivityFensaTixListBinding binding;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;
    /**
     * These defaults hold until an intent carries actionType. A tenderId of "0" means no tender is
     * chosen, and reloadResults then does nothing.
     */
    public String actionType = "search";
    public String clientId = "0";
    public String tenderId = "0";
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public ArrayList<SpinnerItem> tenderList = new ArrayList<>();
    public SelectionDialog clientSelectionDialog = new SelectionDialog();
    public SelectionDialog tenderSelectionDialog = new SelectionDialog();
    /**
     * activityLogList holds everything last loaded, and filteredLogList is what the adapter shows.
     * Keeping them apart lets the filtered copy shrink while the full log is kept.
     */
    public ArrayList<CmsActivityLog> activityLogList = new ArrayList<>();
    public ArrayList<CmsActivityLog> filteredLogList = new ArrayList<>();
    public CmsActivityLogAdapter cmsActivityLogListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFensaTixListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reloadResults();
            }
        });
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // actionType is the key extra. When it is present the other two are read as well, and a
        // missing one becomes the text "null".
        if (getIntent() != null && getIntent().hasExtra("actionType")) {
            actionType = String.valueOf(getIntent().getStringExtra("actionType"));
            clientId = String.valueOf(getIntent().getStringExtra("clientId"));
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
        }
        // The adapter holds filteredLogList and the actionType; later updates go through submit
        // with that same list.
        cmsActivityLogListAdapter = new CmsActivityLogAdapter(context, filteredLogList, actionType);
        binding.rvActivityLog.setLayoutManager(new LinearLayoutManager(context));
        binding.rvActivityLog.setAdapter(cmsActivityLogListAdapter);
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        binding.btnClientDetails.setOnClickListener(new SearchActionClickListener(this, 0));
        binding.btnAddNotes.setOnClickListener(new SearchActionClickListener(this, 1));

        // The progress dialog covers the getClients request, whose response ClientListLoader
        // receives.
        pDialog.show();
        // addToListAndMap adds the placeholder client with id "0" to clientList and returns the
        // request map built from the key and value pair given; the function name is then added to
        // it.
        HashMap<String, String> params = ListMapUtils.addToListAndMap(clientList, new SpinnerItem("0", "- Select Client -", null, null, false, 0, false, false, null, null, null, null, null, 8188), "systemProject", "CMS");
        params.put("systemModuleFunction", "getClients");
        ApiClient.request(ApiClient.INSTANCE, context, params, new ClientListLoader(this), null, null, 24);
    }

    /** No tender chosen: the log is emptied. */
    public static void onSelectionCleared(FensaTixListActivity activity) {
        // Static and given the activity. It dismisses the progress dialog, empties the full and
        // filtered logs, and submits the empty list so the screen clears.
        activity.pDialog.dismiss();
        activity.activityLogList.clear();
        activity.filteredLogList.clear();
        activity.cmsActivityLogListAdapter.submit(activity.filteredLogList);
    }

    public final void reloadResults() {
        // isZeroOrBlank skips the reload for "0" or a blank id, so nothing is requested before a
        // tender is chosen.
        if (!CommonUtils.INSTANCE.isZeroOrBlank(tenderId)) {
            pDialog.show();
            loadActivityLogs();
        }
    }

    /** The log of the chosen tender, newest first as the server sends it. */
    public final void loadActivityLogs() {
        // Both ids are sent, so clientId has to be the client the tender was chosen from.
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "CMS");
        params.put("systemModuleFunction", "getTenderActivityLog");
        params.put("clientId", clientId);
        params.put("tenderId", tenderId);
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // On error the previous log stays on screen.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                // The list is cleared before parsing, so a response code other than "1" leaves an
                // empty log while its message is shown.
                activityLogList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray logs = jsonObject.getJSONObject("result").getJSONArray("activityLog");
                        for (int i = 0; i < logs.length(); i++) {
                            JSONObject obj = logs.getJSONObject(i);
                            activityLogList.add(new CmsActivityLog(obj.getString("logId"), obj.getString("logDate"), obj.getString("logDisplayDate"),
                                    obj.getString("sysNotes"), obj.getString("userId"), obj.getString("userName"), obj.getString("clientId"),
                                    obj.getString("clientName"), obj.getString("tenderId"), obj.getString("tenderName"), obj.getString("tenderShortName"),
                                    obj.getString("action"), obj.getString("actionActivity"), obj.getString("followupId"), obj.getString("notesId"),
                                    obj.getString("notesType"), obj.getString("remark"), obj.getString("actionAttachmentUrl"), obj.getString("status")));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // The search text is cleared and the whole log copied into filteredLogList, so
                    // after each load the screen shows every row with no filter.
                    binding.etSearch.setText("");
                    filteredLogList.clear();
                    filteredLogList.addAll(activityLogList);
                    cmsActivityLogListAdapter.submit(filteredLogList);
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.cms_search), false, false, false, false, null, 248);
    }
}
