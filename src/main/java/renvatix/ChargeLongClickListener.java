/*
 * Opens the other-charges screen for editing when a charge row is long-pressed. It first records
 * the row in the adapter's selectedPosition and then launches CommonItemOtherChargesActivity
 * through the adapter's result launcher.
 */
package renvatix;

import android.content.Intent;
import android.view.View;

import com.welmenix.erp.masteroptions.additems.itemothercharges.CommonItemOtherChargesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeLongClickListener implements View.OnLongClickListener {
    public final OtherChargesAdapter adapter;
    public final int position;

    public ChargeLongClickListener(OtherChargesAdapter otherChargesAdapter, int position) {
        this.adapter = otherChargesAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        OtherChargesAdapter otherChargesAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(otherChargesAdapter, "this$0");
        otherChargesAdapter.selectedPosition = position;
        // Both numbers travel as string extras; the "update" action is the same value
        // ChargeActionClickListener checks on the activity's actionMode before it deletes a
        // charge.
        Intent intent = new Intent(otherChargesAdapter.context, CommonItemOtherChargesActivity.class).putExtra("activityName", "addUpdateInvoice").putExtra("selectedOtherChargesListPosition", String.valueOf(otherChargesAdapter.selectedPosition)).putExtra("mainTotalAmountWithDiscount", String.valueOf(otherChargesAdapter.mainTotalAmountWithDiscount)).putExtra("action", "update");
        otherChargesAdapter.activityResultLauncher.launch(intent, null);
        // Returning true consumes the long press, so it is not also handled as a click.
        return true;
    }
}
