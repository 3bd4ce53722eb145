/*
 * Runs the department screen. onCreate inflates the layout, loads the role rights for configKey,
 * builds the adapter over departmentList, gives the two buttons a DepartmentClickListener told
 * apart by the codes 0 and 1, and ends by calling loadDepartments. loadDepartments fetches the
 * departments and refills departmentList in place, so the adapter built on that same list only
 * needs notifying. edit copies a picked row into department and sets action to "update", and
 * showDepartment copies department's name and description into the form fields. The progress
 * dialog is shown before the request and dismissed in both callbacks.
 */
package com.welmenix.erp.masteroptions.department;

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
import base.BaseActivity;
import department.Department;
import department.DepartmentClickListener;
import department.DepartmentListAdapter;
import kotlin.text.StringsKt;

/**
 * Departments: the form on top adds a department, or updates the one picked from the list below.
 */
public final class AddUpdateDepartmentActivity extends BaseActivity {
    public ActivityUnitBinding binding;
    public Dialog pDialog;
    /**
     * Key that onCreate passes to RoleRightsCache.loadRoleRights for this screen.
     */
    public String configKey = "MO_MO_DEPMNT";
    // "add" until a row's edit button puts a department in the form.
    public String action = "add";
    /**
     * The department in the form. It starts empty for adding, and edit replaces it with a copy of
     * the picked row.
     */
    public Department department = new Department();
    /**
     * The adapter holds this same list instance, so loadDepartments must clear and refill it
     * rather than assign a new list.
     */
    public ArrayList<Department> departmentList = new ArrayList<>();
    public DepartmentListAdapter departmentListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnitBinding.inflate(getLayoutInflater(), R.layout.activity_department);
        setContentView(binding.getRoot());
        RoleRightsCache.INSTANCE.loadRoleRights(configKey);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        departmentListAdapter = new DepartmentListAdapter(context, departmentList);
        binding.rvUnitList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvUnitList.setAdapter(departmentListAdapter);
        binding.btnCancel.setOnClickListener(new DepartmentClickListener(this, 0));
        binding.btnSave.setOnClickListener(new DepartmentClickListener(this, 1));
        // Called last, after the adapter is attached, because the success callback notifies that
        // adapter.
        loadDepartments();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_department), false, false, false, false, null, 248);
    }

    /**
     * Puts the department picked in the list into the form; saving then updates it.
     */
    public final void edit(Department selected) {
        // A new Department is built from the row's three fields, so the form's object is separate
        // from the one held in departmentList.
        department = new Department(selected.departmentId, selected.departmentName, selected.departmentDesc);
        action = "update";
        showDepartment();
    }

    /**
     * Resets only the error background of the name field. It leaves the texts, department and
     * action as they are.
     */
    public final void clearForm() {
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etName);
    }

    public final void showDepartment() {
        binding.etName.setText(department.departmentName);
        binding.etDesc.setText(department.departmentDesc);
    }

    public final void loadDepartments() {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getDepartmentDetails");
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
                    // The code is compared with "1" ignoring case. Any other code shows the
                    // server's message and leaves the list as it was.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        return;
                    }
                    JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("department");
                    // Cleared before filling so a reload does not add the rows a second time.
                    departmentList.clear();
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject obj = rows.getJSONObject(i);
                        // A row missing any of the three keys throws JSONException, which the
                        // catch turns into the parse-error toast. Rows added before it stay in the
                        // list, but the adapter is not notified.
                        departmentList.add(new Department(obj.getString("departmentId"), obj.getString("departmentName"), obj.getString("departmentDesc")));
                    }
                    departmentListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
