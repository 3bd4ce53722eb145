/*
 * Adds, edits and lists the participants of one training. onCreate takes the training's ids from
 * "selectedObject", binds the list adapter, attaches a text watcher to each of the three fields,
 * wires the clear and submit buttons and starts loading. onResume derives action from actionType,
 * and clearFields sets actionType back to "add" and calls onResume to switch the form and title to
 * add mode. loadParticipants hands the shared participantList to ParticipantListCallback, and
 * showParticipants points the adapter at that list and redraws it.
 */
package com.welmenix.erp.training.training.addedittrainingparticipant;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.training.ProjectTrainingModel;
import app.training.participant.DepartmentNameWatcher;
import app.training.participant.ParticipantActionListener;
import app.training.participant.ParticipantDesignationWatcher;
import app.training.participant.ParticipantListAdapter;
import app.training.participant.ParticipantListCallback;
import app.training.participant.ParticipantNameWatcher;
import app.ui.binding.AddEditParticipantBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * The participants of a training ("selectedObject"): a form that adds one, or updates the one
 * chosen in the list below it (actionType "update"), and the list, whose rows edit or delete.
 */
public final class AddEditTrainingParticipantActivity extends BaseActivity {
    public AddEditParticipantBinding binding;
    public ToolbarBinding toolbar;
    public RecyclerView rvParticipantList;
    public Dialog pDialog;
    /** "update" while a listed participant is being edited, otherwise the opening list's type. */
    public String actionType = "";
    /**
     * Never set directly; onResume derives it from actionType each time it runs.
     */
    public String action = "add";
    public String trainingId = "0";
    public String trainingTypeId = "0";
    public String clientId = "0";
    /**
     * "0" means no participant is chosen; clearFields puts it back.
     */
    public String participantId = "0";
    public String participantName = "";
    public String participantDepartment = "";
    public String participantDesignation = "";
    public String department = "";
    public String designation = "";
    /**
     * The same list object is given to the adapter and to ParticipantListCallback.
     */
    public ArrayList<ProjectTrainingModel> participantList = new ArrayList<>();
    public ParticipantListAdapter participantListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddEditParticipantBinding.inflate(getLayoutInflater());
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(binding.getRoot(), R.id.toolbar));
        rvParticipantList = ViewBindings.findChildViewById(binding.getRoot(), R.id.rvParticipantList);
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // String.valueOf makes a missing extra the text "null", which onResume reads as add mode.
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        ProjectTrainingModel training = getIntent().getParcelableExtra("selectedObject");
        // Without a training the three ids stay "0" and are sent that way in the participant
        // request.
        if (training != null) {
            trainingId = training.trainingId;
            trainingTypeId = training.trainingTypeId;
            clientId = training.clientId;
        }
        // The adapter receives actionType's value at this moment; later changes to the field are
        // not passed to it.
        participantListAdapter = new ParticipantListAdapter(context, participantList, actionType, null);
        rvParticipantList.setLayoutManager(new LinearLayoutManager(context));
        rvParticipantList.setAdapter(participantListAdapter);
        // Each field has its own watcher, which receives the binding and this activity.
        binding.etParticipantName.addTextChangedListener(new ParticipantNameWatcher(binding, this));
        binding.etDepartment.addTextChangedListener(new DepartmentNameWatcher(binding, this));
        binding.etDesignation.addTextChangedListener(new ParticipantDesignationWatcher(binding, this));
        // Clear and submit share one listener class, told apart by the codes 0 and 1.
        findViewById(R.id.btnClear).setOnClickListener(new ParticipantActionListener(this, 0));
        findViewById(R.id.btnSubmit).setOnClickListener(new ParticipantActionListener(this, 1));
        loadParticipants();
    }

    /** The form's mode follows actionType: "update" saves the chosen participant, anything else adds. */
    @Override
    public void onResume() {
        super.onResume();
        // The check ignores case, and any value other than "update", including the intent's
        // "null", sets add mode.
        action = StringsKt.equals(actionType, "update", true) ? "update" : "add";
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, toolbar.getRoot(),
                getString(StringsKt.equals(action, "update", true) ? R.string.training_update_participant : R.string.training_add_participant),
                false, false, false, false, null, 248);
    }

    @Override
    public void onBackPressed() {
        // The training list reloads its participant counts on RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /** Back to adding: the form emptied, no participant chosen, no field marked. */
    public final void clearFields() {
        // Must come before the onResume call at the end, which reads actionType to set action and
        // the title.
        actionType = "add";
        participantId = "0";
        // The EditText values and the cached strings are both cleared, and setText fires the
        // attached text watchers.
        binding.etParticipantName.setText("");
        binding.etDepartment.setText("");
        binding.etDesignation.setText("");
        participantName = "";
        participantDepartment = "";
        participantDesignation = "";
        department = "";
        designation = "";
        clearErrors();
        // Called directly so that action and the toolbar title switch back to add without a real
        // lifecycle step.
        onResume();
    }

    public final void clearErrors() {
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etParticipantName);
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etDepartment);
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etDesignation);
    }

    /**
     * Same effect as clearErrors.
     */
    public final void clearFieldErrors() {
        clearErrors();
    }

    public final void showParticipants() {
        // Points the adapter back at participantList and redraws all rows.
        participantListAdapter.participantList = participantList;
        participantListAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the participants from the server.
     */
    public final void reloadData() {
        loadParticipants();
    }

    public final void loadParticipants() {
        // The list is emptied here; the adapter is not notified until showParticipants runs.
        participantList.clear();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getTrainingParticipant");
        // The training, training type and client ids from onCreate are sent together; without a
        // passed training they are "0".
        params.put("trainingId", trainingId);
        params.put("trainingTypeId", trainingTypeId);
        params.put("clientId", clientId);
        // The reply goes to ParticipantListCallback with the key "participant" and the shared
        // list.
        ApiClient.request(ApiClient.INSTANCE, context, params, new ParticipantListCallback(this, "participant", participantList), null, null, 24);
    }
}
