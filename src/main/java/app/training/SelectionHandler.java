/*
 * Applies a pick from a spinner list: clears the field's error look and copies the chosen item's
 * id and name into the shared spinner state that the response handler fills.
 */
package app.training;

import android.widget.TextView;

import app.spinner2.OnItemSelectedListener;
import app.spinner3.SpinnerSetupVariables;
import app.ui3.CommonUtils;

public final class SelectionHandler implements OnItemSelectedListener {
    public final TextView textView;
    public final SpinnerSetupVariables spinnerSetup;

    public SelectionHandler(TextView textView, SpinnerSetupVariables spinnerSetupVariables) {
        this.textView = textView;
        this.spinnerSetup = spinnerSetupVariables;
    }

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int i) {
        CommonUtils commonUtils = CommonUtils.instance;
        commonUtils.setNoErrorBackground(this.textView);
        // i must index into sList, which ArrayList.get enforces by throwing.
        this.spinnerSetup.setId(this.spinnerSetup.sList.get(i).id);
        this.spinnerSetup.setName(this.spinnerSetup.sList.get(i).name);
        SpinnerSetupVariables spinnerSetupVariables = this.spinnerSetup;
        // isIdZero is recomputed on each pick, so it follows the newly set id.
        spinnerSetupVariables.isIdZero = commonUtils.isZeroOrBlank(spinnerSetupVariables.id);
        commonUtils.isZeroOrBlank(this.spinnerSetup.id);
    }
}
