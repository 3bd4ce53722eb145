/*
 * Shows one day's DPR for a tender as three expandable lists: machines, man power and work.
 * onCreate binds the layout by hand, reads the tender id, short name, location and date from the
 * launching intent, then wires the three RecyclerViews and their expand toggles. It then requests
 * getDPR for that tender and date, converting the date from day-month-year to year-month-day, and
 * hands the reply to DprDetailsCallback along with this activity.
 */
package com.welmenix.erp.cms.cmsproject;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;


import app.cms.DialogHelper;

import base.BaseActivity;

import app.ui2.UserDprAdapter;

import app.dpr.DprDetailsCallback;
import app.dpr.ExpandToggleListener;

import app.dpr2.DprDataItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ui.binding.ActivityDprDetailsBinding;

import app.ui.binding.ToolbarBinding;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import app.fileupload.ApiClient;
import androidx.viewbinding.ViewBindings;

public final class DPRDetailsListActivity extends BaseActivity {

  public ActivityDprDetailsBinding binding;

  public DPRDetailsListActivity activity = this;

  /**
   * Holds the date text exactly as received in the intent, in the dd-MM-yyyy form that inputFormat
   * parses.
   */
  public String txtDate;

  public String tenderId;

  public String tenderShortName;

  public String tenderLocation;

  public Dialog progressDialog;

  /**
   * The three adapters below are built from these initial list objects when the fields are
   * initialised.
   */
  public ArrayList<DprDataItem> machineList = new ArrayList<DprDataItem>();

  public ArrayList<DprDataItem> manPowerList = new ArrayList<DprDataItem>();

  public ArrayList<DprDataItem> workList = new ArrayList<DprDataItem>();

  public UserDprAdapter machineAdapter = new UserDprAdapter(machineList);

  public UserDprAdapter manPowerAdapter = new UserDprAdapter(manPowerList);

  public UserDprAdapter workAdapter = new UserDprAdapter(workList);

  /**
   * Fixed to Locale.US so the request date is always written with ASCII digits, whatever the
   * device locale.
   */
  public DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

  /**
   * Uses the device's default locale, unlike outputFormat.
   */
  public DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");

  /**
   * All three sections start expanded; the toggles are wired in onCreate.
   */
  public boolean machineExpanded = true;

  public boolean manPowerExpanded = true;

  public boolean workExpanded = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // bind the layout's views, failing on the first required one that is missing
    View view = getLayoutInflater().inflate(R.layout.activity_dpr_details, null, false);
    // missingId always holds the id currently being looked up, so when a lookup returns null the
    // chain stops and missingId names the view that was absent.
    int missingId = R.id.rvMachine;
    RecyclerView rvMachine = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMachine);
    if (rvMachine != null) {
      missingId = R.id.rvManPower;
      RecyclerView rvManPower = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvManPower);
      if (rvManPower != null) {
        missingId = R.id.rvWork;
        RecyclerView rvWork = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvWork);
        if (rvWork != null) {
          missingId = R.id.toolbar;
          View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
          if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            missingId = R.id.txtDPRDate;
            TextView txtDPRDate = (TextView) ViewBindings.findChildViewById(view, R.id.txtDPRDate);
            if (txtDPRDate != null) {
              missingId = R.id.txtLocation;
              TextView txtLocation = (TextView) ViewBindings.findChildViewById(view, R.id.txtLocation);
              if (txtLocation != null) {
                missingId = R.id.txtMachineExpand;
                TextView txtMachineExpand = (TextView) ViewBindings.findChildViewById(view, R.id.txtMachineExpand);
                if (txtMachineExpand != null) {
                  missingId = R.id.txtManPowerExpand;
                  TextView txtManPowerExpand = (TextView) ViewBindings.findChildViewById(view, R.id.txtManPowerExpand);
                  if (txtManPowerExpand != null) {
                    missingId = R.id.txtTenderShortName;
                    TextView txtTenderShortName = (TextView) ViewBindings.findChildViewById(view, R.id.txtTenderShortName);
                    if (txtTenderShortName != null) {
                      missingId = R.id.txtWorkExpand;
                      TextView txtWorkExpand = (TextView) ViewBindings.findChildViewById(view, R.id.txtWorkExpand);
                      if (txtWorkExpand != null) {
                        // The binding is built only when all ten lookups succeed; any failure
                        // leaves it null.
                        binding = new ActivityDprDetailsBinding((ConstraintLayout) view, rvMachine, rvManPower,
                            rvWork, toolbarBinding, txtDPRDate, txtLocation, txtMachineExpand, txtManPowerExpand,
                            txtTenderShortName, txtWorkExpand);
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
    // For example, if the rvWork lookup fails, missingId is still R.id.rvWork, and the exception
    // message carries that id's resource name.
    if (binding == null) {
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    setContentView(binding.getRoot());
    // ProgressdDialog
    CommonUtils common = CommonUtils.instance;
    progressDialog = CommonUtils.showProgressDialog(common, activity, 0, null, null, 14);

    ActivityDprDetailsBinding b = binding;
    try {
      // Extras are read only when tenderId is present. An absent extra becomes the text "null"
      // through String.valueOf, and any exception here is printed and skipped, leaving the fields
      // unset.
      if (getIntent() != null && getIntent().hasExtra("tenderId")) {
        this.tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
        this.tenderShortName = String.valueOf(getIntent().getStringExtra("tenderShortName"));
        this.tenderLocation = String.valueOf(getIntent().getStringExtra("tenderLocation"));
        this.txtDate = String.valueOf(getIntent().getStringExtra("date"));

        b.dprDate.setText(txtDate);
        b.tenderShortName.setText(this.tenderShortName);
        b.location.setText(tenderLocation);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // ---- RecyclerViews setup ----
    b.machines.setLayoutManager(new LinearLayoutManager(activity));
    b.machines.setHasFixedSize(true);
    b.machines.setAdapter(machineAdapter);

    b.manPower.setLayoutManager(new LinearLayoutManager(activity));
    b.manPower.setHasFixedSize(true);
    b.manPower.setAdapter(manPowerAdapter);

    b.works.setLayoutManager(new LinearLayoutManager(activity));
    b.works.setHasFixedSize(true);
    b.works.setAdapter(workAdapter);

    // ---- Expand/Collapse logic ----
    b.machineExpand.setOnClickListener(new ExpandToggleListener(this, b, 0));
    b.manPowerExpand.setOnClickListener(new ExpandToggleListener(this, b, 1));
    b.workExpand.setOnClickListener(new ExpandToggleListener(this, b, 2));

    // These assignments replace the fields only; the adapters keep the list objects they were
    // constructed with.
    machineList = DialogHelper.showDialog(this.progressDialog);
    manPowerList = new ArrayList<DprDataItem>();
    workList = new ArrayList<DprDataItem>();

    Date date;
    try {
      // A missing or malformed date fails to parse here, and the ParseException is rethrown
      // unwrapped, so onCreate ends before any request is sent.
      date = this.inputFormat.parse(txtDate);
    } catch (ParseException e) {
      throw rethrow(e);
    }

    Map<String, String> params = new HashMap<>();
    params.put("systemProject", "CMS");
    params.put("systemModuleFunction", "getDPR");
    params.put("tenderId", this.tenderId);
    params.put("actionType", "projectUser");
    // Reformats the parsed day-month-year date into year-month-day for the server.
    params.put("dprDate", this.outputFormat.format(date));

    ApiClient.request(
        ApiClient.instance,
        activity,
        params,
        new DprDetailsCallback(this),
        null,
        null,
        24);
  }


  @Override
  public void onResume() {
    super.onResume();
    // Relies on binding from onCreate, which always runs before onResume.
    ConstraintLayout root = (ConstraintLayout) this.binding.toolbar.contentView;
    CurrencyHelper instance = CurrencyHelper.instance;
    String string = getString(R.string.dpr_details);
    CurrencyHelper.setupToolbar(
        instance,
        activity,
        root,
        string,
        false,
        false,
        false,
        false,
        null,
        248
    );
  }

  // rethrows a checked exception unchanged, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so it never throws ClassCastException and
    // the original exception propagates as is. Because the method returns RuntimeException, the
    // caller can write throw rethrow(e), so the compiler treats date as definitely assigned
    // afterwards.
    throw (T) thrown;
  }
}
