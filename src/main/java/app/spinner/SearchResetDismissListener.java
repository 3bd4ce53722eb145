/*
 * Runs one of three actions when a dialog is dismissed, chosen by the constructor that built the
 * listener. Each constructor fixes id together with the target type that onDismiss casts to. Ids 0
 * and 1 clear the search box of a MultiSpinnerDialog or a SelectionDialog; any other id asks for
 * permission to read contacts.
 */
package app.spinner;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import app.ui.binding.DialogSpinnerBinding;

import app.spinner2.SelectionDialog;
import app.ui.binding.DialogMultiSpinnerBinding;

public final class SearchResetDismissListener implements DialogInterface.OnDismissListener {
    public final int id;
    public final Object target;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (id) {
            case 0: {
                MultiSpinnerDialog multiSpinnerDialog = (MultiSpinnerDialog) target;
                DialogMultiSpinnerBinding binding = multiSpinnerDialog.binding;
                // Empties the query so the next open of the dialog starts with a blank search box.
                binding.searchView.setQuery("", true);
                return;
            }
            case 1: {
                SelectionDialog selectionDialog = (SelectionDialog) target;
                DialogSpinnerBinding binding = selectionDialog.dialogSpinnerBinding;
                binding.searchView.setQuery("", true);
                return;
            }
            default: {
                // The target must be an Activity for this cast to succeed. The permission result
                // comes back with request code 1.
                Context context = (Context) target;
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{"android.permission.READ_CONTACTS"}, 1);
                return;
            }
        }
    }

    public SearchResetDismissListener(Context context) {
        id = 2;
        target = context;
    }

    public SearchResetDismissListener(MultiSpinnerDialog multiSpinnerDialog) {
        id = 0;
        target = multiSpinnerDialog;
    }

    public SearchResetDismissListener(SelectionDialog selectionDialog) {
        id = 1;
        target = selectionDialog;
    }
}
