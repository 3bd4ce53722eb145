/*
 * Fetches the CRM reminders once, when the screen is created, and shows them in a vertical list
 * under a search field. onCreate binds the toolbar, search layout and RecyclerView from one
 * inflated root and wires an adapter over reminderList. It hooks ReminderSearchWatcher to the
 * search text, then shows the progress dialog and sends the getReminderDetails request, whose
 * reply goes to ReminderResponseHandler. onResume only sets the toolbar title, so the title is set
 * again each time the screen comes back to the front.
 */
package com.welmenix.erp.crm.reminder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ui.binding.LayoutSearchBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import reminder.Reminder;
import reminder.ReminderAdapter;
import reminder.ReminderResponseHandler;
import reminder.ReminderSearchWatcher;

/** The CRM follow-ups as reminders (CRM getReminderDetails), with a search box. */
public final class ReminderListActivity extends BaseActivity {
    public ReminderListActivity activity = this;
    public Dialog pDialog;
    public ToolbarBinding toolbar;
    public LayoutSearchBinding searchView;
    public RecyclerView rvReminder;
    public ReminderAdapter reminderListAdapter;
    /**
     * The adapter is given this list object when it is built in onCreate.
     */
    public ArrayList<Reminder> reminderList = new ArrayList<>();
    public ArrayList<Reminder> filteredList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and each view is found by id in this root
        // before setContentView is called.
        View root = getLayoutInflater().inflate(R.layout.activity_reminder_list, null, false);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        searchView = LayoutSearchBinding.bind(ViewBindings.findChildViewById(root, R.id.searchView));
        rvReminder = ViewBindings.findChildViewById(root, R.id.rvReminder);
        setContentView(root);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        reminderListAdapter = new ReminderAdapter(activity, reminderList);
        rvReminder.setLayoutManager(new LinearLayoutManager(activity));
        rvReminder.setAdapter(reminderListAdapter);
        searchView.etSearch.addTextChangedListener(new ReminderSearchWatcher(this));
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "CRM");
        params.put("systemModuleFunction", "getReminderDetails");
        // The dialog is shown just before the request so it covers the wait, and the handler is
        // given this activity.
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ReminderResponseHandler(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar is set again after the user returns from another
        // screen.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.crm_reminder), false, false, false, false, null, 248);
    }
}
