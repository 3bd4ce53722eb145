/*
 * Screen for adding a note to a task, reached with the task and client passed as extras. onCreate
 * reads those extras, clears the shared attachment state, sets the note date to today with a
 * picker, offers a fixed list of notes types, wires the attachment and submit clicks, and then
 * fetches the users a note can be addressed to. A picked file comes back through onActivityResult,
 * which shows it or clears it, and leaving with back clears the attachment again. The submit, type
 * and user handling sit in listener classes that receive this activity.
 */
package com.welmenix.erp.tools.task.taskcreatenotes;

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
import app.spinner.MultiSpinnerDialog;
import app.spinner.MultiSpinnerItem;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.tasknotes.NotesClickListener;
import app.tasknotes.NotesTypeSelectListener;
import app.tasknotes.NotesUsersSelectListener;
import app.tasks.ui.Task;
import app.ui.binding.ActivityTaskCreateNotesBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * A note on a task; Private notes go to the users picked.
 */
public final class TaskCreateNotesActivity extends BaseActivity {
    public TaskCreateNotesActivity activity = this;
    public TaskCreateNotesActivity context = this;
    public ActivityTaskCreateNotesBinding binding;
    public Dialog pDialog;
    /**
     * These five stay at their defaults when the intent has no actionType extra, since they are
     * read only inside that check.
     */
    public String actionType = "";
    public String taskId = "";
    public String clientId = "";
    public String clientName = "";
    public Task selectedObject;
    public String notesType = "";
    public ArrayList<SpinnerItem> notesTypeList = new ArrayList<>();
    public ArrayList<MultiSpinnerItem> userList = new ArrayList<>();
    public ArrayList<Integer> selectedToUserPositionList = new ArrayList<>();
    public SelectionDialog notesTypeDialog = new SelectionDialog();
    public MultiSpinnerDialog userDialog = new MultiSpinnerDialog();
    /**
     * Starts as today and is replaced by each pick from the date picker; the label is formatted
     * again from it each time.
     */
    public Triple<Integer, Integer, Integer> notesDate = CommonUtils.INSTANCE.getTodayDate();

    @Override
    public void onBackPressed() {
        // AttachmentManager is one shared object, so its attachment is reset before leaving, with
        // null in place of the layout passed in onCreate.
        AttachmentManager.INSTANCE.resetAttachment(null, true);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskCreateNotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // Read only when actionType is present; each of the others then takes whatever the intent
        // holds, which is null for an absent key.
        if (intent.hasExtra("actionType")) {
            actionType = intent.getStringExtra("actionType");
            taskId = intent.getStringExtra("taskId");
            clientId = intent.getStringExtra("clientId");
            clientName = intent.getStringExtra("clientName");
            selectedObject = intent.getParcelableExtra("selectedObject");
        }
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // Resetting the shared attachment at start, with this screen's layout, keeps a file picked
        // on an earlier screen from showing here.
        AttachmentManager.INSTANCE.resetAttachment(binding.layoutAttachments, true);
        binding.tvClient.setText(clientName);
        binding.tvNotesDate.setText(CommonUtils.INSTANCE.formatDate(notesDate, true));
        // The picker opens on notesDate, and its callback replaces the whole Triple and re-renders
        // the label.
        binding.tvNotesDate.setOnClickListener(v -> CommonUtils.INSTANCE.showDatePicker(activity, notesDate, (year, month, day) -> {
            notesDate = new Triple<>(year, month, day);
            binding.tvNotesDate.setText(CommonUtils.INSTANCE.formatDate(notesDate, true));
        }, false, null, false, null));
        // Three fixed types: the placeholder with id "0", then General with "1" and Private with
        // "2".
        notesTypeList.add(new SpinnerItem("0", "- Select Notes Type -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        notesTypeList.add(new SpinnerItem("1", "General", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        notesTypeList.add(new SpinnerItem("2", "Private", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // No id chosen at first: NotesTypeSelectListener stores the picked name, so telling it the
        // placeholder would pass the save's "select notes type" check.
        notesTypeDialog.show(activity, binding.tvNotesType, getString(R.string.notes_type), notesTypeList, new NotesTypeSelectListener(this), "");
        // The three click targets share NotesClickListener, told apart by the index 0, 1 or 2.
        binding.layoutAttachments.setOnClickListener(new NotesClickListener(this, 0));
        binding.ivRemoveAttachment.setOnClickListener(new NotesClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new NotesClickListener(this, 2));
        // The user list is fetched last, once every view is wired.
        loadUsers();
    }

    /** The users a Private note can go to. */
    private void loadUsers() {
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getUserDetails");
        // Shown here and dismissed in both callbacks below.
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String message) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(message), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Users are appended to userList without clearing it first; a responseCode
                    // other than "1" adds nothing and shows no message.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray users = jsonObject.getJSONObject("result").getJSONArray("user");
                        for (int i = 0; i < users.length(); i++) {
                            userList.add(new MultiSpinnerItem(users.getJSONObject(i).getString("userId"), users.getJSONObject(i).getString("userName"), false, 4));
                        }
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Runs after every reply that reaches onSuccess, including a failed parse or a
                // code other than "1", so the dialog exists even with an empty list; onError never
                // creates it. The empty list passed last means no user starts selected.
                userDialog.createDialog(activity, binding.toUsersView, getString(R.string.select_user), userList, new NotesUsersSelectListener(activity), new ArrayList<>());
            }
        }, null, null, 24);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to AttachmentHelper; on success its result and message
        // are shown in layoutAttachments, otherwise that layout is reset.
        AttachmentHelper.INSTANCE.handleActivityResult(activity, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean isSuccess, String result, String message) {
                if (isSuccess) {
                    AttachmentManager.INSTANCE.showAttachment(result, message, binding.layoutAttachments);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment(binding.layoutAttachments);
                }
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.create_notes), false, false, false, false, null, 248);
    }
}
