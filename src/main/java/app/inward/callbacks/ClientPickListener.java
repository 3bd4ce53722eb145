/*
 * Reacts to a pick in the client spinner. It clears the error background on the client label and
 * stores the chosen client's id on the activity. The index goes straight into the activity's
 * clientList, so the spinner must list its entries in the same order as that list.
 */
package app.inward.callbacks;

import android.widget.TextView;

import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.ui.binding.SecondaryDetailBinding;
import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClientPickListener implements OnItemSelectedListener {
    public final AddUpdateInwardActivity activity;

    @Override
    public void onItemSelected(int index) {
        CommonUtils commonUtils = CommonUtils.instance;
        SecondaryDetailBinding secondaryDetailBinding = this.activity.binding;
        // binding is a late-initialized property of the activity, so it must be inflated before
        // any selection is delivered.
        if (null == secondaryDetailBinding) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = secondaryDetailBinding.tvClient;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvClient");
        commonUtils.setNoErrorBackground(textView);
        AddUpdateInwardActivity addUpdateInwardActivity = this.activity;
        // The index must lie inside clientList, or get throws IndexOutOfBoundsException.
        String idString = addUpdateInwardActivity.clientList.get(index).id;
        addUpdateInwardActivity.clientId = idString;
        Intrinsics.areEqual(this.activity.clientId, "0");
    }

    public ClientPickListener(AddUpdateInwardActivity activity) {
        this.activity = activity;
    }
}
