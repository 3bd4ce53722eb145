/*
 * Handles the buttons of the start/end date dialog for the production fragment's two graphs, with
 * ProductionFragment holding all the state: the chosen dates as Triples, the parsed date strings,
 * the custom-range flags and both dialogs. Picker actions open a date dialog seeded with the
 * stored date and hand the result to a setter class, which writes it back into the fragment and
 * the dialog's text fields. Apply actions read both text fields, validate them, then load the
 * graph and dismiss its dialog. Apply reads only those text fields, so a field left empty fails
 * validation.
 */
package app.production;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.DialogStartDateEndDateBinding;
import com.welmenix.erp.R;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Buttons of a date-range dialog in the production fragment. Actions 0 and 1 open pickers for
 * pugStartDate and pugEndDate, 3 and 4 for psgStartDate and psgEndDate. Action 2
 * applies the user-graph range, and any other value applies the status-graph range.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final int action;
    public final ProductionFragment owner;
    /**
     * The dialog's binding, which is also passed to the date setters so they write into the same
     * tvFromDate and tvToDate that apply reads.
     */
    public final DialogStartDateEndDateBinding picker;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ProductionFragment pugToDateSetter = this.owner;
                DialogStartDateEndDateBinding picker = this.picker;

                Intrinsics.checkNotNullParameter(pugToDateSetter, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$this_apply");

                CommonUtils utils = CommonUtils.instance;
                // The chosen date comes back through PugStartDateSetter, which receives this fragment
                // and picker.
                CommonUtils.showDatePickerWithDefaults(utils, pugToDateSetter.requireContext(), pugToDateSetter.pugStartDate, new PugStartDateSetter(pugToDateSetter, picker), false, null, true, utils.getTodayDate(), 24);
                break;

            case 1:
                pugToDateSetter = this.owner;
                picker = this.picker;

                Intrinsics.checkNotNullParameter(pugToDateSetter, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$this_apply");

                utils = CommonUtils.instance;
                // Where the start picker passes false and null, the end picker passes true and
                // pugStartDate, so the stored start date is handed in alongside the end date.
                utils.showDatePicker(pugToDateSetter.requireContext(), pugToDateSetter.pugEndDate, new PugEndDateSetter(pugToDateSetter, picker), true, pugToDateSetter.pugStartDate, true, utils.getTodayDate());
                break;

            case 2:
                pugToDateSetter = this.owner;
                picker = this.picker;

                Intrinsics.checkNotNullParameter(pugToDateSetter, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$this_apply");

                utils = CommonUtils.instance;
                // Both fields are trimmed, passed through trimAndReverseDate and stored on the
                // fragment. loadProductionUserGraph receives only an empty string and the
                // custom-range flag.
                pugToDateSetter.getPUGFromDate = utils.trimAndReverseDate(StringsKt.trim(picker.tvFromDate.getText().toString()).toString());
                pugToDateSetter.getPUGToDate = utils.trimAndReverseDate(StringsKt.trim(picker.tvToDate.getText().toString()).toString());
                String string;
                TextView tvWithError1;

                String pugFromDate = pugToDateSetter.getPUGFromDate;
                if (pugFromDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getPUGFromDate");
                    throw null;
                }
                // The from-date is checked first. With both fields empty, only the from-date toast
                // appears and only tvFromDate gets the error background.
                if (utils.isNullOrEmpty(pugFromDate)) {
                    Context requireContext = pugToDateSetter.requireContext();
                    string = pugToDateSetter.getString(R.string.plz_select_From_date);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.plz_select_From_date)");
                    CommonUtils.showToast(utils, requireContext, string, 0, 4);

                    tvWithError1 = picker.tvFromDate;
                    Intrinsics.checkNotNullExpressionValue(tvWithError1, "tvFromDate");
                    utils.setErrorBackground(tvWithError1);
                    return;
                } else {
                    String pugToDate = pugToDateSetter.getPUGToDate;
                    if (pugToDate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("getPUGToDate");
                        throw null;
                    }
                    // Only when both dates are present is the graph reloaded and the dialog
                    // closed. dialogPUG must have been assigned, or this throws.
                    if (!utils.isNullOrEmpty(pugToDate)) {
                        pugToDateSetter.loadProductionUserGraph("", pugToDateSetter.pugUseCustomRange);
                        Dialog dialog = pugToDateSetter.dialogPUG;
                        if (dialog != null) {
                            dialog.dismiss();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogPUG");
                            throw null;
                        }
                    } else {
                        Context requireContext2 = pugToDateSetter.requireContext();
                        string = pugToDateSetter.getString(R.string.plz_select_to_date);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.plz_select_to_date)");
                        CommonUtils.showToast(utils, requireContext2, string, 0, 4);

                        tvWithError1 = picker.tvToDate;
                        Intrinsics.checkNotNullExpressionValue(tvWithError1, "tvToDate");
                        utils.setErrorBackground(tvWithError1);
                        return;
                    }
                }

            // Every path in action 2 returns or throws, so it never falls through into this case.
            case 3:
                pugToDateSetter = this.owner;
                picker = this.picker;

                Intrinsics.checkNotNullParameter(pugToDateSetter, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$this_apply");

                utils = CommonUtils.instance;
                // PsgStartDateSetter writes the chosen date to psgStartDate and may move
                // psgEndDate with it.
                CommonUtils.showDatePickerWithDefaults(utils, pugToDateSetter.requireContext(), pugToDateSetter.psgStartDate, new PsgStartDateSetter(pugToDateSetter, picker), false, null, true, utils.getTodayDate(), 24);
                break;

            case 4:
                pugToDateSetter = this.owner;
                picker = this.picker;

                Intrinsics.checkNotNullParameter(pugToDateSetter, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$this_apply");

                utils = CommonUtils.instance;
                // Same as action 1 but for the status graph, with psgStartDate passed alongside
                // psgEndDate.
                utils.showDatePicker(pugToDateSetter.requireContext(), pugToDateSetter.psgEndDate, new PsgEndDateSetter(pugToDateSetter, picker), true, pugToDateSetter.psgStartDate, true, utils.getTodayDate());
                break;

            default:
                pugToDateSetter = this.owner;
                picker = this.picker;

                Intrinsics.checkNotNullParameter(pugToDateSetter, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$this_apply");

                utils = CommonUtils.instance;
                // Mirrors action 2 using the PSG fields, loadProductionStatusGraph and dialog
                // instead of dialogPUG. tvFromDate and tvToDate belong to whichever dialog binding
                // this listener was built with.
                pugToDateSetter.getPSGFromDate = utils.trimAndReverseDate(StringsKt.trim(picker.tvFromDate.getText().toString()).toString());
                pugToDateSetter.getPSGToDate = utils.trimAndReverseDate(StringsKt.trim(picker.tvToDate.getText().toString()).toString());

                String psgFromDate = pugToDateSetter.getPSGFromDate;
                if (psgFromDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getPSGFromDate");
                    throw null;
                }
                if (utils.isNullOrEmpty(psgFromDate)) {
                    Context requireContext3 = pugToDateSetter.requireContext();
                    String string2 = pugToDateSetter.getString(R.string.plz_select_From_date);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.plz_select_From_date)");
                    CommonUtils.showToast(utils, requireContext3, string2, 0, 4);

                    tvWithError1 = picker.tvFromDate;
                    Intrinsics.checkNotNullExpressionValue(tvWithError1, "tvFromDate");
                    utils.setErrorBackground(tvWithError1);
                    return;
                } else {
                    String psgToDate = pugToDateSetter.getPSGToDate;
                    if (psgToDate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("getPSGToDate");
                        throw null;
                    }
                    if (!utils.isNullOrEmpty(psgToDate)) {
                        pugToDateSetter.loadProductionStatusGraph("", pugToDateSetter.psgUseCustomRange);
                        Dialog dialog2 = pugToDateSetter.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                    } else {
                        Context requireContext4 = pugToDateSetter.requireContext();
                        String string2 = pugToDateSetter.getString(R.string.plz_select_to_date);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.plz_select_to_date)");
                        CommonUtils.showToast(utils, requireContext4, string2, 0, 4);

                        tvWithError1 = picker.tvToDate;
                        Intrinsics.checkNotNullExpressionValue(tvWithError1, "tvToDate");
                        utils.setErrorBackground(tvWithError1);
                        return;
                    }
                }
        }
    }

    /**
     * The parameter order differs from the field order: action comes last.
     */
    public DatePickerClickListener(ProductionFragment owner,DialogStartDateEndDateBinding picker,int action) {
        this.action=action;
        this.owner = owner;
        this.picker = picker;
    }
}
