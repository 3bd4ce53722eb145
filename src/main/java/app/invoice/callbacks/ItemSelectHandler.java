/*
 * Reacts to a spinner choice on the invoice screen by storing the chosen entry's id as the
 * activity's selectedId and clearing the discount and tax inputs and values. It sets isGstItemWise
 * when the id matches one of the two GST modes. It then recomputes totals, refreshes the activity,
 * and gives the shared item list and the GST flag to the parent items adapter before redrawing it
 * in full.
 */
package app.invoice.callbacks;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import app.item.Item;
import app.spinner2.OnItemSelectedListener;
import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectHandler implements OnItemSelectedListener
{

   public final AddUpdateInvoiceActivity activity;

   public ItemSelectHandler(AddUpdateInvoiceActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onItemSelected(int index)
   {
      // index must be a valid position in spinnerItems, or get throws.
      this.activity.selectedId = this.activity.spinnerItems.get(index).id;

      DetailBinding binding = this.activity.binding;
      // The activity's binding must already be set, or this throws the uninitialized-property
      // exception.
      if (binding == null)
      {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.etDiscountValue.setText(null);
      this.activity.discount = 0.0;

      binding = this.activity.binding;
      if (binding == null)
      {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.etTaxValue.setText(null);
      this.activity.tax = 0.0;
      this.activity.taxAmount = 0.0;

      CommonUtils stringUtils = CommonUtils.instance;

      // Any other id leaves isGstItemWise at its previous value.
      if (CommonUtils.stringsEqual(stringUtils, this.activity.selectedId, "gstItemWise", false, 4))
      {
         this.activity.isGstItemWise = true;
      }
      else if (CommonUtils.stringsEqual(stringUtils, this.activity.selectedId, "gstCompanyWise", false, 4))
      {
         this.activity.isGstItemWise = false;
      }

      AddUpdateInvoiceActivity.updateTotals(this.activity);
      this.activity.refreshUi();

      ItemGroupAdapter adapter = this.activity.itemsParentAdapter;
      if (adapter == null)
      {
         Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
         throw null;
      }

      AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companion;

      ArrayList<Item> list = AddUpdateInvoiceActivity.itemList;
      boolean isGst = this.activity.isGstItemWise;
      Intrinsics.checkNotNullParameter(list, "itemList");
      // The adapter gets the shared itemList itself, and its isEditMode follows the GST flag.
      // notifyDataSetChanged then redraws every row.
      adapter.itemList = list;
      adapter.isEditMode = isGst;
      adapter.notifyDataSetChanged();
   }
}
