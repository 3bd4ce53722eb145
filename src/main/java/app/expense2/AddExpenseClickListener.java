/*
 * Runs one of four actions on a click, chosen by the action code given to the constructor. Code 0
 * opens the attachment sheet and code 1 calls pickAttachment on the form's attachment image. Code
 * 2 resets the form. Any other code validates the form and sends it to the server. All of these
 * read state the activity keeps: its binding, the selected ids, the action string, the expense
 * limit and the progress dialog. The save path stops at the first failed check, so at most one
 * field error or toast shows per click.
 */
package app.expense2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.ui.binding.AddExpenseBinding;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click handler for the expense form: 0 opens the attachment sheet, 1 handles the attachment preview,
 * 2 resets the form, any other value validates and saves the expense.
 */
public final class AddExpenseClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; codes above 2 all take the save branch.
     */
    public final int action;
    public final AddUpdateExpenseActivity activity;

    public AddExpenseClickListener(AddUpdateExpenseActivity addUpdateExpenseActivity, int i) {
        this.action = i;
        this.activity = addUpdateExpenseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddUpdateExpenseActivity addUpdateExpenseActivity = this.activity;
                Intrinsics.checkNotNullParameter(addUpdateExpenseActivity, "this$0");
                // The sheet's result goes to a ReceiptPreviewListener built on this activity, so
                // the chosen receipt ends up back in the same form.
                AttachmentHelper.createAttachmentSheet(AttachmentHelper.INSTANCE, addUpdateExpenseActivity.context, new ReceiptPreviewListener(addUpdateExpenseActivity), false, false, false, false, false, false, false, 508).show();
                return;
            case 1:
                AddUpdateExpenseActivity attachmentActivity = this.activity;
                Intrinsics.checkNotNullParameter(attachmentActivity, "this$0");
                AttachmentManager attachmentManager = AttachmentManager.INSTANCE;
                AddExpenseBinding addExpenseBinding = attachmentActivity.binding;
                // The binding is set later than the activity is built; reaching this before it is
                // set throws instead of returning quietly.
                if (addExpenseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AttachmentManager.pickAttachment$default(attachmentManager, addExpenseBinding.ivAttachment, false, 2);
                return;
            case 2:
                AddUpdateExpenseActivity resetActivity = this.activity;
                Intrinsics.checkNotNullParameter(resetActivity, "this$0");
                resetActivity.resetForm();
                return;
            default:
                AddUpdateExpenseActivity saveActivity = this.activity;
                Intrinsics.checkNotNullParameter(saveActivity, "this$0");
                AddExpenseBinding formBinding = saveActivity.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                TextView tvProjectType = formBinding.tvProjectType;
                Intrinsics.checkNotNullExpressionValue(tvProjectType, "tvProjectType");
                // Errors from an earlier failed save are cleared first, so only the check that
                // fails on this click leaves a marker.
                commonUtils.clearError(tvProjectType);
                TextView tvExpenseType = formBinding.tvExpenseType;
                Intrinsics.checkNotNullExpressionValue(tvExpenseType, "tvExpenseType");
                commonUtils.clearError(tvExpenseType);
                EditText etAmount = formBinding.etAmount;
                Intrinsics.checkNotNullExpressionValue(etAmount, "etAmount");
                commonUtils.clearError(etAmount);
                // Both inputs are trimmed before use, so an amount typed with spaces parses the
                // same as without them, and the remark is sent without them.
                String amountText = StringsKt.trim(formBinding.etAmount.getText().toString()).toString();
                String remark = StringsKt.trim(formBinding.etRemark.getText().toString()).toString();
                // In "update" mode an expense id is required. That id is filled in when a row's
                // edit action loads an expense into the form, so an update with no row loaded
                // stops here with a toast.
                if (CommonUtils.stringsEqual(commonUtils, saveActivity.action, "update", false, 4) && commonUtils.isEmptyId(saveActivity.expenseId)) {
                    Context context = saveActivity.context;
                    String invalidMessage = saveActivity.getString(R.string.invalid);
                    Intrinsics.checkNotNullExpressionValue(invalidMessage, "getString(R.string.invalid)");
                    CommonUtils.showToast$default(commonUtils, context, invalidMessage, 0, 4);
                    return;
                }
                // Project type is checked before expense type. If both are empty, only the project
                // type field is marked.
                if (commonUtils.isEmptyId(saveActivity.projectTypeId)) {
                    TextView invalidProjectType = formBinding.tvProjectType;
                    Intrinsics.checkNotNullExpressionValue(invalidProjectType, "tvProjectType");
                    commonUtils.showError(invalidProjectType);
                    return;
                }
                if (commonUtils.isEmptyId(saveActivity.expenseTypeId)) {
                    TextView invalidExpenseType = formBinding.tvExpenseType;
                    Intrinsics.checkNotNullExpressionValue(invalidExpenseType, "tvExpenseType");
                    commonUtils.showError(invalidExpenseType);
                    return;
                }
                // The limit applies only when enabled, and the comparison is strict. For example,
                // with a limit of 500, an amount of 500 passes but 500.01 is marked and a toast is
                // shown.
                if (saveActivity.isLimitEnabled) {
                    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                    if (NumberFormatter.parseValue$default(numberFormatter, amountText, 0, 2) > saveActivity.expenseLimit) {
                        EditText overLimitAmount = formBinding.etAmount;
                        Intrinsics.checkNotNullExpressionValue(overLimitAmount, "etAmount");
                        commonUtils.showError(overLimitAmount);
                        CommonUtils.showToast$default(commonUtils, saveActivity.context, "Expense amount exceed to limit", 0, 4);
                        return;
                    }
                }
                NumberFormatter amountFormatter = NumberFormatter.INSTANCE;
                // This runs after the limit check, so a zero or negative amount is refused even
                // when no limit is set.
                if (NumberFormatter.parseValue$default(amountFormatter, amountText, 0, 2) <= 0.0d) {
                    EditText invalidAmount = formBinding.etAmount;
                    Intrinsics.checkNotNullExpressionValue(invalidAmount, "etAmount");
                    commonUtils.showError(invalidAmount);
                    return;
                }
                // The progress dialog is shown just before the request and is not hidden in this
                // method.
                Dialog dialog = saveActivity.pDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                dialog.show();
                // Tax type is sent as it stands and is never validated above. The amount sent is
                // the rounded form of the trimmed text, not the number parsed for the checks.
                HashMap params = new HashMap<>();
                params.put("systemProject", "Tools");
                params.put("systemModuleFunction", "addUpdateExpense");
                params.put("action", saveActivity.action);
                params.put("expenseId", saveActivity.expenseId);
                params.put("expenseDate", commonUtils.formatDate(saveActivity.expenseDate, false));
                params.put("taxTypeId", saveActivity.taxTypeId);
                params.put("projectTypeId", saveActivity.projectTypeId);
                params.put("expenseTypeId", saveActivity.expenseTypeId);
                params.put("amount", NumberFormatter.roundString$default(amountFormatter, amountText, 0, 2));
                params.put("remark", remark);
                params.put("deleteAttachmentArray", AttachmentManager.INSTANCE.getDeletedAttachments());
                // Files picked through AttachmentManager go with the request, and
                // ExpenseSaveCallback receives the reply for this activity.
                ApiClient.request(ApiClient.INSTANCE, saveActivity.context, params, new ExpenseSaveCallback(saveActivity), AttachmentManager.selectedFiles, null, 16);
                return;
        }
    }
}
