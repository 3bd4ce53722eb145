/*
 * Lists the sources of inquiry and edits one at a time in the form above the list. onCreate
 * inflates ActivityUnitBinding with the activity_solne_to layout, loads the role rights for
 * "MO_MO_SOI", builds the progress dialog and an adapter over solneToList, wires cancel (0) and
 * save (1) to SolneToClickListener, and loads the list. edit copies the picked row into solneTo,
 * switches action to "update" and fills the form through bindData. loadSolneTos refills
 * solneToList in place for the adapter; onSaveSuccess calls it again.
 */
package com.welmenix.erp.masteroptions.solneto;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.RoleRightsCache;
import app.solneto.SolneTo;
import app.solneto.SolneToAdapter;
import app.solneto.SolneToClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityUnitBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Sources of inquiry: the form on top adds a source, or updates the one picked from the list below.
 */
public final class AddUpdateSolneToActivity extends BaseActivity {
    public ActivityUnitBinding binding;
    public static final int REQUEST_CODE = 0;
    public Dialog progressDialog;
    // "add" until a row's edit button puts a source in the form.
    public String action = "add";
    /**
     * The source shown in the form; it starts empty and edit replaces it with a copy of the picked
     * row.
     */
    public SolneTo solneTo = new SolneTo();
    public ArrayList<SolneTo> solneToList = new ArrayList<>();
    public SolneToAdapter solneToAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unit binding class is inflated with this screen's own layout, so its rvUnitList and
        // etSolneToName views come from activity_solne_to.
        binding = ActivityUnitBinding.inflate(getLayoutInflater(), R.layout.activity_solne_to);
        setContentView(binding.getRoot());
        RoleRightsCache.INSTANCE.loadRoleRights("MO_MO_SOI");
        progressDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter holds this same list object, so loadSolneTos clears and refills it instead
        // of assigning a new one.
        solneToAdapter = new SolneToAdapter(context, solneToList);
        binding.rvUnitList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvUnitList.setAdapter(solneToAdapter);
        binding.btnCancel.setOnClickListener(new SolneToClickListener(this, 0));
        binding.btnSave.setOnClickListener(new SolneToClickListener(this, 1));
        loadSolneTos();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_source_of_inquiry), false, false, false, false, null, 248);
    }

    /**
     * Puts the source picked in the list into the form; saving then updates it.
     */
    public final void edit(SolneTo selected) {
        // The form gets a new SolneTo built from the row's fields, so typing does not touch the
        // list row; unlike resetForm, this does not clear the name field's error background.
        solneTo = new SolneTo(selected.solneToId, selected.solneToName, selected.solneToDesc);
        action = "update";
        bindData();
    }

    /**
     * Clears only the name field's error background; the text, solneTo and action stay as they
     * are.
     */
    public final void resetForm() {
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etSolneToName);
    }

    public final void bindData() {
        binding.etSolneToName.setText(solneTo.solneToName);
        binding.etSolneToDesc.setText(solneTo.solneToDesc);
    }

    /**
     * Called once a save succeeded and the form is back to adding: the list reloads to show it.
     */
    public final void onSaveSuccess() {
        loadSolneTos();
    }

    public final void loadSolneTos() {
        // The dialog is dismissed first in both callbacks, so every finished request closes it.
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getSolneToDetails");
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                progressDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Compared ignoring case; any other code shows the server's message and keeps
                    // the current rows.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        return;
                    }
                    JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("solneTo");
                    // Cleared only once the array is read; if a row then fails to parse, only the
                    // rows read before it remain.
                    solneToList.clear();
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject obj = rows.getJSONObject(i);
                        solneToList.add(new SolneTo(obj.getString("solneToId"), obj.getString("solneToName"), obj.getString("solneToDesc")));
                    }
                    solneToAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Also shown when a row lacks solneToId, solneToName or solneToDesc.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
