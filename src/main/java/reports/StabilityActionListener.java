/*
 * Dispatches a stability form button click by the action code given at construction. The actions
 * are two submit variants, closing through onBackPressed, clearing the attachment preview, or
 * opening the attachment sheet.
 */
package reports;

import android.view.View;
import android.widget.ImageView;

import com.welmenix.erp.certificate.stability.AddStabilityActivity;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;

/**
 * The stability form's buttons: 0 submits, 1 submits and keeps the form open for the next report,
 * 2 closes, 3 removes the attachment and 4 opens the attachment sheet.
 */
public final class StabilityActionListener implements View.OnClickListener {
    public final AddStabilityActivity activity;
    public final int action;

    public StabilityActionListener(AddStabilityActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Read once before the switch, the remove-attachment image is the view that both the reset
        // and the sheet's dismiss callback act on.
        ImageView attachment = activity.binding.ivRemoveAttachment;
        switch (action) {
            case 0:
                // The submitForm flag is false for the plain submit and true for the save-and-next
                // variant.
                activity.submitForm(false);
                break;
            case 1:
                activity.submitForm(true);
                break;
            case 2:
                activity.onBackPressed();
                break;
            case 3:
                AttachmentManager.INSTANCE.resetAttachment(attachment);
                break;
            // default catches 4 and every other code, so an unknown action opens the attachment
            // sheet.
            default:
                AttachmentHelper.INSTANCE.createAttachmentSheet(activity, new MediaPickerCallback() {
                    @Override
                    public void onDismissed(android.content.Context context) {
                        // Dismissing the sheet resets the attachment view, just as action 3 does.
                        AttachmentManager.INSTANCE.resetAttachment(attachment);
                    }
                }, true, true, true, true, false, false, AttachmentManager.isViewAndDeleteVisible).show();
        }
    }
}
