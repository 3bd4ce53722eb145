/*
 * Handles the create-notes screen's clicks, with the branch fixed by the id given at construction.
 * Id 0 opens the attachment sheet, id 1 clears the attachment, and any other id validates the form
 * and posts it. Validation reads values held by the activity (actionType, clientId, tenderId and
 * the notesType set by SpinnerSelectionListener) plus the text in the bound views. A valid form
 * shows the progress dialog and sends one request through ApiClient. The reply goes to
 * CreateNotesApiCallback, which dismisses that dialog.
 */
package cms.createnotes.listeners;

import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.createnotes.AddCMSCreateNotesActivity;

import java.util.HashMap;

import app.ui3.CommonUtils;
import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.ui.binding.ActivityAddCmsCreateNotesBinding;
import app.fileupload.ApiClient;
import kotlin.text.StringsKt;

public final class CreateNotesClickListener implements View.OnClickListener {
    public final int id;
    public final AddCMSCreateNotesActivity activity;

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                AddCMSCreateNotesActivity activity = this.activity;
                // The sheet's callback resets the same attachment image as id 1 when the sheet is
                // dismissed.
                AttachmentHelper.createAttachmentSheet(AttachmentHelper.INSTANCE, activity.context,
                        new AttachmentPickerCallback(activity), false, false, false, false, false, false, false, 508)
                        .show();
                return;
            }
            case 1: {
                AddCMSCreateNotesActivity activity = this.activity;
                ActivityAddCmsCreateNotesBinding binding = activity.binding;
                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, binding.ivAttachment, false, 2);
                return;
            }
            default: {
                AddCMSCreateNotesActivity activity = this.activity;
                ActivityAddCmsCreateNotesBinding binding = activity.binding;
                CommonUtils utils = CommonUtils.INSTANCE;
                // Clearing every error background first removes highlights left by an earlier
                // failed attempt, so only the field that fails this time is marked.
                utils.setNoErrorBackground(binding.tvNotesType);
                utils.setNoErrorBackground(binding.tvClient);
                utils.setNoErrorBackground(binding.tvTender);
                utils.setNoErrorBackground(binding.etRemark);

                // Date and remark are read before validation so that the request below uses the
                // trimmed text.
                String notesDate = utils.trimAndReverseDate(
                        StringsKt.trim(binding.tvNotesDate.getText().toString()).toString());

                String remark = StringsKt.trim(binding.etRemark.getText().toString()).toString();
                // A missing action type shows a toast and returns, with no field to highlight or
                // scroll to.
                if (utils.isNullOrEmpty(activity.actionType)) {
                    CommonUtils.showToast(utils, activity.context, activity.getString(R.string.invalid_action), 0, 4);
                    return;
                }
                TextView errorView;
                // The checks stop at the first failure, in the order notes type, client, tender,
                // remark. Example: with a notes type chosen but clientId failing isZeroOrBlank,
                // only the client field is marked, even if the remark is also empty.
                if (utils.isNullOrEmpty(activity.notesType)) {
                    CommonUtils.showToast(utils, activity.context, activity.getString(R.string.plz_select_notes_type), 0, 4);
                    errorView = binding.tvNotesType;
                } else if (utils.isZeroOrBlank(activity.clientId)) {
                    CommonUtils.showToast(utils, activity.context, activity.getString(R.string.invalid_client), 0, 4);
                    errorView = binding.tvClient;
                } else if (utils.isZeroOrBlank(activity.tenderId)) {
                    CommonUtils.showToast(utils, activity.context, activity.getString(R.string.invalid_tender), 0, 4);
                    errorView = binding.tvTender;
                } else {
                    // The remark check sits inside the else branch so that a non-empty remark
                    // sends the request and returns before the error handling below.
                    if (!utils.isNullOrEmpty(remark)) {
                        String actionType = activity.actionType;
                        String notesType = activity.notesType;
                        String tenderId = activity.tenderId;
                        String clientId = activity.clientId;
                        // Shown before posting; CreateNotesApiCallback dismisses it on both
                        // success and error.
                        activity.pDialog.show();
                        HashMap hashMap = new HashMap<>();
                        hashMap.put("systemProject", "CMS");
                        hashMap.put("systemModuleFunction", "addCreateNotes");
                        hashMap.put("actionType", actionType);
                        hashMap.put("tenderId", tenderId);
                        hashMap.put("clientId", clientId);
                        hashMap.put("notesDate", notesDate);
                        hashMap.put("notesType", notesType);
                        hashMap.put("remark", remark);
                        // The ids from getDeletedIds go with the form fields, and
                        // AttachmentManager.selectedFiles is passed as the request's files.
                        hashMap.put("deleteAttachmentArray", AttachmentManager.INSTANCE.getDeletedIds());
                        ApiClient.postRequest(ApiClient.INSTANCE, activity.context, hashMap,
                                new CreateNotesApiCallback(activity), AttachmentManager.selectedFiles, null, 16);
                        return;
                    }
                    CommonUtils.showToast(utils, activity.context, activity.getString(R.string.plz_enter_remark), 0, 4);
                    errorView = binding.etRemark;
                }
                // Reached only on a validation failure: scrolls svRoot to the field chosen above
                // and marks it.
                utils.showErrorSmoothScroll(errorView, binding.svRoot);
                return;
            }
        }
    }

    public CreateNotesClickListener(AddCMSCreateNotesActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }
}
