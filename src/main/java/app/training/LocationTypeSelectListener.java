/*
 * Handles a choice in the training-location-type spinner and rebuilds the spinners that depend on
 * it. After it records the chosen id, the code branches on that id. Id "0" resets both location
 * spinners. The site type resets the training-location spinner and loads site addresses for the
 * selected company. The training type resets the site-address spinner and requests training
 * locations from the server, which TrainingResponseHandler fills in. Every path ends by refreshing
 * the activity's location views.
 */
package app.training;

import android.widget.TextView;

import com.welmenix.erp.training.training.AddUpdateTrainigActivity;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.ui.binding.ActivityAddUpdateTrainigBinding;
import app.ui3.CommonUtils;
import android.widget.Toast;

public final class LocationTypeSelectListener implements OnItemSelectedListener {
    public final TextView view;
    public final SpinnerSetupVariables field;
    public final AddUpdateTrainigActivity activity;

    @Override
    public void onItemSelected(int position) {
        CommonUtils utils = CommonUtils.instance;
        utils.setNoErrorBackground(view);
        field.setId(field.sList.get(position).id);
        // Here isIdZero means that neither of the two known location types is chosen. For example,
        // id "0" or any id that matches neither type sets it to true, so the submit check treats
        // the field as unfilled.
        field.isIdZero = !CommonUtils.stringsEqual(utils, field.id, activity.siteLocationTypeId, false, 4)
                && !CommonUtils.stringsEqual(utils, field.id, activity.trainingLocationTypeId, false, 4);
        ActivityAddUpdateTrainigBinding binding = activity.binding;
        if (CommonUtils.stringsEqual(utils, field.id, "0", false, 4)) {
            AddUpdateTrainigActivity.resetSpinner(activity, activity.trainingLocationSpinner);
            AddUpdateTrainigActivity.resetSpinner(activity, activity.siteAddressSpinner);
        } else if (CommonUtils.stringsEqual(utils, field.id, activity.siteLocationTypeId, false, 4)) {
            AddUpdateTrainigActivity.resetSpinner(activity, activity.trainingLocationSpinner);
            // Site addresses depend on the company, so when the company id is "0" only a toast is
            // shown and nothing is loaded.
            if (CommonUtils.stringsEqual(utils, activity.companySpinner.id, "0", false, 4)) {
                utils.showToast(activity.context,
                        "nameOfCompany = " + activity.companySpinner.id, Toast.LENGTH_SHORT);
            } else {
                AddUpdateTrainigActivity.loadSiteAddresses(activity);
                // The site-address flag is cleared at once, before the addresses arrive in
                // SiteAddressCallback.
                activity.siteAddressSpinner.isIdZero = false;
            }
        } else if (CommonUtils.stringsEqual(utils, field.id, activity.trainingLocationTypeId, false, 4)) {
            AddUpdateTrainigActivity.resetSpinner(activity, activity.siteAddressSpinner);
            HashMap<String, String> map = new HashMap<>();
            map.put("systemProject", "MasterOptions");
            map.put("systemModuleFunction", "getTrainingLocation");
            TextView spinnerView = binding.tvTrainingLocation;
            TextView spinnerTitle = binding.tvTrainingLocationTitle;
            SpinnerSetupVariables spinnerObject = activity.trainingLocationSpinner;
            // The list is cleared and then given a placeholder item with id "0" before the request
            // goes out.
            spinnerObject.sList.clear();
            String title = "Select " + "Training Location";
            spinnerTitle.setText("Training Location");
            activity.pDialog.show();
            spinnerObject.sList.add(new SpinnerItem("0", "  -  Select Training Location  -  ", null, null, false, 0,
                    false, false, null, null, null, null, null, 8188));
            ApiClient.post(ApiClient.instance, activity.context, map,
                    new TrainingResponseHandler(activity, "trainingLocation", spinnerObject,
                            "trainingLocationAddress", spinnerView, title),
                    null, null, 24);
        }
        // isListEmpty is refreshed from this spinner's own list, not from the lists of the
        // dependent spinners.
        field.isListEmpty = field.sList.isEmpty();
        activity.updateLocationViews();
    }

    public LocationTypeSelectListener(TextView view, SpinnerSetupVariables field, AddUpdateTrainigActivity activity) {
        this.view = view;
        this.field = field;
        this.activity = activity;
    }
}
