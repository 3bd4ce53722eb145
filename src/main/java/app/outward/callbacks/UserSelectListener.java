/*
 * Applies a pick from the user dialog by clearing the error background on tvUser and storing the
 * id at the chosen position of activity.userList in activity.userId.
 */
package app.outward.callbacks;

import android.widget.TextView;

import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.spinner2.OnItemSelectedListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ProjectDetailBinding;
import app.ui3.CommonUtils;

public final class UserSelectListener implements OnItemSelectedListener {
    public final AddUpdateOutwardActivity activity;

    public UserSelectListener(AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.activity = addUpdateOutwardActivity;
    }

    @Override
    public void onItemSelected(int i) {
        CommonUtils commonUtils = CommonUtils.instance;
        ProjectDetailBinding projectDetailBinding = this.activity.binding;
        // binding must be set before a pick arrives; otherwise
        // UninitializedPropertyAccessException is thrown and userId keeps its earlier value.
        if (projectDetailBinding != null) {
            TextView textView = projectDetailBinding.tvUser;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvUser");
            commonUtils.setNoErrorBackground(textView);
            // i indexes userList, the list UserListCallback gave the dialog; an out-of-range i
            // throws IndexOutOfBoundsException.
            this.activity.userId = this.activity.userList.get(i).id;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
