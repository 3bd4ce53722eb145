/*
 * Stores the discount type chosen in the dialog opened by CurrencySelectListener into itemAmounts,
 * then either empties the discount entry or moves focus to it, and recalculates.
 */
package app.updateitem.listeners;

import app.spinner2.OnItemSelectedListener;
import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

public final class DiscountTypeListener implements OnItemSelectedListener {
    public final UpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public DiscountTypeListener(UpdateItemActivity activity, MasterUpdateItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(int position) {
        activity.itemAmounts.discountTypeId = activity.itemAmounts.discountTypeList.get(position).id;
        activity.itemAmounts.discountTypeName = activity.itemAmounts.discountTypeList.get(position).name;
        CommonUtils.INSTANCE.focusAndScrollNestedNoBg(binding.etDiscountValue, binding.clDiscount, binding.scrollView);

        MasterUpdateItemBinding activityBinding = activity.binding;
        // The branch is chosen by itemState.discountTypeId, compared against the literal
        // "NotApply".
        if ("NotApply".equals(activity.itemState.discountTypeId)) {
            // With no discount applied, the value is forced to 0 and the field is emptied. Its
            // background is reset so a previous error mark on clDiscount does not linger.
            activity.itemState.discountValue = 0;
            activityBinding.etDiscountValue.setText(null);
            activity.binding.clDiscount.setBackgroundResource(R.drawable.back_no_error_nopadding);
        } else {
            // Any other type brings the discount field into view so a value can be entered.
            CommonUtils.INSTANCE.focusAndScrollNestedNoBg(activityBinding.etDiscountValue, activityBinding.clDiscount, activityBinding.scrollView);
        }

        activity.recalculate();
    }
}
