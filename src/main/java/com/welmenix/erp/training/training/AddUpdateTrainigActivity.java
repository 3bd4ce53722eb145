/*
 * Builds the add-or-update form for an admin training and fills its choice lists. onCreate reads
 * the intent; in update mode it copies the passed training's ids and dates into the six
 * SpinnerSetupVariables and two DateValue holders. It then shows the dates, fills the fixed "at
 * training" list and starts three server requests, each of which fills one list behind its
 * placeholder and binds it to its text view. The public fields, together with updateLocationViews,
 * resetSpinner, setupSpinner and loadSiteAddresses, are how the attached listeners and callbacks
 * read and change the form's state.
 */
package com.welmenix.erp.training.training;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.training.DatePickerClickListener;
import app.training.ItemSelectListener;
import app.training.LocationTypeSelectListener;
import app.training.ProjectTrainingModel;
import app.training.SiteAddressCallback;
import app.training.SubmitClickListener;
import app.ui.binding.ActivityAddUpdateTrainigBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * Adds ("action" add) or updates ("update", "selectedObject" the training) an admin training:
 * client, where it is held (at the client's site, with a site address, or at a training
 * location), training type, delivered number and the training and issue dates. Submit and cancel
 * ask first (SubmitClickListener); a saved training returns RESULT_OK to the list.
 */
public final class AddUpdateTrainigActivity extends BaseActivity {
    /**
     * Set in onCreate before anything else reads it; every field view used below comes from this
     * binding.
     */
    public ActivityAddUpdateTrainigBinding binding;
    public ToolbarBinding toolbar;
    /**
     * One progress dialog shared by all of this screen's requests: each request shows it, and each
     * reply or error dismisses it.
     */
    public Dialog pDialog;
    /**
     * Decides the toolbar title and whether the passed training's values are copied into the form.
     */
    public Boolean isUpdate = false;
    public String action = "add";
    public String actionType = "adminTrainingInquiry";
    /**
     * Stays "0" when adding; in update mode it is the passed training's id.
     */
    public String trainingId = "0";
    /** The "at training" choices: the client's site or a training location. */
    public String siteLocationTypeId = "Site";
    public String trainingLocationTypeId = "Training Location";
    /**
     * Each SpinnerSetupVariables holds one field's item list (sList), its chosen id and its
     * selection dialog (sdSpinner).
     */
    public SpinnerSetupVariables companySpinner = new SpinnerSetupVariables();
    public SpinnerSetupVariables atTrainingSpinner = new SpinnerSetupVariables();
    public SpinnerSetupVariables typeOfTrainingSpinner = new SpinnerSetupVariables();
    public SpinnerSetupVariables deliveredSpinner = new SpinnerSetupVariables();
    public SpinnerSetupVariables siteAddressSpinner = new SpinnerSetupVariables();
    public SpinnerSetupVariables trainingLocationSpinner = new SpinnerSetupVariables();
    /**
     * Both dates start as today and are replaced only in update mode or by a date pick.
     */
    public DateValue trainingDate = new DateValue(CommonUtils.INSTANCE.getTodayDate());
    public DateValue issueDate = new DateValue(CommonUtils.INSTANCE.getTodayDate());

    /** A picked date (year, month from 1, day) that the date listeners replace. */
    public static final class DateValue {
        public Triple<Integer, Integer, Integer> value;

        public DateValue(Triple<Integer, Integer, Integer> value) {
            this.value = value;
        }

        public void setValue(Triple<Integer, Integer, Integer> value) {
            this.value = value;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddUpdateTrainigBinding.inflate(getLayoutInflater());
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(binding.getRoot(), R.id.toolbar));
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // String.valueOf turns a missing extra into the text "null" rather than a null reference.
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        action = String.valueOf(getIntent().getStringExtra("action"));
        // The comparison ignores case, so "Update" also means update mode; any other value,
        // including "null", means add.
        isUpdate = StringsKt.equals(action, "update", true);
        ProjectTrainingModel training = getIntent().getParcelableExtra("selectedObject");
        // Both conditions must hold: an update without a parcelable training keeps the add
        // defaults, including trainingId "0".
        if (isUpdate && training != null) {
            trainingId = training.trainingId;
            companySpinner.setId(training.clientId);
            atTrainingSpinner.setId(training.trainingLocationType);
            typeOfTrainingSpinner.setId(training.trainingTypeId);
            deliveredSpinner.setId(training.deliveredId);
            // These ids are only stored here; the lists they refer to are filled later, and the id
            // is passed to each dialog when it is shown so it can be preselected.
            trainingLocationSpinner.setId(training.trainingLocation);
            siteAddressSpinner.setId(training.siteAddressId);
            // toDate falls back to today when the stored text is not in a three-part dash form.
            trainingDate.setValue(toDate(training.dateOfTraining));
            issueDate.setValue(toDate(training.dateOfIssue));
        }
        // The labels are set after the update branch so they show the training's dates rather than
        // today.
        binding.tvDateOfTraining.setText(CommonUtils.INSTANCE.formatDate(trainingDate.value, true));
        binding.tvDateOfIssue.setText(CommonUtils.INSTANCE.formatDate(issueDate.value, true));
        // The two date listeners differ only in the index passed (0 for the training date, 1 for
        // the issue date).
        binding.tvDateOfTraining.setOnClickListener(new DatePickerClickListener(this, binding, 0));
        binding.tvDateOfIssue.setOnClickListener(new DatePickerClickListener(this, binding, 1));
        // The same listener class serves both buttons: 1 for submit, 0 for cancel.
        findViewById(R.id.btnSubmit).setOnClickListener(new SubmitClickListener(this, 1));
        findViewById(R.id.btnCancel).setOnClickListener(new SubmitClickListener(this, 0));
        // The placeholder's id "0" goes first so that an unset choice matches neither location
        // type.
        atTrainingSpinner.sList.add(placeholder(getString(R.string.training_at_training)));
        // The item ids are the same strings that updateLocationViews compares against, so choosing
        // this item makes the site address block visible.
        atTrainingSpinner.sList.add(new SpinnerItem(siteLocationTypeId, getString(R.string.training_at_site), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        atTrainingSpinner.sList.add(new SpinnerItem(trainingLocationTypeId, getString(R.string.training_at_location), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // atTrainingSpinner.id is the stored location type in update mode, so the dialog opens
        // with that item chosen.
        atTrainingSpinner.sdSpinner.show(context, binding.tvAtTraining, getString(R.string.training_at_training), atTrainingSpinner.sList,
                new LocationTypeSelectListener(binding.tvAtTraining, atTrainingSpinner, this), atTrainingSpinner.id);
        // The three lists load in parallel, and each reply adds its items behind that list's own
        // placeholder.
        loadSpinner("MasterOptions", "getClient", "client", "clientId", "clientName", companySpinner, binding.tvNameOfCompany, getString(R.string.training_name_of_company));
        loadSpinner("MasterOptions", "getProjectType", "projectType", "projectTypeId", "projectTypeName", typeOfTrainingSpinner, binding.tvTypeOfTraining, getString(R.string.training_type_of_training));
        loadSpinner("Project", "getTrainingDelivered", "delivered", "deliveredId", "deliveredNo", deliveredSpinner, binding.tvDeliveredNo, getString(R.string.training_delivered_no));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title depends only on isUpdate, which was set in onCreate before the first onResume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, toolbar.getRoot(), getString(isUpdate ? R.string.training_update : R.string.training_add), false, false, false, false, null, 248);
    }

    @Override
    public void onBackPressed() {
        // The list that opened this screen reloads on RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /** Shows or hides the site address and training location fields for the "at training" choice. */
    public final void updateLocationViews() {
        // Both checks ignore case; the placeholder id "0" or any other id hides both blocks.
        binding.llSiteAddress.setVisibility(StringsKt.equals(atTrainingSpinner.id, siteLocationTypeId, true) ? View.VISIBLE : View.GONE);
        binding.llTrainingLocation.setVisibility(StringsKt.equals(atTrainingSpinner.id, trainingLocationTypeId, true) ? View.VISIBLE : View.GONE);
    }

    /**
     * Only recomputes which location block is visible; no list is reloaded.
     */
    public final void refreshList() {
        updateLocationViews();
    }

    /** Empties a dependent list down to its placeholder and clears its choice. */
    public static void resetSpinner(AddUpdateTrainigActivity activity, SpinnerSetupVariables spinner) {
        boolean site = spinner == activity.siteAddressSpinner;
        String title = activity.getString(site ? R.string.training_site_address : R.string.training_location);
        spinner.sList.clear();
        spinner.sList.add(placeholder(title));
        // Clearing the id, the name and isIdZero together leaves the field with nothing chosen, so
        // a value from an earlier choice cannot be kept.
        spinner.setId("0");
        spinner.setName("");
        spinner.isIdZero = true;
        setupSpinner(activity, title, site ? activity.binding.tvSiteAddress : activity.binding.tvTrainingLocation,
                site ? activity.binding.tvSiteAddressTitle : activity.binding.tvTrainingLocationTitle,
                site ? activity.binding.llSiteAddress : activity.binding.llTrainingLocation, spinner);
    }

    /**
     * Shows the list with spinner.id preselected and records whether the list is empty.
     */
    public static void setupSpinner(AddUpdateTrainigActivity activity, String title, TextView textView, TextView titleView, View layout, SpinnerSetupVariables spinner) {
        titleView.setText(title);
        spinner.sdSpinner.show(activity.context, textView, "Select " + title, spinner.sList, new ItemSelectListener(spinner, textView), spinner.id);
        // After resetSpinner the list still holds the placeholder, so this flag is false there.
        spinner.isListEmpty = spinner.sList.isEmpty();
    }

    /** The site addresses of the chosen client (MasterOptions getClientSiteAddress). */
    public static void loadSiteAddresses(AddUpdateTrainigActivity activity) {
        activity.siteAddressSpinner.sList.clear();
        activity.siteAddressSpinner.sList.add(placeholder(activity.getString(R.string.training_site_address)));
        activity.pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getClientSiteAddress");
        // Uses whatever client id is chosen now; before any client is picked this is the default
        // id from SpinnerSetupVariables, or the training's client in update mode.
        params.put("clientId", activity.companySpinner.id);
        // Filling the list from the reply and binding it are left to SiteAddressCallback, which
        // also receives the activity and the array key "client".
        ApiClient.request(ApiClient.INSTANCE, activity.context, params, new SiteAddressCallback(activity, "client"), null, null, 24);
    }

    private static SpinnerItem placeholder(String title) {
        // The id "0" marks "nothing chosen"; the label reads "  -  Select <title>  -  ".
        return new SpinnerItem("0", "  -  Select " + title + "  -  ", null, null, false, 0, false, false, null, null, null, null, null, 8188);
    }

    /** "yyyy-MM-dd" as a date Triple; today when it is not a date. */
    private static Triple<Integer, Integer, Integer> toDate(String text) {
        // String.valueOf turns a null argument into "null", which splits into one part and so
        // returns today; a value with exactly two dashes yields year, month and day in that order,
        // and Integer.valueOf drops leading zeros, so "05" becomes 5.
        String[] parts = String.valueOf(text).split("-");
        if (parts.length != 3) {
            return CommonUtils.INSTANCE.getTodayDate();
        }
        return new Triple<>(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]), Integer.valueOf(parts[2]));
    }

    /** Fills a list from arrayKey's records (idKey, nameKey) after its placeholder and binds it. */
    private void loadSpinner(String project, String function, String arrayKey, String idKey, String nameKey, SpinnerSetupVariables spinner, TextView textView, String title) {
        // The list is rebuilt from scratch, so calling this again does not duplicate items.
        spinner.sList.clear();
        spinner.sList.add(placeholder(title));
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", project);
        params.put("systemModuleFunction", function);
        // The request is asynchronous: onCreate returns before any list is filled, and each list
        // is bound only when its reply arrives.
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // On a network error the list is not bound here, so the field gets no dialog from
                // this call.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Only responseCode "1" counts as success; any other code shows the server's
                    // message and leaves only the placeholder.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray(arrayKey);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            // Every record must have both keys as strings; if one is missing,
                            // getString throws, the records before it stay in the list, and the
                            // parse-error toast is shown.
                            spinner.sList.add(new SpinnerItem(obj.getString(idKey), obj.getString(nameKey), null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // The list is bound on success, on a server refusal and on a parse error alike, so
                // the field always opens, even if only the placeholder is in it.
                spinner.sdSpinner.show(context, textView, "Select " + title, spinner.sList, new ItemSelectListener(spinner, textView), spinner.id);
                spinner.isListEmpty = spinner.sList.isEmpty();
            }
        }, null, null, 24);
    }
}
