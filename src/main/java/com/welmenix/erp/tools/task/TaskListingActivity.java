/*
 * Lists tasks from the Tools getTaskDetails call, either all of them or only those of one picked
 * date. onCreate checks that each view of the layout exists, builds the binding and hands over to
 * setUp, which applies role rights, wires the list, clicks and search box, and starts the first
 * load for all tasks. loadTasks sends every request in this screen: onDateSelected feeds it a new
 * date, and TaskListCallback receives the reply, refills taskList through parseTask and pushes it
 * to the adapter. parseTask and parseFollowup are static so the task info and follow-up screens
 * read replies the same way.
 */
package com.welmenix.erp.tools.task;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.tasks.ui.Task;
import app.tasks.ui.TaskActionListener;
import app.tasks.ui.TaskListAdapter;
import app.tasks.ui.TaskScrollListener;
import app.tasks.ui.TaskSearchWatcher;
import app.ui.ResultListener;
import app.ui.binding.LayoutSearchBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import crm.model.UserInfo;
import kotlin.text.StringsKt;

/**
 * Tasks assigned to the signed-in user, all of them or those of one task date.
 */
public final class TaskListingActivity extends BaseActivity {
    public TaskListingActivity activity = this;
    public TaskListingActivity context = this;
    public MultiLayoutBinding binding;
    public Dialog pDialog;
    public TaskListAdapter taskListAdapter;
    /**
     * The adapter is built on this list; each reply clears and refills it in server order.
     */
    public ArrayList<Task> taskList = new ArrayList<>();
    public ArrayList<Task> filteredTasks = new ArrayList<>();
    /**
     * Registered in setUp, during creation.
     */
    public ActivityResultLauncher<Intent> startForResult;
    // The date picked for the filter; month is zero-based, as DatePicker takes it.
    public int year;
    public int month;
    public int day;
    // true lists every task, false only those of the picked date.
    public boolean filterType = true;
    /**
     * Reset to false by every loadTasks call.
     */
    public boolean refreshRequested;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and set as content only after every check passes, so a missing
        // view fails before anything is shown.
        View root = getLayoutInflater().inflate(R.layout.activity_task_listing, null, false);
        // missingId always holds the id being checked, so when a lookup returns null the exception
        // below names exactly that view; each nested step moves it to the next id before looking
        // it up.
        int missingId = R.id.btnAddTask;
        MaterialButton btnAddTask = ViewBindings.findChildViewById(root, R.id.btnAddTask);
        if (btnAddTask != null) {
            missingId = R.id.btnAssignedTask;
            MaterialButton btnAssignedTask = ViewBindings.findChildViewById(root, R.id.btnAssignedTask);
            if (btnAssignedTask != null) {
                missingId = R.id.cvDate;
                CardView cvDate = ViewBindings.findChildViewById(root, R.id.cvDate);
                if (cvDate != null) {
                    missingId = R.id.ivRefresh;
                    ImageView ivRefresh = ViewBindings.findChildViewById(root, R.id.ivRefresh);
                    if (ivRefresh != null) {
                        missingId = R.id.llDate;
                        LinearLayout llDate = ViewBindings.findChildViewById(root, R.id.llDate);
                        if (llDate != null) {
                            missingId = R.id.llSearch;
                            LinearLayout llSearch = ViewBindings.findChildViewById(root, R.id.llSearch);
                            if (llSearch != null) {
                                missingId = R.id.rvTaskList;
                                RecyclerView rvTaskList = ViewBindings.findChildViewById(root, R.id.rvTaskList);
                                if (rvTaskList != null) {
                                    missingId = R.id.searchView;
                                    View searchView = ViewBindings.findChildViewById(root, R.id.searchView);
                                    if (searchView != null) {
                                        missingId = R.id.toolbar;
                                        View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                        if (toolbar != null) {
                                            missingId = R.id.tvDate;
                                            TextView tvDate = ViewBindings.findChildViewById(root, R.id.tvDate);
                                            if (tvDate != null) {
                                                missingId = R.id.tvLblDate;
                                                TextView tvLblDate = ViewBindings.findChildViewById(root, R.id.tvLblDate);
                                                if (tvLblDate != null) {
                                                    missingId = R.id.tvNoData;
                                                    TextView tvNoData = ViewBindings.findChildViewById(root, R.id.tvNoData);
                                                    if (tvNoData != null) {
                                                        // Reached only when all twelve lookups found their
                                                        // view; the search and toolbar includes are bound
                                                        // through their own binding classes.
                                                        binding = new MultiLayoutBinding((ConstraintLayout) root, btnAddTask, btnAssignedTask, cvDate, ivRefresh, llDate, llSearch, rvTaskList,
                                                                LayoutSearchBinding.bind(searchView), ToolbarBinding.bind(toolbar), tvDate, tvLblDate, tvNoData);
                                                        // setUp must come after the binding is assigned and
                                                        // the content set, since it reads the binding's
                                                        // views at once.
                                                        setContentView(root);
                                                        setUp();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here; getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    private void setUp() {
        // registerForActivityResult must run before the activity is started, which is why it sits
        // on the onCreate path.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        // Role rights for TOOLS_TASK are loaded before the two visibility calls below use
        // RoleRightsCache.
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_TASK");
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd((MaterialButton) binding.button);
        RoleRightsCache.INSTANCE.setViewsVisibleIfViewAllowed((MaterialButton) binding.input, (RecyclerView) binding.labelFive);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // Today seeds year, month and day, so the first date filter starts on today;
        // Calendar.MONTH is zero-based, so March gives 2.
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);

        RecyclerView rvTaskList = (RecyclerView) binding.labelFive;
        rvTaskList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter holds taskList itself; TaskListCallback refills that same list and then
        // passes it to updateTasks.
        taskListAdapter = new TaskListAdapter(activity, taskList, "task");
        rvTaskList.setAdapter(taskListAdapter);
        rvTaskList.addOnScrollListener(new TaskScrollListener(this, binding));

        ((CardView) binding.container).setOnClickListener(new TaskActionListener(this, 0));
        ((MaterialButton) binding.button).setOnClickListener(new TaskActionListener(this, 1));
        ((ImageView) binding.image).setOnClickListener(new TaskActionListener(this, 2));
        ((MaterialButton) binding.input).setOnClickListener(new TaskActionListener(this, 3));
        ((LayoutSearchBinding) binding.inputLayout).etSearch.addTextChangedListener(new TaskSearchWatcher(this));
        // The first load asks for every task, sending an empty taskDate.
        loadTasks(true);
    }

    /**
     * Picked in the date dialog: lists the tasks of that date. month is zero-based.
     */
    public final void onDateSelected(int day, int month, int year) {
        // The picked values replace the stored date, then loadTasks(false) reloads with it as the
        // filter; passing false is also what turns filterType off.
        this.day = day;
        this.month = month;
        this.year = year;
        loadTasks(false);
    }

    /**
     * Reloads the list: every task when allTasks is true, else those of the picked date.
     */
    public final void loadTasks(boolean allTasks) {
        // filterType keeps the mode of the latest request.
        filterType = allTasks;
        // month + 1 turns the zero-based month into a calendar month: picking day 5 of March
        // stores month 2 and formats Triple(year, 3, 5).
        String date = CommonUtils.INSTANCE.formatDate(new kotlin.Triple<>(year, month + 1, day), true);
        // The label shows the R.string.all text when all tasks are listed, otherwise the date in
        // its true-flag form.
        binding.labelOne.setText(allTasks ? getString(R.string.all) : date);
        refreshRequested = false;
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Tools");
        params.put("systemModuleFunction", "getTaskDetails");
        params.put("actionType", "task");
        // An empty taskDate asks for all tasks; otherwise the same date goes out in its false-flag
        // form, not the label's.
        params.put("taskDate", allTasks ? "" : CommonUtils.INSTANCE.formatDate(new kotlin.Triple<>(year, month + 1, day), false));
        // Shown here and dismissed in both callbacks of TaskListCallback, on error and on success.
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity, params, new TaskListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, ((ToolbarBinding) binding.toggle).getRoot(), getString(R.string.task), false, false, false, false, null, 248);
    }

    /**
     * Fills taskList from a getTaskDetails reply and shows it; the search box is cleared.
     */
    static final class TaskListCallback implements ResponseListener {
        /**
         * Keeps the activity so the reply can reach its list, adapter, dialog and views.
         */
        final TaskListingActivity activity;

        TaskListCallback(TaskListingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(String message) {
            // Only the dialog is closed; the list and views keep their previous content on an
            // error.
            activity.pDialog.dismiss();
            CommonUtils.INSTANCE.showToast(activity, String.valueOf(message), Toast.LENGTH_SHORT);
        }

        @Override
        public void onSuccess(String response) {
            activity.pDialog.dismiss();
            // Cleared before parsing, so a reply whose code is not "1" or that fails to parse
            // leaves the list empty, and a JSONException part-way keeps only the tasks read before
            // it.
            activity.taskList.clear();
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                // responseCode is compared to "1" ignoring case; any other code shows the server's
                // message instead, and a missing key throws JSONException into the catch below.
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    JSONArray tasks = jsonObject.getJSONObject("result").getJSONArray("task");
                    for (int i = 0; i < tasks.length(); i++) {
                        activity.taskList.add(parseTask(tasks.getJSONObject(i)));
                    }
                } else {
                    CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                }
            } catch (JSONException e) {
                CommonUtils.INSTANCE.showToast(activity, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
            }
            ((LayoutSearchBinding) activity.binding.inputLayout).etSearch.setText("");
            activity.taskListAdapter.updateTasks(activity.taskList);
            // The no-data label shows exactly when the list came out empty, including after a
            // reply that is not "1" or that failed to parse.
            activity.binding.labelThree.setVisibility(activity.taskList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One task of a getTaskDetails reply, with its users, notes and follow-ups.
     */
    public static Task parseTask(JSONObject json) throws JSONException {
        // Every key read here is required: a missing one throws JSONException, which fails the
        // whole reply in TaskListCallback, not just this task.
        Task task = new Task();
        task.taskId = json.getString("taskId");
        task.clientId = json.getString("clientId");
        task.clientName = json.getString("clientName");
        task.taskDate = json.getString("taskDate");
        task.taskDisplayDate = json.getString("taskDisplayDate");
        task.taskDueDate = json.getString("taskDueDate");
        task.taskDisplayDueDate = json.getString("taskDisplayDueDate");
        task.desc = json.getString("desc");
        task.closeRemark = json.getString("closeRemark");
        task.status = json.getString("status");
        task.statusUserId = json.getString("statusUserId");
        task.statusUserName = json.getString("statusUserName");
        task.fromUserName = json.getString("fromUserName");
        task.toUserName = json.getString("toUserName");
        task.taskType = json.getString("taskType");
        task.priorityId = json.getString("priorityId");
        task.priorityName = json.getString("priorityName");
        task.taskAttachmentUrl = json.getString("taskAttachmentUrl");
        // fromUser and toUser entries become UserInfo objects holding only userId and userName;
        // the other fields are passed as null.
        JSONArray fromUser = json.getJSONArray("fromUser");
        for (int i = 0; i < fromUser.length(); i++) {
            task.fromUserList.add(new UserInfo(null, fromUser.getJSONObject(i).getString("userId"), fromUser.getJSONObject(i).getString("userName"), null, null, null, false, 121));
        }
        JSONArray toUser = json.getJSONArray("toUser");
        for (int i = 0; i < toUser.length(); i++) {
            task.toUserList.add(new UserInfo(null, toUser.getJSONObject(i).getString("userId"), toUser.getJSONObject(i).getString("userName"), null, null, null, false, 121));
        }
        // Notes reuse Task as their holder, filling only the note fields, in the order of the
        // reply array.
        JSONArray notes = json.getJSONArray("notes");
        for (int i = 0; i < notes.length(); i++) {
            JSONObject obj = notes.getJSONObject(i);
            Task note = new Task();
            note.noteId = obj.getString("noteId");
            note.noteDate = obj.getString("noteDate");
            note.noteDisplayDate = obj.getString("noteDisplayDate");
            note.userId = obj.getString("userId");
            note.userName = obj.getString("userName");
            note.notesType = obj.getString("notesType");
            note.taskNote = obj.getString("taskNote");
            note.attachmentUrl = obj.getString("attachmentUrl");
            task.notesList.add(note);
        }
        // Follow-ups go through parseFollowup, the same reader the follow-up screen uses.
        JSONArray followups = json.getJSONArray("followup");
        for (int i = 0; i < followups.length(); i++) {
            task.followupList.add(parseFollowup(followups.getJSONObject(i)));
        }
        return task;
    }

    /**
     * Reads one follow-up into a Task holding only the follow-up fields and userName; all six keys
     * are required, and a missing one throws JSONException to the caller.
     */
    public static Task parseFollowup(JSONObject obj) throws JSONException {
        Task followup = new Task();
        followup.followupId = obj.getString("followupId");
        followup.followupNote = obj.getString("followupNote");
        followup.followUpDisplayDate = obj.getString("followUpDisplayDate");
        followup.followupRemark = obj.getString("followupRemark");
        followup.followUpAttachmentUrl = obj.getString("followUpAttachmentUrl");
        followup.userName = obj.getString("userName");
        return followup;
    }
}
