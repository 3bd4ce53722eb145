/*
 * Holds the views of the change-password dialog, found by the caller and stored as given. Each of
 * the three password entries comes as a TextInputLayout plus a TextInputEditText. tvCancel and
 * tvSubmit are plain TextViews, not buttons.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of dialog_change_password.
 */
public final class DialogChangePasswordBinding {
    public final ConstraintLayout rootView;

    public final TextInputEditText etConfirmPassword;

    public final TextInputEditText etCurrentPassword;

    public final TextInputEditText etNewPassword;

    /**
     * The confirm pair is named unevenly: tilConfirmNewPassword goes with etConfirmPassword,
     * whereas the current and new pairs share their suffix.
     */
    public final TextInputLayout tilConfirmNewPassword;

    public final TextInputLayout tilCurrentPassword;

    public final TextInputLayout tilNewPassword;

    public final TextView tvCancel;

    public final TextView tvChangePassword;

    public final TextView tvSubmit;

    public DialogChangePasswordBinding(ConstraintLayout rootView, TextInputEditText etConfirmPassword, TextInputEditText etCurrentPassword, TextInputEditText etNewPassword, TextInputLayout tilConfirmNewPassword, TextInputLayout tilCurrentPassword, TextInputLayout tilNewPassword, TextView tvCancel, TextView tvChangePassword, TextView tvSubmit) {
        this.rootView = rootView;
        this.etConfirmPassword = etConfirmPassword;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.tilConfirmNewPassword = tilConfirmNewPassword;
        this.tilCurrentPassword = tilCurrentPassword;
        this.tilNewPassword = tilNewPassword;
        this.tvCancel = tvCancel;
        this.tvChangePassword = tvChangePassword;
        this.tvSubmit = tvSubmit;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
