/*
 * Applies a choice from the vendor selection dialog. The picked index is looked up in the
 * activity's vendorList, its id becomes vendorId, and the vendor field's error background is
 * cleared.
 */
package app.inward.callbacks;

import android.widget.TextView;

import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.ui.binding.SecondaryDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

public final class VendorSelectListener implements OnItemSelectedListener {
    public final AddUpdateInwardActivity activity;

    @Override
    public void onItemSelected(int i) {
        CommonUtils commonUtils = CommonUtils.instance;
        SecondaryDetailBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.tvVendor;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvVendor");
        commonUtils.setNoErrorBackground(textView);
        AddUpdateInwardActivity addUpdateInwardActivity = this.activity;
        // i must be a valid index in vendorList at the moment of selection, otherwise get throws
        // IndexOutOfBoundsException after the background has already been reset.
        addUpdateInwardActivity.vendorId = addUpdateInwardActivity.vendorList.get(i).id;
    }

    public VendorSelectListener(AddUpdateInwardActivity addUpdateInwardActivity) {
        this.activity = addUpdateInwardActivity;
    }
}
