/*
 * Handles clicks on the sub item checkbox and the four date fields of the add/update item form,
 * picking the action from the index given at construction. The checkbox switches between the
 * single-item price sections and the sub item list. Each date action opens a picker seeded with
 * that field's current date. Its listener writes the chosen date back to the item and its label.
 */
package app.item.document;

import android.view.View;

import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;

import app.ui3.CommonUtils;
import app.ui.binding.ItemFormBinding;

// Click listeners for the sub item checkbox and the date pickers in Add/Update item
final public class ItemFormClickListener implements View.OnClickListener {
    public final AddUpdateItemActivity activity;
    public final ItemFormBinding binding;
    /**
     * 0 is the checkbox, 1 the manufacture date, 2 the purchase date, 3 the lease start; any other
     * value opens the lease end picker.
     */
    public final int action;

    public ItemFormClickListener(AddUpdateItemActivity act, ItemFormBinding binding, int action) {
        this.action = action;
        this.activity = act;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                subItemCheckBoxAction(activity, binding);
                break;
            case 1:
                mfgDatePickerAction(activity, binding);
                break;
            case 2:
                purchaseBatchDatePickerAction(activity, binding);
                break;
            case 3:
                leaseStartDatePickerAction(activity, binding);
                break;
            default:
                leaseEndDatePickerAction(activity, binding);
                break;
        }
    }

    static void subItemCheckBoxAction(AddUpdateItemActivity act, ItemFormBinding binding) {
        // In edit mode a checkbox click changes no visibility, so the layout set up for the
        // existing item stays as it is.
        if (!act.isEditMode) {
            // Checked hides the price, unit and tax sections and shows the sub item list, matching
            // the fields nextAction blanks for the sub item kind.
            if (binding.cbSubItem.isChecked()) {
                binding.llPriceDetails.setVisibility(View.GONE);
                binding.llPurchasePrice.setVisibility(View.GONE);
                binding.llPrimaryUnit.setVisibility(View.GONE);
                binding.llSubItems.setVisibility(View.VISIBLE);
                binding.llTaxValueGst.setVisibility(View.GONE);
                binding.llTaxValueIgst.setVisibility(View.GONE);

            } else {
                binding.llPriceDetails.setVisibility(View.VISIBLE);
                binding.llPurchasePrice.setVisibility(View.VISIBLE);
                binding.llPrimaryUnit.setVisibility(View.VISIBLE);
                binding.llSubItems.setVisibility(View.GONE);
                binding.llTaxValueGst.setVisibility(View.VISIBLE);
                binding.llTaxValueIgst.setVisibility(View.VISIBLE);
            }
        }
    }

    static public void mfgDatePickerAction(AddUpdateItemActivity act, ItemFormBinding binding) {
        CommonUtils utils = CommonUtils.instance;
        // The field's current tripleDate seeds the picker; the new listener is what stores the
        // picked value.
        utils.showDatePicker(
                act.context, act.item.mfgDate.tripleDate, new MfgDatePickerListener(act, binding), false, null, false, null);
    }

   static void purchaseBatchDatePickerAction(AddUpdateItemActivity act, ItemFormBinding binding) {
        CommonUtils utils = CommonUtils.instance;
        utils.showDatePicker(
                act.context, act.item.purchaseDate.tripleDate, new PurchaseDatePickerListener(act, binding), false, null, false, null);
    }

    static void leaseStartDatePickerAction(AddUpdateItemActivity act, ItemFormBinding binding) {
        CommonUtils utils = CommonUtils.instance;
        utils.showDatePicker(
                act.context, act.item.leaseStartDate.tripleDate, new LeaseStartDatePickerListener(act, binding), false, null, false, null);
    }

    static void leaseEndDatePickerAction(AddUpdateItemActivity act, ItemFormBinding binding) {
        CommonUtils utils = CommonUtils.instance;
        utils.showDatePicker(
                act.context, act.item.leaseEndDate.tripleDate, new LeaseEndDatePickerListener(act, binding), false, null, false, null);
    }
}
