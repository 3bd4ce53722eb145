/*
 * Builds a note form for a CRM record with the client name, today's date as the note date, a
 * Public or Private type picker, a remark and an attachment. The views are found by id in the
 * inflated layout and passed by position into MultiLayoutBinding, so the binding's generic field
 * names stand for this layout's views. Attachment, remove and submit clicks go to
 * CreateNotesClickListener by index. The chosen type reaches NotesTypeSelectListener, and a picked
 * file returns through onActivityResult.
 */
package com.welmenix.erp.crm.createnotes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import crm.notes.ui.CreateNotesClickListener;
import crm.notes.ui.NotesTypeSelectListener;

/**
 * Adds a note, public or private, with an optional attachment, to a CRM record. Extras:
 * actionType (inquiry, quotation, invoice...), actionTypeId, clientId and clientName.
 */
public final class AddCRMCreateNotesActivity extends BaseActivity {
    public static int CLASS_MARKER = 0;
    public MultiLayoutBinding binding;
    public Dialog pDialog;
    public String actionType = "";
    public String actionTypeId = "0";
    public String clientId = "0";
    public String notesType = "";
    public ArrayList<SpinnerItem> notesTypeList = new ArrayList<>();
    public SelectionDialog notesTypeDialog = new SelectionDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_add_crm_create_notes, null, false);
        // The arguments are positional: their order decides which binding field holds which view,
        // and the casts below depend on it. A reordered call would fail with a ClassCastException
        // or wire the wrong view.
        binding = new MultiLayoutBinding((ConstraintLayout) root,
                (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnSubmit),
                (EditText) ViewBindings.findChildViewById(root, R.id.etRemark),
                (ImageView) ViewBindings.findChildViewById(root, R.id.ivRemoveAttachment),
                (ImageView) ViewBindings.findChildViewById(root, R.id.ivAttachment),
                (NestedScrollView) ViewBindings.findChildViewById(root, R.id.svRoot),
                ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvClient), null, null, null,
                (TextView) ViewBindings.findChildViewById(root, R.id.tvNotesDate),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvNotesType));
        setContentView(root);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The attachment image starts in its empty state before any file is picked.
        AttachmentManager.INSTANCE.resetAttachment((ImageView) binding.container, true);
        // Extras are read only when actionType is present. Then any other missing one becomes the
        // text "null", and a missing clientName leaves the client label empty.
        if (getIntent() != null && getIntent().hasExtra("actionType")) {
            actionType = String.valueOf(getIntent().getStringExtra("actionType"));
            actionTypeId = String.valueOf(getIntent().getStringExtra("actionTypeId"));
            clientId = String.valueOf(getIntent().getStringExtra("clientId"));
            binding.labelOne.setText(getIntent().getStringExtra("clientName"));
        }
        ((TextView) binding.labelFive).setText(CommonUtils.INSTANCE.formatDate(CommonUtils.INSTANCE.getTodayDate(), true));
        notesTypeList.add(new SpinnerItem("1", "Public", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        notesTypeList.add(new SpinnerItem("2", "Private", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // The dialog is tied to the type text view with "0" as the selected id, which matches
        // neither item. The picked item goes to NotesTypeSelectListener.
        notesTypeDialog.show(context, (TextView) binding.inputLayout, getString(R.string.crm_select_notes_type), notesTypeList, new NotesTypeSelectListener(this), "0");
        // Nothing is chosen until the user picks a type.
        ((TextView) binding.inputLayout).setText("");
        ((ImageView) binding.container).setOnClickListener(new CreateNotesClickListener(this, 0));
        ((ImageView) binding.image).setOnClickListener(new CreateNotesClickListener(this, 1));
        ((MaterialButton) binding.button).setOnClickListener(new CreateNotesClickListener(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AttachmentHelper reports the outcome through the lambda. On success the file's name and
        // path are shown on the attachment image; on failure the image is reset to empty.
        AttachmentHelper.INSTANCE.handleActivityResult(context, requestCode, resultCode, data, (success, attachmentName, attachmentPath) -> {
            if (success) {
                AttachmentManager.INSTANCE.showAttachment(attachmentName, attachmentPath, (ImageView) binding.container);
            } else {
                AttachmentManager.INSTANCE.resetAttachment((ImageView) binding.container);
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar binding sits in the binding's toggle field, hence the cast.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, ((ToolbarBinding) binding.toggle).getRoot(), getString(R.string.crm_create_notes), false, false, false, false, null, 248);
    }
}
