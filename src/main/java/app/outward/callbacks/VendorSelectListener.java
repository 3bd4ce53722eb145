/*
 * Handles a pick in the vendor selection dialog. It clears any error on tvVendor and stores the
 * picked entry's id as the activity's vendorId. The index it receives points into vendorList, the
 * list that VendorResponseHandler showed the dialog with.
 */
package app.outward.callbacks;

import android.widget.TextView;

import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

public final class VendorSelectListener implements OnItemSelectedListener {
    public final AddUpdateOutwardActivity activity;

    @Override
    public void onItemSelected(int i) {
        CommonUtils commonUtils = CommonUtils.instance;
        ProjectDetailBinding projectDetailBinding = this.activity.binding;
        // binding must be set on the activity before any pick; if it is null, this throws Kotlin's
        // uninitialized-property error.
        if (projectDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = projectDetailBinding.tvVendor;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvVendor");
        commonUtils.clearError(textView);
        AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
        addUpdateOutwardActivity.vendorId = addUpdateOutwardActivity.vendorList.get(i).id;
    }

    public VendorSelectListener(AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.activity = addUpdateOutwardActivity;
    }
}
