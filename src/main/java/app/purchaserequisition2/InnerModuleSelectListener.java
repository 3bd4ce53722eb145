/*
 * Reacts to a choice in the inner module dialog by storing the chosen id on the activity and
 * resetting or reloading the inner sub-module selection that depends on it. A zero or blank id
 * hides and empties the sub-module panel and sets innerSubModuleId to "0". The inward and outward
 * store ids each clear the sub-module list and request new entries carrying the module type and
 * storeId. Any other id changes nothing beyond innerModuleId.
 */
package app.purchaserequisition2;

import android.view.View;

import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import java.util.HashMap;

import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

public final class InnerModuleSelectListener implements OnItemSelectedListener {

   public final AddUpdatePurchaseRequisitionActivity activity;

   /**
    * Store id placed in the request map of both the inward and outward branches.
    */
   public final String storeId;

   public InnerModuleSelectListener(AddUpdatePurchaseRequisitionActivity activity, String storeId) {
      this.activity = activity;
      this.storeId = storeId;
   }

   @Override public void onItemSelected(int position) {
      CommonUtils.instance.setNoErrorBackground(activity.binding.tvInnerModule);
      final AddUpdatePurchaseRequisitionActivity act = activity;
      act.innerModuleId = act.innerModuleList.get(position).id;

      if (CommonUtils.instance.isZeroOrBlank(act.innerModuleId)) {
         act.binding.llInnerSubModule.setVisibility(View.GONE);
         act.innerSubModuleList.clear();
         act.innerSubModuleId = "0";
         return;
      }

      final var purchaseRequisitionModuleName = act.innerModuleId;
      if (CommonUtils.stringsEqual(CommonUtils.instance, "INN_STORE_STORE_INWD", purchaseRequisitionModuleName, false, 4)) {
         act.innerSubModuleList.clear();

         // Keep the preselected value only on the first selection
         if (++act.innerModuleSelectCount > 1) {
            act.innerSubModuleId = "0";
         }

         act.binding.llInnerSubModule.setVisibility(View.GONE);

         final var map = new HashMap<String, String>();
         map.put("systemProject", "Facility");
         map.put("systemModuleFunction", "getPurchaseRequisitionModuleWiseTypeId");
         map.put("moduleType", act.innerModuleId);
         map.put("storeId", storeId);

         AddUpdatePurchaseRequisitionActivity.loadInnerSubModules(act, map, "Select Inward", " -  Select Inward  - ", "data", "id", "displayNo", "Inward");
         return;
      }

      if (CommonUtils.stringsEqual(CommonUtils.instance, "INN_STORE_STORE_OUTWD", purchaseRequisitionModuleName, false, 4)) {
         act.innerSubModuleList.clear();
         // Unlike the inward branch, this one resets innerSubModuleId on every selection,
         // including the first.
         act.innerSubModuleId = "0";

         act.binding.llInnerSubModule.setVisibility(View.GONE);

         final var map = new HashMap<String, String>();
         map.put("systemProject", "Facility");
         map.put("systemModuleFunction", "getPurchaseRequisitionModuleWiseTypeId");
         map.put("moduleType", act.innerModuleId);
         map.put("storeId", storeId);

         AddUpdatePurchaseRequisitionActivity.loadInnerSubModules(act, map, "Select Outward", "  -  Select Outward  -  ", "data", "id", "displayNo", "Outward");
         return;

      }
   }
}
