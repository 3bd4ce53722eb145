/*
 * Serves as the button handler for eight different dialogs. Each constructor overload stores its
 * owner with a kind from 0 to 7, and onClick casts the owner back by that kind. Kinds 1, 2 and 4
 * dismiss and go back, kinds 3 and 5 also reset static screen state before going back, and kinds
 * 0, 6 and 7 open the system location settings. The which argument is never read, so every button
 * wired to one instance acts the same.
 */
package app.ui3;

import android.content.DialogInterface;
import android.content.Intent;

import app.attachment.AttachmentManager;
import app.clientlocation.ClientLocationAdapter;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddInvoiceItemsActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddInwardItemsActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddOutwardItemsActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;
import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Fixed by whichever constructor was called, and it must match the runtime type of target
     * because onClick casts without checking.
     */
    public final int kind;
    /**
     * The dialog's owner, stored as Object so that one field serves every kind.
     */
    public final Object target;

    public DialogClickHandler(DialogConstants owner) { this.kind = 0; this.target = owner; }
    public DialogClickHandler(AddInvoiceItemsActivity owner) { this.kind = 1; this.target = owner; }
    public DialogClickHandler(AddInwardItemsActivity owner) { this.kind = 2; this.target = owner; }
    public DialogClickHandler(AddUpdateInwardActivity owner) { this.kind = 3; this.target = owner; }
    public DialogClickHandler(AddOutwardItemsActivity owner) { this.kind = 4; this.target = owner; }
    public DialogClickHandler(AddUpdateOutwardActivity owner) { this.kind = 5; this.target = owner; }
    public DialogClickHandler(ClientLocationAdapter owner) { this.kind = 6; this.target = owner; }
    public DialogClickHandler(AddEditDailyReportActivity owner) { this.kind = 7; this.target = owner; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                AddInvoiceItemsActivity owner = (AddInvoiceItemsActivity) target;
                int invoiceCompanion = AddInvoiceItemsActivity.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Dismiss runs before the back press, so the dialog is closed before the activity
                // handles back.
                dialog.dismiss();
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity's own back handling.
                owner.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                AddInwardItemsActivity owner2 = (AddInwardItemsActivity) target;
                AddInwardItemsActivity.Companion inwardItemsCompanion = AddInwardItemsActivity.Companion;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                dialog.dismiss();
                owner2.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                AddUpdateInwardActivity owner3 = (AddUpdateInwardActivity) target;
                AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                dialog.dismiss();
                // These lists are static, so they outlive the activity. Clearing them here keeps
                // the next inward entry from starting with this one's items and attachments.
                AddUpdateInwardActivity.selectedItemList.clear();
                AddUpdateInwardActivity.itemIdList.clear();
                AddUpdateInwardActivity.attachmentList.clear();
                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, true, 1);
                owner3.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                AddOutwardItemsActivity owner4 = (AddOutwardItemsActivity) target;
                AddOutwardItemsActivity.Companion outwardItemsCompanion = AddOutwardItemsActivity.Companion;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                dialog.dismiss();
                owner4.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                AddUpdateOutwardActivity owner5 = (AddUpdateOutwardActivity) target;
                AddUpdateOutwardActivity.Companion outwardCompanion = AddUpdateOutwardActivity.Companion;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                dialog.dismiss();
                AddUpdateOutwardActivity.itemList.clear();
                // Returns the static outward state to its starting values: no items, a new entry,
                // no selected option and the withoutprice price type, so the next outward screen
                // starts fresh.
                AddUpdateOutwardActivity.isNewEntry = true;
                AddUpdateOutwardActivity.itemIdList.clear();
                AddUpdateOutwardActivity.selectedOption = "";
                AddUpdateOutwardActivity.priceTypeId = "withoutprice";
                AddUpdateOutwardActivity.selectedItemList.clear();
                AddUpdateOutwardActivity.attachmentList.clear();
                owner5.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                ClientLocationAdapter owner6 = (ClientLocationAdapter) target;
                Intrinsics.checkNotNullParameter(owner6, "this$0");
                // Opens the system location settings screen. This branch and the two that follow
                // do not call dismiss themselves.
                owner6.context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 7:
                AddEditDailyReportActivity owner7 = (AddEditDailyReportActivity) target;
                int dailyReportCompanion = AddEditDailyReportActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner7, "this$0");
                // Here the activity itself starts the settings screen, while kinds 6 and 0 go
                // through the owner's context field.
                owner7.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            default:
                // Kind 0 lands here as the default branch.
                DialogConstants device = (DialogConstants) target;
                Intrinsics.checkNotNullParameter(device, "this$0");
                device.context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}
