/*
 * Reacts to a currency pick on the item update screen by writing into the activity's shared
 * itemAmounts and itemState, then calling recalculate so totals follow the new currency. It chains
 * into the discount type picker by passing a new DiscountTypeListener, whose code runs only once
 * the user picks from that dialog.
 */
package app.updateitem.listeners;

import app.invoice.callbacks.AmountFormatter;
import app.spinner2.OnItemSelectedListener;
import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

/**
 * Handles a pick from currencyList. It stores the currency, sets up the currency value field,
 * rebuilds the discount options for that currency and reopens the discount type picker.
 */
public final class CurrencySelectListener implements OnItemSelectedListener {
    public final UpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public CurrencySelectListener(UpdateItemActivity activity, MasterUpdateItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(int position) {
        // position indexes currencyList directly and must be within its bounds, since get throws
        // otherwise.
        activity.itemAmounts.currencyId = activity.itemAmounts.currencyList.get(position).id;
        activity.itemAmounts.currencySymbol = activity.itemAmounts.currencyList.get(position).name;
        binding.tvCurrency.setText(activity.itemAmounts.currencySymbol);

        // A primary currency sets itemState.currencyValue to 1 and disables the field. Any other
        // currency shows itemAmounts.currencyValue and leaves the field editable.
        if (activity.itemAmounts.currencyList.get(position).isPrimary) {
            activity.itemState.currencyValue = 1;
            AmountFormatter.setAmountText(1, NumberFormatter.instance, 0, 2, binding.etCurrencyValue);
            binding.etCurrencyValue.setEnabled(false);
        } else {
            AmountFormatter.setAmountText(activity.itemAmounts.currencyValue, NumberFormatter.instance, 0, 2, binding.etCurrencyValue);
            binding.etCurrencyValue.setEnabled(true);
        }

        // The discount options depend on the currency symbol, so they are rebuilt before the
        // dialog below is opened with them.
        activity.itemAmounts.discountTypeList = ListOptionsProvider.INSTANCE.getAmountTypeOptions(activity.itemAmounts.currencySymbol);

        // The dialog preselects the option matching itemState.discountTypeId.
        activity.itemState.selectionDialog.show(
                activity.context,
                binding.spDiscountItemWiseTypeIs,
                activity.getString(R.string.select_discount_type),
                activity.itemAmounts.discountTypeList,
                new DiscountTypeListener(activity, binding),
                activity.itemState.discountTypeId
        );

        // This runs right after the dialog opens, before any type is chosen. DiscountTypeListener
        // calls recalculate again after a pick.
        activity.recalculate();
    }
}
