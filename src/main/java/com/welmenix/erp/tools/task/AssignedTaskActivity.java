/*
 * Lists the tasks returned for actionType "assignedTask" and lets the user search them. onCreate
 * checks that the list, search and toolbar views all exist, builds ListLayoutBinding, attaches a
 * TaskListAdapter and an AssignedTaskSearchWatcher, and then calls loadTasks. Each loadTasks call
 * shows the dialog and sends getTaskDetails. Its reply clears assignedTaskList, refills it from
 * result.task through TaskListingActivity.parseTask, empties the search field and hands the list
 * to the adapter. filteredTasks is not touched in this class.
 */
package com.welmenix.erp.tools.task;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.tasks.ui.AssignedTaskSearchWatcher;
import app.tasks.ui.Task;
import app.tasks.ui.TaskListAdapter;
import app.ui.binding.LayoutSearchBinding;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Tasks the signed-in user has assigned to others.
 */
public final class AssignedTaskActivity extends BaseActivity {
    public AssignedTaskActivity activity = this;
    public AssignedTaskActivity context = this;
    public ListLayoutBinding binding;
    public Dialog pDialog;
    public TaskListAdapter assignedTaskListAdapter;
    public ArrayList<Task> assignedTaskList = new ArrayList<>();
    public ArrayList<Task> filteredTasks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_assigned_task, null, false);
        // Holds the id currently being looked up, so the exception names the first view that is
        // missing. For example, if the list is found but searchView is missing, the message names
        // searchView.
        int missingId = R.id.rvAssignedTaskList;
        RecyclerView rvAssignedTaskList = ViewBindings.findChildViewById(root, R.id.rvAssignedTaskList);
        if (rvAssignedTaskList != null) {
            missingId = R.id.searchView;
            View searchView = ViewBindings.findChildViewById(root, R.id.searchView);
            if (searchView != null) {
                missingId = R.id.toolbar;
                View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbar != null) {
                    binding = new ListLayoutBinding((ConstraintLayout) root, rvAssignedTaskList, LayoutSearchBinding.bind(searchView), ToolbarBinding.bind(toolbar), 0);
                    setContentView(root);
                    pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
                    binding.list.setLayoutManager(new LinearLayoutManager(activity));
                    assignedTaskListAdapter = new TaskListAdapter(activity, assignedTaskList, "assignedTask");
                    binding.list.setAdapter(assignedTaskListAdapter);
                    binding.fragment.etSearch.addTextChangedListener(new AssignedTaskSearchWatcher(this));
                    // Called only after binding and pDialog are set, because loadTasks uses both
                    // of them.
                    loadTasks();
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Public so it can be called again to refresh; each reply replaces the list contents rather
     * than adding to them.
     */
    public final void loadTasks() {
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Tools");
        params.put("systemModuleFunction", "getTaskDetails");
        params.put("actionType", "assignedTask");
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String message) {
                // On error the dialog is closed and the message shown; the current list and
                // adapter are left as they were. A null message is shown as the text "null".
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(message), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                // The list is cleared before parsing, so a non-"1" code or a parse failure leaves
                // it empty and the adapter then shows nothing.
                assignedTaskList.clear();
                try {
                    // A null response becomes the text "null", which fails to parse and leads to
                    // the parse-error toast.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // StringsKt.equals with true compares while ignoring case, so "1" is the only
                    // code that counts as success.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray tasks = jsonObject.getJSONObject("result").getJSONArray("task");
                        for (int i = 0; i < tasks.length(); i++) {
                            // If a later entry throws a JSONException, the entries already added
                            // stay in the list, and the parse-error toast is shown.
                            assignedTaskList.add(TaskListingActivity.parseTask(tasks.getJSONObject(i)));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // The search text is emptied before the adapter gets the new list, so a leftover
                // query from before the reload is not kept.
                binding.fragment.etSearch.setText("");
                assignedTaskListAdapter.updateTasks(assignedTaskList);
            }
        }, null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the assigned_task title on each resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.assigned_task), false, false, false, false, null, 248);
    }
}
