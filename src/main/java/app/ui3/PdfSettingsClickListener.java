package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputEditText;
import com.welmenix.erp.R;

import app.ui.binding.DialogPdfSettingsBinding;
import kotlin.text.StringsKt;

/**
 * The PDF settings dialog's generate button (ResponseClickListener's kind 0): builds the PDF url
 * with the chosen header, sign, bank details and item limit and hands it to the listener.
 */
public final class PdfSettingsClickListener implements View.OnClickListener {
    public final DialogPdfSettingsBinding binding;
    public final Dialog dialog;
    public final MediaPickerCallback listener;
    public final Context context;
    public final String actionType;
    public final String pdfUrl;

    public PdfSettingsClickListener(DialogPdfSettingsBinding binding, Dialog dialog, MediaPickerCallback listener, Context context, String actionType, String attachmentPDFUrl) {
        this.binding = binding;
        this.dialog = dialog;
        this.listener = listener;
        this.context = context;
        this.actionType = actionType;
        this.pdfUrl = attachmentPDFUrl;
    }

    public final void onClick(View view) {
        String attachmentPDFUrl = this.pdfUrl;
        ((RadioButton) binding.withHeaderRadio).isChecked();
        // Header is on unless the without-header radio is checked, so having neither radio
        // checked counts as with header.
        boolean withHeader = !((RadioButton) binding.withoutHeaderRadio).isChecked();
        boolean withSign = ((CheckBox) binding.signCheckBox).isChecked();
        boolean withBankDetails = ((CheckBox) binding.bankDetailsCheckBox).isChecked();
        // The dialog closes before the limit is read and the URL is built.
        dialog.dismiss();
        String limitText = StringsKt.trim(String.valueOf(((TextInputEditText) binding.limitInput).getText())).toString();
        // The resource default is used unless a positive number is entered. Empty text
        // counts as 0, and text that is not an integer makes parseInt throw.
        String limit = context.getString(R.string.item_limit_default_value);
        String header = withHeader ? "withheader" : "withoutheader";
        String sign = withSign ? "Y" : "N";
        String bankDetails = withBankDetails ? "Y" : "N";
        // A positive entered limit replaces the default one
        if ((!CommonUtils.instance.isNullOrEmpty(limitText) ? Integer.parseInt(limitText) : 0) > 0) {
            limit = limitText;
        }
        StringBuilder builder;
        // Quotations get header, sign and limit. Invoice and purchase types get header,
        // sign and bank details instead. For example, "?id=7" becomes
        // "?id=7&header=withheader&sign=Y&limit=10".
        if (StringsKt.equals(actionType, "quotation", true)) {
            builder = new StringBuilder();
            builder.append(attachmentPDFUrl);
            builder.append("&header=");
            builder.append(header);
            builder.append("&sign=");
            builder.append(sign);
            builder.append("&limit=");
            builder.append(limit);
        } else if (StringsKt.equals(actionType, "invoice", true)
                || StringsKt.equals(actionType, "purchase", true)
                || StringsKt.equals(actionType, "purchaseRequest", true)) {
            builder = new StringBuilder();
            builder.append(attachmentPDFUrl);
            builder.append("&header=");
            builder.append(header);
            builder.append("&sign=");
            builder.append(sign);
            builder.append("&bankdetails=");
            builder.append(bankDetails);
        } else {
            // Any other action type receives the URL unchanged.
            listener.onUrlSelected(attachmentPDFUrl);
            return;
        }
        attachmentPDFUrl = builder.toString();
        listener.onUrlSelected(attachmentPDFUrl);
        return;
    }
}
