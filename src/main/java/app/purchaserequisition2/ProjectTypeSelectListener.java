/*
 * Handles a pick in the project-type dialog by clearing the error styling on the project-type
 * field and recording the chosen type's id in the activity's selectedProjectTypeId.
 */
package app.purchaserequisition2;

import android.widget.TextView;

import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import kotlin.jvm.internal.Intrinsics;

import app.spinner2.OnItemSelectedListener;
import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;

public final class ProjectTypeSelectListener implements OnItemSelectedListener {
    public final AddUpdatePurchaseRequisitionActivity activity;

    public ProjectTypeSelectListener(AddUpdatePurchaseRequisitionActivity activity2) {
        this.activity = activity2;
    }

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int pos) {
        CommonUtils commonUtils = CommonUtils.instance;
        AddUpdatePurchaseRequisitionBinding addUpdatePurchaseRequisitionBinding = this.activity.binding;
        if (addUpdatePurchaseRequisitionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = addUpdatePurchaseRequisitionBinding.tvProjectType;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProjectType");
        commonUtils.setNoErrorBackground(textView);
        // pos indexes projectTypeList directly, so it must come from the list the dialog was shown
        // with. For example, position 2 stores the id of the third entry.
        this.activity.selectedProjectTypeId = this.activity.projectTypeList.get(pos).id;
    }
}
