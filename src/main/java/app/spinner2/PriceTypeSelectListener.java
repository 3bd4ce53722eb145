/*
 * When a price type is picked, this stores its name on the activity and refills the activity's
 * item list with three fixed rows. It then builds a new SelectionDialog over that list, bound to
 * the price-type field. The new dialog sends picks to an ItemSelectListener and starts on id "0".
 */
package app.spinner2;

import android.content.Context;
import android.widget.EditText;

import app.ui.binding.ActivitySpinnerBinding;

import com.welmenix.erp.customspinner.single.SpinnerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PriceTypeSelectListener implements OnItemSelectedListener {
    public final SpinnerActivity activity;

    @Override
    public void onItemSelected(int position) {
        activity.selectedPriceTypeName = activity.priceTypes.get(position).name;

        String selectedType = activity.selectedPriceTypeName;

        // The list object is reused, not replaced, and ItemSelectListener indexes this same list,
        // so the positions it receives map to the rows added below.
        if (!activity.items.isEmpty()) activity.items.clear();
        // Mask 8188 sets every bit from 4 up to 4096 and leaves bits 1 and 2 clear, so only id and
        // name keep the values passed here and every other field takes its default.
        activity.items.add(new SpinnerItem("0", "--Select--", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        activity.items.add(new SpinnerItem("1", "With Price", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        activity.items.add(new SpinnerItem("2", "Without Price", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        activity.priceTypeDialog = new SelectionDialog();

        SelectionDialog sd = activity.priceTypeDialog;
        Context context = activity.context;
        ActivitySpinnerBinding binding = activity.binding;
        EditText edtPriceType = binding.edtPriceType;
        Intrinsics.checkNotNullExpressionValue(edtPriceType, "binding.edtPriceType");

        SelectionDialog.setup(sd, context, edtPriceType, "Select Price Type", activity.items, new ItemSelectListener(activity), null, 32);
        // Id "0" is the id given to the "--Select--" row above.
        activity.priceTypeDialog.setSelectedId("0");

    }

    public PriceTypeSelectListener(SpinnerActivity activityParam) {
        activity = activityParam;
    }
}
