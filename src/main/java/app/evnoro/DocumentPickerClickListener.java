/*
 * Routes clicks on the document form to one of three pickers, chosen by the action code fixed at
 * construction: 0 opens the attachment sheet, 1 opens the issue-date picker and any other value
 * opens the renew-date picker. The picked file or date comes back through ImagePickerCallback,
 * IssueDateSetListener or RenewDateSetListener, which write into the activity's form and binding.
 */
package app.evnoro;

import android.view.View;

import app.attachment.AttachmentHelper;
import app.ui3.CommonUtils;
import app.ui.binding.ActivityEvnoRoBinding;

import com.welmenix.erp.masteroptions.item.evnoro.EvnoRoActivity;

public final class DocumentPickerClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched, so every other value, negative ones included, falls through to the
     * renew-date picker.
     */
    public final int action;
    public final EvnoRoActivity activity;
    public final ActivityEvnoRoBinding binding;

    public DocumentPickerClickListener(EvnoRoActivity evnoRoActivity, ActivityEvnoRoBinding formBinding, int i) {
        this.action = i;
        this.activity = evnoRoActivity;
        this.binding = formBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                EvnoRoActivity activity = this.activity;
                ActivityEvnoRoBinding binding = this.binding;
                // Each click builds a fresh ImagePickerCallback, which ties the sheet's dismissal
                // to this binding's document image.
                AttachmentHelper.createAttachmentSheet$default(AttachmentHelper.INSTANCE, activity.context, new ImagePickerCallback(binding), false, false, false, false, false, false, false, 508).show();
                return;
            }
            case 1: {
                EvnoRoActivity activity = this.activity;
                ActivityEvnoRoBinding binding = this.binding;
                CommonUtils commonUtils = CommonUtils.instance;
                // Passes the form's stored issue date along with a listener that writes the new
                // pick back into that same form field.
                commonUtils.showDatePicker(activity.context, activity.form.issueDate.tripleDate, new IssueDateSetListener(binding, activity), true, commonUtils.getTodayDate(), false, null);
                return;
            }
            default: {
                EvnoRoActivity activity = this.activity;
                ActivityEvnoRoBinding binding = this.binding;
                CommonUtils commonUtils = CommonUtils.instance;
                commonUtils.showDatePicker(activity.context, activity.form.renewDate.tripleDate, new RenewDateSetListener(binding, activity), true, commonUtils.getTodayDate(), false, null);
                return;
            }
        }
    }
}
