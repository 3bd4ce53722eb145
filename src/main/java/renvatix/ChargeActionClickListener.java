/*
 * Handles the action buttons of the other-charges screen, with the behaviour fixed by the mode
 * given at construction. One mode leaves the screen through the back dispatcher. Every other mode
 * deletes the charge being edited, returns RESULT_OK and finishes.
 */
package renvatix;

import android.app.Activity;
import android.view.View;

import com.welmenix.erp.masteroptions.additems.itemothercharges.CommonItemOtherChargesActivity;

import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChargeActionClickListener implements View.OnClickListener {
    public final int mode;
    public final CommonItemOtherChargesActivity activity;

    public ChargeActionClickListener(CommonItemOtherChargesActivity commonItemOtherChargesActivity, int mode) {
        this.mode = mode;
        this.activity = commonItemOtherChargesActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0 closes the screen; any other mode removes the selected charge
            case 0: {
                CommonItemOtherChargesActivity commonItemOtherChargesActivity = this.activity;
                Intrinsics.checkNotNullParameter(commonItemOtherChargesActivity, "this$0");
                commonItemOtherChargesActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                CommonItemOtherChargesActivity commonItemOtherChargesActivity = this.activity;
                Intrinsics.checkNotNullParameter(commonItemOtherChargesActivity, "this$0");
                // Deleting requires actionMode "update" in any letter case; in any other mode a
                // toast appears and nothing changes.
                if (!StringsKt.equals(commonItemOtherChargesActivity.actionMode, "update", true)) {
                    CommonUtils.showToast(CommonUtils.instance, commonItemOtherChargesActivity.context, "Invalid type!", 0, 4);
                    return;
                }
                // editIndex must hold a numeric string, since Integer.parseInt throws on anything
                // else, and remove fails if the index lies outside otherChargesList.
                int position = Integer.parseInt(commonItemOtherChargesActivity.editIndex);
                commonItemOtherChargesActivity.otherChargesList.remove(position);
                // The caller's launcher sees success before the
                // screen closes.
                commonItemOtherChargesActivity.setResult(Activity.RESULT_OK);
                commonItemOtherChargesActivity.finish();
            }
        }
    }
}
