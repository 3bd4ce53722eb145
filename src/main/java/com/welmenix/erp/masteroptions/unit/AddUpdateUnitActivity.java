/*
 * Lists the units of measure fetched from the server above a form whose state is the unit field
 * and the action string. edit copies a picked unit into the form and switches action to "update".
 * closeForm empties the form and returns to "add". Cancel and save share one listener class with
 * codes 0 and 1, and onUnitSaved reloads the whole list from the server.
 */
package com.welmenix.erp.masteroptions.unit;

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
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityUnitBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.unit.Unit;
import app.unit.UnitAdapter;
import app.unit.UnitClickListener;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Units of measure: the form on top adds a unit, or updates the one picked from the list below.
 */
public final class AddUpdateUnitActivity extends BaseActivity {
    public ActivityUnitBinding binding;
    public Dialog pDialog;
    public Unit unit = new Unit();
    // "add" until a row's edit button puts a unit in the form.
    public String action = "add";
    public ArrayList<Unit> unitList = new ArrayList<>();
    public UnitAdapter unitAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Role rights are loaded under this screen's key before the list and listeners are set up.
        RoleRightsCache.INSTANCE.loadRoleRights("MO_MO_UNIT");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        unitAdapter = new UnitAdapter(context, unitList);
        binding.rvUnitList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvUnitList.setAdapter(unitAdapter);
        binding.btnCancel.setOnClickListener(new UnitClickListener(this, 0));
        binding.btnSave.setOnClickListener(new UnitClickListener(this, 1));
        loadUnits();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_unit), false, false, false, false, null, 248);
    }

    /**
     * Puts the unit picked in the list into the form; saving then updates it.
     */
    public final void edit(Unit selected) {
        // A new Unit is built from the row's fields, so the form's unit is a different object from
        // the row held in unitList.
        unit = new Unit(selected.unitId, selected.unitName, selected.unitFullName, selected.isPrimaryUnit, selected.unitValue);
        // action stays "update" until closeForm sets it back to "add".
        action = "update";
        binding.etUnitFullName.setText(unit.unitFullName);
        binding.etUnitName.setText(unit.unitName);
    }

    /**
     * Empties the form and goes back to adding a new unit.
     */
    public final void closeForm() {
        unit = new Unit();
        action = "add";
        binding.etUnitFullName.setText("");
        binding.etUnitName.setText("");
        // Clearing the texts alone leaves any error background in place, so both fields are also
        // set back to the no-error background.
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etUnitFullName);
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etUnitName);
    }

    public final void onUnitSaved() {
        // The list is reloaded from the server rather than patched, so it shows the server's
        // version of the saved unit.
        loadUnits();
    }

    public final void loadUnits() {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getUnitDetails");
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
                    // Any response code other than "1", compared ignoring case, shows the server's
                    // message and leaves unitList as it was.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        return;
                    }
                    JSONArray units = jsonObject.getJSONObject("result").getJSONArray("unit");
                    // Rows are rebuilt from scratch on each load. Each unit takes its id, short
                    // name and full name from the response, and the remaining constructor
                    // arguments are fixed.
                    unitList.clear();
                    for (int i = 0; i < units.length(); i++) {
                        JSONObject obj = units.getJSONObject(i);
                        unitList.add(new Unit(obj.getString("unitId"), obj.getString("unitName"), obj.getString("unitFullName"), false, "", 0));
                    }
                    // The adapter holds this same list, which was changed in place, so a full
                    // data-set change notice is what redraws it.
                    unitAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // If a row fails to parse, the units read so far stay in the list but the
                    // adapter is not notified.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
