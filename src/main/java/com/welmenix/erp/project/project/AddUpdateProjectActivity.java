/*
 * Shows the project form for adding or, when action is "update", for editing an existing project.
 * onCreate fills the name and the two dates from intent extras, attaches ProjectClickListener to
 * each date field and ActionClickListener to the save button, and sends getClient and
 * getProjectType requests whose replies ClientListCallback and ProjectTypeCallback receive. Each
 * listener and callback gets this activity, which shares the ids, both lists, both selection
 * dialogs and both dates as public fields. onResume picks the add or update title from the same
 * action value.
 */
package com.welmenix.erp.project.project;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.ActionClickListener;
import app.fileupload.ApiClient;
import app.project.list.ClientListCallback;
import app.project.list.ProjectClickListener;
import app.project.list.ProjectTypeCallback;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.FollowupDetailsBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * Adds a project (an inquiry) or updates one, as action says. The save button runs
 * ActionClickListener, whose reply AddProjectResponseCallback closes the screen with RESULT_OK.
 */
public final class AddUpdateProjectActivity extends BaseActivity {
    public static int classInit;
    public AddUpdateProjectActivity activity = this;
    public FollowupDetailsBinding binding;
    public Dialog pDialog;
    public String action = "";
    public String projectId = "0";
    public String clientId = "0";
    public String projectTypeId = "0";
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public ArrayList<SpinnerItem> projectTypeList = new ArrayList<>();
    public SelectionDialog clientSelectionDialog = new SelectionDialog();
    public SelectionDialog projectTypeSelectionDialog = new SelectionDialog();
    public Triple<Integer, Integer, Integer> commencementDate;
    public Triple<Integer, Integer, Integer> tentativeCompletionDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FollowupDetailsBinding.inflateProjectForm(getLayoutInflater());
        setContentView(binding.getRoot());
        action = String.valueOf(getIntent().getStringExtra("action"));
        // Only an update (case ignored) reads the ids and the name; an add keeps projectId,
        // clientId and projectTypeId at "0".
        if (StringsKt.equals(action, "update", true)) {
            projectId = getIntent().getStringExtra("projectId");
            clientId = getIntent().getStringExtra("clientId");
            projectTypeId = getIntent().getStringExtra("projectTypeId");
            ((EditText) binding.input).setText(getIntent().getStringExtra("projectName"));
        }
        // Both dates are parsed for an add as well, where absent extras fall back to today through
        // dateOf.
        commencementDate = dateOf(getIntent().getStringExtra("commencementDate"));
        tentativeCompletionDate = dateOf(getIntent().getStringExtra("tentativeCompletionDate"));
        binding.subtitleView.setText(CommonUtils.INSTANCE.formatDate(commencementDate, true));
        ((TextView) binding.userLayout).setText(CommonUtils.INSTANCE.formatDate(tentativeCompletionDate, true));
        // Code 0 picks the commencement date and code 1 the tentative completion date.
        binding.subtitleView.setOnClickListener(new ProjectClickListener(this, binding, 0));
        ((TextView) binding.userLayout).setOnClickListener(new ProjectClickListener(this, binding, 1));
        ((TextView) binding.button).setOnClickListener(new ActionClickListener(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // Each list starts with an id "0" prompt, so the replies for clients and project types are
        // added after that first item.
        clientList.add(new SpinnerItem("0", getString(R.string.select_client), null, null, false, 0, false, false, null, null, null, null, null));
        projectTypeList.add(new SpinnerItem("0", getString(R.string.select_project_type), null, null, false, 0, false, false, null, null, null, null, null));
        // The loader is shown once for the two requests that follow.
        pDialog.show();
        HashMap<String, String> clients = new HashMap<>();
        clients.put("systemProject", "MasterOptions");
        clients.put("systemModuleFunction", "getClient");
        // The two requests go out one after the other without waiting; each reply goes to its own
        // callback.
        ApiClient.request(ApiClient.INSTANCE, this, clients, new ClientListCallback(this), null, null, 24);
        HashMap<String, String> projectTypes = new HashMap<>();
        projectTypes.put("systemProject", "MasterOptions");
        projectTypes.put("systemModuleFunction", "getProjectType");
        ApiClient.request(ApiClient.INSTANCE, this, projectTypes, new ProjectTypeCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar lives in the binding's panel field, which is cast to ToolbarBinding.
        ToolbarBinding toolbar = (ToolbarBinding) binding.panel;
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, toolbar.getRoot(), getString(StringsKt.equals(action, "update", true) ? R.string.proj_update_project : R.string.proj_add_project), false, false, false, false, null, 248);
    }

    /** A yyyy-MM-dd date of the project, or today when it has none. */
    private static Triple<Integer, Integer, Integer> dateOf(String date) {
        // A null or empty value falls back to today.
        if (CommonUtils.INSTANCE.isNullOrEmpty(date)) {
            return CommonUtils.INSTANCE.getTodayDate();
        }
        // A value split on '-' must give at least three numeric parts: too few parts throw
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException, so
        // "yyyy-MM-dd" gives (year, month, day).
        String[] parts = date.split("-");
        return new Triple<>(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]), Integer.valueOf(parts[2]));
    }
}
