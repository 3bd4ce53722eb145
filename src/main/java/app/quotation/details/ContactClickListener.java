/*
 * Handles a click in the quotation contact dialog: index 0 dials the phone number shown in the
 * dialog, and any other index opens an email chooser addressed to the email shown there. Each
 * instance holds the dialog binding, the owning activity and an index fixed at construction, so
 * one class can serve several views of the same dialog.
 */
package app.quotation.details;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welmenix.erp.crm.quotation.quotationdetailsview.QuotationDetailsViewActivity;

import app.ui.binding.DialogQuotationContactBinding;
import app.ui3.CommonUtils;

public final class ContactClickListener implements View.OnClickListener {
    public final DialogQuotationContactBinding dialogBinding;
    public final QuotationDetailsViewActivity activity;
    /**
     * Selects the action in onClick: 0 dials, and every other value sends an email.
     */
    public final int index;

    public ContactClickListener(DialogQuotationContactBinding dialogBinding, QuotationDetailsViewActivity activity, int index) {
        this.index = index;
        this.dialogBinding = dialogBinding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                DialogQuotationContactBinding dialogBinding = this.dialogBinding;
                QuotationDetailsViewActivity activity = this.activity;

                CommonUtils utils = CommonUtils.INSTANCE;
                // The text is read from the view on each click, so edits made after construction
                // are used; input that isZeroOrBlank rejects makes the click do nothing.
                if (!utils.isZeroOrBlank(dialogBinding.phoneText.getText().toString())) {
                    utils.dialNumber(activity.context, dialogBinding.phoneText.getText().toString());
                }
                break;
            }
            default: {
                DialogQuotationContactBinding dialogBinding = this.dialogBinding;
                QuotationDetailsViewActivity activity = this.activity;

                CommonUtils utils = CommonUtils.INSTANCE;
                if (!utils.isZeroOrBlank(dialogBinding.emailText.getText().toString())) {
                    Context context = activity.context;
                    String emailId = dialogBinding.emailText.getText().toString();
                    // Subject and body both depend on isNullOrEmpty(null), so the intent carries
                    // either an empty string or null for each of these extras.
                    String body = utils.isNullOrEmpty(null) ? "" : null;
                    String subject = utils.isNullOrEmpty(null) ? "" : null;
                    Intent intent = new Intent("android.intent.action.SEND");
                    // The email extra takes an array of addresses, so the single address is
                    // wrapped in a one-element array.
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{emailId});
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", body);
                    intent.setType("message/rfc822");
                    // The chooser lets the user pick among the apps that handle message/rfc822
                    // instead of sending straight to a default app.
                    context.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                }
                break;
            }
        }
    }
}
