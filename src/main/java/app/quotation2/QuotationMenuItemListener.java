/*
 * Handles a choice from one quotation row's popup menu by menu item ID. ID 20 opens the PDF
 * settings dialog when the quotation has an attachment URL. IDs 5 and 6 launch CRM notes and
 * follow-up for the quotation's client. ID 7 opens CRM search for the client. ID 4 launches the
 * edit screen through the adapter's launcher. ID 39 opens the information screen through
 * QuotationListActivity's startForResult. Any other ID, and a null item, is consumed with no
 * action. Every path that returns, returns true, and the two lateinit-style failures throw
 * instead.
 */
package app.quotation2;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.crm.quotation.quotationlist.QuotationListActivity;
import com.welmenix.erp.crm.search.CRMSearchActivity;
import com.welmenix.erp.masteroptions.viewinformation.ViewInformationActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

public final class QuotationMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Quotation quotation;

    /**
     * The position is the one captured when the row was bound.
     */
    public QuotationMenuItemListener(Quotation quotation, QuotationListAdapter quotationListAdapter, int position) {
        this.quotation = quotation;
        this.adapter = quotationListAdapter;
        this.position = position;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // A null MenuItem leaves num null, which matches no ID and ends in the plain return true.
        Integer num = null;
        if (menuItem != null) {
            num = Integer.valueOf(menuItem.getItemId());
        }
        if (num != null && num.intValue() == 20) {
            CommonUtils commonUtils = CommonUtils.instance;
            // With a null or empty URL no dialog is shown, but the click is still reported as
            // handled.
            if (!commonUtils.isNullOrEmpty(this.quotation.quotationAttachmentPDFUrl)) {
                CurrencyHelper.instance.createPdfSettingsDialog(this.adapter.context, "quotation", this.quotation.quotationAttachmentPDFUrl, new AttachmentPdfCallback(this.adapter)).show();
            }
            return true;
        } else if (num != null && num.intValue() == 5) {
            CurrencyHelper.instance.launchCrmCreateNotes(this.adapter.launcher, this.adapter.context, "quotation", this.quotation.quotationId, this.quotation.clientId, this.quotation.clientName);
            return true;
        } else if (num != null && num.intValue() == 6) {
            CurrencyHelper currencyHelper = CurrencyHelper.instance;
            currencyHelper.launchCrmFollowup(this.adapter.launcher, this.adapter.context, "quotation", this.quotation.quotationId, this.quotation.clientId);
            return true;
        } else if (num != null && num.intValue() == 7) {
            this.adapter.context.startActivity(new Intent(this.adapter.context, CRMSearchActivity.class).putExtra("actionType", "searchFrom").putExtra("clientId", this.quotation.clientId).putExtra("clientName", this.quotation.clientName));
            return true;
        } else if (num != null && num.intValue() == 4) {
            ActivityResultLauncher<Intent> activityResultLauncher = this.adapter.launcher;
            // The edit screen gets the quotation ID from the adapter's current list at the
            // captured position. Empty strings are passed for the inquiry, client and contact IDs.
            Intent putExtra = new Intent(this.adapter.context, AddUpdateQuotationActivity.class).putExtra("actionType", "quotationUpdate");
            String str = this.adapter.quotationList.get(this.position).quotationId;
            activityResultLauncher.launch(putExtra.putExtra("quotationId", str).putExtra("inquiryId", "").putExtra("clientId", "").putExtra("contactId", ""), null);
            return true;
        } else if (num == null || num.intValue() != 39 || !(this.adapter.context instanceof QuotationListActivity)) {
            return true;
        } else {
            QuotationListActivity quotationListActivity = (QuotationListActivity) this.adapter.context;
            String quotationId = this.quotation.quotationId;
            Objects.requireNonNull(quotationListActivity);
            Intrinsics.checkNotNullParameter(quotationId, "quotationId");
            ActivityResultLauncher<Intent> activityResultLauncher2 = quotationListActivity.startForResult;
            if (activityResultLauncher2 != null) {
                activityResultLauncher2.launch(new Intent(quotationListActivity.context, ViewInformationActivity.class).putExtra("id", quotationId).putExtra("idString", "quotationId").putExtra("systemModuleFunctionName", "quotationNotesList").putExtra("resultString", "quotation").putExtra("toolbarTitle", "Quotation Information"), null);
                return true;
            }
            // Reached when the activity's startForResult was never set. This throws rather than
            // returning.
            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
            throw null;
        }
    }

    /**
     * Both fields are fixed at construction and tie the listener to one adapter and row position.
     */
    public final QuotationListAdapter adapter;
    public final int position;
}
