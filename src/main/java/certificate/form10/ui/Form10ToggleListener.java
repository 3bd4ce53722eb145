/*
 * One click listener shared by several Form 10 controls and chosen by the action code. Codes 0 and
 * 1 hide the keyboard, then hide or show the clDiscount block, and code 2 passes the ivClose
 * checkbox state to the activity. Codes 3 to 5 check one of three report-type checkboxes, clear
 * the other two and set reportType. Any other code opens the date picker, whose result goes to
 * Form10DatePickListener.
 */
package certificate.form10.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.welmenix.erp.certificate.form10.AddUpdateForm10Activity;

import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;

public final class Form10ToggleListener implements View.OnClickListener {
    public final int action;
    public final AddUpdateForm10Activity activity;
    public final QuotationDetailsBinding binding;

    public Form10ToggleListener(AddUpdateForm10Activity activity, QuotationDetailsBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Stores the same three fields as the other constructor; only the parameter order differs, so
     * both produce identical listeners.
     */
    public Form10ToggleListener(QuotationDetailsBinding binding, AddUpdateForm10Activity activity, int action) {
        this.action = action;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starts false, so an unchecked box reaches setOptionChecked as false.
        boolean checked = false;
        switch (action) {
            case 0:
                activity.hideKeyboard();
                ((LinearLayout) binding.clDiscount).setVisibility(View.GONE);
                return;
            case 1:
                activity.hideKeyboard();
                ((LinearLayout) binding.clDiscount).setVisibility(View.VISIBLE);
                return;
            case 2:
                if (((CheckBox) binding.ivClose).isChecked()) {
                    checked = true;
                } else if (((CheckBox) binding.ivClose).isChecked()) {
                    return;
                }
                activity.setOptionChecked(checked);
                return;
            // Cases 3 to 5 keep the three checkboxes mutually exclusive by hand: each checks its
            // own box, clears the other two and stores the matching reportType string.
            case 3:
                ((CheckBox) binding.tvLblPrice).setChecked(true);
                ((CheckBox) binding.spItemWiseDiscountTypex).setChecked(false);
                ((CheckBox) binding.tvLblOne).setChecked(false);
                activity.reportType = "Update";
                return;
            case 4:
                ((CheckBox) binding.spItemWiseDiscountTypex).setChecked(true);
                ((CheckBox) binding.tvLblPrice).setChecked(false);
                ((CheckBox) binding.tvLblOne).setChecked(false);
                activity.reportType = "RejectedReport";
                return;
            case 5:
                ((CheckBox) binding.tvLblOne).setChecked(true);
                ((CheckBox) binding.tvLblPrice).setChecked(false);
                ((CheckBox) binding.spItemWiseDiscountTypex).setChecked(false);
                activity.reportType = "TerminateReport";
                return;
            default:
                // Opens with the activity's current selectedDate and the value of getMaxDate.
                CommonUtils.showDatePicker$default(CommonUtils.instance, activity.context, activity.selectedDate,
                        new Form10DatePickListener(activity, binding), false, null, true,
                        CommonUtils.instance.getMaxDate(), 24);
                return;
        }
    }
}
