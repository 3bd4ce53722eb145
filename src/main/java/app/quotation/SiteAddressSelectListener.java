/*
 * Records a site address pick into the shared site address state: it clears the spinner view's
 * error background, copies the chosen item's id and name, and refreshes isIdZero from the new id.
 * Because SiteAddressResponseHandler uses the address text for both id and name, both fields
 * receive the same string.
 */
package app.quotation;

import android.widget.TextView;

import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.ui3.CommonUtils;

public final class SiteAddressSelectListener implements OnItemSelectedListener {
    public final TextView spinnerView;
    public final SpinnerSetupVariables spinnerVars;

    public SiteAddressSelectListener(TextView spinnerView, SpinnerSetupVariables siteAddressState) {
        this.spinnerView = spinnerView;
        this.spinnerVars = siteAddressState;
    }

    @Override
    public void onItemSelected(int selectedItemPosition) {
        CommonUtils commonUtils = CommonUtils.instance;
        commonUtils.setNoErrorBackground(this.spinnerView);
        SpinnerSetupVariables spinnerSetupVariable = this.spinnerVars;
        // The position indexes sList directly, so it must lie within the list built by the
        // response handler.
        SpinnerItem spinnerItem = spinnerSetupVariable.sList.get(selectedItemPosition);
        spinnerSetupVariable.setId(spinnerItem.id);
        SpinnerSetupVariables spinnerSetupVariable2 = this.spinnerVars;
        SpinnerItem spinnerItemData = spinnerSetupVariable2.sList.get(selectedItemPosition);
        spinnerSetupVariable2.setName(spinnerItemData.name);
        SpinnerSetupVariables spinnerSetupVariable3 = this.spinnerVars;
        spinnerSetupVariable3.isIdZero = commonUtils.isZeroOrBlank(spinnerSetupVariable3.id);
    }
}
