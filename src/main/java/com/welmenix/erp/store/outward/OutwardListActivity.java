/*
 * Shows one store's outward records in a list and opens the add or update form for them. onCreate
 * takes the store id from the intent and sets up the add button, progress dialog and RecyclerView,
 * then calls loadList. loadList posts a getOutward request and, on success, refills the
 * outwardList it shares with the adapter before refreshing it. openAddUpdate finds a listed
 * outward by store and outward id and passes it to navigateToAddUpdate, which launches the form
 * through the launcher registered in onCreate.
 */
package com.welmenix.erp.store.outward;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.inward.callbacks.ActionClickListener;
import app.ui.ResultListener;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;
import outward.Outward;
import outward.OutwardAdapter;

/**
 * The outwards of one store; a saved outward opens again for update from its row menu.
 */
public final class OutwardListActivity extends BaseActivity {
    /**
     * Stays "0" unless the launching intent carries a non-null storeId extra.
     */
    public String storeId = "0";
    /**
     * The adapter gets this same list, and loadList clears and refills it in place.
     */
    public ArrayList<Outward> outwardList = new ArrayList<>();
    public OutwardAdapter outwardListAdapter;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outward_list);
        // The Activity Result API requires registration before the activity is started, so this
        // must stay in onCreate.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        if (getIntent().getStringExtra("storeId") != null) {
            storeId = getIntent().getStringExtra("storeId");
        }
        RoleRightsCache.INSTANCE.loadRoleRights(RoleRightsCache.lastConfigKey);
        View fabAdd = findViewById(R.id.fabAdd);
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd(fabAdd);
        fabAdd.setOnClickListener(new ActionClickListener(this));
        // Must be created before loadList on the last line of onCreate, which shows it straight
        // away.
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        RecyclerView rvOutwardList = findViewById(R.id.rvOutwardList);
        rvOutwardList.setLayoutManager(new LinearLayoutManager(context));
        outwardListAdapter = new OutwardAdapter(context, outwardList);
        rvOutwardList.setAdapter(outwardListAdapter);
        // The first load has no date range and no search text.
        loadList("", "", false, "");
    }

    /** Kotlin-style defaults: each set bit of mask (1, 2, 4, 8) leaves that argument at its default. */
    public static void loadList$default(OutwardListActivity activity, String fromDate, String toDate, boolean isSearch, String search, int mask) {
        // For example, mask 6 (2|4) sends an empty toDate and isSearch false, while fromDate and
        // search are passed as given.
        activity.loadList((mask & 1) != 0 ? "" : fromDate, (mask & 2) != 0 ? "" : toDate, (mask & 4) != 0 ? false : isSearch,
                (mask & 8) != 0 ? "" : search);
    }

    /** Loads the store's outwards, optionally between two dates (yyyy-MM-dd) and, with isSearch, by search text. */
    public final void loadList(String fromDate, String toDate, boolean isSearch, String search) {
        // Dismissed in both callbacks, so it closes after an error as well as after success.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Store");
        params.put("systemModuleFunction", "getOutward");
        params.put("storeId", storeId);
        params.put("fromDate", fromDate);
        params.put("toDate", toDate);
        // The search text is sent only when isSearch is true, so loadList("a", "b", false, "x")
        // sends an empty search.
        params.put("search", isSearch ? search : "");
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // The error path leaves outwardList and the adapter untouched, so the rows already
                // shown remain.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), 0);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                // The list is cleared before parsing, so a non-1 responseCode leaves it empty
                // rather than stale.
                outwardList.clear();
                try {
                    JSONObject json = new JSONObject(String.valueOf(response));
                    // The comparison with "1" ignores case.
                    if (StringsKt.equals(json.getString("responseCode"), "1", true)) {
                        JSONArray array = json.getJSONObject("result").getJSONArray("outward");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            // A missing key throws JSONException and ends the loop, and rows added
                            // before that point stay in the list.
                            outwardList.add(new Outward(obj.getString("storeId"), obj.getString("outwardId"), obj.getString("prefix"),
                                    obj.getString("outwardNo"), obj.getString("challanNo"), obj.getString("outwardDisplayDate"),
                                    obj.getString("typeWise"), obj.getString("typeWiseId"), obj.getString("typeWiseName"),
                                    obj.getString("totalQty"), obj.getString("totalReturnableQty"), obj.getString("outwardAttachmentPDFUrl"),
                                    CommonUtils.INSTANCE.isTrueString(obj.getString("isEditable"))));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, json.getString("message"), 0);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), 0);
                }
                // Runs after both success and parse failure, so the adapter always shows the
                // current state of outwardList.
                outwardListAdapter.outwardList = outwardList;
                outwardListAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }

    /** The update form of the listed outward with this id. */
    public final void openAddUpdate(String storeId, String outwardId, boolean canEdit, String action) {
        // A linear search where the first outward whose ids both match wins; if none match,
        // nothing is launched.
        for (Outward outward : outwardList) {
            if (outward.outwardId.equals(outwardId) && outward.storeId.equals(storeId)) {
                // This sets canEdit on the shared list element itself, so the adapter's copy
                // changes as well.
                outward.canEdit = canEdit;
                navigateToAddUpdate(action, startForResult, outward);
                return;
            }
        }
    }

    public final void navigateToAddUpdate(String action, ActivityResultLauncher<Intent> launcher, Outward outward) {
        // Only for "add" (case-insensitive) is the outward's storeId overwritten with this
        // screen's storeId.
        if (StringsKt.equals(action, "add", true)) {
            outward.storeId = storeId;
        }
        // The form's result goes to the ResultListener that was registered with this launcher in
        // onCreate.
        launcher.launch(new Intent(context, AddUpdateOutwardActivity.class).putExtra("action", action)
                .putExtra("storeId", storeId).putExtra("outward", outward));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume, so the toolbar is set up again each time the activity comes back to
        // the foreground.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, (ViewGroup) findViewById(R.id.toolbar), getString(R.string.outward), false, false, false, false, null, 248);
    }
}
