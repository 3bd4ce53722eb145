/*
 * Adds a follow-up to a CRM record through a dialog rather than a screen layout. onCreate reads
 * the record's extras, inflates the dialog view and fills in the default date and time. It wires
 * the date and time pickers and the submit and cancel buttons, then shows the dialog; no content
 * view is set.
 */
package com.welmenix.erp.crm.followup;

import android.app.Dialog;
import android.os.Bundle;

import app.clicks.ActionClickListener;
import app.ui.binding.AddFollowupDialogBinding;
import app.ui3.CommonUtils;
import base.BaseActivity;
import crm.followup.AddFollowupClickListener;
import kotlin.Triple;

import com.welmenix.erp.R;

/**
 * Adds a follow-up (date, time and remark) to a CRM record in a dialog over this screen. Extras:
 * actionType (inquiry, quotation, invoice...), actionTypeId and clientId. Closing the dialog
 * closes the screen.
 */
public final class AddCRMFollowupActivity extends BaseActivity {
    public Dialog pDialog;
    public Dialog addFollowupDialog;
    public AddFollowupDialogBinding binding;
    public String actionType = "";
    public String actionTypeId = "0";
    public String clientId = "0";
    /**
     * Both default to the moment the screen is created and are shown until the user picks others.
     */
    public Triple<Integer, Integer, Integer> followupDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> followupTime = CommonUtils.INSTANCE.getCurrentTime();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // Extras are read only when actionType is present; otherwise the ids stay "0".
        if (getIntent() != null && getIntent().hasExtra("actionType")) {
            actionType = String.valueOf(getIntent().getStringExtra("actionType"));
            actionTypeId = String.valueOf(getIntent().getStringExtra("actionTypeId"));
            clientId = String.valueOf(getIntent().getStringExtra("clientId"));
        }
        binding = AddFollowupDialogBinding.inflate(getLayoutInflater());
        addFollowupDialog = CommonUtils.INSTANCE.createDialog(context, binding.getRoot());
        binding.tvFollowupDate.setText(CommonUtils.INSTANCE.formatDate(followupDate, true));
        binding.tvFollowupTime.setText(CommonUtils.INSTANCE.formatTime(followupTime, true));
        // Index 0 marks the date field and 1 the time field for the shared listener. Submit uses a
        // separate constructor.
        binding.tvFollowupDate.setOnClickListener(new AddFollowupClickListener(this, binding, 0));
        binding.tvFollowupTime.setOnClickListener(new AddFollowupClickListener(this, binding, 1));
        binding.btnSubmit.setOnClickListener(new AddFollowupClickListener(binding, this));
        binding.btnCancel.setOnClickListener(new ActionClickListener(this));
        // The dialog is shown last, after every view in it is filled and wired.
        addFollowupDialog.show();
    }
}
