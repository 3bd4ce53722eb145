/*
 * Click listener that dismisses the dialog it was built with.
 */
package app.tasks.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every action value, including any unlisted one through default, runs the same null check
        // and dismiss. The action only picks the parameter name that the check reports, so action
        // 0 and action 7 behave alike.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$updateProjectStatusDialog");
                dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$updateProjectStatusDialog");
                dialog.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$updateProjectStatusDialog");
                dialog.dismiss();
                break;
        }
    }
}
