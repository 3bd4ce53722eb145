/*
 * Handles three controls of AddMitaRaActivity, and the mode picks which one. Mode 0 opens the
 * attachment chooser sheet and sends its result to MitaRaAttachmentCallback. Mode 1 clears the
 * attachment preview. Any other mode checks the form and uploads a new entry. The check first
 * requires the project, project type and client ids. It then tests the date, the type and the
 * quantity in that order, and stops at the first failure with a toast and an error background. The
 * upload sends the form fields together with the attachment state kept in AttachmentManager, and
 * MitaRaSaveCallback handles the reply.
 */
package app.mitara;

import android.view.View;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;

import app.ui.binding.ActivityAddMitaRaBinding;

import com.welmenix.erp.R;
import com.welmenix.erp.project.mitara.AddMitaRaActivity;

import app.fileupload.ApiClient;

import java.util.HashMap;

import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;

public final class MitaRaClickListener implements View.OnClickListener {
    public final int mode;
    public final AddMitaRaActivity activity;

    public MitaRaClickListener(AddMitaRaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The last flag is read from AttachmentManager's shared state at click time, not
                // given as a constant like the others.
                AttachmentHelper.INSTANCE.createAttachmentSheet(
                        activity.context,
                        new MitaRaAttachmentCallback(activity),
                        true, true, true, true, false, false, AttachmentManager.isViewAndDeleteVisible
                ).show();
                return;
            case 1:
                AttachmentManager.resetAttachment(
                        AttachmentManager.INSTANCE,
                        activity.binding.ivAttachment,
                        false,
                        2
                );
                return;
            default: {
                ActivityAddMitaRaBinding binding = activity.binding;
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                // Error marks from an earlier attempt are cleared on all three fields before the
                // checks run again.
                commonUtils.setNoErrorBackground(binding.tvDate);
                commonUtils.setNoErrorBackground(binding.tvCOPType);
                commonUtils.setNoErrorBackground(binding.etQty);
                // copDate is formatted for sending. An empty result means no date has been chosen
                // yet.
                String copDate = commonUtils.formatDate(activity.copDate, false);
                String copAssignedId = activity.copTypeSpinner.getSelectedId();
                String qty = StringsKt.trim(binding.etQty.getText().toString()).toString();
                String remark = StringsKt.trim(binding.etRemark.getText().toString()).toString();
                // If any of the three ids is zero or blank, only the generic invalid toast is
                // shown and no field is marked.
                if (!commonUtils.isZeroOrBlank(activity.projectId)
                        && !commonUtils.isZeroOrBlank(activity.projectTypeId)
                        && !commonUtils.isZeroOrBlank(activity.clientId)) {
                    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                    if (commonUtils.isNullOrEmpty(copDate)) {
                        CommonUtils.showToast(commonUtils, activity.context, activity.getString(R.string.plz_select_date), 0, 4);
                        commonUtils.setErrorBackground(binding.tvDate);
                    } else if (commonUtils.isZeroOrBlank(copAssignedId)) {
                        CommonUtils.showToast(commonUtils, activity.context, activity.getString(R.string.plz_select_cop_type), 0, 4);
                        commonUtils.setErrorBackground(binding.tvCOPType);
                        } else if (NumberFormatter.parseValuePrecisionC(numberFormatter, qty, 0, 2) <= 0.0) {
                        CommonUtils.showToast(commonUtils, activity.context, activity.getString(R.string.plz_enter_qty), 0, 4);
                        commonUtils.setErrorBackground(binding.etQty);
                    } else {
                        // MitaRaSaveCallback dismisses this dialog on every outcome.
                        activity.pDialog.show();
                        HashMap params = new HashMap<>();
                        params.put("systemProject", "Project");
                        params.put("systemModuleFunction", "addUpdateMitaRa");
                        params.put("actionType", activity.actionType);
                        // This path always sends action "add" with mitaRaId "0", so it only
                        // creates entries. actionType carries the activity's own value.
                        params.put("action", "add");
                        params.put("mitaRaId", "0");
                        params.put("projectId", activity.projectId);
                        params.put("projectTypeId", activity.projectTypeId);
                        params.put("clientId", activity.clientId);
                        params.put("copDate", copDate);
                        params.put("copAssignedId", copAssignedId);
                        // The quantity is sent as the formatter's rounded string, not as the raw
                        // text that was typed.
                        params.put("totalQty", NumberFormatter.roundStringPrecisionC(numberFormatter, qty, 0, 2));
                        params.put("remark", remark);
                        // The deleted attachment ids and the selected files both come from
                        // AttachmentManager's shared state. That state must describe this form at
                        // the moment Save is pressed.
                        params.put("deleteAttachmentArray", AttachmentManager.INSTANCE.getDeletedIds());
                        ApiClient.post(
                                ApiClient.INSTANCE,
                                activity.context,
                                params,
                                new MitaRaSaveCallback(activity),
                                AttachmentManager.selectedFiles,
                                null,
                                16
                        );
                    }
                } else {
                    // Reached when the activity lacks a project, project type or client id,
                    // whatever the form holds.
                    CommonUtils.showToast(commonUtils, activity.context, activity.getString(R.string.invalid), 0, 4);
                }
                return;
            }
        }
    }
}
