/*
 * Records the unit picked for an item in the quotation's item sheet: it clears the unit field's
 * error background and stores the unit's id and name on the activity.
 */
package app.quotation;

import android.widget.TextView;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.item.Item;
import app.spinner2.OnItemSelectedListener;
import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the unit chosen from the spinner. position must index item.itemUnitList in the same
 * order as the options shown.
 */
public final class UnitSelectListener implements OnItemSelectedListener {
    public final QuotationDetailsBinding binding;
    public final AddUpdateQuotationActivity activity;
    public final Item item;

    public UnitSelectListener(QuotationDetailsBinding quotationDetailsBinding, AddUpdateQuotationActivity addUpdateQuotationActivity, Item item) {
        this.binding = quotationDetailsBinding;
        this.activity = addUpdateQuotationActivity;
        this.item = item;
    }

    @Override
    public void onItemSelected(int position) {
        CommonUtils commonUtils = CommonUtils.instance;
        TextView textView = (TextView) this.binding.tvUnit;
        Intrinsics.checkNotNullExpressionValue(textView, "tvUnit");
        // The error background is reset before the lookup, so it is cleared even if position is
        // out of range and get throws.
        commonUtils.setNoErrorBackground(textView);
        // The id and the name come from the same entry, which keeps itemUnitId and itemUnitName in
        // step.
        this.activity.itemUnitId = this.item.itemUnitList.get(position).id;
        this.activity.itemUnitName = this.item.itemUnitList.get(position).name;
    }
}
