/*
 * Handles the cancel and submit buttons of the training form, chosen by mode. Mode 0 opens a
 * confirmation dialog whose Yes button, through ConfirmClickListener mode 0, leaves the screen
 * without sending anything. Any other mode first checks the spinners' isIdZero flags in a fixed
 * order and scrolls to the first unfilled field. Only when every check passes does it open a
 * confirmation dialog whose Yes button posts the form through ConfirmClickListener mode 1. In both
 * dialogs, the No button is wired to DismissDialogListener.
 */
package app.training;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.AddUpdateTrainigActivity;

import java.util.Objects;

import app.tasks.ui.DismissDialogListener;
import app.ui.binding.ActivityAddUpdateTrainigBinding;
import app.dialog.ConfirmDialogBinding;
import app.ui3.CommonUtils;

public final class SubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final AddUpdateTrainigActivity activity;

    @Override
    public final void onClick(View view) {
        // The message stays empty when isUpdate is true, because only the add branches set it.
        String message = "";
        switch (mode) {
            case 0: {
                // isUpdate is a boxed Boolean, so Boolean.TRUE.equals treats null the same as
                // false and the add title is shown.
                Boolean isUpdate = activity.isUpdate;
                ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
                ConstraintLayout root = bindingConfirmDialog.getRoot();
                Dialog dialog = CommonUtils.instance.createDialog(activity.context, root);
                // The dialog is shown before its texts and colours are set; the binding's views
                // are updated in place while the dialog is open.
                dialog.show();
                if (Boolean.TRUE.equals(isUpdate)) {
                    bindingConfirmDialog.tvTitle.setText("Update Admin Training");
                } else {
                    bindingConfirmDialog.tvTitle.setText("Add Admin Training");
                    message = "Are You Sure For Cancel?";
                }
                bindingConfirmDialog.tvMessage.setText(message);
                bindingConfirmDialog.tvTitle.setTextColor(
                        ContextCompat.getColor(activity.context, R.color.color_violet_700));
                bindingConfirmDialog.tvTitle.setBackgroundColor(
                        ContextCompat.getColor(activity.context, R.color.color_white));
                bindingConfirmDialog.tvMessage.setTextColor(
                        ContextCompat.getColor(activity.context, R.color.color_black));
                bindingConfirmDialog.btnYes.setBackgroundColor(
                        ContextCompat.getColor(activity.context, R.color.color_violet_700));
                bindingConfirmDialog.btnNo.setOnClickListener(new DismissDialogListener(dialog, 2));
                bindingConfirmDialog.btnYes.setOnClickListener(
                        new ConfirmClickListener(dialog, activity, 0));
                return;
            }
            default: {
                ActivityAddUpdateTrainigBinding binding = activity.binding;
                TextView textView;
                LinearLayout layout;
                // The checks run in this order and stop at the first failure. For example, if both
                // company and delivered are unset, only the company field gets focus.
                if (activity.companySpinner.isIdZero) {
                    textView = binding.tvNameOfCompany;
                    layout = binding.llNameOfCompany;
                } else if (activity.atTrainingSpinner.isIdZero) {
                    textView = binding.tvAtTraining;
                    layout = binding.llAtTraining;
                } else if (activity.typeOfTrainingSpinner.isIdZero) {
                    textView = binding.tvTypeOfTraining;
                    layout = binding.llTypeOfTraining;
                } else if (activity.deliveredSpinner.isIdZero) {
                    textView = binding.tvDeliveredNo;
                    layout = binding.llDeliveredNo;
                } else if (Objects.equals(activity.atTrainingSpinner.id, activity.siteLocationTypeId)
                        && activity.siteAddressSpinner.isIdZero) {
                    textView = binding.tvSiteAddress;
                    layout = binding.llSiteAddress;
                } else if (Objects.equals(activity.atTrainingSpinner.id, activity.trainingLocationTypeId)
                        && activity.trainingLocationSpinner.isIdZero) {
                    // when location is wrong
                    textView = binding.tvTrainingLocation;
                    layout = binding.llTrainingLocation;
                } else {
                    // All checks passed, so the submit confirmation is built the same way as the
                    // cancel one, differing only in its message and its Yes action.
                    Boolean isUpdate = activity.isUpdate;
                    ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(
                            activity.getLayoutInflater());
                    ConstraintLayout root = bindingConfirmDialog.getRoot();
                    Dialog dialog = CommonUtils.instance.createDialog(activity.context, root);
                    dialog.show();
                    if (Boolean.TRUE.equals(isUpdate)) {
                        bindingConfirmDialog.tvTitle.setText("Update Admin Training");
                    } else {
                        bindingConfirmDialog.tvTitle.setText("Add Admin Training");
                        message = "Are You Sure For Submit?";
                    }
                    bindingConfirmDialog.tvMessage.setText(message);
                    bindingConfirmDialog.tvTitle.setTextColor(
                            ContextCompat.getColor(activity.context, R.color.color_violet_700));
                    bindingConfirmDialog.tvTitle.setBackgroundColor(
                            ContextCompat.getColor(activity.context, R.color.color_white));
                    bindingConfirmDialog.tvMessage.setTextColor(
                            ContextCompat.getColor(activity.context, R.color.color_black));
                    bindingConfirmDialog.btnYes.setBackgroundColor(
                            ContextCompat.getColor(activity.context, R.color.color_violet_700));
                    bindingConfirmDialog.btnNo.setOnClickListener(
                            new DismissDialogListener(dialog, 3));
                    bindingConfirmDialog.btnYes.setOnClickListener(
                            new ConfirmClickListener(dialog, activity, 1));
                    return;
                }
                NestedScrollView nestedScrollView = binding.nestedScrollView;
                // This point is reached only after a failed check: one of the six branches above
                // has set textView and layout, because the final else returns.
                CommonUtils.instance.focusAndScrollNested(textView, layout, nestedScrollView);
                return;
            }
        }
    }

    public SubmitClickListener(AddUpdateTrainigActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
