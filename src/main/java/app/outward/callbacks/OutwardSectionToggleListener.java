/*
 * Reacts to the checkboxes for the send-through, gate-pass and PO sections of the outward form.
 * Checking one sets its enabled flag on the activity and shows its layout. Unchecking one whose
 * text fields are all blank after trimming sets the flag false, hides the layout and clears the
 * fields at once. Otherwise a confirmation dialog that cannot be cancelled opens and the flag is
 * left as it was. OutwardDialogClickListener and DialogChoiceListener then handle Yes and No.
 */
package app.outward.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Toggle dispatcher for the three optional outward sections, selected by
 * `kind` (0 = Send Through, 1 = Gate Pass, any other = PO). Unchecking a
 * section with entered details asks before discarding them.
 */
public final class OutwardSectionToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The code passed to the dialog listeners does not follow kind: send through uses 0, PO uses 1
     * and gate pass uses 2.
     */
    public final int kind;
    public final AddUpdateOutwardActivity activity;
    public final ProjectDetailBinding binding;

    public OutwardSectionToggleListener(AddUpdateOutwardActivity activity, ProjectDetailBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0: {
                AddUpdateOutwardActivity outward = activity;
                ProjectDetailBinding binding = this.binding;
                AddUpdateOutwardActivity.Companion current = AddUpdateOutwardActivity.Companion;
                Intrinsics.checkNotNullParameter(outward, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils COMMON_UTILS = CommonUtils.INSTANCE;
                if (isChecked) {
                    outward.transportEnabled = isChecked;
                    binding.llTransport.setVisibility(View.VISIBLE);
                    return;
                } else if (!COMMON_UTILS.isNullOrEmpty(StringsKt.trim(binding.etSendThrough.getText().toString()).toString())
                        || !COMMON_UTILS.isNullOrEmpty(StringsKt.trim(binding.etTransportMode.getText().toString()).toString())
                        || !COMMON_UTILS.isNullOrEmpty(StringsKt.trim(binding.etTransportNo.getText().toString()).toString())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(outward.context);
                    builder.setTitle(outward.getString(R.string.outward));
                    builder.setMessage("Are you sure you want to discard send through details?");
                    // Yes receives isChecked, which is false here, along with the binding;
                    // transportEnabled is not changed on this path until a button is chosen.
                    builder.setPositiveButton("Yes", new OutwardDialogClickListener(outward, isChecked, binding, 0));
                    builder.setNegativeButton("No", new DialogChoiceListener(outward, binding, 0));
                    // Not cancelable, so the dialog can only be closed through Yes or No.
                    builder.setCancelable(false);
                    builder.show();
                    return;
                } else {
                    // Setting the fields to null empties them, so values typed before the section
                    // was hidden are not kept.
                    outward.transportEnabled = isChecked;
                    binding.llTransport.setVisibility(View.GONE);
                    binding.etSendThrough.setText(null);
                    binding.etTransportMode.setText(null);
                    binding.etTransportNo.setText(null);
                    return;
                }
            }
            case 1: {
                AddUpdateOutwardActivity outward = activity;
                ProjectDetailBinding binding = this.binding;
                AddUpdateOutwardActivity.Companion current = AddUpdateOutwardActivity.Companion;
                Intrinsics.checkNotNullParameter(outward, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils COMMON_UTILS_gatePass = CommonUtils.INSTANCE;
                if (isChecked) {
                    outward.gatePassEnabled = isChecked;
                    binding.llGatePass.setVisibility(View.VISIBLE);
                    return;
                } else if (COMMON_UTILS_gatePass.isNullOrEmpty(StringsKt.trim(binding.etGatePassNo.getText().toString()).toString())) {
                    outward.gatePassEnabled = isChecked;
                    binding.llGatePass.setVisibility(View.GONE);
                    binding.etGatePassNo.setText(null);
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(outward.context);
                    builder.setTitle(outward.getString(R.string.outward));
                    builder.setMessage("Are you sure you want to discard gate pass details?");
                    builder.setPositiveButton("Yes", new OutwardDialogClickListener(outward, isChecked, binding, 2));
                    builder.setNegativeButton("No", new DialogChoiceListener(outward, binding, 2));
                    builder.setCancelable(false);
                    builder.show();
                    return;
                }
            }
            default: {
                AddUpdateOutwardActivity outward = activity;
                ProjectDetailBinding binding = this.binding;
                AddUpdateOutwardActivity.Companion current = AddUpdateOutwardActivity.Companion;
                Intrinsics.checkNotNullParameter(outward, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils COMMON_UTILS_po = CommonUtils.INSTANCE;
                if (isChecked) {
                    outward.poEnabled = isChecked;
                    binding.llPO.setVisibility(View.VISIBLE);
                    return;
                } else if (COMMON_UTILS_po.isNullOrEmpty(StringsKt.trim(binding.etPONo.getText().toString()).toString())) {
                    outward.poEnabled = isChecked;
                    binding.llPO.setVisibility(View.GONE);
                    binding.etPONo.setText(null);
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(outward.context);
                    builder.setTitle(outward.getString(R.string.outward));
                    builder.setMessage("Are you sure you want to discard PO details?");
                    builder.setPositiveButton("Yes", new OutwardDialogClickListener(outward, isChecked, binding, 1));
                    builder.setNegativeButton("No", new DialogChoiceListener(outward, binding, 1));
                    builder.setCancelable(false);
                    builder.show();
                    return;
                }
            }
        }
    }
}
