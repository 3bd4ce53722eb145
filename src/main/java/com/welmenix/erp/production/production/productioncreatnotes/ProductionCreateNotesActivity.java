/*
 * Collects a note for one work order and leaves its submission to
 * ProductionCreateNotesClickListener. onCreate copies the work order's action type, id and client
 * out of the intent and turns its assigned users into the choices of a multi-select dialog. It
 * then builds a two-entry type picker, empties the attachment area and wires three click handlers,
 * told apart by index. onActivityResult hands a picked file to AttachmentHelper and shows it, or
 * clears the attachment area when picking fails.
 */
package com.welmenix.erp.production.production.productioncreatnotes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.dpr2.AssignedUsers;
import app.spinner.MultiSpinnerDialog;
import app.spinner.MultiSpinnerItem;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ProductionCreateNotesBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import app.workorder.WoItems;
import base.BaseActivity;
import production.createnotes.NotesTypeSelectListener;
import production.createnotes.ProductionCreateNotesClickListener;
import production.createnotes.UserSelectionListener;

/**
 * Adds a note to a work order ("selectedObject"): public, or private to some of its assigned
 * users, with an optional attachment (Production addCreateNotes). A saved note closes the screen.
 */
public final class ProductionCreateNotesActivity extends BaseActivity {
    public ProductionCreateNotesBinding binding;
    public Dialog pDialog;
    public String actionType = "";
    /**
     * workOrderId and clientId keep "0" and actionType stays empty when no work order is passed
     * in.
     */
    public String workOrderId = "0";
    public String clientId = "0";
    public String notesType = "";
    public ArrayList<SpinnerItem> notesTypeList = new ArrayList<>();
    public SelectionDialog notesTypeDialog = new SelectionDialog();
    public ArrayList<MultiSpinnerItem> toUserList = new ArrayList<>();
    public ArrayList<Integer> selectedToUserPositionList = new ArrayList<>();
    public MultiSpinnerDialog toUserDialog = new MultiSpinnerDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductionCreateNotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        WoItems workOrder = getIntent().getParcelableExtra("selectedObject");
        if (workOrder != null) {
            actionType = workOrder.actionType;
            workOrderId = workOrder.woId;
            clientId = workOrder.clientId;
            binding.tvClient.setText(workOrder.clientName);
            // Each assigned user becomes an unselected choice keyed by that user's id. Without a
            // work order the list stays empty and the dialog offers nobody.
            for (AssignedUsers user : workOrder.assignedUsers) {
                toUserList.add(new MultiSpinnerItem(user.userId, user.userName, false));
            }
        }
        // The note date is today's date, formatted once when the screen opens and not changed
        // anywhere in this class.
        binding.tvNotesDate.setText(CommonUtils.INSTANCE.formatDate(CommonUtils.INSTANCE.getTodayDate(), true));
        // The type picker offers exactly two entries: Public with id "1" and Private with id "2".
        notesTypeList.add(new SpinnerItem("1", "Public", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        notesTypeList.add(new SpinnerItem("2", "Private", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // "0" is passed as the picker's last argument, which is why the shown text is cleared on
        // the next line.
        notesTypeDialog.show(context, binding.tvNotesType, getString(R.string.plz_select_notes_type), notesTypeList, new NotesTypeSelectListener(this), "0");
        // Nothing is chosen until the user picks a type.
        binding.tvNotesType.setText("");
        // A new empty list is passed as the last argument, so the dialog opens with no user
        // preselected.
        toUserDialog.createDialog(context, binding.toUserSelector, getString(R.string.select_user), toUserList, new UserSelectionListener(this), new ArrayList<>());
        // Puts the attachment area in its empty state before any file is picked.
        AttachmentManager.INSTANCE.resetAttachment(binding.rvAttachments, true);
        // One listener class serves the attachment area, the remove icon and the submit button.
        // The index passed with each, 0, 1 or 2, tells them apart, and each instance receives this
        // activity and its fields.
        binding.rvAttachments.setOnClickListener(new ProductionCreateNotesClickListener(this, 0));
        binding.ivRemoveAttachment.setOnClickListener(new ProductionCreateNotesClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new ProductionCreateNotesClickListener(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.prod_create_notes), false, false, false, false, null, 248);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on with its request code. A failed pick resets the area, so an
        // earlier file does not stay on show.
        AttachmentHelper.INSTANCE.handleActivityResult(context, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean success, String attachmentName, String attachmentPath) {
                if (success) {
                    AttachmentManager.INSTANCE.showAttachment(attachmentName, attachmentPath, binding.rvAttachments);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment(binding.rvAttachments);
                }
            }
        }, R.string.attachment_filename);
    }
}
