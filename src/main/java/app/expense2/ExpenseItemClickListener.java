/*
 * Handles clicks on the icons of one expense row, chosen by an action code. Code 0 opens the
 * attachment and code 1 loads the expense into the activity's form for editing. Any other code
 * asks for confirmation, and a confirmed delete is handled by DeleteExpenseCallback. Both the edit
 * and the delete paths reach the activity through the adapter's context. The edit path also leaves
 * the form in "update" mode, which the form's save action then relies on.
 */
package app.expense2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.attachment.AttachmentManager;
import app.expense.ExpenseRecord;
import app.ui.binding.AddExpenseBinding;
import app.ui3.CommonUtils;
import com.welmenix.erp.ERP;
import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import java.util.Arrays;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for an expense row: 0 opens the attachment, 1 edits the expense, any other value asks to delete it.
 */
public final class ExpenseItemClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the two-argument constructor and to the given value by the three-argument one.
     */
    public final int action;
    public final ExpenseRecord expense;
    public final ExpenseDetailAdapter adapter;

    @Override
    public final void onClick(View view) {
        if (action != 0) {
            switch (this.action) {
                case 1:
                    ExpenseDetailAdapter adapter = this.adapter;
                    ExpenseRecord expense = this.expense;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(expense, "$expense");
                    Context context = adapter.context;
                    // Editing does anything only when the adapter's context is the expense
                    // activity.
                    if (context instanceof AddUpdateExpenseActivity) {
                        AddUpdateExpenseActivity addUpdateExpenseActivity = (AddUpdateExpenseActivity) context;
                        Objects.requireNonNull(addUpdateExpenseActivity);
                        AddExpenseBinding binding = addUpdateExpenseActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AttachmentManager attachmentManager = AttachmentManager.INSTANCE;
                        // The current attachment is cleared first, so one from an earlier form
                        // fill does not stay next to this expense.
                        attachmentManager.resetAttachment(binding.ivAttachment, true);
                        // Switching to "update" before updateSubmitButton() runs lets the button
                        // reflect the new mode. The save action needs the expense id that is set
                        // next, or it refuses the update.
                        addUpdateExpenseActivity.action = "update";
                        addUpdateExpenseActivity.updateSubmitButton();
                        addUpdateExpenseActivity.expenseId = expense.expenseId;
                        String projectTypeId = expense.projectTypeId;
                        addUpdateExpenseActivity.projectTypeId = projectTypeId;
                        // Each id is stored on the activity and also selected in its picker, so
                        // the save reads the same value the user sees.
                        addUpdateExpenseActivity.projectTypeSelector.setSelectedItem(projectTypeId);
                        String expenseTypeId = expense.expenseTypeId;
                        addUpdateExpenseActivity.expenseTypeId = expenseTypeId;
                        addUpdateExpenseActivity.expenseTypeSelector.setSelectedItem(expenseTypeId);
                        String taxTypeId = expense.taxTypeId;
                        addUpdateExpenseActivity.taxTypeId = taxTypeId;
                        addUpdateExpenseActivity.taxTypeSelector.setSelectedItem(taxTypeId);
                        AddExpenseBinding amountBinding = addUpdateExpenseActivity.binding;
                        if (amountBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText editText = amountBinding.etAmount;
                        double amount = expense.amount;
                        // For a setting of 2 the pattern is "%.2f", so an amount of 1234.5 is
                        // shown in the field as "1234.50".
                        String format = "%." + ERP.Companion.getSettings().getDefaultDecimalDigits() + 'f';
                        String formattedAmount = String.format(format, Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(format, *args)");
                        editText.setText(formattedAmount);
                        AddExpenseBinding remarkBinding = addUpdateExpenseActivity.binding;
                        if (remarkBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        remarkBinding.etRemark.setText(expense.remark);
                        CommonUtils commonUtils = CommonUtils.instance;
                        // An attachment is shown only when the record has a URL. When it has none,
                        // the cleared state from above stays.
                        if (!commonUtils.isNullOrEmpty(expense.expenseAttachmentUrl)) {
                            String attachmentName = CommonUtils.sanitizeName(commonUtils, expense.expenseAttachmentUrl, false, 2);
                            String attachmentUrl = expense.expenseAttachmentUrl;
                            attachmentManager.showAttachment(attachmentName, attachmentUrl, binding.ivAttachment, true);
                        }
                    }
                    return;
                default:
                    ExpenseDetailAdapter listAdapter = this.adapter;
                    ExpenseRecord expenseToDelete = this.expense;
                    Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(expenseToDelete, "$expense");
                    // Nothing is deleted here; the request is sent only when the user confirms,
                    // through DeleteExpenseCallback.
                    CommonUtils.INSTANCE.showConfirmationDialog(listAdapter.context, "Delete", new DeleteExpenseCallback(listAdapter, expenseToDelete), "Are you sure?", "Yes", "No").show();
                    return;
            }
        } else {
            ExpenseRecord expense = this.expense;
            ExpenseDetailAdapter adapter = this.adapter;
            Intrinsics.checkNotNullParameter(expense, "$expense");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            // An empty or null attachment URL makes this click do nothing.
            if (!TextUtils.isEmpty(expense.expenseAttachmentUrl)) {
                CommonUtils.instance.openFile(adapter.context, expense.expenseAttachmentUrl);
            }
        }
    }

    /**
     * Used for the attachment icon, so it always takes action 0.
     */
    public ExpenseItemClickListener(ExpenseRecord expense, ExpenseDetailAdapter adapter) {
        this.action = 0;
        this.expense = expense;
        this.adapter = adapter;
    }

    public ExpenseItemClickListener(ExpenseDetailAdapter adapter, ExpenseRecord expense, int i) {
        this.action = i;
        this.adapter = adapter;
        this.expense = expense;
    }
}
