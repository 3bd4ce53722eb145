/*
 * Shows one user's daily reports for one day, with every input taken from the launching intent.
 * onCreate binds the header views by id, reads the extras, sets both arrows from itemClickPosition
 * and the size of workReportList, and then calls loadDailyReport. loadDailyReport refills
 * dailyReportList in place and then notifies the adapter. The arrow clicks go to
 * WorkReportNavListener, which receives this activity and its binding, so the listener works on
 * the same fields.
 */
package com.welmenix.erp.tools.approval.workreport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.expense.ToolsRequest;
import app.ui.binding.EmdReceivedRowBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.workreport.DailyReport;
import app.workreport.WorkReport;
import app.workreport.WorkReportAdapter;
import app.workreport.WorkReportNavListener;
import base.BaseActivity;

/**
 * One user's daily reports of one day, opened from a work report day ("workReportList" with
 * "itemClickPosition", and "ClientIdis" for the client filter); the arrows step to the previous
 * and next day of that list.
 */
public final class GetDailyReportActivity extends BaseActivity {
    public GetDailyReportActivity activity = this;
    // titleText: the day, thirdView: the user, fourthView and imageView: the back and next arrows.
    public EmdReceivedRowBinding binding;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public ArrayList<WorkReport> workReportList;
    public int itemClickPosition;
    public String userId;
    public String userName;
    public String dailyReportDate;
    public String dailyReportDisplayDate;
    public String clientId;
    public ArrayList<DailyReport> dailyReportList = new ArrayList<>();
    public WorkReportAdapter dailyReportAdapter;
    public TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_get_daily_report, null, false);
        setContentView(root);
        RecyclerView rvDailyReport = ViewBindings.findChildViewById(root, R.id.rvDailyReport);
        // The header binding is assembled by hand from views found by id in the inflated layout.
        // Each cast assumes the view type written here, and a layout whose view at that id has
        // another type throws ClassCastException in onCreate.
        binding = new EmdReceivedRowBinding((LinearLayout) ViewBindings.findChildViewById(root, R.id.llHeader), (LinearLayout) root,
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.llReports), rvDailyReport, ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvReportDate), (TextView) ViewBindings.findChildViewById(root, R.id.tvUserName),
                (ImageView) ViewBindings.findChildViewById(root, R.id.ivNext), (ImageView) ViewBindings.findChildViewById(root, R.id.ivBack));
        tvNoData = ViewBindings.findChildViewById(root, R.id.tvNoData);
        // The result callback is empty, so nothing a screen launched through startForResult
        // returns is acted on here.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        Intent intent = getIntent();
        // workReportList is read without a null check a few lines below, when the next arrow is
        // set up, so a launch without this extra fails in onCreate.
        workReportList = intent.getParcelableArrayListExtra("workReportList");
        // This is the index of the opened day, and it defaults to 0. It sets the arrows below:
        // with five days, 0 shows only the next arrow and 4 only the back arrow. Hidden arrows use
        // INVISIBLE, so they keep their space in the header.
        itemClickPosition = intent.getIntExtra("itemClickPosition", 0);
        userId = intent.getStringExtra("userId");
        userName = intent.getStringExtra("userName");
        dailyReportDate = intent.getStringExtra("reportDate");
        dailyReportDisplayDate = intent.getStringExtra("dailyReportDisplayDate");
        // This is null when the extra is absent, and the value goes into the request parameters as
        // it is.
        clientId = intent.getStringExtra("ClientIdis");
        ((TextView) binding.titleText).setText(dailyReportDisplayDate);
        ((TextView) binding.thirdView).setText(userName);
        ((ImageView) binding.fourthView).setVisibility(itemClickPosition > 0 ? View.VISIBLE : View.INVISIBLE);
        ((ImageView) binding.imageView).setVisibility(itemClickPosition < workReportList.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        ((ImageView) binding.fourthView).setOnClickListener(new WorkReportNavListener(this, binding, 0));
        ((ImageView) binding.imageView).setOnClickListener(new WorkReportNavListener(this, binding, 1));
        rvDailyReport.setLayoutManager(new LinearLayoutManager(activity));
        // loadDailyReport clears and refills this same list object instead of assigning a new one,
        // and only then notifies the adapter.
        dailyReportAdapter = new WorkReportAdapter(activity, dailyReportList);
        rvDailyReport.setAdapter(dailyReportAdapter);
        // This is the only call in this class, so each open of the screen sends one request.
        loadDailyReport();
    }

    /** Loads the reports of userId on dailyReportDate (of clientId when one was picked). */
    public final void loadDailyReport() {
        // The request sends userId, dailyReportDate and clientId. The reply's "dailyReport" array
        // becomes the list, and each row gets its 1-based position as a string, so the third row
        // carries "3".
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("Tools", "getWorkReportDetails", "userId", userId, "dailyReportDate", dailyReportDate,
                "clientId", clientId), result -> {
            // The list is cleared inside the callback rather than before sending, so the old rows
            // stay on screen until a reply arrives.
            dailyReportList.clear();
            // getJSONArray and getString throw JSONException when a key is missing. Nothing in
            // this lambda catches it.
            JSONArray reports = result.getJSONArray("dailyReport");
            for (int i = 0; i < reports.length(); i++) {
                JSONObject row = reports.getJSONObject(i);
                dailyReportList.add(new DailyReport(String.valueOf(i + 1), row.getString("dailyReportId"), row.getString("dailyReportDate"),
                        row.getString("clientId"), row.getString("clientName"), row.getString("dailyReportDesc"), row.getString("dailyReportAttachmentUrl"),
                        null, false, row.getString("areaName"), row.getString("areaLatitude"), row.getString("areaLongitude"), 128));
            }
            dailyReportAdapter.notifyDataSetChanged();
            // The empty-state label follows the list after every reply: it shows for an empty
            // array and is hidden once any row exists.
            tvNoData.setVisibility(dailyReportList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set up on every resume with the daily report title.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, ((ToolbarBinding) binding.rowItem).getRoot(), getString(R.string.daily_report), false, false, false, false, null, 248);
    }
}
