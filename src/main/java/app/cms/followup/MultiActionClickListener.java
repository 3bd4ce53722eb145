/*
 * Serves nine click actions with one View.OnClickListener: each constructor stores a fixed case
 * index plus four captured objects, and onClick switches on that index, casts the objects back and
 * runs that action. The follow-up, award and approval branches validate dialog input, show the
 * host activity's progress dialog, build a parameter map whose systemProject and
 * systemModuleFunction entries name the server operation, and pass it to ApiClient with a callback
 * bound to the host. The other branches verify a one-time code through Firebase Auth, send a
 * message through an HTTP GET on a shared Volley queue, or toggle an expense row's expanded state.
 * Checked exceptions from any branch leave onClick unchanged through sneakyThrow.
 */
package app.cms.followup;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attachment.AttachmentManager;
import app.error.ErrorListeners;
import app.expense.ExpenseRecord;
import app.expense2.ExpenseDetailAdapter;
import app.followup.FollowupResponseCallback;
import app.fileupload.ApiClient;
import app.login.OtpVerificationListener;
import app.project.list.ProjectActionCallback;
import app.response.ResponseListeners;
import app.settings.AppSettings;
import app.spinner2.SelectionDialog;
import app.taskfollowup.FollowupSaveCallback;
import app.transactionrequest.ui.ActionResultCallback;
import app.ui.binding.AddFollowupDialogBinding;
import app.ui.binding.CmsFollowupDialogBinding;
import app.ui.binding.DialogExpenseApprovalBinding;
import app.ui.binding.FollowupDetailsBinding;
import app.ui.binding.TwoFactorDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import training.followup.FollowupApiCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;
import com.welmenix.erp.project.followup.ProjectFollowupListActivity;
import com.welmenix.erp.project.project.ProjectProjectListActivity;
import com.welmenix.erp.sessions.LoginActivity;
import com.welmenix.erp.tools.approval.expenserequest.ExpenseRequestDetailActivity;
import com.welmenix.erp.tools.contacts.ContactNumberDetailsListActivity;
import com.welmenix.erp.tools.task.taskfollowup.TaskFollowUpListingActivity;
import com.welmenix.erp.training.training.trainingfollowup.TrainingFollowupListActivity;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Triple;
import kotlin.jvm.internal.Ref;

/**
 * Instances come only from the constructors below, each of which pins caseIndex to the branch
 * whose casts match its parameter types; all fields are final, so one listener always performs the
 * same action with the same captured objects.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 8, and any value without its own case, falls to the
     * default training follow-up branch.
     */
    public final int caseIndex;
    /**
     * target, host, action and extra are typed Object so one class can carry each case's four
     * captured values; their meaning differs per case as set by the matching constructor, and
     * onClick casts them back, so a value of the wrong type would fail with ClassCastException
     * only at click time.
     */
    public final Object target;
    public final Object host;
    public final Object action;
    public final Object extra;

    /**
     * Shared by every instance and created on first use in the message-sending branch from the
     * application context, so the queue outlives the activity that first used it.
     */
    private static RequestQueue sendQueue;

    @Override
    public final void onClick(View view) {
        // The whole switch sits in one try block so that checked exceptions raised inside, such as
        // from JSONObject.put or URLEncoder.encode, can be rethrown unchecked at the end.
        try {
            switch (this.caseIndex) {
                // CMS follow-up submit: target is the dialog binding, host the CMS list activity,
                // action the action name and extra the follow-up id.
                case 0: {
                    CmsFollowupDialogBinding cmsFollowupDialogBinding = (CmsFollowupDialogBinding) this.target;
                    CMSFollowupListActivity cMSFollowupListActivity = (CMSFollowupListActivity) this.host;
                    String str = (String) this.action;
                    String str2 = (String) this.extra;
                    int i = CMSFollowupListActivity.requestCode;
                    // These checks throw before any view is touched if a captured value is null.
                    Intrinsics.checkNotNullParameter(cmsFollowupDialogBinding, "$this_apply");
                    Intrinsics.checkNotNullParameter(cMSFollowupListActivity, "this$0");
                    Intrinsics.checkNotNullParameter(str, "$action");
                    Intrinsics.checkNotNullParameter(str2, "$followupId");
                    CommonUtils commonUtils = CommonUtils.INSTANCE;
                    EditText editText = cmsFollowupDialogBinding.etRemark;
                    Intrinsics.checkNotNullExpressionValue(editText, "etRemark");
                    // The earlier error highlight is cleared first, so a submission that passes
                    // validation leaves the remark field looking normal.
                    commonUtils.setNoErrorBackground(editText);
                    // Date and time are read from the activity when clicked, so whatever it holds
                    // at that moment is what gets formatted and sent.
                    String formatDate = commonUtils.formatDate(cMSFollowupListActivity.selectedDate, false);
                    String formatTime = commonUtils.formatTime(cMSFollowupListActivity.selectedTime, false);
                    // The remark is trimmed before the emptiness test, so input of only spaces
                    // counts as empty, and the trimmed text is what gets sent.
                    String obj = StringsKt.trim(cmsFollowupDialogBinding.etRemark.getText().toString()).toString();
                    // On an empty remark the branch shows a toast, marks the field and scrolls to
                    // it, then returns without showing the progress dialog or sending anything.
                    if (commonUtils.isNullOrEmpty(obj)) {
                        Context context = cMSFollowupListActivity.context;
                        String string = cMSFollowupListActivity.getString(R.string.plz_enter_remark);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.plz_enter_remark)");
                        CommonUtils.showToast(commonUtils, context, string, 0, 4);
                        EditText editText2 = cmsFollowupDialogBinding.etRemark;
                        Intrinsics.checkNotNullExpressionValue(editText2, "etRemark");
                        ScrollView scrollView = cmsFollowupDialogBinding.svRoot;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "svRoot");
                        commonUtils.showErrorSmoothScroll(editText2, scrollView);
                        return;
                    }
                    String str3 = cMSFollowupListActivity.actionType;
                    String str4 = cMSFollowupListActivity.tenderId;
                    String str5 = cMSFollowupListActivity.clientId;
                    // pDialog is a late-initialised property; if the activity has not set it, the
                    // click throws UninitializedPropertyAccessException instead of sending.
                    Dialog dialog = cMSFollowupListActivity.pDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                        throw null;
                    }
                    // Nothing in this branch hides the progress dialog again after showing it.
                    dialog.show();
                    // systemProject and systemModuleFunction select the server operation and the
                    // remaining keys carry the follow-up; HashMap accepts null values, so a null
                    // tenderId or clientId is put into the map as null.
                    HashMap hashMap = new HashMap();
                    hashMap.put("systemProject", "CMS");
                    hashMap.put("systemModuleFunction", "addFollowup");
                    hashMap.put("actionType", str3);
                    hashMap.put("action", str);
                    hashMap.put("followupId", str2);
                    hashMap.put("tenderId", str4);
                    hashMap.put("clientId", str5);
                    hashMap.put("followupDate", formatDate);
                    hashMap.put("followupTime", formatTime);
                    hashMap.put("remark", obj);
                    // Attachment state lives in the shared static AttachmentManager, so the delete
                    // list and the selected files sent here are whatever that state holds at click
                    // time.
                    AttachmentManager attachmentManager = AttachmentManager.INSTANCE;
                    hashMap.put("deleteAttachmentArray", attachmentManager.getDeleteAttachmentArray());
                    // Only this follow-up branch goes through ApiClient.request and hands it the
                    // selected files; FollowupSubmitCallback is built with the activity so the
                    // response goes back to it.
                    ApiClient.request(ApiClient.INSTANCE, cMSFollowupListActivity.context, hashMap, new FollowupSubmitCallback(cMSFollowupListActivity), AttachmentManager.selectedFiles, null, 16);
                    return;
                }
                // Project follow-up submit: same validation and flow as the CMS branch, but it
                // sends projectId, clientId and projectTypeId and posts without attachments.
                case 1: {
                    AddFollowupDialogBinding addFollowupDialogBinding2 = (AddFollowupDialogBinding) this.target;
                    ProjectFollowupListActivity projectFollowupListActivity = (ProjectFollowupListActivity) this.host;
                    String str6 = (String) this.action;
                    String str7 = (String) this.extra;
                    int i2 = ProjectFollowupListActivity.requestCode;
                    Intrinsics.checkNotNullParameter(addFollowupDialogBinding2, "$this_apply");
                    Intrinsics.checkNotNullParameter(projectFollowupListActivity, "this$0");
                    Intrinsics.checkNotNullParameter(str6, "$action");
                    Intrinsics.checkNotNullParameter(str7, "$followupId");
                    CommonUtils commonUtils2 = CommonUtils.INSTANCE;
                    EditText editText3 = addFollowupDialogBinding2.etRemark;
                    Intrinsics.checkNotNullExpressionValue(editText3, "etRemark");
                    commonUtils2.setNoErrorBackground(editText3);
                    String formatDate2 = commonUtils2.formatDate(projectFollowupListActivity.selectedDate, false);
                    String formatTime2 = commonUtils2.formatTime(projectFollowupListActivity.selectedTime, false);
                    // Trimmed before checking, so a remark of only spaces is rejected like an
                    // empty one.
                    String obj2 = StringsKt.trim(addFollowupDialogBinding2.etRemark.getText().toString()).toString();
                    // An empty remark ends the click with a toast, a marked field and a scroll to
                    // it; no dialog is shown and no request is made.
                    if (commonUtils2.isNullOrEmpty(obj2)) {
                        Context context2 = projectFollowupListActivity.context;
                        String string2 = projectFollowupListActivity.getString(R.string.plz_enter_remark);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.plz_enter_remark)");
                        CommonUtils.showToast(commonUtils2, context2, string2, 0, 4);
                        EditText editText4 = addFollowupDialogBinding2.etRemark;
                        Intrinsics.checkNotNullExpressionValue(editText4, "etRemark");
                        ScrollView scrollView2 = addFollowupDialogBinding2.svRoot;
                        Intrinsics.checkNotNullExpressionValue(scrollView2, "svRoot");
                        commonUtils2.showErrorSmoothScroll(editText4, scrollView2);
                        return;
                    }
                    String str8 = projectFollowupListActivity.actionType;
                    String str9 = projectFollowupListActivity.projectId;
                    String str10 = projectFollowupListActivity.clientId;
                    String str11 = projectFollowupListActivity.projectTypeId;
                    // Throws UninitializedPropertyAccessException when the activity never set
                    // pDialog, before any map is built.
                    Dialog dialog2 = projectFollowupListActivity.pDialog;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                        throw null;
                    }
                    dialog2.show();
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("systemProject", "Project");
                    hashMap2.put("systemModuleFunction", "addFollowup");
                    hashMap2.put("actionType", str8);
                    hashMap2.put("action", str6);
                    hashMap2.put("followupId", str7);
                    hashMap2.put("projectId", str9);
                    hashMap2.put("clientId", str10);
                    hashMap2.put("projectTypeId", str11);
                    hashMap2.put("followupDate", formatDate2);
                    hashMap2.put("followupTime", formatTime2);
                    hashMap2.put("remark", obj2);
                    // FollowupResponseCallback is built with this activity, which is where the
                    // response goes.
                    ApiClient.post(ApiClient.INSTANCE, projectFollowupListActivity.context, hashMap2, new FollowupResponseCallback(projectFollowupListActivity), null, null, 24);
                    return;
                }
                // Marks a project as awarded: target is the project list activity, host the date
                // dialog, action the project id and extra a Ref holder for the chosen completion
                // date.
                case 2: {
                    ProjectProjectListActivity projectProjectListActivity = (ProjectProjectListActivity) this.target;
                    Dialog dialog3 = (Dialog) this.host;
                    String str12 = (String) this.action;
                    Ref.ObjectRef valueHolder = (Ref.ObjectRef) this.extra;
                    int i3 = ProjectProjectListActivity.requestCode;
                    Intrinsics.checkNotNullParameter(projectProjectListActivity, "this$0");
                    Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                    Intrinsics.checkNotNullParameter(str12, "$projectId");
                    Intrinsics.checkNotNullParameter(valueHolder, "$tripleTentativeCompletionDate");
                    // The date is read from the Ref holder when clicked, not when the listener was
                    // built, so a date stored in the holder after the listener was attached is
                    // still the one sent.
                    Triple dateValue = (Triple) valueHolder.element;
                    Dialog dialog4 = projectProjectListActivity.pDialog;
                    // There is no input check in this branch; only a missing pDialog stops the
                    // request.
                    if (dialog4 != null) {
                        dialog4.show();
                        HashMap hashMap3 = new HashMap();
                        hashMap3.put("systemProject", "Project");
                        hashMap3.put("systemModuleFunction", "projectAwardedToUs");
                        hashMap3.put("projectId", str12);
                        // Only the project id and the tentative completion date, formatted by the
                        // shared date formatter, travel with this call.
                        hashMap3.put("tentativeCompletionDate", CommonUtils.INSTANCE.formatDate(dateValue, false));
                        // The date dialog is passed to ProjectActionCallback instead of being
                        // dismissed here, so it stays open while the request runs.
                        ApiClient.post(ApiClient.INSTANCE, projectProjectListActivity.context, hashMap3, new ProjectActionCallback(projectProjectListActivity, dialog3), null, null, 24);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                // Two-factor login: target is the OTP dialog binding, host the login activity,
                // action the 2FA dialog and extra a JSONObject handed on to the completion
                // listener.
                case 3: {
                    TwoFactorDialogBinding twoFactorDialogBinding = (TwoFactorDialogBinding) this.target;
                    LoginActivity loginActivity = (LoginActivity) this.host;
                    Dialog dialog5 = (Dialog) this.action;
                    JSONObject jSONObject = (JSONObject) this.extra;
                    Intrinsics.checkNotNullParameter(twoFactorDialogBinding, "$this_apply");
                    Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                    Intrinsics.checkNotNullParameter(dialog5, "$dialog2FA");
                    // The code is trimmed, so surrounding spaces typed with the OTP are not part
                    // of the credential.
                    String obj3 = StringsKt.trim(twoFactorDialogBinding.etOtp.getText().toString()).toString();
                    // An empty code sets an inline error on the OTP field and returns before the
                    // activity's dialog is shown.
                    if (CommonUtils.INSTANCE.isNullOrEmpty(obj3)) {
                        twoFactorDialogBinding.etOtp.setError(loginActivity.getString(R.string.please_enter_otp));
                        return;
                    }
                    // The activity's own dialog, not the 2FA dialog, is the one shown while
                    // sign-in runs; a missing one throws UninitializedPropertyAccessException.
                    Dialog dialog6 = loginActivity.dialog;
                    if (dialog6 != null) {
                        dialog6.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    // Builds a phone credential from the stored verification id and the typed
                    // code, signs in with Firebase Auth and lets OtpVerificationListener handle
                    // completion with the 2FA dialog, activity and JSON object; String.valueOf
                    // turns a null verification id into the text "null" instead of throwing.
                    loginActivity.firebaseAuth.signInWithCredential(com.google.firebase.auth.PhoneAuthProvider.getCredential(String.valueOf(loginActivity.verificationId), obj3)).addOnCompleteListener(new OtpVerificationListener(dialog5, loginActivity, jSONObject));
                    return;
                }
                // Expense approval: target is the expense, host the detail activity, action the
                // status to send, which the code compares with "Partial" and "Approve", and extra
                // the approval dialog binding.
                case 4: {
                    ExpenseRecord expenseRecord = (ExpenseRecord) this.target;
                    ExpenseRequestDetailActivity expenseRequestDetailActivity = (ExpenseRequestDetailActivity) this.host;
                    String str13 = (String) this.action;
                    DialogExpenseApprovalBinding approvalBinding = (DialogExpenseApprovalBinding) this.extra;
                    int i4 = ExpenseRequestDetailActivity.requestCode;
                    Intrinsics.checkNotNullParameter(expenseRecord, "$objExpense");
                    Intrinsics.checkNotNullParameter(expenseRequestDetailActivity, "this$0");
                    Intrinsics.checkNotNullParameter(str13, "$action");
                    Intrinsics.checkNotNullParameter(approvalBinding, "$this_apply");
                    CommonUtils commonUtils3 = CommonUtils.INSTANCE;
                    // An expense without a usable id stops the click with a toast; no field is
                    // marked and nothing is sent.
                    if (commonUtils3.isZeroOrBlank(expenseRecord.expenseId)) {
                        ExpenseRequestDetailActivity expenseRequestDetailActivity2 = expenseRequestDetailActivity.activity;
                        String string3 = expenseRequestDetailActivity.getString(R.string.invalid);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.invalid)");
                        CommonUtils.showToast(commonUtils3, expenseRequestDetailActivity2, string3, 0, 4);
                        return;
                    } else if ((Intrinsics.areEqual(str13, "Partial") && commonUtils3.isZeroOrBlank(expenseRequestDetailActivity.projectTypeId)) || commonUtils3.isZeroOrBlank(expenseRequestDetailActivity.expenseTypeId)) {
                        // Inside this branch a set project type means the expense type was the
                        // missing one, so the expense type field is marked; otherwise the project
                        // field is marked.
                        if (!commonUtils3.isZeroOrBlank(expenseRequestDetailActivity.projectTypeId)) {
                            if (!commonUtils3.isZeroOrBlank(expenseRequestDetailActivity.expenseTypeId)) {
                                return;
                            }
                            // The activity's stored dialog binding must be set; without it the
                            // click throws UninitializedPropertyAccessException.
                            DialogExpenseApprovalBinding activityDialogBinding = expenseRequestDetailActivity.dialogBinding;
                            if (activityDialogBinding != null) {
                                expenseRequestDetailActivity.clearFieldErrors(activityDialogBinding);
                                // The highlight goes on the view from the captured binding, while
                                // clearFieldErrors is given the activity's stored binding.
                                TextView textView = approvalBinding.tvExpenseType;
                                Intrinsics.checkNotNullExpressionValue(textView, "tvExpenseType");
                                commonUtils3.setErrorBackground(textView);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        // Reached when the project type is missing, so the project name field is
                        // the one highlighted.
                        DialogExpenseApprovalBinding activityDialogBinding2 = expenseRequestDetailActivity.dialogBinding;
                        if (activityDialogBinding2 != null) {
                            expenseRequestDetailActivity.clearFieldErrors(activityDialogBinding2);
                            TextView textView2 = approvalBinding.tvProjectName;
                            Intrinsics.checkNotNullExpressionValue(textView2, "tvProjectName");
                            commonUtils3.setErrorBackground(textView2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    } else if (Intrinsics.areEqual(str13, "Approve") && commonUtils3.isZeroOrBlank(expenseRequestDetailActivity.projectTypeId)) {
                        if (!commonUtils3.isZeroOrBlank(expenseRequestDetailActivity.projectTypeId)) {
                            if (!commonUtils3.isZeroOrBlank(expenseRequestDetailActivity.expenseTypeId)) {
                                return;
                            }
                            DialogExpenseApprovalBinding activityDialogBinding3 = expenseRequestDetailActivity.dialogBinding;
                            if (activityDialogBinding3 != null) {
                                expenseRequestDetailActivity.clearFieldErrors(activityDialogBinding3);
                                TextView textView3 = approvalBinding.tvExpenseType;
                                Intrinsics.checkNotNullExpressionValue(textView3, "tvExpenseType");
                                commonUtils3.setErrorBackground(textView3);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        DialogExpenseApprovalBinding activityDialogBinding4 = expenseRequestDetailActivity.dialogBinding;
                        if (activityDialogBinding4 != null) {
                            expenseRequestDetailActivity.clearFieldErrors(activityDialogBinding4);
                            TextView textView4 = approvalBinding.tvProjectName;
                            Intrinsics.checkNotNullExpressionValue(textView4, "tvProjectName");
                            commonUtils3.setErrorBackground(textView4);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    } else {
                        // A Partial status needs an amount that parses and is strictly below the
                        // expense amount; the other statuses skip this check.
                        if (Intrinsics.areEqual(str13, "Partial")) {
                            // parseDouble throws NumberFormatException on empty or non-numeric
                            // text, which marks the amount field instead.
                            double parseDouble;
                            try {
                                parseDouble = Double.parseDouble(approvalBinding.etAmount.getText().toString());
                            } catch (NumberFormatException nfe) {
                                approvalBinding.etAmount.setError(expenseRequestDetailActivity.getString(R.string.invalid));
                                approvalBinding.etAmount.requestFocus();
                                return;
                            }
                            // The limit is the full amount recorded on the expense.
                            double d = expenseRecord.amount;
                            // Equal counts as too much: for an expense of 500, entering 500 is
                            // rejected and 499.99 passes.
                            if (parseDouble >= d) {
                                EditText editText9 = approvalBinding.etAmount;
                                Object[] objArr = new Object[1];
                                CurrencyHelper currencyHelper = CurrencyHelper.INSTANCE;
                                ExpenseRequestDetailActivity expenseRequestDetailActivity3 = expenseRequestDetailActivity.activity;
                                // The limit in the error message uses the app's configured decimal
                                // places: with 2 places the pattern is "%.2f" and 500 becomes
                                // "500.00" before CurrencyHelper formats it for display.
                                String format = String.format("%." + ERP.Companion.getSettings().getDecimalPlaces() + "f",
                                        Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                objArr[0] = CurrencyHelper.formatAmount(currencyHelper, expenseRequestDetailActivity3, format, null, 4);
                                editText9.setError(expenseRequestDetailActivity.getString(R.string.pls_enter_amt_less_than_expense_amt, objArr));
                                // Focus moves to the amount field so the inline error is shown
                                // where the correction is needed.
                                approvalBinding.etAmount.requestFocus();
                                return;
                            }
                        }
                        // Approve needs no remark; every other status must carry a non-blank
                        // trimmed remark, otherwise the remark field gets an inline error at the
                        // end of this branch.
                        if (Intrinsics.areEqual(str13, "Approve") || !TextUtils.isEmpty(StringsKt.trim(approvalBinding.etRemark
                                .getText().toString()).toString())) {
                            Dialog dialog10 = expenseRequestDetailActivity.dialog;
                            if (dialog10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            // The approval dialog is dismissed before the payload is built and the
                            // progress dialog shown.
                            dialog10.dismiss();
                            String expenseId = expenseRecord.expenseId;
                            // The amount is read again as trimmed text for every status, not only
                            // Partial, and NumberFormatter converts it when the payload is built.
                            String amount = StringsKt.trim(approvalBinding.etAmount.getText().toString()).toString();
                            SelectionDialog selectionDialog = expenseRequestDetailActivity.sdTaxType;
                            if (selectionDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sdTaxType");
                                throw null;
                            }
                            // The tax type id comes from the activity's selection dialog, which
                            // must already be initialised or the click throws.
                            String taxTypeId = selectionDialog.getSelectedId();
                            String approvalRemark = StringsKt.trim(approvalBinding.etRemark.getText().toString()).toString();
                            String projectTypeId = expenseRequestDetailActivity.projectTypeId;
                            String expenseTypeId = expenseRequestDetailActivity.expenseTypeId;
                            // The payload is a JSON array even though each click adds exactly one
                            // entry, for this expense.
                            JSONArray jSONArray = new JSONArray();
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("expenseId", expenseId);
                            jSONObject2.put("status", str13);
                            jSONObject2.put("amount", NumberFormatter.parseAmount(NumberFormatter.INSTANCE, amount, 0, 2));
                            jSONObject2.put("taxTypeId", taxTypeId);
                            jSONObject2.put("approvalRemark", approvalRemark);
                            jSONObject2.put("projectTypeId", projectTypeId);
                            jSONObject2.put("expenseTypeId", expenseTypeId);
                            jSONArray.put(jSONObject2);
                            Dialog dialog11 = expenseRequestDetailActivity.pDialog;
                            if (dialog11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                                throw null;
                            }
                            // The progress dialog is shown only after all validation has passed
                            // and the payload is complete.
                            dialog11.show();
                            HashMap hashMap6 = new HashMap();
                            hashMap6.put("systemProject", "Tools");
                            hashMap6.put("systemModuleFunction", "approvalExpense");
                            // The array is turned into a string and sent as a single form field.
                            String approvalExpenseArray = jSONArray.toString();
                            Intrinsics.checkNotNullExpressionValue(approvalExpenseArray, "approvalExpenseArray.toString()");
                            hashMap6.put("arrayApprovalExpenseDetails", approvalExpenseArray);
                            // ActionResultCallback is built with the detail activity, and the
                            // activity field is the context for the request.
                            ApiClient.post(ApiClient.INSTANCE, expenseRequestDetailActivity.activity, hashMap6, new ActionResultCallback(expenseRequestDetailActivity), null, null, 24);
                            return;
                        }
                        // Reached only when the status is not Approve and the trimmed remark is
                        // empty.
                        approvalBinding.etRemark.setError(expenseRequestDetailActivity.getString(R.string.pls_enter_remark));
                        approvalBinding.etRemark.requestFocus();
                        return;
                    }
                }
                // Sends a message to a contact number: target is a dialog, host the contacts
                // activity, action the number and extra the message text.
                case 5: {
                    Dialog dialog7 = (Dialog) this.target;
                    ContactNumberDetailsListActivity contactNumberDetailsListActivity = (ContactNumberDetailsListActivity) this.host;
                    String str14 = (String) this.action;
                    String str15 = (String) this.extra;
                    String str16 = ContactNumberDetailsListActivity.searchQuery;
                    Intrinsics.checkNotNullParameter(dialog7, "$dialog");
                    Intrinsics.checkNotNullParameter(contactNumberDetailsListActivity, "this$0");
                    Intrinsics.checkNotNullParameter(str14, "$number");
                    Intrinsics.checkNotNullParameter(str15, "$clientDetailString");
                    // The dialog closes first, so it is gone whatever the outcome of the send.
                    dialog7.dismiss();
                    CommonUtils commonUtils4 = CommonUtils.INSTANCE;
                    // The activity's host field supplies the context; the request queue is built
                    // from its application context.
                    ContactNumberDetailsListActivity contactNumberDetailsListActivity2 = contactNumberDetailsListActivity.host;
                    Intrinsics.checkNotNullParameter(contactNumberDetailsListActivity2, "context");
                    ERP.ErpSession companion = ERP.Companion;
                    ERP.ErpSession companion2 = ERP.Companion;
                    companion.getSettings();
                    // Number and message are URL-encoded so they cannot alter the query string.
                    String str18 = "https://api.bulkwhatsapp.net/wapp/api/send?apikey=" + AppSettings.whatsappApiKey
                            + "&mobile=" + URLEncoder.encode(str14, "UTF-8") + "&msg=" + URLEncoder.encode(str15, "UTF-8");
                    // One request queue is created on first use and reused by later clicks.
                    if (sendQueue == null) {
                        // The application context is used so the static queue holds no reference
                        // to the activity.
                        sendQueue = Volley.newRequestQueue(contactNumberDetailsListActivity2.getApplicationContext());
                    }
                    RequestQueue create = sendQueue;
                    // A GET request, so the key, number and message all travel in the
                    // query string.
                    Request jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, str18, null, ResponseListeners.INSTANCE, ErrorListeners.INSTANCE);
                    // Caching is off so repeated clicks with the same number and text each make a
                    // network call instead of being answered from cache.
                    jsonObjectRequest.setShouldCache(false);
                    // 120000 ms timeout with zero retries and a 1.0 backoff multiplier, so each
                    // send is attempted once and abandoned after two minutes without a response.
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0f));
                    // Adding to the queue sends asynchronously; onClick returns at once and the
                    // outcome goes to the shared ResponseListeners and ErrorListeners instances.
                    create.add(jsonObjectRequest);
                    return;
                }
                // Expands or collapses one expense row: target is the expense, host the row's
                // details binding, action the view holder and extra the adapter.
                case 6: {
                    ExpenseRecord expenseRecord2 = (ExpenseRecord) this.target;
                    FollowupDetailsBinding followupDetailsBinding = (FollowupDetailsBinding) this.host;
                    ExpenseDetailAdapter.ExpenseViewHolder expenseViewHolder = (ExpenseDetailAdapter.ExpenseViewHolder) this.action;
                    ExpenseDetailAdapter expenseDetailAdapter = (ExpenseDetailAdapter) this.extra;
                    Intrinsics.checkNotNullParameter(expenseRecord2, "$expense");
                    Intrinsics.checkNotNullParameter(followupDetailsBinding, "$this_apply");
                    Intrinsics.checkNotNullParameter(expenseViewHolder, "$this_apply$1");
                    Intrinsics.checkNotNullParameter(expenseDetailAdapter, "this$0");
                    // XOR with true flips the flag in place: false becomes true and true becomes
                    // false.
                    expenseRecord2.isExpanded ^= true;
                    // Collapsing hides the details and restores the row's stored
                    // default height.
                    if (!expenseRecord2.isExpanded) {
                        ((ConstraintLayout) followupDetailsBinding.clChild).setVisibility(View.GONE);
                        // The swipe layout is the row container whose size is changed in both
                        // directions.
                        LinearLayout linearLayout = (LinearLayout) expenseViewHolder.binding.llSwipeLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llSwipeLayout");
                        // The default height is looked up in the adapter's list at the holder's
                        // current adapter position, not taken from the captured expense.
                        int i5 = expenseDetailAdapter.expenses.get(expenseViewHolder.getAdapterPosition()).defaultSLHeight;
                        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                        layoutParams.height = i5;
                        // Setting the layout params again is what makes the new height take
                        // effect.
                        linearLayout.setLayoutParams(layoutParams);
                    } else if (TextUtils.isEmpty(expenseRecord2.remark) && TextUtils.isEmpty(expenseRecord2.taxTypeName) && TextUtils.isEmpty(expenseRecord2.expenseAttachmentUrl)) {
                        ((ConstraintLayout) followupDetailsBinding.clChild).setVisibility(View.GONE);
                    } else {
                        ((ConstraintLayout) followupDetailsBinding.clChild).setVisibility(View.VISIBLE);
                        // Expanding with details present shows them and switches
                        // the row to wrap-content width and match-parent height. With no remark,
                        // tax type or attachment, the details stay hidden and the row keeps its
                        // current size.
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        ((LinearLayout) expenseViewHolder.binding.llSwipeLayout).setLayoutParams(layoutParams2);
                    }
                    // notifyDataSetChanged rebinds every row so the toggled state is redrawn,
                    // refreshing the whole list rather than this one item.
                    expenseDetailAdapter.notifyDataSetChanged();
                    return;
                }
                // Task follow-up submit: same remark validation as the other follow-up branches,
                // sending taskId and clientId under the Tools system project.
                case 7: {
                    AddFollowupDialogBinding addFollowupDialogBinding3 = (AddFollowupDialogBinding) this.target;
                    TaskFollowUpListingActivity taskFollowUpListingActivity = (TaskFollowUpListingActivity) this.host;
                    String str19 = (String) this.action;
                    String str20 = (String) this.extra;
                    int i6 = TaskFollowUpListingActivity.requestCode;
                    Intrinsics.checkNotNullParameter(addFollowupDialogBinding3, "$this_apply");
                    Intrinsics.checkNotNullParameter(taskFollowUpListingActivity, "this$0");
                    Intrinsics.checkNotNullParameter(str19, "$action");
                    Intrinsics.checkNotNullParameter(str20, "$followupId");
                    CommonUtils commonUtils5 = CommonUtils.INSTANCE;
                    EditText editText5 = addFollowupDialogBinding3.etRemark;
                    Intrinsics.checkNotNullExpressionValue(editText5, "etRemark");
                    // The old error background is cleared before the new check, so a corrected
                    // remark no longer shows as wrong.
                    commonUtils5.setNoErrorBackground(editText5);
                    String formatDate3 = commonUtils5.formatDate(taskFollowUpListingActivity.selectedDate, false);
                    String formatTime3 = commonUtils5.formatTime(taskFollowUpListingActivity.selectedTime, false);
                    String obj4 = StringsKt.trim(addFollowupDialogBinding3.etRemark.getText().toString()).toString();
                    // An empty trimmed remark shows a toast, highlights the field and scrolls to
                    // it, then ends the click with no request.
                    if (commonUtils5.isNullOrEmpty(obj4)) {
                        Context context3 = taskFollowUpListingActivity.context;
                        String string4 = taskFollowUpListingActivity.getString(R.string.plz_enter_remark);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.plz_enter_remark)");
                        CommonUtils.showToast(commonUtils5, context3, string4, 0, 4);
                        EditText editText6 = addFollowupDialogBinding3.etRemark;
                        Intrinsics.checkNotNullExpressionValue(editText6, "etRemark");
                        ScrollView scrollView3 = addFollowupDialogBinding3.svRoot;
                        Intrinsics.checkNotNullExpressionValue(scrollView3, "svRoot");
                        commonUtils5.showErrorSmoothScroll(editText6, scrollView3);
                        return;
                    }
                    String str21 = taskFollowUpListingActivity.actionType;
                    String str22 = taskFollowUpListingActivity.taskId;
                    String str23 = taskFollowUpListingActivity.clientId;
                    // A missing pDialog throws UninitializedPropertyAccessException, so nothing is
                    // posted without a progress dialog.
                    Dialog dialog8 = taskFollowUpListingActivity.pDialog;
                    if (dialog8 != null) {
                        dialog8.show();
                        HashMap<String, String> hashMap4 = new HashMap<>();
                        hashMap4.put("systemProject", "Tools");
                        hashMap4.put("systemModuleFunction", "addFollowup");
                        hashMap4.put("actionType", str21);
                        hashMap4.put("action", str19);
                        hashMap4.put("followupId", str20);
                        hashMap4.put("taskId", str22);
                        hashMap4.put("clientId", str23);
                        hashMap4.put("followupDate", formatDate3);
                        hashMap4.put("followupTime", formatTime3);
                        hashMap4.put("remark", obj4);
                        // logParams gets the finished map just before it is posted.
                        commonUtils5.logParams(hashMap4);
                        // FollowupSaveCallback is built with the task screen, which is where the
                        // response goes.
                        ApiClient.post(ApiClient.INSTANCE, taskFollowUpListingActivity.context, hashMap4, new FollowupSaveCallback(taskFollowUpListingActivity), null, null, 24);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                // Training follow-up submit for caseIndex 8; any index without its own case also
                // lands here and casts target and host as training types.
                default: {
                    AddFollowupDialogBinding addFollowupDialogBinding4 = (AddFollowupDialogBinding) this.target;
                    TrainingFollowupListActivity trainingFollowupListActivity = (TrainingFollowupListActivity) this.host;
                    String str24 = (String) this.action;
                    String str25 = (String) this.extra;
                    int i7 = TrainingFollowupListActivity.requestCode;
                    Intrinsics.checkNotNullParameter(addFollowupDialogBinding4, "$this_apply");
                    Intrinsics.checkNotNullParameter(trainingFollowupListActivity, "this$0");
                    Intrinsics.checkNotNullParameter(str24, "$action");
                    Intrinsics.checkNotNullParameter(str25, "$followupId");
                    CommonUtils commonUtils6 = CommonUtils.INSTANCE;
                    EditText editText7 = addFollowupDialogBinding4.etRemark;
                    Intrinsics.checkNotNullExpressionValue(editText7, "etRemark");
                    commonUtils6.setNoErrorBackground(editText7);
                    // The training screen's chosen date and time are read from followupDate and
                    // followupTime, not from selectedDate and selectedTime.
                    String formatDate4 = commonUtils6.formatDate(trainingFollowupListActivity.followupDate, false);
                    String formatTime4 = commonUtils6.formatTime(trainingFollowupListActivity.followupTime, false);
                    String obj5 = StringsKt.trim(addFollowupDialogBinding4.etRemark.getText().toString()).toString();
                    // An empty trimmed remark gets the same toast, highlight and scroll as in the
                    // other follow-up branches, and nothing is sent.
                    if (commonUtils6.isNullOrEmpty(obj5)) {
                        Context context4 = trainingFollowupListActivity.context;
                        String string5 = trainingFollowupListActivity.getString(R.string.plz_enter_remark);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.plz_enter_remark)");
                        CommonUtils.showToast(commonUtils6, context4, string5, 0, 4);
                        EditText editText8 = addFollowupDialogBinding4.etRemark;
                        Intrinsics.checkNotNullExpressionValue(editText8, "etRemark");
                        ScrollView scrollView4 = addFollowupDialogBinding4.svRoot;
                        Intrinsics.checkNotNullExpressionValue(scrollView4, "svRoot");
                        commonUtils6.showErrorSmoothScroll(editText8, scrollView4);
                        return;
                    }
                    String str26 = trainingFollowupListActivity.actionType;
                    String str27 = trainingFollowupListActivity.trainingId;
                    String str28 = trainingFollowupListActivity.clientId;
                    String str29 = trainingFollowupListActivity.trainingTypeId;
                    // Throws UninitializedPropertyAccessException when pDialog was never set,
                    // before anything is sent.
                    Dialog dialog9 = trainingFollowupListActivity.pDialog;
                    if (dialog9 != null) {
                        dialog9.show();
                        HashMap<String, String> hashMap5 = new HashMap<>();
                        // systemProject is Project here, with the function addTrainingFollowup and
                        // trainingId and trainingTypeId in place of the project fields.
                        hashMap5.put("systemProject", "Project");
                        hashMap5.put("systemModuleFunction", "addTrainingFollowup");
                        hashMap5.put("actionType", str26);
                        hashMap5.put("action", str24);
                        hashMap5.put("followupId", str25);
                        hashMap5.put("trainingId", str27);
                        hashMap5.put("clientId", str28);
                        hashMap5.put("trainingTypeId", str29);
                        hashMap5.put("followupDate", formatDate4);
                        hashMap5.put("followupTime", formatTime4);
                        hashMap5.put("remark", obj5);
                        commonUtils6.logParams(hashMap5);
                        // FollowupApiCallback is built with the training activity, which is where
                        // the response goes.
                        ApiClient.post(ApiClient.INSTANCE, trainingFollowupListActivity.context, hashMap5, new FollowupApiCallback(trainingFollowupListActivity), null, null, 24);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw ends this path, and the original exception,
            // checked or not, reaches the caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the message-send listener (case 5) from the dialog to dismiss, the contacts activity,
     * the number and the message text.
     */
    public MultiActionClickListener(Dialog dialog, ContactNumberDetailsListActivity contactNumberDetailsListActivity, String str, String str2) {
        this.caseIndex = 5;
        this.target = dialog;
        this.host = contactNumberDetailsListActivity;
        this.action = str;
        this.extra = str2;
    }

    /**
     * Builds the award listener (case 2); the Ref holder is kept, not its value, so the date can
     * still change before the click.
     */
    public MultiActionClickListener(ProjectProjectListActivity projectProjectListActivity, Dialog dialog, String str, Ref.ObjectRef valueHolder) {
        this.caseIndex = 2;
        this.target = projectProjectListActivity;
        this.host = dialog;
        this.action = str;
        this.extra = valueHolder;
    }

    /**
     * Builds the CMS follow-up listener (case 0) from the dialog binding, the CMS activity, the
     * action name and the follow-up id.
     */
    public MultiActionClickListener(CmsFollowupDialogBinding cmsFollowupDialogBinding, CMSFollowupListActivity cMSFollowupListActivity, String str, String str2) {
        this.caseIndex = 0;
        this.target = cmsFollowupDialogBinding;
        this.host = cMSFollowupListActivity;
        this.action = str;
        this.extra = str2;
    }

    /**
     * Builds the two-factor listener (case 3) from the OTP binding, the login activity, the 2FA
     * dialog and the JSON object for the completion listener.
     */
    public MultiActionClickListener(TwoFactorDialogBinding twoFactorDialogBinding, LoginActivity loginActivity, Dialog dialog, JSONObject jSONObject) {
        this.caseIndex = 3;
        this.target = twoFactorDialogBinding;
        this.host = loginActivity;
        this.action = dialog;
        this.extra = jSONObject;
    }

    /**
     * Builds the project follow-up listener (case 1) from the dialog binding, the project
     * activity, the action name and the follow-up id.
     */
    public MultiActionClickListener(AddFollowupDialogBinding addFollowupDialogBinding, ProjectFollowupListActivity projectFollowupListActivity, String str, String str2) {
        this.caseIndex = 1;
        this.target = addFollowupDialogBinding;
        this.host = projectFollowupListActivity;
        this.action = str;
        this.extra = str2;
    }

    /**
     * Builds the task follow-up listener (case 7), sharing the dialog binding type with the
     * project and training constructors.
     */
    public MultiActionClickListener(AddFollowupDialogBinding addFollowupDialogBinding, TaskFollowUpListingActivity taskFollowUpListingActivity, String str, String str2) {
        this.caseIndex = 7;
        this.target = addFollowupDialogBinding;
        this.host = taskFollowUpListingActivity;
        this.action = str;
        this.extra = str2;
    }

    /**
     * Builds the training follow-up listener; index 8 has no case of its own and is served by the
     * default branch.
     */
    public MultiActionClickListener(AddFollowupDialogBinding addFollowupDialogBinding, TrainingFollowupListActivity trainingFollowupListActivity, String str, String str2) {
        this.caseIndex = 8;
        this.target = addFollowupDialogBinding;
        this.host = trainingFollowupListActivity;
        this.action = str;
        this.extra = str2;
    }

    /**
     * Builds the expense approval listener (case 4) from the expense, the detail activity, the
     * status string and the approval binding.
     */
    public MultiActionClickListener(ExpenseRecord expenseRecord, ExpenseRequestDetailActivity expenseRequestDetailActivity, String str, DialogExpenseApprovalBinding approvalBinding) {
        this.caseIndex = 4;
        this.target = expenseRecord;
        this.host = expenseRequestDetailActivity;
        this.action = str;
        this.extra = approvalBinding;
    }

    /**
     * Builds the row expand listener (case 6) from the expense, the details binding, the view
     * holder and the adapter.
     */
    public MultiActionClickListener(ExpenseRecord expenseRecord, FollowupDetailsBinding followupDetailsBinding, ExpenseDetailAdapter.ExpenseViewHolder expenseViewHolder, ExpenseDetailAdapter expenseDetailAdapter) {
        this.caseIndex = 6;
        this.target = expenseRecord;
        this.host = followupDetailsBinding;
        this.action = expenseViewHolder;
        this.extra = expenseDetailAdapter;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, whatever its type.
        throw (T) thrown;
    }
}
