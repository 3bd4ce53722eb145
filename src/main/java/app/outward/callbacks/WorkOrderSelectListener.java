/*
 * Handles a pick in the work order selection dialog. It clears any error on tvWO, stores the
 * picked entry's id from workOrderList as workOrderId, and then asks the activity to load that
 * work order's details. The index points into workOrderList, the list that
 * WorkOrderResponseHandler showed the dialog with.
 */
package app.outward.callbacks;

import android.widget.TextView;

import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

public final class WorkOrderSelectListener implements OnItemSelectedListener {
    public final AddUpdateOutwardActivity activity;

    @Override
    public void onItemSelected(int i) {
        CommonUtils commonUtils = CommonUtils.instance;
        ProjectDetailBinding projectDetailBinding = this.activity.binding;
        // binding must be set on the activity before any pick; if it is null, this throws Kotlin's
        // uninitialized-property error.
        if (projectDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = projectDetailBinding.tvWO;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvWO");
        commonUtils.clearError(textView);
        AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
        // The id is stored before loadWorkOrderDetails is called, so the activity already holds
        // the newly picked work order when that call starts.
        addUpdateOutwardActivity.workOrderId = addUpdateOutwardActivity.workOrderList.get(i).id;
        AddUpdateOutwardActivity.loadWorkOrderDetails(this.activity);
    }

    public WorkOrderSelectListener(AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.activity = addUpdateOutwardActivity;
    }
}
