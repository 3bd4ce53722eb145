package app.expense2;

import android.app.Dialog;
import android.content.Context;

import app.attachment.AttachmentManager;
import app.debitnote.PairMapBuilder;
import app.expense.ExpenseRecord;
import app.fileupload.ApiClient;
import app.ui3.MediaPickerCallback;
import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the user confirms the delete dialog for one expense row. It sends a "deleteExpense"
 * request for that row's expense id through the activity that hosts the adapter. Any other dialog
 * or picker event either does nothing or is passed to the interface's shared handlers.
 */
public final class DeleteExpenseCallback implements MediaPickerCallback {
    public final ExpenseDetailAdapter adapter;
    public final ExpenseRecord expense;

    public DeleteExpenseCallback(ExpenseDetailAdapter adapter, ExpenseRecord expense) {
        this.adapter = adapter;
        this.expense = expense;
    }

    @Override
    public void onCancelled() {
        // Cancelling sends nothing, and the expense stays in the list.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onConfirmed() {
        Context context = adapter.context;
        // If the adapter's context is not the expense activity, nothing is sent.
        if (context instanceof AddUpdateExpenseActivity) {
            AddUpdateExpenseActivity addUpdateExpenseActivity = (AddUpdateExpenseActivity) context;
            String expenseId = expense.expenseId;
            Objects.requireNonNull(addUpdateExpenseActivity);
            Intrinsics.checkNotNullParameter(expenseId, "expenseId");
            Dialog dialog = addUpdateExpenseActivity.pDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            dialog.show();
            // The base parameters come from the activity's requestParams, with the project and
            // function keys added. The expense id and the attachments marked for deletion are put
            // on top of them.
            HashMap params = PairMapBuilder.buildMap(addUpdateExpenseActivity.requestParams, "systemProject", "Tools", "systemModuleFunction", "deleteExpense");
            params.put("expenseId", expenseId);
            params.put("deleteAttachmentArray", AttachmentManager.INSTANCE.getDeletedAttachments());
            // The reply goes to ExpenseReloadCallback, and no files are uploaded with a delete.
            ApiClient.request(ApiClient.INSTANCE, addUpdateExpenseActivity.context, params, new ExpenseReloadCallback(addUpdateExpenseActivity), null, null, 24);
        }
    }

    @Override
    public void onCameraSelected(Context context, boolean z) {
        // The remaining picker events do nothing special here and are all passed to the
        // interface's shared handlers.
        MediaPickerCallback.DefaultImpls.onCameraSelected(this, context, z);
    }

    @Override
    public void onDocumentSelected(Context context) {
        MediaPickerCallback.DefaultImpls.onDocumentSelected(this, context);
    }

    @Override
    public void onUrlSelected(String s) {
        MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, s);
    }

    @Override
    public void onDismissed(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onDismissed(this, context);
    }

    @Override
    public void onGallerySelected(Context context, boolean z) {
        MediaPickerCallback.DefaultImpls.onGallerySelected(this, context, z);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }
}
