/*
 * Applies a pick from the client dialog: position indexes the same activity clientList that
 * ClientListCallback handed to the dialog, and the chosen entry's id becomes clientId.
 */
package app.outward.callbacks;

import android.widget.TextView;

import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;
import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Triggered when the user picks a client from the SelectionDialog. Clears
 * the error background on `tvClient` and stores the picked client's id.
 */
public final class ClientSelectListener implements OnItemSelectedListener {
    public final AddUpdateOutwardActivity activity;

    public ClientSelectListener(AddUpdateOutwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        CommonUtils COMMON_UTILS = CommonUtils.INSTANCE;
        ProjectDetailBinding projectDetailBinding = this.activity.binding;
        if (projectDetailBinding != null) {
            TextView textView = projectDetailBinding.tvClient;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvClient");
            COMMON_UTILS.setNoErrorBackground(textView);
            AddUpdateOutwardActivity outward = this.activity;
            outward.clientId = outward.clientList.get(position).id;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
