/*
 * Form for adding a note to a tender. onCreate fills in the tender, client and today's date, and
 * offers two note types, Public ("1") and Private ("2"), through a selection dialog tied to
 * tvNotesType. The attachment, remove and submit views share one listener class, told apart by
 * index. Picked files come back through onActivityResult, which shows or clears the attachment
 * preview. The extras are read only when actionType is present.
 */
package com.welmenix.erp.cms.createnotes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityAddCmsCreateNotesBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import base.BaseActivity;
import cms.createnotes.listeners.CreateNotesClickListener;
import cms.createnotes.listeners.SpinnerSelectionListener;

/**
 * Adds a note, with an optional attachment, to a tender. Extras: actionType (the screen it came
 * from), tenderId, tenderShortName, clientId and clientName.
 */
public final class AddCMSCreateNotesActivity extends BaseActivity {
    public ActivityAddCmsCreateNotesBinding binding;
    public Dialog pDialog;
    public String actionType = "";
    public String tenderId = "0";
    public String clientId = "0";
    public String notesType = "";
    public ArrayList<SpinnerItem> notesTypeList = new ArrayList<>();
    public SelectionDialog notesTypeDialog = new SelectionDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCmsCreateNotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Uses the inherited context field; the loader is created once here.
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // Clears the attachment slot before anything is picked.
        AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment, true);
        if (getIntent() != null && getIntent().hasExtra("actionType")) {
            actionType = String.valueOf(getIntent().getStringExtra("actionType"));
            // tenderId and clientId keep "0" without an actionType extra. Either becomes "null" if
            // its own extra is missing.
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
            clientId = String.valueOf(getIntent().getStringExtra("clientId"));
            binding.tvTender.setText(getIntent().getStringExtra("tenderShortName"));
            binding.tvClient.setText(getIntent().getStringExtra("clientName"));
        }
        // Today's date is formatted once at open and is not updated later.
        binding.tvNotesDate.setText(CommonUtils.INSTANCE.formatDate(CommonUtils.INSTANCE.getTodayDate(), true));
        // The list order puts Public first, then Private.
        notesTypeList.add(new SpinnerItem("1", "Public", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        notesTypeList.add(new SpinnerItem("2", "Private", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        notesTypeDialog.show(context, binding.tvNotesType, getString(R.string.cms_select_notes_type), notesTypeList, new SpinnerSelectionListener(this), "0");
        // Nothing is chosen until the user picks a type.
        binding.tvNotesType.setText("");
        // The listeners differ only by index: 0 for ivAttachment, 1 for ivRemoveAttachment, 2 for
        // btnSubmit.
        binding.ivAttachment.setOnClickListener(new CreateNotesClickListener(this, 0));
        binding.ivRemoveAttachment.setOnClickListener(new CreateNotesClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new CreateNotesClickListener(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its code, goes to AttachmentHelper. Its callback shows the picked
        // file's name and path on ivAttachment on success and clears the slot otherwise.
        AttachmentHelper.INSTANCE.handleActivityResult(context, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean success, String attachmentName, String attachmentPath) {
                if (success) {
                    AttachmentManager.INSTANCE.showAttachment(attachmentName, attachmentPath, binding.ivAttachment);
                } else {
                    // Called without the true flag used when the form opens.
                    AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment);
                }
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.cms_create_notes), false, false, false, false, null, 248);
    }
}
