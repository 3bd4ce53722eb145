/*
 * Receives the due date picked by the user, stores it on the activity as a (year, month, day)
 * Triple and shows it formatted in the due-date label.
 */
package app.purchaserequisition2;

import android.widget.TextView;

import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;
import kotlin.Triple;

public final class ToDateSelectedListener implements DateSetCallback {
    public final AddUpdatePurchaseRequisitionActivity activity;
    public final AddUpdatePurchaseRequisitionBinding binding;

    public ToDateSelectedListener(AddUpdatePurchaseRequisitionActivity activity, AddUpdatePurchaseRequisitionBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // No comparison with the requisition date is made here; the stored date is used as it is
        // by the save request.
        activity.dueDate = new Triple<>(year, month, day);
        TextView tvDueDate = binding.tvDueDate;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        tvDueDate.setText(commonUtils.formatDate(activity.dueDate, true));
    }
}
