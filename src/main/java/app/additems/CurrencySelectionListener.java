/*
 * Two selection callbacks for the item form's pricing: the outer one handles a currency pick and
 * the inner one a discount-type pick. Both write into the activity's itemAmounts and amounts state
 * and end with calculateAmounts, so totals follow each choice. A currency pick builds a new
 * discount-type list from the new currency symbol. It passes that list to the activity's
 * SelectionDialog together with a new inner listener, so discount choices made afterwards use the
 * updated list.
 */
package app.additems;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import app.invoice.callbacks.AmountFormatter;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a currency choice. It stores the id and symbol, sets the currency value, rebuilds the
 * discount-type options and recalculates.
 */
public final class CurrencySelectionListener implements OnItemSelectedListener {
    public final MasterUpdateItemActivity activity;
    public final MasterUpdateItemBinding binding;

    public CurrencySelectionListener(MasterUpdateItemActivity activity, MasterUpdateItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(int selectedPosition) {
        // selectedPosition indexes currencyList directly and must be in range. The id and the
        // name, which serves as the symbol, come from the same entry.
        this.activity.itemAmounts.currencyId = this.activity.itemAmounts.currencyList.get(selectedPosition).id;
        this.activity.itemAmounts.currencySymbol = this.activity.itemAmounts.currencyList.get(selectedPosition).name;
        this.binding.tvCurrency.setText(this.activity.itemAmounts.currencySymbol);
        // A fixed price type forces the factor to 1.0 and locks the field. Otherwise the field
        // shows the stored priceFactor and stays editable.
        if (this.activity.itemAmounts.currencyList.get(selectedPosition).isPrimary) {
            // The model value is overwritten too, so a rate typed earlier for another currency is
            // lost, e.g. 82.5 becomes 1.0.
            this.activity.itemAmounts.currencyValue = 1.0d;
            EditText editText = this.binding.etCurrencyValue;
            AmountFormatter.setAmountText(1.0d, NumberFormatter.instance, 0, 2, editText);
            this.binding.etCurrencyValue.setEnabled(false);
        } else {
            EditText editText = this.binding.etCurrencyValue;
            // A non-primary currency keeps the stored currencyValue. Switching between two
            // non-primary currencies therefore carries the same rate over until the user edits it.
            AmountFormatter.setAmountText(this.activity.itemAmounts.currencyValue, NumberFormatter.instance, 0, 2, editText);
            this.binding.etCurrencyValue.setEnabled(true);
        }
        MasterUpdateItemActivity masterUpdateItemActivity = this.activity;
        // Discount options depend on the price type name. The list is rebuilt and the dialog
        // rebound on every price-type change, with the current discountType passed in as the
        // selection.
        masterUpdateItemActivity.itemAmounts.discountTypeList = ListOptionsProvider.INSTANCE.getAmountTypeOptions(masterUpdateItemActivity.itemAmounts.currencySymbol);
        SelectionDialog selectionDialog = this.activity.amounts.selectionDialog;
        Context selectionContext = this.activity.context;
        TextView textView = this.binding.spDiscountItemWiseTypeIs;
        // These checks throw at once, naming the view, if the binding field or the string is null,
        // before the dialog is touched.
        Intrinsics.checkNotNullExpressionValue(textView, "spDiscountItemWiseTypeIs");
        String string = this.activity.getString(R.string.select_discount_type);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_discount_type)");
        // A new DiscountTypeSelectionListener is created on every currency pick. The current
        // discountTypeId is passed as the preselection even though the list was just rebuilt.
        selectionDialog.show(selectionContext, textView, string, this.activity.itemAmounts.discountTypeList, new DiscountTypeSelectionListener(this.activity, this.binding), this.activity.itemAmounts.discountTypeId);
        // Recalculation runs last, after the factor and discount options are updated.
        this.activity.calculateAmounts();
    }

    /**
     * Handles a discount-type choice from the list that was built for the current price type.
     */
    public static final class DiscountTypeSelectionListener implements OnItemSelectedListener {
        public final MasterUpdateItemActivity activity;
        public final MasterUpdateItemBinding binding;

        public DiscountTypeSelectionListener(MasterUpdateItemActivity activity, MasterUpdateItemBinding binding) {
            this.activity = activity;
            this.binding = binding;
        }

        @Override
        public void onItemSelected(int selectedPosition) {
            // The id comes from itemAmounts.discountTypeList and the name from
            // amounts.discountTypeList; both are indexed with the same position.
            this.activity.itemAmounts.discountTypeId = this.activity.itemAmounts.discountTypeList.get(selectedPosition).id;
            this.activity.amounts.discountTypeName = this.activity.amounts.discountTypeList.get(selectedPosition).name;
            CommonUtils commonUtils = CommonUtils.instance;
            EditText editText = this.binding.etDiscountValue;
            Intrinsics.checkNotNullExpressionValue(editText, "etDiscountValue");
            ConstraintLayout constraintLayout = this.binding.clDiscount;
            NestedScrollView nestedScrollView = this.binding.scrollView;
            Intrinsics.checkNotNullExpressionValue(nestedScrollView, "scrollView");
            // The discount field is first focused and scrolled to through this listener's binding;
            // the non-"NotApply" branch repeats this through activity.binding.
            commonUtils.focusAndScrollNestedNoBg(editText, constraintLayout, nestedScrollView);
            MasterUpdateItemActivity activity = this.activity;
            MasterUpdateItemBinding activityBinding = activity.binding;
            // A null activity.binding ends in an exception instead of continuing.
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (Intrinsics.areEqual(activity.itemAmounts.discountTypeId, "NotApply")) {
                activity.amounts.discountValue = 0.0d;
                activityBinding.etDiscountValue.setText((CharSequence) null);
                // The binding field is read and checked again before the background change.
                MasterUpdateItemBinding currentBinding = activity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = currentBinding.clDiscount;
                Intrinsics.checkNotNullExpressionValue(view, "binding.clDiscount");
                view.setBackgroundResource(R.drawable.back_no_error_nopadding);
            } else {
                EditText editText2 = activityBinding.etDiscountValue;
                Intrinsics.checkNotNullExpressionValue(editText2, "etDiscountValue");
                ConstraintLayout constraintLayout2 = activityBinding.clDiscount;
                NestedScrollView nestedScrollView2 = activityBinding.scrollView;
                Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "scrollView");
                commonUtils.focusAndScrollNestedNoBg(editText2, constraintLayout2, nestedScrollView2);
            }
            // Recalculation runs for every type, so a zeroed discount takes effect immediately.
            activity.calculateAmounts();
        }
    }
}
