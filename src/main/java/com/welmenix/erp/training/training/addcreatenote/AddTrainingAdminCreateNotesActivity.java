/*
 * Collects a training note: the client and training type from the intent, today's date, a note
 * type (ids "1" Public and "2" Private) and a multi-select of the training's assigned users.
 * onCreate fills both selection lists and wires the attachment area, the remove button and submit
 * to NotesActionClickListener, which receives one of three action codes. Picking a file returns
 * through onActivityResult, where AttachmentHelper parses the result and the attachment view is
 * either shown or reset.
 */
package com.welmenix.erp.training.training.addcreatenote;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.spinner.MultiSpinnerDialog;
import app.spinner.MultiSpinnerItem;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.training.callbacks.NotesActionClickListener;
import app.training.callbacks.NotesTypeSelectListener;
import app.training.callbacks.SelectedUsersListener;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.TrainingNotesBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import base.BaseActivity;
import crm.model.UserInfo;

/**
 * Adds a note to a training: public, or private to some of its assigned users, with an optional
 * attachment (Project projectTrainingCreateNotes). A saved note closes the screen with RESULT_OK.
 */
public final class AddTrainingAdminCreateNotesActivity extends BaseActivity {
    public TrainingNotesBinding binding;
    public ToolbarBinding toolbar;
    public Dialog progressDialog;
    /**
     * Each of these stays at its default only until onCreate; String.valueOf then makes a missing
     * extra the text "null".
     */
    public String actionType = "";
    public String trainingId = "0";
    public String clientId = "0";
    public String trainingTypeId = "0";
    /**
     * Empty until a type is picked, which matches the note type label being blanked in onCreate.
     */
    public String notesTypeId = "";
    public ArrayList<SpinnerItem> notesTypeList = new ArrayList<>();
    public SelectionDialog notesTypeDialog = new SelectionDialog();
    public ArrayList<MultiSpinnerItem> userList = new ArrayList<>();
    /**
     * The chosen users are kept as positions in userList, so userList's order must stay as it was
     * built.
     */
    public ArrayList<Integer> selectedUserPositions = new ArrayList<>();
    public MultiSpinnerDialog userSelectionDialog = new MultiSpinnerDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrainingNotesBinding.inflate(getLayoutInflater());
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(binding.getRoot(), R.id.toolbar));
        setContentView(binding.getRoot());
        progressDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        Intent intent = getIntent();
        actionType = String.valueOf(intent.getStringExtra("actionType"));
        trainingId = String.valueOf(intent.getStringExtra("trainingId"));
        clientId = String.valueOf(intent.getStringExtra("clientId"));
        trainingTypeId = String.valueOf(intent.getStringExtra("trainingTypeId"));
        // These two are only shown; the client and training type cannot be changed on this screen.
        binding.clientText.setText(intent.getStringExtra("clientName"));
        binding.trainingTypeText.setText(intent.getStringExtra("trainingTypeName"));
        binding.notesDateEditText.setText(CommonUtils.INSTANCE.formatDate(CommonUtils.INSTANCE.getTodayDate(), true));
        // A missing extra leaves userList empty, so the user dialog opens with nothing to choose.
        ArrayList<UserInfo> assignedUsers = intent.getParcelableArrayListExtra("assignedUsersList");
        if (assignedUsers != null) {
            for (UserInfo user : assignedUsers) {
                // Each assigned user becomes an unchecked item keyed by userId.
                userList.add(new MultiSpinnerItem(user.userId, user.userName, false));
            }
        }
        notesTypeList.add(new SpinnerItem("1", "Public", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        notesTypeList.add(new SpinnerItem("2", "Private", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // The preselected id "0" matches neither item, so no type starts out selected.
        notesTypeDialog.show(context, binding.notesTypeText, getString(R.string.plz_select_notes_type), notesTypeList, new NotesTypeSelectListener(this), "0");
        // Nothing is chosen until the user picks a type.
        binding.notesTypeText.setText("");
        // Starts with an empty selection list, so no user is checked at first.
        userSelectionDialog.createDialog(context, (TextView) binding.userSelectView, getString(R.string.select_user), userList, new SelectedUsersListener(this), new ArrayList<>());
        AttachmentManager.INSTANCE.resetAttachment(binding.attachmentLayout, true);
        // The attachment area, the remove icon and submit each use NotesActionClickListener, told
        // apart by the codes 0, 1 and 2.
        binding.attachmentLayout.setOnClickListener(new NotesActionClickListener(this, 0));
        findViewById(R.id.ivRemoveAttachment).setOnClickListener(new NotesActionClickListener(this, 1));
        findViewById(R.id.btnSubmit).setOnClickListener(new NotesActionClickListener(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, toolbar.getRoot(), getString(R.string.training_create_notes), false, false, false, false, null, 248);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to AttachmentHelper along with its request code, and the
        // callback below only receives the outcome.
        AttachmentHelper.INSTANCE.handleActivityResult(context, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean success, String attachmentName, String attachmentPath) {
                if (success) {
                    // A successful pick shows the file's name and path in the attachment area.
                    AttachmentManager.INSTANCE.showAttachment(attachmentName, attachmentPath, binding.attachmentLayout);
                } else {
                    // A failed or cancelled pick resets the area, so an earlier attachment does
                    // not stay shown.
                    AttachmentManager.INSTANCE.resetAttachment(binding.attachmentLayout);
                }
            }
        }, R.string.attachment_filename);
    }
}
