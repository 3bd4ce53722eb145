/*
 * Shows, for one client, how many inspection reports each certificate form has. The client list
 * loads first, and ClientListCallback takes it from there. loadInspections fetches the counts, and
 * show sorts the rows into a master list and per-form lists by config key and fills the form
 * picker with an "all forms" entry first. The add button and form picker stay hidden until the
 * first counts arrive. startForResult reloads the counts for the same client whenever a launched
 * screen returns RESULT_OK.
 */
package com.welmenix.erp.certificate.inspection;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.inspection.ClientListCallback;
import app.inspection.FormTypeSelectListener;
import app.inspection.Inspection;
import app.inspection.InspectionAdapter;
import app.inspection.InspectionClickListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.DialogSelectFormOneBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import certificate.CertificateForms;

/**
 * Inspections of one client: how many inspection reports each certificate form has, narrowed to one
 * form if chosen. A row opens that form's inspection list; the add button opens the chosen form, or
 * asks for one. The binding is ToolbarBinding's kind 2: ibtnBack is the add button, ibtnHome the
 * list, tvMenu (tvClient) the client picker and tvTitle the form picker.
 */
public final class InspectionActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public InspectionActivity activity = this;
    public ToolbarBinding binding;
    public Dialog pDialog, dialog;
    public DialogSelectFormOneBinding dialogBinding;
    public ActivityResultLauncher<Intent> startForResult;
    public ArrayList<SpinnerItem> clientList = new ArrayList<>(), formTypeList = new ArrayList<>();
    public SelectionDialog selectionDialog = new SelectionDialog(), formTypeDialog = new SelectionDialog();
    public String clientId = "0", projectClientId = "0", filter = "0", formTypeId = "0";
    /**
     * These config keys decide which per-form list a row from the server joins in show.
     */
    public String form10ConfigKey = "CERTI_FORM10", centrifugeConfigKey = "CERTI_CETRFG", torneZoConfigKey = "CERTI_PWPRS",
            stabilityConfigKey = "CERTI_STBLTY", form9ConfigKey = "CERTI_FORM9";
    public String form10TypeId = "", centrifugeTypeId = "", torneZoTypeId = "", stabilityTypeId = "", otherTypeId = "";
    public InspectionAdapter inspectionAdapter;
    public ArrayList<Inspection> inspectionList = new ArrayList<>(), form10InspectionList = new ArrayList<>(),
            centrifugeInspectionList = new ArrayList<>(), stabilityInspectionList = new ArrayList<>(),
            torneZoInspectionList = new ArrayList<>(), otherInspectionList = new ArrayList<>();
    /** Sent as the add screens' list extras; an inspection report is always a new one. */
    public ArrayList<Object> form10List = new ArrayList<>(), centrifugeList = new ArrayList<>(), torneZoList = new ArrayList<>(),
            stabilityList = new ArrayList<>(), form9List = new ArrayList<>(), form10UpdateList = form10List,
            torneZoUpdateList = torneZoList, stabilityUpdateList = stabilityList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_inspection, null, false);
        // ToolbarBinding's fields are reused: ibtnBack holds the add button, ibtnHome the list,
        // contentView the toolbar, tvMenu the client caption and tvTitle the form picker caption.
        // The casts below depend on this order.
        binding = new ToolbarBinding((ConstraintLayout) root, (MaterialButton) root.findViewById(R.id.btnAddInspection),
                (RecyclerView) root.findViewById(R.id.rvInspection), ToolbarBinding.bind(root.findViewById(R.id.toolbar)),
                (TextView) root.findViewById(R.id.tvInspectionClient), (TextView) root.findViewById(R.id.tvFormType));
        setContentView(root);
        // filter holds the client last loaded, so a saved report refreshes that client's counts.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                refreshList(filter);
            }
        });
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        inspectionAdapter = new InspectionAdapter(this, inspectionList, clientId);
        // ibtnHome holds the RecyclerView in this binding.
        RecyclerView list = (RecyclerView) binding.ibtnHome;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(inspectionAdapter);
        ((MaterialButton) binding.ibtnBack).setOnClickListener(new InspectionClickListener(this, 0));
        ((TextView) binding.tvTitle).setVisibility(View.GONE);
        ((MaterialButton) binding.ibtnBack).setVisibility(View.GONE);
        CertificateForms.clients(this, pDialog, clientList, new ClientListCallback(this));
    }

    /** Reloads the report counts of the client the screen shows, after a report came back saved. */
    public final void refreshList(String filter) {
        // "0" means no client has been loaded yet, so there is nothing to refresh.
        if (!"0".equals(filter)) {
            loadInspections(filter);
        }
    }

    /** The client's inspection report counts per form; the form picker then shows one form or all. */
    public final void loadInspections(String clientId) {
        // filter and projectClientId both take the requested client, so refreshList and the add
        // screens use it. The parameter shadows the clientId field, which this method leaves
        // unchanged.
        filter = clientId;
        projectClientId = clientId;
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Certificate");
        params.put("systemModuleFunction", "getInspectionDetails");
        params.put("clientId", clientId);
        CertificateForms.request(this, pDialog, params, result -> show(result.getJSONArray("inspection")));
    }

    private void show(JSONArray rows) throws JSONException {
        // All six lists are emptied so that a reload replaces rows rather than adding to them.
        for (ArrayList<Inspection> list : new ArrayList[]{inspectionList, form10InspectionList, centrifugeInspectionList,
                stabilityInspectionList, torneZoInspectionList, otherInspectionList}) {
            list.clear();
        }
        formTypeList.clear();
        // Id "0" stands for all forms and is the picker's first entry.
        formTypeList.add(new SpinnerItem("0", getString(R.string.certi_all_forms)));
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            Inspection inspection = new Inspection(row.getString("moduleId"), row.getString("moduleName"), row.getString("moduleConfigKey"),
                    row.getString("moduleConfigIcon"), row.getString("moduleConfigArrange"), row.getString("reportType"),
                    row.getString("totalReport"));
            inspectionList.add(inspection);
            formTypeList.add(new SpinnerItem(inspection.moduleId, inspection.moduleName));
            // Each row joins the master list and at most one per-form list. The matching TypeId
            // keeps the moduleId of the last row with that key. A key matching none of the four
            // branches, CERTI_FORM9 included, goes to otherInspectionList and sets otherTypeId.
            String key = inspection.moduleConfigKey;
            if (key.equals(form10ConfigKey)) {
                form10TypeId = inspection.moduleId;
                form10InspectionList.add(inspection);
            } else if (key.equals(centrifugeConfigKey)) {
                centrifugeTypeId = inspection.moduleId;
                centrifugeInspectionList.add(inspection);
            } else if (key.equals(stabilityConfigKey)) {
                stabilityTypeId = inspection.moduleId;
                stabilityInspectionList.add(inspection);
            } else if (key.equals(torneZoConfigKey)) {
                torneZoTypeId = inspection.moduleId;
                torneZoInspectionList.add(inspection);
            } else {
                otherTypeId = inspection.moduleId;
                otherInspectionList.add(inspection);
            }
        }
        ((TextView) binding.tvTitle).setVisibility(View.VISIBLE);
        ((MaterialButton) binding.ibtnBack).setVisibility(View.VISIBLE);
        // The adapter receives the activity's clientId field together with the full list.
        inspectionAdapter.updateInspections(inspectionList, clientId);
        // The form picker preselects formTypeId, which is "0", all forms, until one is chosen.
        formTypeDialog.show(this, (TextView) binding.tvTitle, getString(R.string.certi_select_form), formTypeList,
                new FormTypeSelectListener(this), formTypeId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // contentView holds the toolbar's own binding in this layout.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, ((ToolbarBinding) binding.contentView).getRoot(),
                getString(R.string.certi_inspection), false, false, false, false, null, 248);
    }
}
