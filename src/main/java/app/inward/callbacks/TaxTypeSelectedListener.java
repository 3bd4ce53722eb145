/*
 * Spinner listener for the tax mode, gstItemWise or gstCompanyWise. It stores the choice in the
 * static AddUpdateInwardActivity.taxTypeWiseId. Then, unless the screen is adding a purchase, it
 * resets the items and either restores the saved tax from activity.inward or clears it. It then
 * shows or hides the discount and tax fields from inwardTypeId and taxTypeWiseId, and ends with
 * refreshTotals.
 */
package app.inward.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.ArrayList;

import app.ui.binding.SecondaryDetailBinding;
import app.inward.Inward;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import app.associate.inquiry.RemarkValidator;

public final class TaxTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SecondaryDetailBinding binding;
    public final AddUpdateInwardActivity activity;

    public TaxTypeSelectedListener(SecondaryDetailBinding binding, AddUpdateInwardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CommonUtils.instance.setNoErrorBackground(this.binding.llTaxTypeWise);
        AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
        ArrayList<String> taxTypeIds = new ArrayList<>();
        taxTypeIds.add("gstItemWise");
        taxTypeIds.add("gstCompanyWise");
        // Position 0 gives gstItemWise and 1 gives gstCompanyWise; any other position makes get
        // throw.
        Object obj = taxTypeIds.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "ProjectList.taxTypeWiseIdList()[position]");
        AddUpdateInwardActivity.taxTypeWiseId = (String) obj;
        // The reset runs when action is not add or moduleType is not purchase, both ignoring case;
        // when adding a purchase it is skipped and only the visibility and totals below run.
        if (!StringsKt.equals(this.activity.action, "add", true) || !StringsKt.equals(this.activity.moduleType, "purchase", true)) {
            AddUpdateInwardActivity.resetItems(this.activity);
            AddUpdateInwardActivity addUpdateInwardActivity = this.activity;
            SecondaryDetailBinding secondaryDetailBinding = addUpdateInwardActivity.binding;
            if (secondaryDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // While isRestoringTax holds, the saved taxApplyId and taxValue from inward are
            // applied, and the field shows the value re-formatted from the parsed number.
            if (addUpdateInwardActivity.isRestoringTax) {
                Inward inward = addUpdateInwardActivity.inward;
                AddUpdateInwardActivity.taxApplyId = inward.taxApplyId;
                NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                addUpdateInwardActivity.taxValue = NumberFormatter.parseAmount(numberFormatter, inward.taxValue, 0, 2);
                addUpdateInwardActivity.taxApplyStatus.setValue(AddUpdateInwardActivity.taxApplyId);
                secondaryDetailBinding.etTaxValue.setText(NumberFormatter.formatAmount(numberFormatter, addUpdateInwardActivity.taxValue, 0, 2));
                // The || short-circuits, so taxRestoreCount only grows on gstCompanyWise passes:
                // any other type ends restoring at once, while gstCompanyWise ends it only when
                // the incremented count equals exactly 2, e.g. from 0 on the second such pass.
                if (!StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstCompanyWise", true) || ++addUpdateInwardActivity.taxRestoreCount == 2) {
                    addUpdateInwardActivity.isRestoringTax = false;
                }
            } else {
                // Without restoring, any tax-type change drops the tax back to NotApply with value
                // 0 and empties etTaxValue, clearing it only when it is not already blank.
                AddUpdateInwardActivity.taxApplyId = "NotApply";
                addUpdateInwardActivity.taxValue = 0.0d;
                addUpdateInwardActivity.taxApplyStatus.setValue("NotApply");
                // etTaxValue is hidden here, but the visibility block below can show it again.
                secondaryDetailBinding.etTaxValue.setVisibility(View.GONE);
                if (!RemarkValidator.isBlankText(secondaryDetailBinding.etTaxValue, CommonUtils.instance)) {
                    secondaryDetailBinding.etTaxValue.setText((CharSequence) null);
                }
            }
        }
        // labelThree, etDiscountValue and etTaxValue are shown only for Invoice with
        // gstCompanyWise. Both checks ignore case.
        if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true) && StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstItemWise", true)) {
            this.binding.tvLblDiscount.setVisibility(View.GONE);
            this.binding.etDiscountValue.setVisibility(View.GONE);
            this.binding.etTaxValue.setVisibility(View.GONE);
        } else if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true) && StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstCompanyWise", true)) {
            this.binding.tvLblDiscount.setVisibility(View.VISIBLE);
            this.binding.etDiscountValue.setVisibility(View.VISIBLE);
            this.binding.etTaxValue.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvLblDiscount.setVisibility(View.GONE);
            this.binding.etDiscountValue.setVisibility(View.GONE);
            this.binding.etTaxValue.setVisibility(View.GONE);
        }
        // Totals are recomputed on every selection, whether or not the reset ran.
        this.activity.refreshTotals();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
