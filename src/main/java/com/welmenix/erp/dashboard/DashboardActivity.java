/*
 * Builds the home screen. It shows the signed-in user and company names and wires five header and
 * footer views to DashboardClickListener and the menu view to ClickDispatcher. It then reads every
 * ProjectRights row from the local database into projects and shows them in a two-column grid
 * through ProjectListAdapter. The project list is read only once, in onCreate, while onResume asks
 * the server for the news notification count each time the screen is shown, and NewsCountCallback
 * answers.
 */
package com.welmenix.erp.dashboard;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.AllRights;
import app.dashboard3.DashboardClickListener;
import app.dashboard3.NewsCountCallback;
import app.dashboard3.ProjectListAdapter;
import app.files.ClickDispatcher;
import app.fileupload.ApiClient;
import app.ui.binding.ActivityDashboardBinding;
import base.BaseActivity;

/**
 * The home screen: one card per project the user has rights to (ProjectRights, in their
 * projectConfigArrange order), each opening that project's dashboard (ClickDispatcher 29); the
 * header and footer actions of DashboardClickListener; the news menu with its unseen count.
 */
public final class DashboardActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public DashboardActivity activity = this;
    public ActivityDashboardBinding binding;
    public ArrayList<AllRights> projects = new ArrayList<>();
    public ProjectListAdapter projectListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.tvUserName)).setText(ERP.Companion.getUserSession().userMasterName);
        ((TextView) findViewById(R.id.tvCompanyName)).setText(ERP.Companion.getCompanySession().companyMasterName);
        // Each listener gets the same activity and differs only in its index, 0 to 4, which is the
        // only thing that tells the five views apart.
        findViewById(R.id.tvRateUs).setOnClickListener(new DashboardClickListener(this, 0));
        findViewById(R.id.ivProfile).setOnClickListener(new DashboardClickListener(this, 1));
        findViewById(R.id.tvSupport).setOnClickListener(new DashboardClickListener(this, 2));
        findViewById(R.id.tvLogout).setOnClickListener(new DashboardClickListener(this, 3));
        findViewById(R.id.tvInfo).setOnClickListener(new DashboardClickListener(this, 4));
        // ClickDispatcher is given the binding as well as the activity.
        binding.tvMenu.setOnClickListener(new ClickDispatcher(this, binding));

        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor cursor = ERP.Companion.getDatabase().getReadableDatabase().rawQuery(
                "SELECT * FROM ProjectRights ORDER BY CAST(projectConfigArrange AS INTEGER) ASC", null)) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
                // column; seven columns fill the leading fields, and the rest are passed as null,
                // false or fixed numbers.
                projects.add(new AllRights(false, cursor.getString(cursor.getColumnIndexOrThrow("projectId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("projectName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("projectConfigKey")),
                        cursor.getString(cursor.getColumnIndexOrThrow("projectConfigIcon")),
                        cursor.getString(cursor.getColumnIndexOrThrow("projectConfigRedirection")),
                        cursor.getString(cursor.getColumnIndexOrThrow("projectConfigArrange")),
                        cursor.getString(cursor.getColumnIndexOrThrow("projectConfigStatus")), null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, -256, 4095));
            }
        }
        RecyclerView rvProjects = findViewById(R.id.rvProjects);
        // Two cards per row.
        rvProjects.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter is built after the loop, so it starts with the full list.
        projectListAdapter = new ProjectListAdapter(context, projects);
        rvProjects.setAdapter(projectListAdapter);
    }

    /** The unseen news count (NewsCountCallback) is read again whenever the dashboard shows. */
    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Facility");
        map.put("systemModuleFunction", "getNewsNotificationCount");
        // Sent on every resume, so the count is fetched again whenever the dashboard returns to
        // the front.
        ApiClient.request(ApiClient.INSTANCE, context, map, new NewsCountCallback(this), null, null, 24);
    }
}
