/*
 * Receives the requisition date picked by the user, stores it on the activity as a (year, month,
 * day) Triple, shows it formatted and may move the due date with it, so both dates on the activity
 * are consistent when the save request reads them.
 */
package app.purchaserequisition2;

import android.widget.TextView;

import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;
import kotlin.Triple;

public final class FromDateSelectedListener implements DateSetCallback {
    public final AddUpdatePurchaseRequisitionActivity activity;
    public final AddUpdatePurchaseRequisitionBinding binding;

    public FromDateSelectedListener(AddUpdatePurchaseRequisitionActivity activity, AddUpdatePurchaseRequisitionBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // The new date is stored before formatting and comparing, because both steps read it back
        // from the activity.
        activity.requisitionDate = new Triple<>(year, month, day);
        TextView tvPurchaseRequisitionDate = binding.tvPurchaseRequisitionDate;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        tvPurchaseRequisitionDate.setText(commonUtils.formatDate(activity.requisitionDate, true));
        // Move the due date along when it would fall before the requisition date
        if (!commonUtils.isDateBeforeOrEqual(activity.requisitionDate, activity.dueDate)) {
            // Example: with a due date of the 10th and a new requisition date of the 15th in the
            // same month, the due date becomes the 15th; an equal or later due date is left alone.
            activity.dueDate = new Triple<>(year, month, day);
            TextView tvDueDate = binding.tvDueDate;
            tvDueDate.setText(commonUtils.formatDate(activity.dueDate, true));
        }
    }
}
