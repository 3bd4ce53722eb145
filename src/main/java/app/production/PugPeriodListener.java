/*
 * Runs when a period is chosen for the production user graph. It mirrors the status graph's
 * listener but uses only the pug fields, dialogPUG and dialogPUGStartDateEndDateBinding, so the
 * two graphs keep separate dialogs and ranges. Current month and last month reload the user graph
 * with the custom range off. The custom choice opens a start and end date dialog prefilled from
 * pugStartDate and pugEndDate, with field and button listeners bound to this fragment and binding.
 */
package app.production;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import app.ui.binding.DialogStartDateEndDateBinding;
import com.welmenix.erp.R;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.OnItemSelectedListener;

public final class PugPeriodListener implements OnItemSelectedListener {
    /**
     * The fragment whose pug fields, dialogPUG and dialog binding this listener reads and
     * replaces.
     */
    public final ProductionFragment host;

    @Override
    public void onItemSelected(int position) {
        // The id is matched against localized string resources; an id equal to none of the three
        // labels is stored and nothing else happens.
        host.pugSelectedFilter = host.pugFilterItems.get(position).id;

        CommonUtils utils = CommonUtils.instance;
        String currentLabel = host.getString(R.string.CurrentMonth);
        Intrinsics.checkNotNullExpressionValue(currentLabel, "getString(R.string.CurrentMonth)");

        // The checks are separate ifs rather than else-if, so every label is tested on each call.
        if (CommonUtils.stringsEqual(utils, currentLabel, host.pugSelectedFilter, false, 4)) {
            host.pugUseCustomRange = false;
            host.loadProductionUserGraph(utils.getCurrentMonth(), host.pugUseCustomRange);
        }

        String lastLabel = host.getString(R.string.lastMonth);
        Intrinsics.checkNotNullExpressionValue(lastLabel, "getString(R.string.lastMonth)");

        if (CommonUtils.stringsEqual(utils, lastLabel, host.pugSelectedFilter, false, 4)) {
            host.pugUseCustomRange = false;
            host.loadProductionUserGraph(utils.getPreviousMonth(), host.pugUseCustomRange);
        }

        String customLabel = host.getString(R.string.custom);
        Intrinsics.checkNotNullExpressionValue(customLabel, "getString(R.string.custom)");

        // Custom period: let the user pick a start and an end date in a dialog.
        if (CommonUtils.stringsEqual(utils, customLabel, host.pugSelectedFilter, false, 4)) {
            host.pugUseCustomRange = true;
            // A new binding is inflated on every custom pick and replaces the old one, so the date
            // setters reached through the listeners below update this dialog's fields.
            host.dialogPUGStartDateEndDateBinding = DialogStartDateEndDateBinding.inflate(host.getLayoutInflater());

            Context context = host.requireContext();
            DialogStartDateEndDateBinding binding = host.dialogPUGStartDateEndDateBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPUGStartDateEndDateBinding");
                throw null;
            }

            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "dialogPUGStartDateEndDateBinding.root");
            host.dialogPUG = utils.createDialog(context, root);
            // With setCancelable(false), back presses and taps outside leave the dialog open; it
            // closes only when code dismisses it.
            host.dialogPUG.setCancelable(false);

            Window dialogWindow = host.dialogPUG.getWindow();
            if (dialogWindow != null) {
                // The dialog gets full width and a height that
                // fits the content. This is set after creation and before show.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            if (host.dialogPUG != null) {
                DialogStartDateEndDateBinding dialogBinding = host.dialogPUGStartDateEndDateBinding;
                if (dialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogPUGStartDateEndDateBinding");
                    throw null;
                }

                TextView endDate = dialogBinding.tvToDate;
                // The fields start from the range already stored on the fragment, so reopening the
                // dialog shows the last chosen dates.
                endDate.setText(utils.formatDate(host.pugEndDate, true));

                TextView startDate = dialogBinding.tvFromDate;
                startDate.setText(utils.formatDate(host.pugStartDate, true));

                // Start, end and submit listeners all receive this same binding, so their writes
                // land in this dialog.
                startDate.setOnClickListener(new DatePickerClickListener(host, dialogBinding, 0));
                endDate.setOnClickListener(new DatePickerClickListener(host, dialogBinding, 1));

                MaterialButton cancel = dialogBinding.btnCancel;
                cancel.setText(host.getString(R.string.cancel));

                MaterialButton submit = dialogBinding.btnSubmit;
                submit.setText(host.getString(R.string.submit));

                // Cancel gets a DialogClickListener bound to the fragment, separate from the
                // date-picker listeners.
                cancel.setOnClickListener(new DialogClickListener(host, 3));
                submit.setOnClickListener(new DatePickerClickListener(host, dialogBinding, 2));

                host.dialogPUG.show();
            }
        }
    }

    public PugPeriodListener(ProductionFragment host) {
        this.host = host;
    }
}
