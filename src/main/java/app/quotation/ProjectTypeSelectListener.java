/*
 * Reacts to a project type pick by copying the chosen item's id and name into the shared project
 * type state and clearing the spinner's error background. When a real project type is chosen, it
 * empties the site address list, shows the progress dialog and requests that type's site
 * addresses, which SiteAddressResponseHandler turns into the site address spinner. When the id is
 * "0", the site address row is hidden and its list emptied and flagged empty.
 */
package app.quotation;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fileupload.ApiClient;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.ui.binding.DetailScreenBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.HashMap;

public final class ProjectTypeSelectListener implements OnItemSelectedListener {
    public final TextView spinnerView;
    public final SpinnerSetupVariables spinnerVars;
    public final AddUpdateQuotationActivity activity;

    public ProjectTypeSelectListener(TextView spinnerView, SpinnerSetupVariables projectTypeState, AddUpdateQuotationActivity activity) {
        this.spinnerView = spinnerView;
        this.spinnerVars = projectTypeState;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int selectedItemPosition) {
        CommonUtils commonUtils = CommonUtils.instance;
        commonUtils.setNoErrorBackground(this.spinnerView);
        SpinnerSetupVariables spinnerSetupVariable = this.spinnerVars;
        // selectedItemPosition indexes sList directly, so it must fall within the list built by
        // ProjectTypeResponseHandler.
        SpinnerItem spinnerItem = spinnerSetupVariable.sList.get(selectedItemPosition);
        spinnerSetupVariable.setId(spinnerItem.id);
        SpinnerSetupVariables spinnerSetupVariable2 = this.spinnerVars;
        SpinnerItem spinnerItemData = spinnerSetupVariable2.sList.get(selectedItemPosition);
        spinnerSetupVariable2.setName(spinnerItemData.name);
        SpinnerSetupVariables spinnerSetupVariable3 = this.spinnerVars;
        // isIdZero is recomputed from the new id on every pick.
        spinnerSetupVariable3.isIdZero = commonUtils.isZeroOrBlank(spinnerSetupVariable3.id);
        // A selected project type loads its site addresses; none hides the site address row
        if (!CommonUtils.stringsEqual(commonUtils, this.spinnerVars.id, "0", false, 4)) {
            DetailScreenBinding binding = this.activity.binding;
            LinearLayout llSiteAddress = binding.llSiteAddress;
            llSiteAddress.setVisibility(View.VISIBLE);
            // Only projectTypeId varies with the selection; the other request entries are fixed.
            HashMap hash = new HashMap();
            hash.put("systemProject", "MasterOptions");
            hash.put("systemModuleFunction", "getProjectType");
            hash.put("configKey", "TOOLS");
            hash.put("dataLogic", "siteAddress");
            hash.put("projectTypeId", this.spinnerVars.id);
            AddUpdateQuotationActivity quotationActivity = this.activity;
            DetailScreenBinding binding2 = quotationActivity.binding;
            TextView tvSiteAddress = binding2.tvSiteAddress;
            DetailScreenBinding bindingTop = this.activity.binding;
            TextView tvSiteAddressTitle = bindingTop.tvSiteAddressTitle;
            SpinnerSetupVariables siteAddressState = this.activity.siteAddressVariables;
            // Cleared before the request because SiteAddressResponseHandler appends to this list;
            // without it, addresses of the previously chosen type would remain.
            siteAddressState.sList.clear();
            String spinnerTitle = "Select " + "Site Address";
            String text = "Site Address";
            tvSiteAddressTitle.setText(text);
            Dialog dialog = quotationActivity.pDialog;
            // Shown here and dismissed by SiteAddressResponseHandler on every outcome.
            dialog.show();
            // The handler reads "projectType" as the result array and "projectSiteAddress" as each
            // entry's nested array of address strings.
            ApiClient.callApi(ApiClient.instance, quotationActivity.activity, hash, new SiteAddressResponseHandler(quotationActivity, "projectType", "projectSiteAddress", siteAddressState, tvSiteAddress, spinnerTitle), null, null, 24);
            return;
        }
        // Emptying and flagging the list means the hidden row carries no stale addresses from an
        // earlier type.
        SpinnerSetupVariables siteAddressState = this.activity.siteAddressVariables;
        siteAddressState.isListEmpty = true;
        siteAddressState.sList.clear();
        DetailScreenBinding binding = this.activity.binding;
        LinearLayout llSiteAddress = binding.llSiteAddress;
        llSiteAddress.setVisibility(View.GONE);
    }
}
