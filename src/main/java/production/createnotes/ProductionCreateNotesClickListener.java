/*
 * Handles the create-notes screen's buttons, chosen by actionId: 0 opens the attachment picker
 * with a CreateNotesDialogListener, 1 clears the attachments, and any other value validates the
 * form and sends it. Sending shows the activity's progress dialog and builds a request map from
 * the activity's fields and bound views. The map goes to ApiClient together with
 * AttachmentManager's selected files. SaveNotesCallback then dismisses the dialog and handles the
 * server's answer.
 */
package production.createnotes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.production.production.productioncreatnotes.ProductionCreateNotesActivity;

import app.fileupload.ApiClient;
import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.ui.binding.ProductionCreateNotesBinding;
import app.ui3.CommonUtils;

import java.util.HashMap;

import kotlin.text.StringsKt;

import org.json.JSONArray;

public final class ProductionCreateNotesClickListener
        implements View.OnClickListener {

    public final int actionId;
    public final ProductionCreateNotesActivity activity;

    @Override
    public final void onClick(View view) {
        TextView textView;
        ProductionCreateNotesActivity productionCreateNotesActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // A new dialog listener, tied to this activity, is made on each click.
                AttachmentHelper.createPickerDialog(AttachmentHelper.INSTANCE, productionCreateNotesActivity.context, new CreateNotesDialogListener(productionCreateNotesActivity), false, false, false, false, false, false, false, 508).show();
                return;
            case 1:
                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, productionCreateNotesActivity.binding.rvAttachments, false, 2);
                return;
            default:
                ProductionCreateNotesBinding productionCreateNotesBinding = productionCreateNotesActivity.binding;
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                // Error backgrounds are cleared before validation, so a field marked on an earlier
                // attempt is no longer marked once it is fixed.
                commonUtils.setNoErrorBackground(productionCreateNotesBinding.tvNotesType);
                commonUtils.setNoErrorBackground(productionCreateNotesBinding.tvClient);
                commonUtils.setNoErrorBackground(productionCreateNotesBinding.etRemark);
                // Date and remark are trimmed before use, so a remark made only of spaces counts
                // as empty below.
                String notesDate = commonUtils.trimAndReverseDate(StringsKt.trim(productionCreateNotesBinding.tvNotesDate.getText().toString()).toString());
                String remark = StringsKt.trim(productionCreateNotesBinding.etRemark.getText().toString()).toString();
                // A missing actionType, or a zero or blank workOrderId, is reported as an invalid
                // project. No field is highlighted and no request is sent.
                if (commonUtils.isNullOrEmpty(productionCreateNotesActivity.actionType) || commonUtils.isZeroOrBlank(productionCreateNotesActivity.workOrderId)) {
                    Context context2 = productionCreateNotesActivity.context;
                    String string2 = productionCreateNotesActivity.getString(R.string.invalid_project);
                    CommonUtils.showToast(commonUtils, context2, string2, 0, 4);
                } else {
                    // Notes type is checked before remark, and the first failure decides which
                    // view is highlighted and scrolled to.
                    if (commonUtils.isNullOrEmpty(productionCreateNotesActivity.notesType)) {
                        Context context3 = productionCreateNotesActivity.context;
                        String string3 = productionCreateNotesActivity.getString(R.string.plz_select_notes_type);
                        CommonUtils.showToast(commonUtils, context3, string3, 0, 4);
                        textView = productionCreateNotesBinding.tvNotesType;
                    } else if (commonUtils.isNullOrEmpty(remark)) {
                        Context context4 = productionCreateNotesActivity.context;
                        String string4 = productionCreateNotesActivity.getString(R.string.plz_enter_remark);
                        CommonUtils.showToast(commonUtils, context4, string4, 0, 4);
                        textView = productionCreateNotesBinding.etRemark;
                    } else {
                        String str2 = productionCreateNotesActivity.actionType;
                        String str3 = productionCreateNotesActivity.notesType;
                        String str4 = productionCreateNotesActivity.workOrderId;
                        String str5 = productionCreateNotesActivity.clientId;
                        Dialog dialog = productionCreateNotesActivity.pDialog;
                        // The progress dialog is shown before the request and is dismissed by
                        // SaveNotesCallback, on success or on error.
                        dialog.show();
                        JSONArray jSONArray2 = new JSONArray();
                        // Private notes are addressed to the selected users only
                        if (CommonUtils.stringsEqual(commonUtils, str3, "Private", false, 4)) {
                            // Each stored position is looked up in toUserList and that user's id
                            // is added. For other note types the array stays empty and is sent as
                            // an empty JSON array.
                            int size2 = productionCreateNotesActivity.selectedToUserPositionList.size();
                            int i4 = 0;
                            while (i4 < size2) {
                                int i5 = i4 + 1;
                                jSONArray2.put(productionCreateNotesActivity.toUserList.get(productionCreateNotesActivity.selectedToUserPositionList.get(i4).intValue()).id);
                                i4 = i5;
                            }
                        }
                        HashMap hashMap = new HashMap<>();
                        // systemProject and systemModuleFunction are sent as fixed values
                        // alongside the form fields.
                        hashMap.put("systemProject", "Production");
                        hashMap.put("systemModuleFunction", "addCreateNotes");
                        hashMap.put("actionType", str2);
                        hashMap.put("workOrderId", str4);
                        hashMap.put("clientId", str5);
                        hashMap.put("notesDate", notesDate);
                        hashMap.put("notesType", str3);
                        hashMap.put("remark", remark);
                        String jSONArray3 = jSONArray2.toString();
                        hashMap.put("arrayUserIds", jSONArray3);
                        // The checkbox state is sent as the text true or false.
                        hashMap.put("isAddDailyReport", productionCreateNotesActivity.binding.cbAddDailyReport.isChecked() ? "true" : "false");
                        hashMap.put("deleteAttachmentArray", AttachmentManager.INSTANCE.getDeletedAttachments());
                        // The selected files travel with the map in the same request, and the
                        // reply goes to a new SaveNotesCallback.
                        ApiClient.request(ApiClient.INSTANCE, productionCreateNotesActivity.context, hashMap, new SaveNotesCallback(productionCreateNotesActivity), AttachmentManager.selectedFiles, null, 16);
                        return;
                    }
                    // Reached only after a notes-type or remark failure, each of which set
                    // textView to the view to mark.
                    commonUtils.showErrorSmoothScroll(textView, productionCreateNotesBinding.svRoot);
                }
                return;
        }
    }

    public ProductionCreateNotesClickListener(ProductionCreateNotesActivity productionCreateNotesActivity, int i) {
        // actionId is not range-checked, so any value other than 0 or 1 runs the save branch.
        this.actionId = i;
        this.activity = productionCreateNotesActivity;
    }
}
