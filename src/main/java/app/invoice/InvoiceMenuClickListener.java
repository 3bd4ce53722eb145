/*
 * Handles the popup menu of one invoice row. The chosen item id selects between opening the
 * attached PDF, launching CRM follow-up or notes screens, searching CRM history for the client,
 * and showing invoice notes. Context and launcher come from the adapter passed in.
 */
package app.invoice;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.crm.invoice.InvoiceListActivity;
import com.welmenix.erp.crm.search.CRMSearchActivity;
import com.welmenix.erp.masteroptions.viewinformation.ViewInformationActivity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

public final class InvoiceMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * These are compared against MenuItem.getItemId, so they must match the ids given to the
     * popup's items.
     */
    private static final int ID_OPEN_ATTACHMENT = 20;
    private static final int ID_VIEW_INVOICE_NOTES = 39;
    private static final int ID_NOTES_CRM = 5;
    private static final int ID_FOLLOWUP_CRM = 6;
    private static final int ID_CRM_HISTORY = 7;
    public final Invoice invoice;
    public final InvoiceListAdapter adapter;

    public InvoiceMenuClickListener(Invoice invoice, InvoiceListAdapter adapter) {
        this.invoice = invoice;
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // A null menu item leaves itemId null, so no branch runs and the click is still reported
        // as handled.
        Integer itemId = menuItem == null ? null : menuItem.getItemId();
        if ((itemId != null && itemId == ID_OPEN_ATTACHMENT)) {
            // The PDF dialog opens only when a URL is present; InvoicePdfListener then opens
            // whatever URL the dialog passes back.
            if (!CommonUtils.instance.isNullOrEmpty(invoice.invoiceAttachmentPDFUrl)) {
                CurrencyHelper.instance.createPdfSettingsDialog(adapter.context, "invoice", invoice.invoiceAttachmentPDFUrl, new InvoicePdfListener(adapter)).show();
            }
        } else if (itemId != null && itemId == ID_FOLLOWUP_CRM) {
            CurrencyHelper.instance.launchCrmFollowup(adapter.resultLauncher, adapter.context, "invoice",invoice.invoiceId, invoice.clientId);
        } else if (itemId != null && itemId == ID_NOTES_CRM) {
            CurrencyHelper.instance.launchCrmCreateNotes(adapter.resultLauncher, adapter.context, "invoice",invoice.invoiceId, invoice.clientId, invoice.clientName);
        } else if (itemId != null && itemId == ID_CRM_HISTORY) {
            // Started with plain startActivity, so no result comes back to this list.
            adapter.context.startActivity(new Intent(adapter.context, CRMSearchActivity.class)
                    .putExtra("actionType", "searchFrom")
                    .putExtra("clientId", invoice.clientId)
                    .putExtra("clientName", invoice.clientName));
        } else if (itemId != null && itemId == ID_VIEW_INVOICE_NOTES && (adapter.context instanceof InvoiceListActivity) ) {
            // Runs only when the adapter's context is an InvoiceListActivity; notes go through
            // that activity's own startForResult, not the adapter's resultLauncher.
            InvoiceListActivity activity = (InvoiceListActivity) adapter.context;
            String invoiceId = invoice.invoiceId;
            ActivityResultLauncher<Intent> startForResult = activity.startForResult;
            // An unset launcher raises UninitializedPropertyAccessException instead of launching.
            if (startForResult == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                throw null;
            }
            startForResult.launch(new Intent(activity.context, ViewInformationActivity.class)
                    .putExtra("id", invoiceId)
                    .putExtra("idString", "invoiceId")
                    .putExtra("systemModuleFunctionName", "invoiceNotesList")
                    .putExtra("resultString", "invoice")
                    .putExtra("toolbarTitle", "Invoice Information"), null);
        }
        // Returns true for every id, unknown ones included, so the popup treats each click as
        // consumed.
        return true;
    }
}
