package app.tender;

import android.app.Dialog;
import android.content.Context;

import app.dialog.ConfirmDialogBinding;
import app.ui3.CommonUtils;

/**
 * Builds a dialog around the binding's root, shows it and returns it. The caller must dismiss it.
 */
public final class ConfirmDialogHelper {

    // rootName names the binding's root view for callers; it is not used here.
    public static Dialog showConfirmDialog(ConfirmDialogBinding binding, String rootName, CommonUtils commonUtils, Context context) {
        Dialog dialog = commonUtils.createDialog(context, binding.getRoot());
        dialog.show();
        return dialog;
    }
}
