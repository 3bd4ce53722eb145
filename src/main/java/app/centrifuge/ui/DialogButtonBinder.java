package app.centrifuge.ui;

import android.app.Dialog;

import com.google.android.material.button.MaterialButton;

import app.fileupload.DialogDismissListener;

/**
 * EN: Sets a DialogDismissListener for the dialog as the button's click listener.
 * HI: डायलॉग के लिए DialogDismissListener को बटन का click listener बनाता है।
 */
public final class DialogButtonBinder {
    /**
     * Sets a DialogDismissListener for the dialog and value on the button.
     */
    public static void bindDialogButton(Dialog dialog, int kind, MaterialButton materialButton) {
        // setOnClickListener replaces any earlier listener, so only the last dialog and value
        // bound to the button apply.
        materialButton.setOnClickListener(new DialogDismissListener(dialog, kind));
    }
}
