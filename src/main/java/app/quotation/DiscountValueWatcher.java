/*
 * Recomputes the quotation's discount each time the discount text changes. The typed text becomes
 * activity.discountValue, is capped by the discount type (at 100 for Percentage, at the
 * undiscounted amount for Amount) and is then passed to PriceCalculator.applyDiscount. The
 * resulting discount goes into the shared summary box and into activity.discountText. The
 * discounted total goes into the static AddUpdateQuotationActivity.baseAmount, and both figures
 * are shown in the activity's infoText31 and infoText32. Every path that does not return early
 * ends in activity.updateTotals, so baseAmount must already be set before that call.
 */
package app.quotation;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.TextView;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.associate.inquiry.RemarkValidator;
import app.ui.binding.DetailScreenBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import quotation.PriceCalculator;
import kotlin.jvm.internal.Ref;

public final class DiscountValueWatcher implements TextWatcher {
    public final AddUpdateQuotationActivity activity;
    /**
     * Undiscounted total that every recomputation starts from, never the previous baseAmount, so
     * discounts do not stack as the user keeps typing.
     */
    public final double amount;
    /**
     * Supplies nameInput, which is enabled and is cleared on an out-of-range value, and the
     * infoText32 view handed to applyDiscount; display updates go through activity.binding
     * instead.
     */
    public final DetailScreenBinding binding;
    /**
     * Mutable box shared with the code that built this watcher; after a positive discount it holds
     * the discount amount that applyDiscount returned.
     */
    public final Ref.DoubleRef summary;

    public DiscountValueWatcher(AddUpdateQuotationActivity addUpdateQuotationActivity, double amount, DetailScreenBinding detailScreenBinding, Ref.DoubleRef summary) {
        this.activity = addUpdateQuotationActivity;
        this.amount = amount;
        this.binding = detailScreenBinding;
        this.summary = summary;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AddUpdateQuotationActivity current;
        // Blank or zero text resets everything to no discount: baseAmount goes back to amount,
        // infoText31 shows amount and infoText32 shows zero.
        if (CommonUtils.instance.isZeroOrBlank(String.valueOf(charSequence))) {
            this.activity.discountValue = 0.0d;
            AddUpdateQuotationActivity.baseAmount = this.amount;
            DetailScreenBinding screenBinding = this.activity.binding;
            if (screenBinding == null) {
                // A null activity.binding means the view was never bound; the Kotlin helper throws
                // here, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = screenBinding.infoText31;
            DiscountTextFormatter.setFormattedAmount(AddUpdateQuotationActivity.baseAmount, NumberFormatter.INSTANCE, 0, 2, CurrencyHelper.instance, this.activity.context, (String) null, 4, textView);
            AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
            DetailScreenBinding detailScreenBinding = addUpdateQuotationActivity.binding;
            if (detailScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailScreenBinding.infoText32.setText(CurrencyHelper.formatCurrency(CurrencyHelper.instance, addUpdateQuotationActivity.context, NumberFormatter.roundString(NumberFormatter.INSTANCE, "0.0", 0, 2), (String) null, 4));
            this.activity.discountText = "0.0";
        } else {
            AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
            CommonUtils commonUtils = CommonUtils.instance;
            // This is the only place discountValue is taken from the typed text; every later step
            // reads that field.
            addUpdateQuotationActivity.discountValue = CommonUtils.roundAmount(commonUtils, String.valueOf(charSequence), 0, 2);
        }
        // Percentage is capped at 100. Typing 150 resets discountValue to 0, clears nameInput if
        // it holds text and restores the undiscounted display; the zero branch below then runs as
        // well and calls updateTotals with amount.
        if (this.activity.discountType.equals("Percentage")) {
            this.binding.nameInput.setEnabled(true);
            AddUpdateQuotationActivity percentActivity = this.activity;
            if (percentActivity.discountValue > 100.0d) {
                percentActivity.discountValue = 0.0d;
                if (!RemarkValidator.isBlankText(this.binding.nameInput, CommonUtils.instance)) {
                    this.binding.nameInput.setText((CharSequence) null);
                    this.activity.discountValue = 0.0d;
                }
                AddUpdateQuotationActivity.baseAmount = this.amount;
                DetailScreenBinding screenBinding = this.activity.binding;
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = screenBinding.infoText31;
                DiscountTextFormatter.setFormattedAmount(AddUpdateQuotationActivity.baseAmount, NumberFormatter.INSTANCE, 0, 2, CurrencyHelper.instance, this.activity.context, (String) null, 4, textView);
                AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
                DetailScreenBinding detailScreenBinding = addUpdateQuotationActivity.binding;
                if (detailScreenBinding != null) {
                    detailScreenBinding.infoText32.setText(CurrencyHelper.formatCurrency(CurrencyHelper.instance, addUpdateQuotationActivity.context, NumberFormatter.roundString(NumberFormatter.INSTANCE, "0.0", 0, 2), (String) null, 4));
                    this.activity.discountText = "0.0";
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (this.activity.discountType.equals("Amount")) {
            this.binding.nameInput.setEnabled(true);
            // baseAmount is reset to amount before the comparison, so an Amount discount is
            // checked against the undiscounted total: with amount 500, typing 600 sets
            // discountValue to 0 and clears nameInput.
            AddUpdateQuotationActivity.baseAmount = this.amount;
            Log.d("CompanyWiseDiscount", this.activity.discountValue + "=>" + AddUpdateQuotationActivity.baseAmount);
            AddUpdateQuotationActivity amountActivity = this.activity;
            if (amountActivity.discountValue > AddUpdateQuotationActivity.baseAmount) {
                amountActivity.discountValue = 0.0d;
                this.binding.nameInput.setText((CharSequence) null);
            }
        }
        // Any other discountType skips both range checks and reaches applyDiscount unchanged.
        AddUpdateQuotationActivity discountActivity = this.activity;
        double discountValue = discountActivity.discountValue;
        // summary.element receives applyDiscount's result, and the shown total is amount minus that
        // value. With amount 1000 and n 150, infoText31 shows 850 and baseAmount becomes 850.
        if (discountValue > 0.0d) {
            // applyDiscount receives the constructor's infoText32 along with the amount, value and
            // type; its return value is treated as the discount amount, not as the new total.
            this.summary.element = PriceCalculator.applyDiscount(this.amount, discountValue, this.binding.infoText32, discountActivity.discountType);
            double discountedAmount = this.amount - this.summary.element;
            DetailScreenBinding screenBinding = this.activity.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView amountView = screenBinding.infoText31;
            DiscountTextFormatter.setFormattedAmount(discountedAmount, NumberFormatter.INSTANCE, 0, 2, CurrencyHelper.instance, this.activity.context, (String) null, 4, amountView);
            // The discounted total replaces baseAmount so that updateTotals below works from it.
            AddUpdateQuotationActivity.baseAmount = discountedAmount;
            DetailScreenBinding discountBinding = this.activity.binding;
            if (discountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView discountView = discountBinding.infoText32;
            DiscountTextFormatter.setFormattedAmount(this.summary.element, NumberFormatter.instance, 0, 2, CurrencyHelper.INSTANCE, this.activity.context, (String) null, 4, discountView);
            // discountText stores the discount amount from summary, not the typed value, so for
            // Percentage it holds the computed amount rather than the percent.
            this.activity.discountText = NumberFormatter.formatAmount(NumberFormatter.instance, String.valueOf(this.summary.element), 0, 2);
            current = this.activity;
        } else if (discountValue == 0.0d) {
            // Text that is present but zero, or a value reset to zero by a range check above,
            // forces discountValue to 0 again; the displays are then reset the same way as for
            // blank input.
            if (!CommonUtils.instance.isNullOrEmpty(String.valueOf(charSequence))) {
                this.activity.discountValue = 0.0d;
            }
            AddUpdateQuotationActivity.baseAmount = this.amount;
            DetailScreenBinding screenBinding = this.activity.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = screenBinding.infoText31;
            DiscountTextFormatter.setFormattedAmount(AddUpdateQuotationActivity.baseAmount, NumberFormatter.INSTANCE, 0, 2, CurrencyHelper.instance, this.activity.context, (String) null, 4, textView);
            AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
            DetailScreenBinding detailScreenBinding = addUpdateQuotationActivity.binding;
            if (detailScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailScreenBinding.infoText32.setText(CurrencyHelper.formatCurrency(CurrencyHelper.instance, addUpdateQuotationActivity.context, NumberFormatter.roundString(NumberFormatter.INSTANCE, "0.0", 0, 2), (String) null, 4));
            current = this.activity;
            current.discountText = "0.0";
        } else {
            return;
        }
        // Both non-returning branches meet here; updateTotals gets the freshly set baseAmount and
        // the activity's current taxRate.
        current.updateTotals(AddUpdateQuotationActivity.baseAmount, current.taxRate);
    }
}
