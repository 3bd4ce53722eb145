/*
 * Runs when a period is chosen for the production status graph. The chosen item's id is kept in
 * psgSelectedFilter and compared with the localized current-month, last-month and custom labels.
 * The first two reload the graph for that month with the custom range off. The custom choice
 * builds a dialog whose date fields are prefilled from psgStartDate and psgEndDate, with listeners
 * on the fields and buttons bound to the same fragment and binding.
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

public final class PsgPeriodListener implements OnItemSelectedListener {
    /**
     * The fragment whose psg fields, dialog and dialog binding this listener reads and replaces.
     */
    public final ProductionFragment host;

    @Override
    public void onItemSelected(int position) {
        // The id is matched against string resources, so it must equal one of those localized
        // labels to trigger anything; an id matching none is stored and nothing else happens.
        host.psgSelectedFilter = host.psgFilterItems.get(position).id;

        CommonUtils utils = CommonUtils.instance;
        String currentLabel = host.getString(R.string.CurrentMonth);
        Intrinsics.checkNotNullExpressionValue(currentLabel, "getString(R.string.CurrentMonth)");

        // The three checks are separate ifs, not else-if, so every label is tested on each call.
        if (CommonUtils.stringsEqual(utils, currentLabel, host.psgSelectedFilter, false, 4)) {
            host.psgUseCustomRange = false;
            host.loadProductionStatusGraph(utils.getCurrentMonth(), host.psgUseCustomRange);
        }

        String lastLabel = host.getString(R.string.lastMonth);
        Intrinsics.checkNotNullExpressionValue(lastLabel, "getString(R.string.lastMonth)");

        if (CommonUtils.stringsEqual(utils, lastLabel, host.psgSelectedFilter, false, 4)) {
            host.psgUseCustomRange = false;
            host.loadProductionStatusGraph(utils.getPreviousMonth(), host.psgUseCustomRange);
        }

        String customLabel = host.getString(R.string.custom);
        Intrinsics.checkNotNullExpressionValue(customLabel, "getString(R.string.custom)");

        // Custom period: let the user pick a start and an end date in a dialog.
        if (CommonUtils.stringsEqual(utils, customLabel, host.psgSelectedFilter, false, 4)) {
            host.psgUseCustomRange = true;
            // A fresh binding is inflated on every custom pick and replaces the previous one, so
            // the listeners attached below act on this dialog's views.
            host.dialogPSGStartDateEndDateBinding = DialogStartDateEndDateBinding.inflate(host.getLayoutInflater());

            Context context = host.requireContext();
            DialogStartDateEndDateBinding binding = host.dialogPSGStartDateEndDateBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPSGStartDateEndDateBinding");
                throw null;
            }

            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "dialogPSGStartDateEndDateBinding.root");
            host.dialog = utils.createDialog(context, root);
            // With setCancelable(false), back presses and touches outside the dialog don't close
            // it; it stays open until code dismisses it.
            host.dialog.setCancelable(false);

            Window dialogWindow = host.dialog.getWindow();
            if (dialogWindow != null) {
                // The dialog gets full width and a height that
                // fits the content. This is set after creation and before show.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            if (host.dialog != null) {
                DialogStartDateEndDateBinding dialogBinding = host.dialogPSGStartDateEndDateBinding;
                if (dialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogPSGStartDateEndDateBinding");
                    throw null;
                }

                TextView endDate = dialogBinding.tvToDate;
                // Both fields show the range currently stored on the fragment before the user
                // picks anything.
                endDate.setText(utils.formatDate(host.psgEndDate, true));

                TextView startDate = dialogBinding.tvFromDate;
                startDate.setText(utils.formatDate(host.psgStartDate, true));

                // The date fields and submit share one binding instance, so each listener writes
                // to the views of this same dialog.
                startDate.setOnClickListener(new DatePickerClickListener(host, dialogBinding, 3));
                endDate.setOnClickListener(new DatePickerClickListener(host, dialogBinding, 4));

                MaterialButton cancel = dialogBinding.btnCancel;
                cancel.setText(host.getString(R.string.cancel));

                MaterialButton submit = dialogBinding.btnSubmit;
                submit.setText(host.getString(R.string.submit));

                // Cancel gets a DialogClickListener bound to the fragment, separate from the
                // date-picker listeners.
                cancel.setOnClickListener(new DialogClickListener(host, 4));
                submit.setOnClickListener(new DatePickerClickListener(host, dialogBinding, 5));

                host.dialog.show();
            }
        }
    }

    public PsgPeriodListener(ProductionFragment host) {
        this.host = host;
    }
}
