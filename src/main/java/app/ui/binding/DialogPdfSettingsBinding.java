/*
 * Holds the views of the PDF settings dialog as passed in by the caller. The options are two
 * checkboxes for bank details and signature, a with-header and without-header pair of radio
 * buttons, and an item limit entered in limitInput inside tilItemLimit. tvView and tvCancel are
 * plain TextViews.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of dialog_pdf_settings.
 */
public final class DialogPdfSettingsBinding {
    public final ConstraintLayout rootView;

    public final CheckBox bankDetailsCheckBox;

    public final CheckBox signCheckBox;

    public final TextInputEditText limitInput;

    /**
     * The two header options are separate RadioButton fields; whether choosing one clears the
     * other depends on their grouping in the layout, not on this class.
     */
    public final RadioButton withHeaderRadio;

    public final RadioButton withoutHeaderRadio;

    public final TextInputLayout tilItemLimit;

    public final TextView tvCancel;

    public final TextView tvLblPDFSettings;

    public final TextView tvView;

    public DialogPdfSettingsBinding(ConstraintLayout rootView, CheckBox bankDetailsCheckBox, CheckBox signCheckBox, TextInputEditText limitInput, RadioButton withHeaderRadio, RadioButton withoutHeaderRadio, TextInputLayout tilItemLimit, TextView tvCancel, TextView tvLblPDFSettings, TextView tvView) {
        this.rootView = rootView;
        this.bankDetailsCheckBox = bankDetailsCheckBox;
        this.signCheckBox = signCheckBox;
        this.limitInput = limitInput;
        this.withHeaderRadio = withHeaderRadio;
        this.withoutHeaderRadio = withoutHeaderRadio;
        this.tilItemLimit = tilItemLimit;
        this.tvCancel = tvCancel;
        this.tvLblPDFSettings = tvLblPDFSettings;
        this.tvView = tvView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
