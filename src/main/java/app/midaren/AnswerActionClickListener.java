/*
 * Handles three buttons on the add-answer screen, and `action`, fixed at construction, picks which
 * one: 0 opens the attachment sheet, 1 clears the chosen attachment, and any other value validates
 * the form and submits it. All three read state from the activity: binding, pDialog, tenderId,
 * queryId, queryType and the three date Triples. They also use AttachmentManager's shared
 * attachment state. The submit path shows the progress dialog and passes the result to
 * SubmitResponseCallback, which dismisses it.
 */
package app.midaren;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.midaren.AddMidaRenAnswerActivity;

import java.util.HashMap;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.ui.binding.ActivityAddMidaRenAnswerBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnswerActionClickListener implements View.OnClickListener {

    public final int action;
    public final AddMidaRenAnswerActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                AddMidaRenAnswerActivity activity = this.activity;
                int requestCode = AddMidaRenAnswerActivity.REQUEST_CODE;
                // Throws NullPointerException if the listener was built with a null activity,
                // before any UI work happens.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The sheet reports back through AttachmentCallback, whose onDismissed clears the
                // attachment preview again.
                AttachmentHelper.createAttachmentSheet(AttachmentHelper.INSTANCE, activity.context, new app.midaren.AttachmentCallback(activity), false, false, false, false, false, false, false, 508).show();
            }
            case 1 -> {
                AddMidaRenAnswerActivity activity = this.activity;
                int requestCode = AddMidaRenAnswerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AttachmentManager manager = AttachmentManager.INSTANCE;
                ActivityAddMidaRenAnswerBinding binding = activity.binding;
                // binding is assigned later by the activity; a click before that throws
                // UninitializedPropertyAccessException, and throw null only marks the branch as
                // ending for the Java compiler.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears the attachment shown in ivAttachment through the shared AttachmentManager
                // singleton.
                AttachmentManager.resetAttachment(manager, binding.ivAttachment, false, 2);
            }
            default -> {
                AddMidaRenAnswerActivity activity = this.activity;
                int requestCode = AddMidaRenAnswerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityAddMidaRenAnswerBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                // Error backgrounds from an earlier failed attempt are cleared before validating
                // again, so only a field that fails now is marked.
                EditText etSubject = binding.etSubject;
                Intrinsics.checkNotNullExpressionValue(etSubject, "etSubject");
                commonUtils.setNoErrorBackground(etSubject);
                EditText etDesc = binding.etDesc;
                Intrinsics.checkNotNullExpressionValue(etDesc, "etDesc");
                commonUtils.setNoErrorBackground(etDesc);
                // Both inputs are trimmed, so what is checked and sent has no leading or trailing
                // spaces; "  hi " is sent as "hi".
                String subject = StringsKt.trim(binding.etSubject.getText().toString()).toString();
                String desc = StringsKt.trim(binding.etDesc.getText().toString()).toString();
                // Because && binds tighter than ||, the zero-or-blank queryId check only counts
                // when StringsKt.equals(queryType, "Answer", true) holds. An empty queryType or a zero or
                // blank tenderId fails on its own.
                if (commonUtils.isNullOrEmpty(activity.queryType) || commonUtils.isZeroOrBlank(activity.tenderId) || commonUtils.isZeroOrBlank(activity.queryId) && StringsKt.equals(activity.queryType, "Answer", true)) {
                    // Bad ids or type end the click with a toast only; no field is marked and
                    // nothing scrolls.
                    Context context = activity.context;
                    String message = activity.getString(R.string.invalid);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.invalid)");
                    CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
                } else {
                    // Set to the field that failed its check, then used after the branches to
                    // scroll to it.
                    EditText focusView;
                    if (commonUtils.isNullOrEmpty(subject)) {
                        Context context = activity.context;
                        String message = activity.getString(R.string.plz_enter_subject);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.plz_enter_subject)");
                        CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
                        focusView = binding.etSubject;
                        Intrinsics.checkNotNullExpressionValue(focusView, "etSubject");
                    } else {
                        // Only when subject and description both pass is the request built and
                        // sent.
                        if (!commonUtils.isNullOrEmpty(desc)) {
                            Dialog dialog = activity.pDialog;
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                                throw null;
                            }
                            // The progress dialog stays up until SubmitResponseCallback dismisses
                            // it in onSuccess or onError.
                            dialog.show();
                            // Request parameters: two fixed routing keys first, then the
                            // activity's ids and type, the trimmed text, and the three dates
                            // formatted by formatDate with false.
                            HashMap map = new HashMap();
                            map.put("systemProject", "CMS");
                            map.put("systemModuleFunction", "addMidaRenDetails");
                            map.put("tenderId", activity.tenderId);
                            map.put("queryId", activity.queryId);
                            map.put("queryType", activity.queryType);
                            map.put("subject", subject);
                            map.put("desc", desc);
                            map.put("queryQuestionDate", commonUtils.formatDate(activity.queryQuestionDate, false));
                            map.put("queryQuestionDueDate", commonUtils.formatDate(activity.queryQuestionDueDate, false));
                            map.put("queryAnswerDate", commonUtils.formatDate(activity.queryAnswerDate, false));
                            // Attachments the user removed while editing are listed for deletion.
                            map.put("deleteAttachmentArray", AttachmentManager.INSTANCE.getDeleteAttachmentArray());
                            // Files currently selected in AttachmentManager are passed along with
                            // the map.
                            ApiClient.request(ApiClient.INSTANCE, activity.context, map, new SubmitResponseCallback(activity), AttachmentManager.selectedFiles, null, 16);
                            // Returning here skips the error scroll below, which runs only after a
                            // failed subject or description check.
                            return;
                        }
                        Context context = activity.context;
                        String message = activity.getString(R.string.plz_enter_desc);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.plz_enter_desc)");
                        CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
                        focusView = binding.etDesc;
                        Intrinsics.checkNotNullExpressionValue(focusView, "etDesc");
                    }
                    // Both failed checks meet here, and the view scrolls to whichever field
                    // focusView holds.
                    ScrollView svRoot = binding.svRoot;
                    Intrinsics.checkNotNullExpressionValue(svRoot, "svRoot");
                    commonUtils.showErrorSmoothScroll(focusView, svRoot);
                }
            }
        }
    }

    /**
     * action is fixed for the listener's life, so each button gets its own instance.
     */
    public AnswerActionClickListener(AddMidaRenAnswerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
