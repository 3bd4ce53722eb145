/*
 * Stores the id of the inner sub module the user picked into the activity's innerSubModuleId and
 * clears the error background on its text view; unlike the other select listeners, no request or
 * reset follows.
 */
package app.purchaserequisition2;

import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

public final class InnerSubModuleSelectListener implements OnItemSelectedListener {

   public final AddUpdatePurchaseRequisitionActivity activity;

   public InnerSubModuleSelectListener(AddUpdatePurchaseRequisitionActivity activity) {
      this.activity = activity;
   }

   @Override public void onItemSelected(int position) {
      CommonUtils.instance.setNoErrorBackground(activity.binding.tvInnerSubModule);
      final AddUpdatePurchaseRequisitionActivity act = activity;
      act.innerSubModuleId = act.innerSubModuleList.get(position).id;
   }
}
