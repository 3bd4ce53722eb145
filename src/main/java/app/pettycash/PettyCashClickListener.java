/*
 * Handles three kinds of click on the petty-cash screen, chosen by the id given at construction.
 * Id 0 opens the attachment sheet, id 1 resets the attachment image, and any other id validates
 * the form and submits it. Validation checks fields in a fixed order and stops at the first
 * failure, so only one field is flagged at a time. Submission shows the progress dialog and sends
 * the form with the selected attachment files; SubmitResultCallback handles the reply.
 */
package app.pettycash;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.paymentrequest.AddUpdatePettyCashActivity;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.ui.binding.MultiLayoutBinding3;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PettyCashClickListener implements View.OnClickListener {
    public final AddUpdatePettyCashActivity activity;
    /**
     * Selects the click action: 0 opens the attachment sheet, 1 resets the attachment image, and
     * any other value submits the form.
     */
    public final int id;

    public PettyCashClickListener(AddUpdatePettyCashActivity addUpdatePettyCashActivity, int id) {
        this.id = id;
        this.activity = addUpdatePettyCashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                AddUpdatePettyCashActivity addUpdatePettyCashActivity = this.activity;
                Intrinsics.checkNotNullParameter(addUpdatePettyCashActivity, "this$0");
                // The sheet gets an AddUpdatePettyCashListener for this activity, and all the flag
                // arguments are passed as false.
                AttachmentHelper.createAttachmentSheet$default(AttachmentHelper.INSTANCE, addUpdatePettyCashActivity.context, new AddUpdatePettyCashListener(addUpdatePettyCashActivity), false, false, false, false, false, false, false, 508).show();
                return;
            case 1:
                AddUpdatePettyCashActivity addUpdatePettyCashActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(addUpdatePettyCashActivity2, "this$0");
                AttachmentManager attachmentManager = AttachmentManager.instance;
                MultiLayoutBinding3 multiLayoutBinding3 = addUpdatePettyCashActivity2.binding;
                if (multiLayoutBinding3 != null) {
                    // Only the attachment preview in imageViewTwo is reset; the rest of the form
                    // is unchanged.
                    AttachmentManager.resetAttachment(attachmentManager, (ImageView) multiLayoutBinding3.imageViewTwo, false, 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                AddUpdatePettyCashActivity addUpdatePettyCashActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(addUpdatePettyCashActivity3, "this$0");
                MultiLayoutBinding3 multiLayoutBinding32 = addUpdatePettyCashActivity3.binding;
                if (multiLayoutBinding32 != null) {
                    AddUpdatePettyCashActivity this$0 = this.activity;
                    CommonUtils commonUtils = CommonUtils.instance;
                    TextView tvBank = multiLayoutBinding32.labelThree;
                    Intrinsics.checkNotNullExpressionValue(tvBank, "tvBank");
                    // All six field backgrounds are cleared first, so a field flagged on an
                    // earlier attempt loses its error mark before this round of checks.
                    commonUtils.setNoErrorBackground(tvBank);
                    TextView tvAccountType = multiLayoutBinding32.labelTwo;
                    Intrinsics.checkNotNullExpressionValue(tvAccountType, "tvAccountType");
                    commonUtils.setNoErrorBackground(tvAccountType);
                    TextView tvAccountNo = multiLayoutBinding32.labelOne;
                    Intrinsics.checkNotNullExpressionValue(tvAccountNo, "tvAccountNo");
                    commonUtils.setNoErrorBackground(tvAccountNo);
                    EditText etAmount = (EditText) multiLayoutBinding32.inputOne;
                    Intrinsics.checkNotNullExpressionValue(etAmount, "etAmount");
                    commonUtils.setNoErrorBackground(etAmount);
                    EditText etRemark = (EditText) multiLayoutBinding32.inputTwo;
                    Intrinsics.checkNotNullExpressionValue(etRemark, "etRemark");
                    commonUtils.setNoErrorBackground(etRemark);
                    TextView tvProjectType = (TextView) multiLayoutBinding32.valueFour;
                    Intrinsics.checkNotNullExpressionValue(tvProjectType, "tvProjectType");
                    commonUtils.setNoErrorBackground(tvProjectType);
                    // The date is formatted with the false flag here. PettyCashDateSetListener
                    // formats the same triple with true for display.
                    String formatDate = commonUtils.formatDate(this$0.selectedDate, false);
                    // Both inputs are trimmed, so an amount or remark made only of spaces counts
                    // as empty.
                    String obj = StringsKt.trim(((EditText) multiLayoutBinding32.inputOne).getText().toString()).toString();
                    String obj2 = StringsKt.trim(((EditText) multiLayoutBinding32.inputTwo).getText().toString()).toString();
                    // A zero or blank userId on the loaded item stops the submit with an "invalid"
                    // toast, before any field is checked.
                    if (commonUtils.isZeroOrBlank(this$0.pettyCashItem.userId)) {
                        CommonUtils commonUtils2 = CommonUtils.instance;
                        Context context = this$0.context;
                        String string = this$0.getString(R.string.invalid);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.invalid)");
                        CommonUtils.showToast$default(commonUtils2, context, string, 0, 4);
                        return;
                    }
                    // The three bank values start empty and stay empty unless paymentType is
                    // "Bank". Non-bank submissions therefore send empty strings for bankName,
                    // accountType and accountNo.
                    String str = "";
                    String str2 = "";
                    String str3 = str2;
                    if (CommonUtils.stringsEqual$default(commonUtils, this$0.paymentType, "Bank", false, 4)) {
                        str = this$0.bankName;
                        str3 = this$0.accountType;
                        str2 = this$0.accountNo;
                        // Bank fields are checked in the order bank, type, number. Worked case:
                        // with a bank picked but the type left on the placeholder, only
                        // tvAccountType is flagged, and the view scrolls to it.
                        if (commonUtils.isNullOrEmpty(str)) {
                            TextView tvBank2 = multiLayoutBinding32.labelThree;
                            Intrinsics.checkNotNullExpressionValue(tvBank2, "tvBank");
                            CommonUtils commonUtils3 = CommonUtils.instance;
                            ScrollView svRoot = (ScrollView) multiLayoutBinding32.scrollView;
                            Intrinsics.checkNotNullExpressionValue(svRoot, "svRoot");
                            commonUtils3.showErrorSmoothScroll(tvBank2, svRoot);
                            return;
                        } else if (commonUtils.isNullOrEmpty(str3)) {
                            TextView tvAccountType2 = multiLayoutBinding32.labelTwo;
                            Intrinsics.checkNotNullExpressionValue(tvAccountType2, "tvAccountType");
                            CommonUtils commonUtils4 = CommonUtils.instance;
                            ScrollView svRoot2 = (ScrollView) multiLayoutBinding32.scrollView;
                            Intrinsics.checkNotNullExpressionValue(svRoot2, "svRoot");
                            commonUtils4.showErrorSmoothScroll(tvAccountType2, svRoot2);
                            return;
                        } else if (commonUtils.isNullOrEmpty(str2)) {
                            TextView tvAccountNo2 = multiLayoutBinding32.labelOne;
                            Intrinsics.checkNotNullExpressionValue(tvAccountNo2, "tvAccountNo");
                            CommonUtils commonUtils5 = CommonUtils.instance;
                            ScrollView svRoot3 = (ScrollView) multiLayoutBinding32.scrollView;
                            Intrinsics.checkNotNullExpressionValue(svRoot3, "svRoot");
                            commonUtils5.showErrorSmoothScroll(tvAccountNo2, svRoot3);
                            return;
                        }
                    }
                    // The project type is required only while the checkbox-controlled flag is set.
                    // Unlike the other checks, it marks the field without scrolling to it.
                    if (this$0.isProjectTypeEnabled && commonUtils.isZeroOrBlank(this$0.projectTypeId)) {
                        TextView tvProjectType2 = (TextView) multiLayoutBinding32.valueFour;
                        Intrinsics.checkNotNullExpressionValue(tvProjectType2, "tvProjectType");
                        commonUtils.setErrorBackground(tvProjectType2);
                        return;
                    } else if (NumberFormatter.parseValue$default(NumberFormatter.INSTANCE, obj, 0, 2) <= 0.0) {
                        EditText etAmount2 = (EditText) multiLayoutBinding32.inputOne;
                        Intrinsics.checkNotNullExpressionValue(etAmount2, "etAmount");
                        ScrollView scrollView = (ScrollView) multiLayoutBinding32.scrollView;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "svRoot");
                        commonUtils.showErrorSmoothScroll(etAmount2, scrollView);
                        return;
                    } else if (!commonUtils.isNullOrEmpty(obj2)) {
                        Dialog dialog = this$0.pDialog;
                        if (dialog != null) {
                            dialog.show();
                            HashMap hashMap = new HashMap();
                            hashMap.put("systemProject", "Tools");
                            hashMap.put("systemModuleFunction", "addUpdatePettyCash");
                            hashMap.put("action", this$0.action);
                            // pettyCashId and the action come from the activity, so the same
                            // request both adds and updates, depending on the values the activity
                            // holds.
                            hashMap.put("pettyCashId", this$0.pettyCashItem.pettyCashId);
                            hashMap.put("projectTypeId", this$0.projectTypeId);
                            hashMap.put("userId", this$0.pettyCashItem.userId);
                            hashMap.put("pettyCashDate", formatDate);
                            hashMap.put("paymentType", this$0.paymentType);
                            hashMap.put("bankName", str);
                            hashMap.put("accountType", str3);
                            hashMap.put("accountNo", str2);
                            // The amount is sent as the rounded string from roundString, not as
                            // the raw text the user typed.
                            hashMap.put("amount", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, obj, 0, 2));
                            hashMap.put("remark", obj2);
                            // Attachments marked for deletion go in the map, and the newly
                            // selected files go as a separate argument to request.
                            hashMap.put("deleteAttachmentArray", AttachmentManager.instance.getDeleteAttachmentArray());
                            // The dialog shown above stays up until SubmitResultCallback dismisses
                            // it.
                            ApiClient.request(ApiClient.INSTANCE, this$0.context, hashMap, new SubmitResultCallback(this$0), AttachmentManager.selectedFiles, null, 16);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                        throw null;
                    } else {
                        EditText etRemark2 = (EditText) multiLayoutBinding32.inputTwo;
                        Intrinsics.checkNotNullExpressionValue(etRemark2, "etRemark");
                        ScrollView scrollView2 = (ScrollView) multiLayoutBinding32.scrollView;
                        Intrinsics.checkNotNullExpressionValue(scrollView2, "svRoot");
                        commonUtils.showErrorSmoothScroll(etRemark2, scrollView2);
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
