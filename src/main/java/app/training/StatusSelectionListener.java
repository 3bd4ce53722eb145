/*
 * Clears the error highlight on the status label of the update-status dialog once the user picks a
 * real status.
 */
package app.training;

import android.widget.TextView;

import app.ui.binding.UpdateStatusDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.ui3.CommonUtils;

public final class StatusSelectionListener implements OnItemSelectedListener {

    public final SelectionDialog selectionDialog;

    public final UpdateStatusDialogBinding statusBinding;

    public StatusSelectionListener(SelectionDialog selectionDialog, UpdateStatusDialogBinding updateStatusDialogBinding) {
        this.selectionDialog = selectionDialog;
        this.statusBinding = updateStatusDialogBinding;
    }

    @Override
    public void onItemSelected(int i) {
        // Reads the chosen id from the dialog rather than from the position. Id "0" is the "-
        // Select Status -" entry, which leaves any error background in place.
        if (!Intrinsics.areEqual(this.selectionDialog.getSelectedId(), "0")) {
            CommonUtils instance = CommonUtils.instance;
            TextView textView = this.statusBinding.statusLabel;
            Intrinsics.checkNotNullExpressionValue(textView, "tvStatus");
            instance.setNoErrorBackground(textView);
        }
    }
}
