/*
 * Reacts to a sub module choice by storing its id and clearing everything chosen under it: the
 * option list and panel and both inner module levels. When the new id is zero or blank nothing
 * more happens; otherwise loadInnerModules is asked for the inner modules of that sub module.
 */
package app.purchaserequisition2;

import android.view.View;

import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

public final class SubModuleSelectListener implements OnItemSelectedListener {

   public final AddUpdatePurchaseRequisitionActivity activity;

   public SubModuleSelectListener(AddUpdatePurchaseRequisitionActivity activity) {
      this.activity = activity;
   }

   @Override public void onItemSelected(int position) {
      CommonUtils.instance.setNoErrorBackground(activity.binding.tvSubModule);
      final AddUpdatePurchaseRequisitionActivity act = activity;
      // The switch has only a default label, so every position takes the same path.
      switch (position) {
         default:
            act.subModuleId = act.subModuleList.get(position).id;
            act.optionList.clear();
            act.binding.llOption.setVisibility(View.GONE);
            // After the first selection, a new sub module resets the dependent selections
            if (++act.subModuleSelectCount > 1) {
               act.optionId = "0";
               act.innerModuleId = "0";
               act.innerSubModuleId = "0";
            }
            act.binding.llInnerModule.setVisibility(View.GONE);
            act.binding.llInnerSubModule.setVisibility(View.GONE);
            // Both inner lists are emptied here because InnerModuleLoadCallback and
            // InnerSubModuleLoadCallback only append to them.
            act.innerSubModuleList.clear();
            act.innerModuleList.clear();

            if (CommonUtils.instance.isZeroOrBlank(act.subModuleId)) {
               break;
            }

            final var subModuleId = act.subModuleId;
            AddUpdatePurchaseRequisitionActivity.loadInnerModules(act, subModuleId);
      }
   }
}
