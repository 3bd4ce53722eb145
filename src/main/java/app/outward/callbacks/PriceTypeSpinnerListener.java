/*
 * Reacts to a choice in the price-type spinner. It clears any error shown on the price-type row
 * and stores the matching id from priceTypeIdList in the activity's static priceTypeId. It then
 * refreshes the activity's items, unless skipPriceTypeChange is set, in which case it only clears
 * that flag. The spinner position indexes priceTypeIdList directly, so that list must stay in the
 * same order as the spinner's entries.
 */
package app.outward.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;

public final class PriceTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ProjectDetailBinding binding;
    public final AddUpdateOutwardActivity activity;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        CommonUtils commonUtils = CommonUtils.instance;
        LinearLayout llPriceType = this.binding.llPriceType;
        Intrinsics.checkNotNullExpressionValue(llPriceType, "llPriceType");
        commonUtils.clearError(llPriceType);
        AddUpdateOutwardActivity.Companion addUpdateOutwardActivity = AddUpdateOutwardActivity.Companion;
        Object selected = this.activity.priceTypeIdList.get(i);
        Intrinsics.checkNotNullExpressionValue(selected, "priceTypeIdList[position]");
        // priceTypeId is held on the class, not the instance, so the production branch of
        // TypeSpinnerListener writes this same field.
        AddUpdateOutwardActivity.priceTypeId = (String) selected;
        AddUpdateOutwardActivity addUpdateOutwardActivity2 = this.activity;
        // A set flag swallows one selection and is cleared instead of refreshing the items
        if (addUpdateOutwardActivity2.skipPriceTypeChange) {
            // Negating a true flag sets it to false, so only the one selection that follows
            // setting it is skipped.
            addUpdateOutwardActivity2.skipPriceTypeChange = !addUpdateOutwardActivity2.skipPriceTypeChange;
        } else {
            addUpdateOutwardActivity2.refreshItems();
        }
    }

    public PriceTypeSpinnerListener(ProjectDetailBinding projectDetailBinding, AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.binding = projectDetailBinding;
        this.activity = addUpdateOutwardActivity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
