/*
 * Loads the list from the Facility getPurchaseRequisitionDetails request and parses each row into
 * a PurchaseRequisition held in purchaseRequisitionList. It then runs the search watcher so that
 * what is shown follows the search text. startForResult is shared with the adapter, and any screen
 * it starts that returns RESULT_OK triggers a full reload. The progress dialog is shown for each
 * load and dismissed on both success and error.
 */
package com.welmenix.erp.facility.purchaserequisition;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.ActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.purchaserequisition.PurchaseRequisition;
import app.purchaserequisition.PurchaseRequisitionAdapter;
import app.purchaserequisition.PurchaseRequisitionSearchWatcher;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * The purchase requisitions, newest first. Add opens the requisition form; a requisition still
 * Pending can be approved or rejected from its row menu.
 */
public final class PurchaseRequisitionListActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * A reference to the activity, used by the anonymous listener below and by the calls that need
     * a Context.
     */
    public PurchaseRequisitionListActivity activity = this;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public ArrayList<PurchaseRequisition> purchaseRequisitionList = new ArrayList<>();
    public ArrayList<PurchaseRequisition> filteredPurchaseRequisitionList = new ArrayList<>();
    public PurchaseRequisitionAdapter purchaseRequisitionAdapter;
    public EditText etSearch;
    public PurchaseRequisitionSearchWatcher searchWatcher = new PurchaseRequisitionSearchWatcher(this);
    public TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facpur_list);
        // Registered in onCreate, before the activity starts, as the activity result API requires.
        // The requisition form sets RESULT_OK on back press, so returning from it that way through
        // this launcher reloads the list.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reloadList();
            }
        });
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter gets the launcher, so the screens it opens report back through the same
        // reload path.
        purchaseRequisitionAdapter = new PurchaseRequisitionAdapter(activity, purchaseRequisitionList, startForResult);
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(purchaseRequisitionAdapter);
        tvNoData = findViewById(R.id.tvNoData);
        etSearch = findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(searchWatcher);
        MaterialButton btnAdd = findViewById(R.id.btnAction);
        btnAdd.setText(R.string.fp_add_purchase_requisition);
        btnAdd.setVisibility(View.VISIBLE);
        btnAdd.setOnClickListener(new ActionClickListener(this));
        // The first load; every later one goes through reloadList.
        loadPurchaseRequisitions();
    }

    public final void reloadList() {
        loadPurchaseRequisitions();
    }

    /** Loads the requisitions again and shows them, filtered by the search text. */
    public final void loadPurchaseRequisitions() {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Facility");
        params.put("systemModuleFunction", "getPurchaseRequisitionDetails");
        // "0" is sent here, while the requisition form sends a real id to the same function to
        // fetch a single requisition.
        params.put("purchaseRequisitionId", "0");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // The list is not touched, so the previous rows stay on screen after a failed
                // reload.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                // Cleared before parsing, so a reply whose code is not "1" leaves the list empty,
                // and a parse error keeps only the rows read before it.
                purchaseRequisitionList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The code is compared ignoring case; any other value shows the server's
                    // message instead.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("purchaseRequisition");
                        for (int i = 0; i < array.length(); i++) {
                            purchaseRequisitionList.add(parse(array.getJSONObject(i)));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Re-applies the current search text through the same watcher the search box uses,
                // so the filtered list reflects the new data even when the box is empty.
                searchWatcher.afterTextChanged(etSearch.getText());
                // Depends on the full list, not on the search result, so a search that matches
                // nothing does not show this text.
                tvNoData.setVisibility(purchaseRequisitionList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, null, null, 24);
    }

    /**
     * Every field is read with getString, which throws JSONException when a key is missing. That
     * ends the loop above and shows the parse error toast. Fields that are numbers in the reply
     * come back as their text.
     */
    private static PurchaseRequisition parse(JSONObject o) throws JSONException {
        PurchaseRequisition pr = new PurchaseRequisition();
        pr.purchaseRequisitionId = o.getString("purchaseRequisitionId");
        pr.purchaseRequisitionNo = o.getString("purchaseRequisitionNo");
        pr.purchaseRequisitionDate = o.getString("purchaseRequisitionDate");
        pr.purchaseRequisitionDateDisplayDate = o.getString("purchaseRequisitionDateDisplayDate");
        pr.purchaseRequisitionDueDate = o.getString("purchaseRequisitionDueDate");
        pr.purchaseRequisitionDateDisplayDueDate = o.getString("purchaseRequisitionDateDisplayDueDate");
        pr.projectTypeId = o.getString("projectTypeId");
        pr.projectTypeName = o.getString("projectTypeName");
        pr.projectName = o.getString("projectName");
        pr.totalQty = o.getString("totalQty");
        pr.subject = o.getString("subject");
        pr.remark = o.getString("remark");
        pr.status = o.getString("status");
        pr.userName = o.getString("userName");
        pr.userId = o.getString("userId");
        pr.purchaseRequisitionAttachmentPDFUrl = o.getString("purchaseRequisitionAttachmentPDFUrl");
        return pr;
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, (ViewGroup) findViewById(R.id.toolbar), getString(R.string.fp_purchase_requisition), false, false, false, false, null, 248);
    }
}
