/*
 * Shows the reports of one day and a form to add a report or edit one. onCreate looks up the views
 * by id, sets up a horizontal strip of days and a report list over the shared lists dateList and
 * dailyReportList, tries to get a location fix and loads the reports of selectedDate. Each load
 * sends one request and, when the reply arrives, refills both lists and refreshes both adapters;
 * picking a day changes selectedDate and loads again. The edit state lives in isEdit,
 * dailyReportId and clientId, and cancelEdit puts them back to their new-report values.
 * Attachments go through the shared AttachmentManager, which is reset on entry, on cancel and on
 * back.
 */
package com.welmenix.erp.tools.dailyreport;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.clientlocation.LocationDetails;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.inward.callbacks.DialogButtonListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.transactionrequest.ui.SharedClickListener;
import app.ui.binding.ListRowBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.DialogClickHandler;
import app.ui3.ResultCallback;
import base.BaseActivity;
import dailyreport.AddressLocationHandler;
import dailyreport.DailyReport;
import dailyreport.DailyReportAdapter;
import dailyreport.DailyReportClickListener;
import dailyreport.DailyReportDateAdapter;
import dailyreport.DayDateBean;
import kotlin.text.StringsKt;

/**
 * The reports of one day, picked on a strip of recent days, and a form to add one or edit one
 * of them. A new report is saved on the day the server receives it.
 */
public final class AddEditDailyReportActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int INIT_FLAG = DEFAULT_FLAG;
    public AddEditDailyReportActivity activity = this;
    public AddEditDailyReportActivity context = this;
    public ListRowBinding binding;
    public RecyclerView rvDates;
    public Dialog pDialog;
    /**
     * "0" means no client is chosen: it is the id of the placeholder row that fetchClients puts
     * first in clientList, and the value cancelEdit restores.
     */
    public String clientId = "0";
    /**
     * The client picker; cancelEdit sets its selection back to "0" along with clientId.
     */
    public SelectionDialog sdClient = new SelectionDialog();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public boolean isEdit;
    /**
     * Stays "0" while a new report is being added; cancelEdit puts it back to "0" when an edit is
     * dropped.
     */
    public String dailyReportId = "0";
    public LocationDetails locationDetails = new LocationDetails();
    public ActivityResultLauncher<Intent> startForResult;
    // yyyy-MM-dd of the day shown; today until another day is picked.
    public String selectedDate = CommonUtils.INSTANCE.formatDate(CommonUtils.INSTANCE.getTodayDate(), false);
    /**
     * Each load clears and refills these same list objects rather than replacing them, and then
     * notifies the adapters that were given them in onCreate.
     */
    public ArrayList<DayDateBean> dateList = new ArrayList<>();
    public ArrayList<DailyReport> dailyReportList = new ArrayList<>();
    public DailyReportDateAdapter dateAdapter;
    public DailyReportAdapter dailyReportAdapter;

    @Override
    public void onBackPressed() {
        // The attachment selection is cleared before leaving, and RESULT_OK is set on every back
        // press, whether or not anything was saved.
        AttachmentManager.INSTANCE.resetAttachment(null, true);
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_add_edit_daily_report, null, false);
        // Eighteen ids are looked up in this order. The casts below pick views by their index in
        // this array, so the two must be changed together.
        int[] ids = {R.id.btnCancel, R.id.buttonAddDailyReport, R.id.ivAttachment, R.id.cbClient, R.id.etReport, R.id.etSearch, R.id.ivRemoveAttachment,
                R.id.llArea, R.id.llClient, R.id.cvReportForm, R.id.rvDailyReport, R.id.toolbar, R.id.tvAreaName, R.id.tvClient, R.id.tvSelectedDate,
                R.id.tvNoReport, R.id.tvLblReport, R.id.rvDates};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // A missing view stops creation, and the message carries the resource name of the id
            // that was not found.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The first seventeen views go into the binding in id order; the last one, the day strip,
        // is kept outside it in rvDates.
        binding = new ListRowBinding((ConstraintLayout) root, (Button) views[0], (Button) views[1], (ImageView) views[2], (CheckBox) views[3],
                (EditText) views[4], (EditText) views[5], (ImageView) views[6], (LinearLayout) views[7], (LinearLayout) views[8],
                (MaterialCardView) views[9], (RecyclerView) views[10], ToolbarBinding.bind(views[11]), (TextView) views[12], (TextView) views[13],
                (TextView) views[14], (TextView) views[15], (TextView) views[16]);
        rvDates = (RecyclerView) views[17];
        setContentView(root);
        // Activity result callers must be registered while the activity is being created, before
        // it starts, so this cannot move to a later callback.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddressLocationHandler(this, 0));
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_DLYREPT");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // AttachmentManager is a shared instance, so any selection left over from another screen
        // is cleared before this form is used.
        AttachmentManager.INSTANCE.resetAttachment(binding.statusIcon, true);

        // The days run side by side in one row.
        rvDates.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        dateAdapter = new DailyReportDateAdapter(activity, dateList);
        rvDates.setAdapter(dateAdapter);
        RecyclerView rvDailyReport = (RecyclerView) binding.itemList;
        rvDailyReport.setLayoutManager(new LinearLayoutManager(activity));
        dailyReportAdapter = new DailyReportAdapter(activity, dailyReportList);
        rvDailyReport.setAdapter(dailyReportAdapter);

        ((CheckBox) binding.headerLayout).setOnClickListener(new SharedClickListener(binding, this));
        ((Button) binding.actionButton).setOnClickListener(new DailyReportClickListener(this, 1));
        ((Button) binding.rootView).setOnClickListener(new DailyReportClickListener(this, 3));
        binding.statusIcon.setOnClickListener(new DailyReportClickListener(this, 0));
        binding.iconView.setOnClickListener(new DailyReportClickListener(this, 2));
        // The location request and the report load below both finish later, in their own
        // callbacks, so neither waits for the other.
        requestLocation();
        // The first load uses selectedDate as set at construction, that is, today.
        loadDailyReports();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one requestLocation passes when it asks. Only one permission is
        // asked for, so only the first result is checked. On refusal nothing more happens here.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
    }

    /** The area of the report comes from one location fix, when location is allowed and on. */
    private void requestLocation() {
        // Without the permission it only asks and returns; the fix is requested when
        // onRequestPermissionsResult calls back in after a grant.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS off it shows a dialog and returns; no fix is requested until requestLocation
        // runs again.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(activity)
                    .setTitle("Please Enable your GPS/Location service.")
                    .setPositiveButton("GPS Settings", new DialogClickHandler(this))
                    .setNegativeButton("Cancel", DialogButtonListener.cancelListener)
                    .show();
            return;
        }
        // One fix only, delivered to AddressLocationHandler. A null looper makes the callback
        // arrive on the calling thread, here the main thread.
        locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new AddressLocationHandler(this, 1), null);
    }

    /** A day picked on the strip: its reports are shown. */
    public final void onDateSelected(DayDateBean date) {
        // selectedDate is set before the load, so the request and the selection mark on the strip
        // both use the new day.
        selectedDate = date.dailyReportDate;
        loadDailyReports();
    }

    /** The strip of days and the reports of selectedDate. */
    public final void loadDailyReports() {
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Tools");
        params.put("systemModuleFunction", "getDailyReport");
        params.put("dailyReportDate", selectedDate);
        // Each path of the listener below dismisses this dialog first.
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String message) {
                // On an error both lists keep the rows of the previous load.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(message), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                // Both lists are emptied before parsing. A reply whose responseCode is not "1", or
                // one that cannot be parsed at all, leaves them empty, and the no-report label is
                // then shown.
                dateList.clear();
                dailyReportList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The code is compared as text, ignoring case, against "1".
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        JSONArray dates = result.getJSONArray("dailyReportDates");
                        for (int i = 0; i < dates.length(); i++) {
                            JSONObject obj = dates.getJSONObject(i);
                            // The selection flag is true only for the entry whose dailyReportDate
                            // equals selectedDate, so exactly that day is marked when it is in the
                            // reply.
                            dateList.add(new DayDateBean(obj.getString("day"), obj.getString("date"), obj.getString("dailyReportDate"),
                                    obj.getString("dailyReportDisplayDate"), obj.getString("dailyReportDisplayShortDay"),
                                    obj.getString("dailyReportDisplayLongDay"), obj.getString("isDailyReport"),
                                    obj.getString("dailyReportDate").equals(selectedDate), 0));
                        }
                        JSONArray reports = result.getJSONArray("dailyReport");
                        for (int i = 0; i < reports.length(); i++) {
                            JSONObject obj = reports.getJSONObject(i);
                            // The first field is the 1-based position as text: the report at index
                            // 0 gets "1", the next "2".
                            dailyReportList.add(new DailyReport(String.valueOf(i + 1), obj.getString("dailyReportId"), obj.getString("dailyReportDate"),
                                    obj.getString("clientName"), obj.getString("dailyReportDesc"), obj.getString("dailyReportAttachmentUrl"), null, false,
                                    null, null, null, null, obj.getString("clientId"), null, null, null, false, obj.getString("areaName"),
                                    obj.getString("areaLatitude"), obj.getString("areaLongitude"), 126912));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    // A parse failure midway keeps the rows added before it.
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // The header date is refreshed on every successful reply, even when parsing
                // failed.
                binding.amountText.setText(CommonUtils.INSTANCE.trimAndReverseDate(selectedDate));
                // The empty label is shown only when no report was added for the day.
                binding.dateText.setVisibility(dailyReportList.isEmpty() ? View.VISIBLE : View.GONE);
                dateAdapter.notifyDataSetChanged();
                dailyReportAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }

    /** The clients for the report, fetched when the client box is first ticked. */
    public final void fetchClients() {
        // The placeholder row with id "0" goes first, so picking position 0 sets clientId back to
        // "0".
        clientList.add(new SpinnerItem("0", "- Select Client -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getClientDetails");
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
                    // Any other responseCode adds no clients and shows no message, but the picker
                    // below still opens.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray clients = jsonObject.getJSONObject("result").getJSONArray("client");
                        for (int i = 0; i < clients.length(); i++) {
                            clientList.add(new SpinnerItem(clients.getJSONObject(i).getString("clientId"), clients.getJSONObject(i).getString("clientName"),
                                    null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        }
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // The picker opens after every reply handled here, including a parse failure, with
                // the current clientId preselected; choosing a row copies that row's id into
                // clientId.
                sdClient.show(activity, binding.subtitleText, getString(R.string.select_client), clientList, position -> clientId = clientList.get(position).id, clientId);
            }
        }, null, null, 24);
    }

    /** Leaves edit mode: the form is cleared for a new report. */
    public final void cancelEdit() {
        // Edit mode, the report id, the client and the attachment all go back to their new-report
        // values, and the main button is relabelled and recoloured for adding.
        isEdit = false;
        dailyReportId = "0";
        ((Button) binding.rootView).setVisibility(View.GONE);
        ((EditText) binding.footerLayout).setText("");
        ((CheckBox) binding.headerLayout).setChecked(false);
        binding.subtitleText.setVisibility(View.GONE);
        sdClient.setSelectedId("0");
        clientId = "0";
        AttachmentManager.INSTANCE.resetAttachment(binding.statusIcon, true);
        ((Button) binding.actionButton).setText(getString(R.string.add));
        CommonUtils.INSTANCE.setButtonBackground(activity, (Button) binding.actionButton, R.color.color_green_500);
    }

    /** A report is about to be deleted: an edit in progress is dropped. */
    public final void prepareForDelete() {
        // Outside edit mode the form is left as it is.
        if (isEdit) {
            cancelEdit();
        }
    }

    /** The attachment sheet closed: the attachment view shows what is selected now. */
    public static void updateRemoveAttachmentIcon(AddEditDailyReportActivity activity) {
        // The view is hidden when AttachmentManager.selectedFiles is empty and shown when it holds
        // anything.
        activity.binding.statusIcon.setVisibility(AttachmentManager.selectedFiles.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AttachmentHelper decides whether this result belongs to an attachment pick. On success
        // the attachment is shown and its view made visible; on failure the view is reset.
        AttachmentHelper.INSTANCE.handleActivityResult(activity, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean isSuccess, String result, String message) {
                if (isSuccess) {
                    AttachmentManager.INSTANCE.showAttachment(result, message, binding.statusIcon);
                    binding.statusIcon.setVisibility(View.VISIBLE);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment(binding.statusIcon);
                }
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set up in onResume, so the toolbar is applied again each time the screen comes back to
        // the front.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, ((ToolbarBinding) binding.actionsLayout).getRoot(), getString(R.string.daily_report), false, false, false, false, null, 248);
    }
}
