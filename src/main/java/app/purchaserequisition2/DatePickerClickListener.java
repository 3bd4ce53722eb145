/*
 * Opens a date picker for either the requisition date (type 0) or the due date (any other type),
 * starting from the date currently stored on the activity. The chosen date comes back through
 * FromDateSelectedListener or ToDateSelectedListener, which update the activity and the bound
 * labels.
 */
package app.purchaserequisition2;

import android.view.View;

import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

public final class DatePickerClickListener implements View.OnClickListener {
    public final AddUpdatePurchaseRequisitionActivity activity;
    public final AddUpdatePurchaseRequisitionBinding binding;
    public final int type;

    public DatePickerClickListener(AddUpdatePurchaseRequisitionActivity activity, AddUpdatePurchaseRequisitionBinding binding, int type) {
        this.activity = activity;
        this.binding = binding;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                // The requisition picker receives today's date from getTodayDate in the slot where
                // the due-date picker receives the requisition date.
                CommonUtils.showDatePickerWithDefaults(commonUtils, activity.context, activity.requisitionDate, new FromDateSelectedListener(activity, binding), false, null, true, commonUtils.getTodayDate(), 24);
                break;
            }
            default: {
                // The requisition date is read at click time, so a change made through the other
                // picker is already reflected.
                CommonUtils.showDatePickerWithDefaults(CommonUtils.INSTANCE, activity.context, activity.dueDate,
                        new ToDateSelectedListener(activity, binding), true, activity.requisitionDate, false, null, 96);
                break;
            }
        }
    }
}
