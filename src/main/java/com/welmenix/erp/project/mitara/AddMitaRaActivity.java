/*
 * Enters a cost of project entry for the project given by the intent extras. onCreate wires the
 * date and details toggles to MitaRaToggleListener and the attachment, remove and submit buttons
 * to MitaRaClickListener, each told apart by a code. It then calls clearFields and refreshList,
 * which loads the project's COP types from getMitaRaType into copTypeList and opens them in
 * copTypeSpinner. The listeners get this activity and reach copDate, copTypeList, the spinner and
 * detailsExpanded through its public fields. onActivityResult shows or resets the picked
 * attachment.
 */
package com.welmenix.erp.project.mitara;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.mitara.MitaRaClickListener;
import app.mitara.MitaRaToggleListener;
import app.project.list.NoOpStatusCallback;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityAddMitaRaBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * Enters a cost of project (COP) entry: a date, one of the COP types of the project and its
 * quantity, with an optional remark and attachment. The entry goes for approval.
 */
public final class AddMitaRaActivity extends BaseActivity {
    public ActivityAddMitaRaBinding binding;
    public Dialog pDialog;
    public String actionType = "";
    public String projectId = "0";
    public String projectTypeId = "0";
    public String clientId = "0";
    public Triple<Integer, Integer, Integer> copDate;
    public ArrayList<SpinnerItem> copTypeList = new ArrayList<>();
    public SelectionDialog copTypeSpinner = new SelectionDialog();
    /**
     * Starts false; the toggle listener built with code 1 receives this activity along with the
     * details toggle view.
     */
    public boolean detailsExpanded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMitaRaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        projectId = String.valueOf(getIntent().getStringExtra("projectId"));
        projectTypeId = String.valueOf(getIntent().getStringExtra("projectTypeId"));
        clientId = String.valueOf(getIntent().getStringExtra("clientId"));
        // Code 0 on the date field and code 1 on the details toggle.
        binding.tvDate.setOnClickListener(new MitaRaToggleListener(this, binding, 0));
        binding.tvDetailsToggle.setOnClickListener(new MitaRaToggleListener(this, binding, 1));
        // Codes 0, 1 and 2 pick an attachment, remove it and submit.
        binding.ivAttachment.setOnClickListener(new MitaRaClickListener(this, 0));
        binding.ivRemoveAttachment.setOnClickListener(new MitaRaClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new MitaRaClickListener(this, 2));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // clearFields must run before refreshList so copDate and the form are set before any reply
        // arrives.
        clearFields(this);
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(R.string.proj_cost_of_project), false, false, false, false, null, 248);
    }

    /** Empties the form after a save: today's date, no type, quantity, remark or attachment. */
    public static void clearFields(AddMitaRaActivity activity) {
        // A new triple for today replaces copDate, so a date picked for the previous entry is not
        // kept.
        activity.copDate = CommonUtils.INSTANCE.getTodayDate();
        activity.binding.tvDate.setText(CommonUtils.INSTANCE.formatDate(activity.copDate, true));
        activity.binding.etQty.setText("");
        activity.binding.etRemark.setText("");
        // The COP type picker is not touched here; a reload of the types through refreshList puts
        // it back on its "0" placeholder.
        AttachmentManager.INSTANCE.resetAttachment(activity.binding.ivAttachment, true);
    }

    /** Reloads the COP types of the project for the type picker. */
    public final void refreshList() {
        // Clearing first and re-adding the placeholder keeps repeated calls from stacking
        // duplicate types.
        copTypeList.clear();
        // Id "0" marks the select-a-type prompt, not a real type; real items carry a
        // copAssignedId.
        copTypeList.add(new SpinnerItem("0", getString(R.string.proj_select_cop_type), null, null, false, 0, false, false, null, null, null, null, null));
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getMitaRaType");
        params.put("actionType", actionType);
        params.put("projectId", projectId);
        params.put("projectTypeId", projectTypeId);
        ApiClient.request(ApiClient.INSTANCE, this, params, new ResponseListener() {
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
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray types = jsonObject.getJSONObject("result").getJSONArray("mitaRaType");
                        for (int i = 0; i < types.length(); i++) {
                            JSONObject type = types.getJSONObject(i);
                            // The label joins the type name and its unit, so "Cement" in unit
                            // "bag" shows as "Cement (bag)", while the id is copAssignedId.
                            copTypeList.add(new SpinnerItem(type.getString("copAssignedId"), type.getString("expenseTypeName") + " ("
                                    + type.getString("unitName") + ")", null, null, false, 0, false, false, null, null, null, null, null));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // The picker is shown after a non-success reply too, then offering only the
                    // placeholder; NoOpStatusCallback takes the selection, and "0" starts it on
                    // the placeholder.
                    copTypeSpinner.show(context, binding.tvCOPType, getString(R.string.proj_select_cop_type), copTypeList, new NoOpStatusCallback(), "0");
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AttachmentHelper checks whether the result is an attachment pick; the callback then
        // shows the file in ivAttachment or resets it.
        AttachmentHelper.INSTANCE.handleActivityResult(this, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean success, String attachmentName, String attachmentPath) {
                if (success) {
                    AttachmentManager.INSTANCE.showAttachment(attachmentName, attachmentPath, binding.ivAttachment);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment);
                }
            }
        }, R.string.attachment_filename);
    }
}
