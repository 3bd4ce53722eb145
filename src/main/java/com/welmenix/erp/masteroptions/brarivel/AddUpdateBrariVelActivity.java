/*
 * Keeps the list of reasons of inquiry in step with the server and feeds the form above it.
 * onCreate binds the adapter to brariVelList and fills it through loadBrariVels. edit copies a
 * picked row into brariVel, switches action to update, and refreshView copies brariVel into the
 * two text fields. After a save, onSaveSuccess runs loadBrariVels again, which refills the same
 * list object the adapter was built on, so new rows appear without rebuilding the adapter.
 */
package com.welmenix.erp.masteroptions.brarivel;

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
import app.brarivel.BrariVel;
import app.brarivel.BrariVelAdapter;
import app.brarivel.BrariVelClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityUnitBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Reasons of inquiry: the form on top adds a reason, or updates the one picked from the list below.
 */
public final class AddUpdateBrariVelActivity extends BaseActivity {
    public ActivityUnitBinding binding;
    /**
     * Shown before each request and dismissed first in both callbacks, so it closes on a transport
     * error, a refused response and a parse failure alike.
     */
    public Dialog pDialog;
    // "add" until a row's edit button puts a reason in the form.
    public String action = "add";
    /**
     * The reason the form shows; edit swaps in a copy of a list row here.
     */
    public BrariVel brariVel = new BrariVel();
    public ArrayList<BrariVel> brariVelList = new ArrayList<>();
    public BrariVelAdapter brariVelAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnitBinding.inflate(getLayoutInflater(), R.layout.activity_brari_vel);
        setContentView(binding.getRoot());
        RoleRightsCache.INSTANCE.loadRoleRights("MO_MO_ROI");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter keeps this exact list object, so a reload must clear and refill it rather
        // than assign a new list.
        brariVelAdapter = new BrariVelAdapter(context, brariVelList);
        binding.rvUnitList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvUnitList.setAdapter(brariVelAdapter);
        // Both buttons share one listener class; only the integer passed tells cancel and save
        // apart.
        binding.btnCancel.setOnClickListener(new BrariVelClickListener(this, 0));
        binding.btnSave.setOnClickListener(new BrariVelClickListener(this, 1));
        loadBrariVels();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_reason_of_inquiry), false, false, false, false, null, 248);
    }

    /**
     * Puts the reason picked in the list into the form; saving then updates it.
     */
    public final void edit(BrariVel selected) {
        // A new object built from the three fields, so anything done to brariVel afterwards leaves
        // the BrariVel shown in the list untouched.
        brariVel = new BrariVel(selected.brariVelId, selected.brariVelName, selected.brariVelDesc);
        action = "update";
        refreshView();
    }

    public final void resetState() {
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etBrariVelName);
    }

    public final void refreshView() {
        binding.etBrariVelName.setText(brariVel.brariVelName);
        binding.etBrariVelDesc.setText(brariVel.brariVelDesc);
    }

    public final void onSaveSuccess() {
        loadBrariVels();
    }

    public final void loadBrariVels() {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getBrariVelDetails");
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // StringsKt.equals with true ignores case; any code other than "1" shows the
                    // server's message and leaves the current list as it was.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        return;
                    }
                    JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("brariVel");
                    brariVelList.clear();
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject obj = rows.getJSONObject(i);
                        // getString throws when a row lacks any of the three keys, which sends the
                        // whole load to the catch and its parse-error toast.
                        brariVelList.add(new BrariVel(obj.getString("brariVelId"), obj.getString("brariVelName"), obj.getString("brariVelDesc")));
                    }
                    // The list was changed in place, so the adapter has to be told before the rows
                    // redraw.
                    brariVelAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
