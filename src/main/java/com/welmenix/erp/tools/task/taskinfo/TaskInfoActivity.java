/*
 * Shows one task passed as a parcelable extra: a text summary of its fields, its assigned users in
 * a list, and a pager with a notes tab and a follow-up tab fed from the task's own lists. onCreate
 * stops with a toast if the extra is missing, otherwise stores the task as the single entry of
 * taskItems and wires tabs, pager, clicks and search before calling showDetails. reloadData
 * fetches the same task again and, when the reply holds it, replaces taskItems' entry, pushes its
 * notes and follow-ups into the fragments' adapters and redraws the details.
 */
package com.welmenix.erp.tools.task.taskinfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.TaskListingActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.tasks.ui.Task;
import app.taskui.AssignedUserAdapter;
import app.taskui.FollowupFragment;
import app.taskui.NotesFragment;
import app.taskui.SearchTextWatcher;
import app.taskui.TaskInfoClickListener;
import app.taskui.TaskPagerAdapter;
import app.taskui.TaskTabListener;
import app.ui.ResultListener;
import app.ui.binding.ActivityTaskInfoBinding;
import app.ui.binding.LayoutSearchBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * One task: its details and assignees, and tabs for its notes and follow-ups.
 */
public final class TaskInfoActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public TaskInfoActivity activity = this;
    public TaskInfoActivity context = this;
    public ActivityTaskInfoBinding binding;
    public Dialog pDialog;
    public Task selectedObject;
    // Holds the task shown, as its only entry.
    public ArrayList<Task> taskItems = new ArrayList<>();
    public ArrayList<Task> filteredItems = new ArrayList<>();
    public boolean isDetailsExpanded;
    public boolean isSearchVisible;
    public int selectedTab;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the extra the activity toasts and finishes, returning before anything reads
        // selectedObject.
        if (getIntent() == null || !getIntent().hasExtra("selectedObject")) {
            CommonUtils.INSTANCE.showToast(activity, "Invalid extras!", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        // selectedObject stays the task as received; reloadData keeps reading its taskId and flag,
        // while fetched data goes only into taskItems.
        selectedObject = getIntent().getParcelableExtra("selectedObject");
        taskItems.add(selectedObject);
        // Registered during creation, before the activity is started, as registerForActivityResult
        // requires.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");

        // Two tabs are added, matching the page count of 2 given to the pager.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.notes)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.followup)));
        binding.viewPager.setAdapter(new TaskPagerAdapter(activity, getSupportFragmentManager(), 2, selectedObject.notesList, selectedObject.followupList, startForResult, selectedObject));
        // TabLayoutOnPageChangeListener selects the tab of the page swiped to.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TaskTabListener(binding, this));
        binding.tvDetails.setOnClickListener(new TaskInfoClickListener(this, binding, 0));
        binding.ibSearch.setOnClickListener(new TaskInfoClickListener(this, binding, 1));
        ((LayoutSearchBinding) binding.searchLayout).etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // The layout manager is set once here; showDetails swaps in a new adapter each time it
        // runs.
        binding.rvAssignedUser.setLayoutManager(new LinearLayoutManager(activity));
        showDetails();
    }

    /** Details of taskItems' task, one line each. */
    private void showDetails() {
        // Always the first and only entry of taskItems.
        Task task = taskItems.get(0);
        // One line per field; the Remark line is added only when closeRemark is neither null nor
        // empty.
        binding.tvTaskDetail.setText("Client: " + task.clientName + "\nType: " + task.taskType + "\nPriority: " + task.priorityName
                + "\nStatus: " + task.status + "\nDate: " + task.taskDisplayDate + " to " + task.taskDisplayDueDate
                + "\nFrom: " + task.fromUserName + "\nTo: " + task.toUserName + "\nDescription: " + task.desc
                + (CommonUtils.INSTANCE.isNullOrEmpty(task.closeRemark) ? "" : "\nRemark: " + task.closeRemark));
        binding.rvAssignedUser.setAdapter(new AssignedUserAdapter(activity, task.toUserList));
    }

    /**
     * Fetches the task again, as after a note is added, and shows its new notes and follow-ups.
     */
    public final void reloadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Tools");
        params.put("systemModuleFunction", "getTaskDetails");
        // The task's own fields supply actionType: its task value when isTaskOrAssignedTask is
        // true, otherwise its assignedTask value.
        params.put("actionType", selectedObject.isTaskOrAssignedTask ? selectedObject.task : selectedObject.assignedTask);
        params.put("taskId", selectedObject.taskId);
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
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray tasks = jsonObject.getJSONObject("result").getJSONArray("task");
                        // An empty array changes nothing; only the first entry is used.
                        if (tasks.length() > 0) {
                            Task task = TaskListingActivity.parseTask(tasks.getJSONObject(0));
                            // parseTask does not set isTaskOrAssignedTask, so it is copied from
                            // the received task to keep the refreshed entry in the same mode.
                            task.isTaskOrAssignedTask = selectedObject.isTaskOrAssignedTask;
                            taskItems.set(0, task);
                            // The fragments' adapters are reached through static getters and
                            // skipped when null; taskItems and the details are still updated.
                            if (NotesFragment.getNotesAdapter() != null) {
                                NotesFragment.getNotesAdapter().updateItems(task.notesList);
                            }
                            if (FollowupFragment.getFollowupAdapter() != null) {
                                FollowupFragment.getFollowupAdapter().updateItems(task.followupList);
                            }
                            // showDetails rereads taskItems' entry, so the summary and the
                            // assignee list show the fetched task.
                            showDetails();
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.task_details), false, false, false, false, null, 248);
    }
}
