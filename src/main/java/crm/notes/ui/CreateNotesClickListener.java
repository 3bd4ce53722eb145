/*
 * Serves several buttons of the create-notes screen with one listener, and type chooses the
 * action. Type 0 opens the attachment sheet, 1 starts attachment picking on the screen's image
 * container, and any other value validates the form and submits it. Submission reads the
 * activity's selected action, notes type and client, plus the date and remark from the layout, and
 * sends them with the picked files through ApiClient. CreateNotesCallback then handles the reply
 * and dismisses the progress dialog shown here.
 */
package crm.notes.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.createnotes.AddCRMCreateNotesActivity;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.ui.binding.MultiLayoutBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import kotlin.text.StringsKt;

public final class CreateNotesClickListener implements View.OnClickListener {
    public final AddCRMCreateNotesActivity activity;
    public final int type;

    public CreateNotesClickListener(AddCRMCreateNotesActivity addCRMCreateNotesActivity, int type) {
        this.type = type;
        this.activity = addCRMCreateNotesActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddCRMCreateNotesActivity addCRMCreateNotesActivity = this.activity;
                int marker = AddCRMCreateNotesActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(addCRMCreateNotesActivity, "this$0");
                // The sheet reports back through a NotesImageListener, whose onDismissed makes the
                // same pickAttachment call as type 1.
                AttachmentHelper.createAttachmentSheet$default(AttachmentHelper.INSTANCE, addCRMCreateNotesActivity.context, new NotesImageListener(addCRMCreateNotesActivity), false, false, false, false, false, false, false, 508)
                        .show();
                return;
            case 1:
                AddCRMCreateNotesActivity addCRMCreateNotesActivity2 = this.activity;
                int marker2 = AddCRMCreateNotesActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(addCRMCreateNotesActivity2, "this$0");
                AttachmentManager attachmentManager = AttachmentManager.INSTANCE;
                MultiLayoutBinding multiLayoutBinding = addCRMCreateNotesActivity2.binding;
                // binding is late-initialized; a click before it is set throws rather than going
                // on with null.
                if (multiLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) multiLayoutBinding.container;
                AttachmentManager.pickAttachment$default(attachmentManager, imageView, false, 2);
                return;
            default:
                AddCRMCreateNotesActivity addCRMCreateNotesActivity3 = this.activity;
                int marker3 = AddCRMCreateNotesActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(addCRMCreateNotesActivity3, "this$0");
                MultiLayoutBinding multiLayoutBinding2 = addCRMCreateNotesActivity3.binding;
                if (multiLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                TextView textView = (TextView) multiLayoutBinding2.inputLayout;
                Intrinsics.checkNotNullExpressionValue(textView, "tvNotesType");
                // Error states on all three validated views are cleared before the checks run
                // again.
                commonUtils.clearError(textView);
                TextView textView2 = multiLayoutBinding2.labelOne;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvClient");
                commonUtils.clearError(textView2);
                EditText editText = (EditText) multiLayoutBinding2.input;
                Intrinsics.checkNotNullExpressionValue(editText, "etRemark");
                commonUtils.clearError(editText);
                // The date text is trimmed and passed through trimAndReverseDate before being sent
                // as notesDate. The remark is trimmed, so a remark of only spaces counts as empty.
                String trimAndReverseDate = commonUtils.trimAndReverseDate(StringsKt.trim(((TextView) multiLayoutBinding2.labelFive).getText().toString()).toString());
                String remark = StringsKt.trim(((EditText) multiLayoutBinding2.input).getText().toString()).toString();
                // A missing action type or invalid action id is checked first. It only shows a
                // toast, with no field scrolled into view.
                if (commonUtils.isEmpty(addCRMCreateNotesActivity3.actionType) || commonUtils.isInvalidId(addCRMCreateNotesActivity3.actionTypeId)) {
                    Context context = addCRMCreateNotesActivity3.context;
                    String string = addCRMCreateNotesActivity3.getString(R.string.invalid_project);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.invalid_project)");
                    CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
                } else {
                    // Set by whichever check fails. Because the checks form an else-if chain, one
                    // click reports at most one problem, checked in the order notes type, client,
                    // remark.
                    View invalidView = null;
                    if (commonUtils.isEmpty(addCRMCreateNotesActivity3.notesType)) {
                        Context context2 = addCRMCreateNotesActivity3.context;
                        String string2 = addCRMCreateNotesActivity3.getString(R.string.plz_select_notes_type);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.plz_select_notes_type)");
                        CommonUtils.showToast$default(commonUtils, context2, string2, 0, 4);
                        TextView textView3 = (TextView) multiLayoutBinding2.inputLayout;
                        Intrinsics.checkNotNullExpressionValue(textView3, "tvNotesType");
                        invalidView = textView3;
                    } else if (commonUtils.isInvalidId(addCRMCreateNotesActivity3.clientId)) {
                        Context context3 = addCRMCreateNotesActivity3.context;
                        String string3 = addCRMCreateNotesActivity3.getString(R.string.plz_select_client);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.plz_select_client)");
                        CommonUtils.showToast$default(commonUtils, context3, string3, 0, 4);
                        TextView textView4 = multiLayoutBinding2.labelOne;
                        Intrinsics.checkNotNullExpressionValue(textView4, "tvClient");
                        invalidView = textView4;
                    } else if (commonUtils.isEmpty(remark)) {
                        Context context4 = addCRMCreateNotesActivity3.context;
                        String string4 = addCRMCreateNotesActivity3.getString(R.string.plz_enter_remark);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.plz_enter_remark)");
                        CommonUtils.showToast$default(commonUtils, context4, string4, 0, 4);
                        EditText editText2 = (EditText) multiLayoutBinding2.input;
                        Intrinsics.checkNotNullExpressionValue(editText2, "etRemark");
                        invalidView = editText2;
                    } else {
                        // All checks passed, so the values are copied into locals before the
                        // dialog is shown and the request is built.
                        String actionType = addCRMCreateNotesActivity3.actionType;
                        String actionTypeId = addCRMCreateNotesActivity3.actionTypeId;
                        String notesType = addCRMCreateNotesActivity3.notesType;
                        String clientId = addCRMCreateNotesActivity3.clientId;
                        Dialog dialog = addCRMCreateNotesActivity3.pDialog;
                        // The dialog is shown before the request so the user sees progress;
                        // CreateNotesCallback dismisses it on both success and error.
                        if (dialog != null) {
                            dialog.show();
                            HashMap hashMap = new HashMap();
                            hashMap.put("systemProject", "CRM");
                            hashMap.put("systemModuleFunction", "addCreateNotes");
                            hashMap.put("actionType", actionType);
                            hashMap.put("actionTypeId", actionTypeId);
                            hashMap.put("clientId", clientId);
                            hashMap.put("notesDate", trimAndReverseDate);
                            hashMap.put("notesType", notesType);
                            hashMap.put("remark", remark);
                            AttachmentManager attachmentManager2 = AttachmentManager.INSTANCE;
                            // Attachments the user removed are sent as deleteAttachmentArray,
                            // while the newly picked files in AttachmentManager.selectedFiles go
                            // with the request as its files.
                            hashMap.put("deleteAttachmentArray", attachmentManager2.getDeletedAttachments());
                            ApiClient.request(ApiClient.INSTANCE, addCRMCreateNotesActivity3.context, hashMap, new CreateNotesCallback(addCRMCreateNotesActivity3), AttachmentManager.selectedFiles, null, 16);
                            // Returning here skips the scroll below, which only the failure
                            // branches reach, each with invalidView set.
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                        throw null;
                    }
                    NestedScrollView scrollView = (NestedScrollView) multiLayoutBinding2.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "svRoot");
                    commonUtils.scrollToView(invalidView, scrollView);
                }
                return;
        }
    }
}
