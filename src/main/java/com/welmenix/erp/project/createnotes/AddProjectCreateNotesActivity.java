/*
 * Builds a note form from the intent extras: client and project type names for display, today's
 * date, and the project's assigned users as unticked choices for a multi-select user picker, next
 * to a single-choice note type picker. Each listener is handed this activity, which exposes the
 * ids, lists, dialogs and the progress dialog as public fields. NotesClickListener covers three
 * buttons, told apart by the code 0, 1 or 2 it is built with. A picked file comes back through
 * onActivityResult, which shows it in the attachment container or empties the container.
 */
package com.welmenix.erp.project.createnotes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.spinner.MultiSpinnerDialog;
import app.spinner.MultiSpinnerItem;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityAddProjectCreateNotesBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import base.BaseActivity;
import crm.model.UserInfo;
import seltetec.NotesClickListener;
import seltetec.NotesTypeSelectListener;
import seltetec.NotesUserSelectionListener;

/**
 * Adds a note to a project: a public one, or a private one for some of the project's users. The
 * save button runs NotesClickListener, whose reply closes the screen with RESULT_OK.
 */
public final class AddProjectCreateNotesActivity extends BaseActivity {
    public ActivityAddProjectCreateNotesBinding binding;
    public Dialog pDialog;
    public String actionType = "";
    public String projectId = "0";
    public String clientId = "0";
    public String projectTypeId = "0";
    public String notesType = "";
    public ArrayList<SpinnerItem> notesTypeList = new ArrayList<>();
    public SelectionDialog notesTypeSelectionDialog = new SelectionDialog();
    public ArrayList<MultiSpinnerItem> userList = new ArrayList<>();
    public ArrayList<Integer> selectedUserPositionList = new ArrayList<>();
    public MultiSpinnerDialog userSelectionDialog = new MultiSpinnerDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddProjectCreateNotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // String.valueOf receives a null reference when an extra is absent and returns the
        // four-letter text null, so these fields never stay null, but they also lose their "" and
        // "0" defaults in that case.
        actionType = String.valueOf(intent.getStringExtra("actionType"));
        projectId = String.valueOf(intent.getStringExtra("projectId"));
        clientId = String.valueOf(intent.getStringExtra("clientId"));
        projectTypeId = String.valueOf(intent.getStringExtra("projectTypeId"));
        binding.tvClient.setText(intent.getStringExtra("clientName"));
        binding.tvProjectType.setText(intent.getStringExtra("projectTypeName"));
        binding.tvNotesDate.setText(CommonUtils.INSTANCE.formatDate(CommonUtils.INSTANCE.getTodayDate(), true));
        // A missing assignedUserList leaves userList empty, so the user picker opens with no
        // choices. Each user becomes an item with its id, its name and false, so no user starts
        // ticked.
        ArrayList<UserInfo> assignedUsers = intent.getParcelableArrayListExtra("assignedUserList");
        if (assignedUsers != null) {
            for (UserInfo user : assignedUsers) {
                userList.add(new MultiSpinnerItem(user.userId, user.userName, false));
            }
        }
        // The first item, id "0" with an empty label, is the blank choice; ids "1" and "2" are the
        // real Public and Private types.
        notesTypeList.add(new SpinnerItem("0", "", null, null, false, 0, false, false, null, null, null, null, null));
        notesTypeList.add(new SpinnerItem("1", "Public", null, null, false, 0, false, false, null, null, null, null, null));
        notesTypeList.add(new SpinnerItem("2", "Private", null, null, false, 0, false, false, null, null, null, null, null));
        // The last argument "0" is the id of the blank first item, matched against the ids in
        // notesTypeList.
        notesTypeSelectionDialog.show(this, binding.tvNotesType, getString(R.string.proj_select_notes_type), notesTypeList, new NotesTypeSelectListener(this), "0");
        // The empty list passed last is the starting selection, so no user positions are chosen
        // when the screen opens.
        userSelectionDialog.createDialog(this, binding.tvUsers, getString(R.string.select_user), userList, new NotesUserSelectionListener(this), new ArrayList<>());
        // The container starts in its empty state before any click listener is attached.
        AttachmentManager.INSTANCE.resetAttachment(binding.attachmentContainer, true);
        // Codes 0, 1 and 2 pick an attachment, remove it and save, on the container, the remove
        // icon and the submit button.
        binding.attachmentContainer.setOnClickListener(new NotesClickListener(this, 0));
        binding.ivRemoveAttachment.setOnClickListener(new NotesClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new NotesClickListener(this, 2));
        // No click can be delivered before onCreate returns, so pDialog exists by the time any
        // NotesClickListener runs, although it is created last.
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running in onResume sets the toolbar again each time the screen returns to the front,
        // for example after the attachment picker closes.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(R.string.proj_create_notes), false, false, false, false, null, 248);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AttachmentHelper decides whether this result belongs to an attachment pick; the callback
        // then shows the chosen file's name and path in the container on success, or resets the
        // container on failure.
        AttachmentHelper.INSTANCE.handleActivityResult(this, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean success, String attachmentName, String attachmentPath) {
                if (success) {
                    AttachmentManager.INSTANCE.showAttachment(attachmentName, attachmentPath, binding.attachmentContainer);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment(binding.attachmentContainer);
                }
            }
        }, R.string.attachment_filename);
    }
}
