/*
 * Builds the form for a new task. onCreate fills the type and priority pickers from fixed lists
 * and shows the due date, which starts as today. It wires the due-date, add, attach and
 * remove-attachment clicks, then requests the client and user lists, each seeded with a
 * placeholder at position 0. The due-date tap and the add button share AddTaskClickListener and
 * are told apart by 0 and 1. Attachment state lives in the shared AttachmentManager: it is reset
 * on create and on back, and onActivityResult either shows or resets the picked file.
 */
package com.welmenix.erp.tools.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.inward.callbacks.ActionClickListener;
import app.spinner.MultiSpinnerDialog;
import app.spinner.MultiSpinnerItem;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.tasks.ui.AddTaskClickListener;
import app.tasks.ui.ClientListCallback;
import app.tasks.ui.EmptyPositionListener;
import app.tasks.ui.TaskTypeSelectListener;
import app.tasks.ui.UserListCallback;
import app.transactionrequest.ui.SharedClickListener;
import app.ui.binding.ActivityAddTaskBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import base.BaseActivity;
import kotlin.Triple;

/**
 * New task: General for one user, Confidential for several, Private for the signed-in user.
 */
public final class AddTaskActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public AddTaskActivity activity = this;
    public AddTaskActivity context = this;
    public ActivityAddTaskBinding binding;
    public Dialog pDialog;
    /**
     * Taken once from getTodayDate when the activity is created, then formatted into tvDueDate
     * with formatDate.
     */
    public Triple<Integer, Integer, Integer> dueDate = CommonUtils.INSTANCE.getTodayDate();
    /**
     * Passed as the preselected value of the type picker, so the form opens on General.
     */
    public String selectedType = "General";
    public ArrayList<SpinnerItem> taskTypeList = new ArrayList<>();
    public ArrayList<SpinnerItem> priorityList = new ArrayList<>();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public ArrayList<SpinnerItem> userList = new ArrayList<>();
    public ArrayList<MultiSpinnerItem> confidentialUserList = new ArrayList<>();
    public ArrayList<Integer> selectedConfidentialUserPositionList = new ArrayList<>();
    public SelectionDialog taskTypeDialog = new SelectionDialog();
    public SelectionDialog priorityDialog = new SelectionDialog();
    public SelectionDialog clientDialog = new SelectionDialog();
    public SelectionDialog userDialog = new SelectionDialog();
    public MultiSpinnerDialog confidentialUserDialog = new MultiSpinnerDialog();

    @Override
    public void onBackPressed() {
        // AttachmentManager is a shared INSTANCE, so any picked file is reset before leaving, and
        // this happens whether or not a task was added.
        AttachmentManager.INSTANCE.resetAttachment(null, true);
        // Set before super, because super.onBackPressed finishes the activity, and a result set
        // after that would not reach the caller. The caller receives RESULT_OK even when the user
        // only backs out.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // Resets the shared attachment state against this screen's view before any pick, so
        // nothing from an earlier screen carries over.
        AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment, true);

        // Each type's id and label are the same string, so selectedType can be matched against an
        // item id.
        for (String type : new String[]{"General", "Confidential", "Private"}) {
            taskTypeList.add(new SpinnerItem(type, type, null, null, false, 0, false, false, null, null, null, null, null, 8188));
        }
        // TaskTypeSelectListener is given this activity, which lets a type change reach the public
        // fields, such as the user pickers.
        taskTypeDialog.show(activity, binding.tvTaskType, getString(R.string.task_type), taskTypeList, new TaskTypeSelectListener(this), selectedType);
        priorityList.add(new SpinnerItem("1", "High", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        priorityList.add(new SpinnerItem("2", "Medium", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        priorityList.add(new SpinnerItem("3", "Low", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // Preselects by id: "2" is Medium, and the ids run from "1" for High to "3" for Low.
        priorityDialog.show(activity, binding.tvPriority, getString(R.string.priority), priorityList, new EmptyPositionListener(), "2");
        binding.tvDueDate.setText(CommonUtils.INSTANCE.formatDate(dueDate, true));

        // Index 0 handles the due-date tap; index 1 on the next line handles the add button.
        binding.tvDueDate.setOnClickListener(new AddTaskClickListener(this, 0));
        binding.btnAddTask.setOnClickListener(new AddTaskClickListener(this, 1));
        // SharedClickListener gets the binding, so it can work with the attachment views.
        binding.ivAttachment.setOnClickListener(new SharedClickListener(this, binding));
        binding.ivRemoveAttachment.setOnClickListener(new ActionClickListener(binding));

        // Clients and users load one after the other; each reply attaches its picker.
        pDialog.show();
        // The placeholder is added before the request, so real clients follow it from position 1.
        clientList.add(new SpinnerItem("0", "- Select Client -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        HashMap<String, String> clientParams = new HashMap<>();
        clientParams.put("systemProject", "MasterOptions");
        clientParams.put("systemModuleFunction", "getClientDetails");
        ApiClient.request(ApiClient.INSTANCE, activity, clientParams, new ClientListCallback(this), null, null, 24);
        userList.add(new SpinnerItem("0", "- Select User -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        HashMap<String, String> userParams = new HashMap<>();
        userParams.put("systemProject", "MasterOptions");
        userParams.put("systemModuleFunction", "getUserDetails");
        // dataLogic "excluded" is sent with arrayUserIds, which is a one-element JSON array text
        // holding the signed-in user's userMasterId.
        userParams.put("dataLogic", "excluded");
        userParams.put("arrayUserIds", new JSONArray().put(ERP.Companion.getUserSession().userMasterId).toString());
        ApiClient.request(ApiClient.INSTANCE, activity, userParams, new UserListCallback(this), null, null, 24);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AttachmentHelper.INSTANCE.handleActivityResult(activity, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean isSuccess, String result, String message) {
                if (isSuccess) {
                    AttachmentManager.INSTANCE.showAttachment(result, message, binding.ivAttachment);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment);
                }
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the add_task title on each resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.add_task), false, false, false, false, null, 248);
    }
}
