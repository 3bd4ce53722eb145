/*
 * Routes a click on a list row, menu entry or dialog button to one of 28 fixed actions, using a
 * single `View.OnClickListener` class instead of one listener class per screen. Each constructor
 * accepts a specific pair of objects, stores them untyped in `owner` and `detail`, and records a
 * `kind` code that `onClick` later uses to pick the matching case. That case casts both objects
 * back to the types its constructor accepted. It then checks them for null and does one of these:
 * launches a screen, opens a file or client record, toggles a row's expanded state, shows a picker
 * or menu, or resets the session. The objects are held by reference, so a case acts on their state
 * at click time rather than at construction time. Apart from the debounce timestamp in case 0 and
 * the flags the toggle and selection cases flip, no state is kept between clicks.
 */
package app.files;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.tornezo.listeners.TorneZoListAdapter;
import app.tornezo.listeners.TorneZoReport;

import com.nbsp.materialfilepicker.ui.DirectoryFragment;
import com.nbsp.materialfilepicker.ui.DirectoryItemClickListener;

import com.welmenix.erp.ERP;
import com.welmenix.erp.account.purchase.debitnote.DebitNoteListActivity;
import com.welmenix.erp.account.purchase.paymentadvice.PaymentAdviceListActivity;
import com.welmenix.erp.account.purchase.purchaseinvoice.PurchaseInvoiceListActivity;
import com.welmenix.erp.account.sales.creditnote.CreditNoteListActivity;
import com.welmenix.erp.certificate.centrifuge.AddCentrifugeActivity;
import com.welmenix.erp.certificate.centrifuge.CentrifugeListActivity;
import com.welmenix.erp.certificate.form10.AddUpdateForm10Activity;
import com.welmenix.erp.certificate.form10.Form10ListActivity;
import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;
import com.welmenix.erp.certificate.form9.Form9ListActivity;
import com.welmenix.erp.certificate.inquiry.admininquiry.AdminInquiryListActivity;
import com.welmenix.erp.certificate.inquiry.associateinquiry.AssociateInquiryListActivity;
import com.welmenix.erp.certificate.inspection.InspectionActivity;
import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;
import com.welmenix.erp.certificate.tornezo.TorneZoListActivity;
import com.welmenix.erp.certificate.stability.AddStabilityActivity;
import com.welmenix.erp.certificate.stability.StabilityListActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectAdminListActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectUserListActivity;
import com.welmenix.erp.cms.tender.EMDTenderApprovalListActivity;
import com.welmenix.erp.cms.tender.SDISDApprovalListActivity;
import com.welmenix.erp.cms.tender.TenderApprovalListActivity;
import com.welmenix.erp.crm.gst.GSTDetailsList;
import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;
import com.welmenix.erp.crm.inquiry.InquiryListActivity;
import com.welmenix.erp.crm.invoice.InvoiceListActivity;
import com.welmenix.erp.crm.quotation.addquotationitem.AddQuotationItemsActivity;
import com.welmenix.erp.crm.receipt.ReceiptListActivity;
import com.welmenix.erp.dashboard.DashboardActivity;
import com.welmenix.erp.dashboard.ProjectDashboardActivity;
import com.welmenix.erp.masteroptions.client.ClientListActivity;
import com.welmenix.erp.masteroptions.contact.MasterContactListActivity;
import com.welmenix.erp.masteroptions.item.ItemListActivity;
import com.welmenix.erp.masteroptions.department.AddUpdateDepartmentActivity;
import com.welmenix.erp.masteroptions.product.AddUpdateProductActivity;
import com.welmenix.erp.masteroptions.brarivel.AddUpdateBrariVelActivity;
import com.welmenix.erp.masteroptions.solneto.AddUpdateSolneToActivity;
import com.welmenix.erp.masteroptions.unit.AddUpdateUnitActivity;
import com.welmenix.erp.production.production.admin.RalvaZaListActivity;
import com.welmenix.erp.production.production.user.ProductionUserListActivity;
import com.welmenix.erp.project.approval.projectcopapproval.MitaRaRequestListActivity;
import com.welmenix.erp.project.project.ProjectProjectListActivity;
import com.welmenix.erp.purchase.approval.purchaserequest.PurchaseRequestListActivity;
import com.welmenix.erp.sessions.CompanyGroupActivity;
import com.welmenix.erp.store.store.StoreListActivity;
import com.welmenix.erp.tools.approval.expenserequest.ExpenseRequestListActivity;
import com.welmenix.erp.tools.approval.neftrequest.NEFTRequestActivity;
import com.welmenix.erp.tools.approval.paymentrequest.PaymentRequestListActivity;
import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;
import com.welmenix.erp.training.training.TrainingListActivity;

import app.cms.Tender;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.ui.binding.DialogCertificateInquiryUpdateStatusBinding;

import app.ui.binding.ActivityDashboardBinding;
import app.ui.binding.TenderRowBinding;

import app.inquiry.InquiryDateListener;

import app.analytics.AllRights;

import app.centrifuge.ui.CentrifugeDetails;
import app.centrifuge.ui.CentrifugeListAdapter;

import app.invoice.Invoice;
import app.invoice.InvoiceListAdapter;

import certificate.form10.ui.Form10Details;
import certificate.form10.ui.Form10ListAdapter;

import form9.Form9Details;
import form9.Form9Adapter;

import app.ledger.LedgerDetailsAdapter;
import app.ledger.LedgerItem;

import app.associate.inquiry.ProjectStatusDialogCallbacks;

import app.inspection.Inspection;
import app.inspection.InspectionAdapter;
import app.inspection.SelectFormAdapter;

import app.attachment.AttachmentHelper;

import app.tender.TenderAdapter;

import app.tender.TenderApprovalAdapter;

import app.midaren.MidaRen;
import app.midaren.MidaRenAdapter;

import app.ui.listeners.WorkOrderAdapter;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import app.quotation2.Quotation;
import app.quotation2.QuotationListAdapter;

import receipt.Receipt;
import receipt.ReceiptListAdapter;

import reminder.Reminder;
import reminder.ReminderAdapter;

import crm.search.CrmSearchAdapter;
import crm.search.CrmSearchItem;

import app.dashboard3.ProjectListAdapter;
import app.dashboard3.SubMenuAdapter;
import kotlin.text.StringsKt;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch of `onClick` that runs. Every constructor sets it to a constant, and
     * every value a constructor can set has a matching case in the switch. The values are plain
     * codes with no order or ranges to them.
     */
    public final int kind;
    /**
     * First constructor argument, stored as `Object`. It is cast back in `onClick` according to
     * `kind`, so whatever is stored here must be the type the matching constructor accepted.
     * Depending on the constructor, it can be an adapter, a holder, an activity, a dialog, a model
     * item or a plain `String`.
     */
    public final Object owner;
    /**
     * Second constructor argument, stored as `Object` and cast back by `kind` just like `owner`.
     * The two arguments are not in a fixed role order across constructors: sometimes the adapter
     * is here and the item is in `owner`.
     */
    public final Object detail;

    /**
     * Both this constructor and the next take an `Inspection` item, and only the adapter type
     * tells them apart. Kind 5 opens a listing screen for the item's module. Kind 6 opens the
     * add/update form for that module.
     */
    public ClickDispatcher(InspectionAdapter owner, Inspection detail) { kind = 5; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(SelectFormAdapter owner, Inspection detail) { kind = 6; this.owner = owner; this.detail = detail; }
    /**
     * The activity is the second argument here, which is the reverse of the constructors that take
     * an activity first. Kind 18 dismisses the dialog and then dispatches a back press on the
     * activity.
     */
    public ClickDispatcher(Dialog owner, AddQuotationItemsActivity detail) { kind = 18; this.owner = owner; this.detail = detail; }
    /**
     * Kind 27 resets the saved project data and returns to the company group screen. The
     * `DashboardActivity`-first constructor just below builds kind 26 instead, so argument order
     * and types alone pick the action.
     */
    public ClickDispatcher(Dialog owner, DashboardActivity detail) { kind = 27; this.owner = owner; this.detail = detail; }
    /**
     * Kind 13 shows the news menu for the given context, anchored to the given `TextView`. Kind 26
     * does the same but reads both values from the dashboard activity and its binding.
     */
    public ClickDispatcher(Context owner, TextView detail) { kind = 13; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(TorneZoListAdapter owner, TorneZoReport detail) { kind = 7; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(AssociateInquiryListActivity owner, DialogCertificateInquiryUpdateStatusBinding detail) { kind = 4; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(AddUpdateInquiryActivity owner, TenderRowBinding detail) { kind = 15; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(DashboardActivity owner, ActivityDashboardBinding detail) { kind = 26; this.owner = owner; this.detail = detail; }
    /**
     * This `TenderAdapter` is the imported `app.tender` one. The next constructor takes the same
     * simple name from the `tender` package, written fully qualified so the two overloads stay
     * distinct. Both toggle the tender's expanded flag.
     */
    public ClickDispatcher(Tender owner, TenderAdapter detail) { kind = 8; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(Tender owner, tender.TenderAdapter detail) { kind = 9; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(Tender owner, TenderApprovalAdapter detail) { kind = 10; this.owner = owner; this.detail = detail; }
    /**
     * Kinds 8, 9, 10 and 12 run the same toggle on a shared `Tender`. They differ only in which
     * adapter is asked to redraw afterwards.
     */
    public ClickDispatcher(Tender owner, WorkOrderAdapter detail) { kind = 12; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(QuotationListAdapter owner, Quotation detail) { kind = 19; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(ReceiptListAdapter owner, Receipt detail) { kind = 20; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(ReminderAdapter owner, Reminder detail) { kind = 21; this.owner = owner; this.detail = detail; }
    /**
     * Kind 23 toggles the search item's `isExpanded` flag. Kind 22, below, takes the adapter first
     * and an attachment URL string, and opens that URL.
     */
    public ClickDispatcher(CrmSearchItem owner, CrmSearchAdapter detail) { kind = 23; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(CrmSearchAdapter owner, String detail) { kind = 22; this.owner = owner; this.detail = detail; }
    /**
     * In kind 14, `owner` is the URL string and `detail` is the GST list screen. Kind 14 opens the
     * URL only when it contains at least one non-whitespace character.
     */
    public ClickDispatcher(String owner, GSTDetailsList detail) { kind = 14; this.owner = owner; this.detail = detail; }
    /**
     * Kind 28 stores the row holder, not a position. The position is read when the click happens,
     * so it reflects any moves the list made after the row was bound.
     */
    public ClickDispatcher(SubMenuAdapter.SubMenuHolder owner, SubMenuAdapter detail) { kind = 28; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(ProjectListAdapter owner, ProjectListAdapter.ProjectHolder detail) { kind = 29; this.owner = owner; this.detail = detail; }
    /**
     * Kind 0 pairs a file row holder with its click listener. The listener also carries the
     * debounce timestamp that kind 0 reads and updates.
     */
    public ClickDispatcher(FileAdapter.FileViewHolder owner, FileClickListener detail) { kind = 0; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(MidaRenAdapter owner, MidaRen detail) { kind = 11; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(CentrifugeListAdapter owner, CentrifugeDetails detail) { kind = 1; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(Form10ListAdapter owner, Form10Details detail) { kind = 2; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(Form9Adapter owner, Form9Details detail) { kind = 3; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(InvoiceListAdapter owner, Invoice detail) { kind = 16; this.owner = owner; this.detail = detail; }
    public ClickDispatcher(LedgerDetailsAdapter owner, LedgerItem detail) { kind = 17; this.owner = owner; this.detail = detail; }

    /**
     * Runs on the UI thread for the clicked view. The `view` argument is never read, because each
     * case takes everything it needs from `owner` and `detail`.
     */
    @Override
    public final void onClick(View view) {
        // The casts in each case depend on the pairing set by the constructor. If a constructor
        // stored a different type than its case expects, the cast would throw `ClassCastException`
        // when the click happens.
        switch (kind) {

            case 0: {
                FileAdapter.FileViewHolder holder = (FileAdapter.FileViewHolder) owner;
                FileClickListener listener = (FileClickListener) detail;
                // Read before the debounce check. `RecyclerView.NO_POSITION` (-1) means the row is
                // no longer bound to adapter data, for example while it is being removed.
                int pos = holder.getAdapterPosition();
                // Stops with `NullPointerException` before the listener's timestamp is read or
                // written.
                Objects.requireNonNull(listener);
                // Clicks less than 600 ms after the previous one are ignored
                long now = SystemClock.uptimeMillis();
                // The timestamp comes from `uptimeMillis`, which keeps counting across wall-clock
                // changes. For example, with a last click at 1000 and a new click at 1500, the
                // elapsed time is 500, so this click is ignored.
                long elapsed = now - listener.lastClickTime;
                // The timestamp is saved even when the click is ignored. Continuing the example, a
                // third click at 2050 sees 550 elapsed and is also dropped, so a steady stream of
                // taps keeps pushing the next accepted click further out.
                listener.lastClickTime = now;
                // The gap must be strictly greater than 600, so a click exactly 600 ms after the
                // previous one is dropped.
                if (elapsed > 600L) {
                    // The listener must actually be a `DirectoryItemClickListener`, or this cast
                    // throws. Through it, the fragment supplies both the selection callback and
                    // the file list.
                    DirectoryFragment fragment = ((DirectoryItemClickListener) listener).fragment;
                    DirectoryFragment.FileSelectedListener fileSelectedListener = fragment.fileSelectedListener;
                    // Nothing is reported if no callback has been set on the fragment, or if the
                    // row has lost its position. A lost position would otherwise make the `get`
                    // below fail at index -1.
                    if (fileSelectedListener != null && pos != RecyclerView.NO_POSITION) {
                        // The position is used directly as an index into the fragment adapter's
                        // `files`. That adapter must therefore list the same entries in the same
                        // order as the adapter that bound this holder.
                        fileSelectedListener.onFileSelected(fragment.adapter.files.get(pos));
                    }
                }
                break;
            }

            case 1: {
                CentrifugeListAdapter adapter = (CentrifugeListAdapter) owner;
                CentrifugeDetails item = (CentrifugeDetails) detail;
                // `checkNotNullParameter` throws an exception if the value is null, naming the
                // given string in the message. Every case starts with checks like this.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$centrifugeListDetails");
                Context context = adapter.context;
                // The adapter's context must be the centrifuge list screen itself. Any other
                // context, such as an application context, makes the click do nothing.
                if (context instanceof CentrifugeListActivity) {
                    CentrifugeListActivity activity = (CentrifugeListActivity) context;
                    // The flag chooses only the `actionType` extra. The target screen, the item
                    // and the project client id are the same in both branches.
                    boolean editable = adapter.editable;
                    Objects.requireNonNull(activity);
                    if (!editable) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            // The whole item object is put into the intent as an extra, so
                            // `CentrifugeDetails` must be Parcelable or Serializable. The result
                            // comes back through the activity's registered `startForResult`
                            // launcher, not through `onActivityResult`.
                            Intent intent = new Intent(activity.activity, AddCentrifugeActivity.class);
                            intent.putExtra("actionType", "updateCentrifuge");
                            intent.putExtra("centrifugeList", item);
                            intent.putExtra("projectClientId", item.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            // A null launcher means the activity has not yet set up
                            // `startForResult`, and this call throws
                            // `UninitializedPropertyAccessException` naming that field. The `throw
                            // null` line after it is never reached, because that call always
                            // throws; it only ends the branch for Java's flow rules.
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, AddCentrifugeActivity.class);
                            // When the adapter's flag is true, the same form opens with this
                            // inspection-certificate action instead of the plain update action.
                            intent.putExtra("actionType", "updateInspectionCertificateCentrifuge");
                            intent.putExtra("centrifugeList", item);
                            intent.putExtra("projectClientId", item.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    }
                }
                break;
            }

            case 2: {
                Form10ListAdapter adapter = (Form10ListAdapter) owner;
                Form10Details item = (Form10Details) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$form10ListDetails");
                // Works the same way as the centrifuge case. The context must be the Form 10 list
                // screen, and the adapter's `canEdit` flag picks the action string.
                Context context = adapter.context;
                if (context instanceof Form10ListActivity) {
                    Form10ListActivity activity = (Form10ListActivity) context;
                    boolean canEdit = adapter.canEdit;
                    Objects.requireNonNull(activity);
                    if (!canEdit) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, AddUpdateForm10Activity.class);
                            // When `canEdit` is false, the form opens in plain certificate update
                            // mode. When it is true, the form opens in inspection-certificate
                            // update mode.
                            intent.putExtra("actionType", "updateCertificateForm10");
                            intent.putExtra("form10Update", item);
                            intent.putExtra("projectClientId", item.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, AddUpdateForm10Activity.class);
                            intent.putExtra("actionType", "updateInspectionCertificateForm10");
                            intent.putExtra("form10Update", item);
                            intent.putExtra("projectClientId", item.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    }
                }
                break;
            }

            case 3: {
                Form9Adapter adapter = (Form9Adapter) owner;
                Form9Details item = (Form9Details) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$form9ListDetails");
                // Works the same way as the two cases above, but the Form 9 adapter's `isAdmin`
                // flag picks between the plain and inspection-certificate actions.
                Context context = adapter.context;
                if (context instanceof Form9ListActivity) {
                    Form9ListActivity activity = (Form9ListActivity) context;
                    boolean isAdmin = adapter.isAdmin;
                    Objects.requireNonNull(activity);
                    if (!isAdmin) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, AddUpdateForm9Activity.class);
                            // Every branch here also sends the clicked `Form9Details` under
                            // `form9Update`, along with its `projectClientId`.
                            intent.putExtra("actionType", "updateCertificateForm9");
                            intent.putExtra("form9Update", item);
                            intent.putExtra("projectClientId", item.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, AddUpdateForm9Activity.class);
                            intent.putExtra("actionType", "updateInspectionCertificateForm9");
                            intent.putExtra("form9Update", item);
                            intent.putExtra("projectClientId", item.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    }
                }
                break;
            }

            case 4: {
                AssociateInquiryListActivity activity = (AssociateInquiryListActivity) owner;
                DialogCertificateInquiryUpdateStatusBinding binding = (DialogCertificateInquiryUpdateStatusBinding) detail;
                // Read but not used in this case.
                int requestCode = AssociateInquiryListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Opens the attachment picker sheet from the inquiry screen. Whatever the user
                // picks is passed to callbacks that hold the status dialog's binding, so the
                // result lands in that dialog's views. The boolean arguments and the final integer
                // are passed through as the helper expects them.
                AttachmentHelper.createAttachmentSheet(
                        AttachmentHelper.INSTANCE, activity.activity,
                        new ProjectStatusDialogCallbacks(binding),
                        false, false, false, false, false, false, false, 508).show();
                break;
            }

            case 5: {
                InspectionAdapter adapter = (InspectionAdapter) owner;
                Inspection item = (Inspection) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$inspectionDetails");
                Context context = adapter.context;
                // Does nothing unless the adapter's context is the inspection screen, because the
                // module config keys it compares against belong to that screen.
                if (context instanceof InspectionActivity) {
                    InspectionActivity activity = (InspectionActivity) context;
                    String clientId = adapter.clientId;
                    String configKey = item.moduleConfigKey;
                    Objects.requireNonNull(activity);
                    // Both strings must be non-null before the comparisons, so a missing module
                    // key ends in an exception here rather than in a silent no-match.
                    Intrinsics.checkNotNullParameter(clientId, "clientId");
                    Intrinsics.checkNotNullParameter(configKey, "moduleConfigKey");
                    // The keys are compared in a fixed order: Form 10, centrifuge, TorneZo,
                    // stability, Form 9. If no key matches, no screen opens. `areEqual` compares
                    // by `equals` and also treats two nulls as equal.
                    if (Intrinsics.areEqual(configKey, activity.form10ConfigKey)) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            // Opens the Form 10 listing, filtered by the adapter's `clientId`
                            // rather than by a field of the clicked item. The other branches do
                            // the same for their own listing screens.
                            Intent intent = new Intent(activity.activity, Form10ListActivity.class);
                            intent.putExtra("actionType", "inspectionForm10Listing");
                            intent.putExtra("clientId", clientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(configKey, activity.centrifugeConfigKey)) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, CentrifugeListActivity.class);
                            intent.putExtra("actionType", "inspectionCentrifugeListing");
                            intent.putExtra("clientId", clientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(configKey, activity.torneZoConfigKey)) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, TorneZoListActivity.class);
                            intent.putExtra("actionType", "inspectionTorneZoListing");
                            intent.putExtra("clientId", clientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(configKey, activity.stabilityConfigKey)) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, StabilityListActivity.class);
                            intent.putExtra("actionType", "inspectionStabilityListing");
                            intent.putExtra("clientId", clientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(configKey, activity.form9ConfigKey)) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, Form9ListActivity.class);
                            intent.putExtra("actionType", "inspectionForm9Listing");
                            intent.putExtra("clientId", clientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    }
                }
                break;
            }

            case 6: {
                SelectFormAdapter adapter = (SelectFormAdapter) owner;
                Inspection item = (Inspection) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$inspectionDetails");
                Context context = adapter.context;
                if (context instanceof InspectionActivity) {
                    InspectionActivity activity = (InspectionActivity) context;
                    // Unlike case 5, this case reads no client id from the adapter. The form
                    // receives the activity's own stored list and `projectClientId` instead of the
                    // clicked item.
                    String configKey = item.moduleConfigKey;
                    Objects.requireNonNull(activity);
                    Intrinsics.checkNotNullParameter(configKey, "moduleConfigKey");
                    // The same key order as case 5 picks which add/update form opens. If no key
                    // matches, nothing opens.
                    if (Intrinsics.areEqual(configKey, activity.form10ConfigKey)) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            // The inspection screen's whole Form 10 list is sent under
                            // `form10Update`. The form therefore sees every entry collected so
                            // far, not only one row. The same pattern follows for the other four
                            // modules.
                            ArrayList list = activity.form10List;
                            Intent intent = new Intent(activity.activity, AddUpdateForm10Activity.class);
                            intent.putExtra("actionType", "inspectionForm10");
                            intent.putExtra("form10Update", list);
                            intent.putExtra("projectClientId", activity.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(configKey, activity.centrifugeConfigKey)) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            ArrayList list = activity.centrifugeList;
                            Intent intent = new Intent(activity.activity, AddCentrifugeActivity.class);
                            // Sends the activity's `centrifugeList` under the same
                            // `centrifugeList` extra key that case 1 uses for a single item. The
                            // value type differs depending on which case opened the form.
                            intent.putExtra("actionType", "inspectionCentrifuge");
                            intent.putExtra("centrifugeList", list);
                            intent.putExtra("projectClientId", activity.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(configKey, activity.torneZoConfigKey)) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            ArrayList list = activity.torneZoList;
                            Intent intent = new Intent(activity.activity, AddTorneZoActivity.class);
                            intent.putExtra("actionType", "inspectionTorneZo");
                            intent.putExtra("torneZoUpdate", list);
                            intent.putExtra("projectClientId", activity.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(configKey, activity.stabilityConfigKey)) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            ArrayList list = activity.stabilityList;
                            Intent intent = new Intent(activity.activity, AddStabilityActivity.class);
                            intent.putExtra("actionType", "inspectionStability");
                            intent.putExtra("stabilityUpdate", list);
                            intent.putExtra("projectClientId", activity.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(configKey, activity.form9ConfigKey)) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            ArrayList list = activity.form9List;
                            Intent intent = new Intent(activity.activity, AddUpdateForm9Activity.class);
                            intent.putExtra("actionType", "inspectionForm9");
                            intent.putExtra("form9Update", list);
                            intent.putExtra("projectClientId", activity.projectClientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    }
                }
                break;
            }

            case 7: {
                TorneZoListAdapter adapter = (TorneZoListAdapter) owner;
                TorneZoReport item = (TorneZoReport) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$torneZoListDetails");
                Context context = adapter.context;
                if (context instanceof TorneZoListActivity) {
                    TorneZoListActivity activity = (TorneZoListActivity) context;
                    // The TorneZo adapter's `editable` flag picks between `updateTorneZo` and
                    // `updateInspectionCertificateTorneZo`, the same way as in the centrifuge
                    // case.
                    boolean editable = adapter.editable;
                    Objects.requireNonNull(activity);
                    if (!editable) {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, AddTorneZoActivity.class);
                            intent.putExtra("actionType", "updateTorneZo");
                            intent.putExtra("torneZoUpdate", item);
                            // The item's `clientId` is sent under the `projectClientId` key,
                            // whereas the certificate cases above send the item's
                            // `projectClientId` field.
                            intent.putExtra("projectClientId", item.clientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    } else {
                        ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            Intent intent = new Intent(activity.activity, AddTorneZoActivity.class);
                            intent.putExtra("actionType", "updateInspectionCertificateTorneZo");
                            intent.putExtra("torneZoUpdate", item);
                            intent.putExtra("projectClientId", item.clientId);
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    }
                }
                break;
            }

            case 8: {
                Tender tender = (Tender) owner;
                TenderAdapter adapter = (TenderAdapter) detail;
                Intrinsics.checkNotNullParameter(tender, "$tendardata");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Flips the expanded flag: if the flag was false it becomes true, and if it was
                // true it becomes false. The flag lives on the shared `Tender` object, so it
                // persists after the row is recycled.
                boolean expand = tender.expandDetails;
                if (!expand) {
                    tender.expandDetails = true;
                } else if (expand) {
                    tender.expandDetails = false;
                }
                // Rebinds every row, so the row redraws its expanded or collapsed layout from the
                // updated flag. Without this call, the flag would change but the screen would not.
                adapter.notifyDataSetChanged();
                break;
            }

            case 9: {
                Tender tender = (Tender) owner;
                // The same toggle as case 8, but on the `tender` package's adapter.
                tender.TenderAdapter adapter = (tender.TenderAdapter) detail;
                Intrinsics.checkNotNullParameter(tender, "$tendardata");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                boolean expand = tender.expandDetails;
                if (!expand) {
                    tender.expandDetails = true;
                } else if (expand) {
                    tender.expandDetails = false;
                }
                adapter.notifyDataSetChanged();
                break;
            }

            case 10: {
                Tender tender = (Tender) owner;
                // The same toggle as case 8. Here the approval list's adapter is redrawn.
                TenderApprovalAdapter adapter = (TenderApprovalAdapter) detail;
                Intrinsics.checkNotNullParameter(tender, "$tendardata");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                boolean expand = tender.expandDetails;
                if (!expand) {
                    tender.expandDetails = true;
                } else if (expand) {
                    tender.expandDetails = false;
                }
                adapter.notifyDataSetChanged();
                break;
            }

            case 11: {
                MidaRenAdapter adapter = (MidaRenAdapter) owner;
                MidaRen midaRen = (MidaRen) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(midaRen, "$midaRen");
                // Opens the record's query attachment using the adapter's context. No check is
                // made here for an empty or missing URL before it is passed along.
                CommonUtils.instance.openFile(adapter.context, midaRen.queryAttachmentUrl);
                break;
            }

            case 12: {
                // The same toggle as case 8, with the work order list redrawn.
                Tender tender = (Tender) owner;
                WorkOrderAdapter adapter = (WorkOrderAdapter) detail;
                Intrinsics.checkNotNullParameter(tender, "$tendardata");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                boolean expand = tender.expandDetails;
                if (!expand) {
                    tender.expandDetails = true;
                } else if (expand) {
                    tender.expandDetails = false;
                }
                adapter.notifyDataSetChanged();
                break;
            }

            case 13: {
                Context context = (Context) owner;
                TextView tvMenu = (TextView) detail;
                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(tvMenu, "$tvMenu");
                // Shows the news menu from the stored context, anchored to the stored text view.
                // The local `currencyHelper` above is not used.
                CurrencyHelper.instance.showNewsMenu(context, tvMenu);
                break;
            }

            case 14: {
                String url = (String) owner;
                GSTDetailsList list = (GSTDetailsList) detail;
                int requestCode = GSTDetailsList.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(url, "$title");
                Intrinsics.checkNotNullParameter(list, "this$0");
                // Opens the file only when the string has non-whitespace content. For example, a
                // string of two spaces counts as blank and is skipped.
                if (!(url == null || StringsKt.isBlank(url))) {
                    CommonUtils.instance.openFile(list.activity, url);
                }
                break;
            }

            case 15: {
                AddUpdateInquiryActivity activity = (AddUpdateInquiryActivity) owner;
                TenderRowBinding binding = (TenderRowBinding) detail;
                // Read but not used in this case.
                int requestCode = AddUpdateInquiryActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils commonUtils = CommonUtils.instance;
                // This listener receives the picked date and writes it into the tender row binding
                // through the activity.
                InquiryDateListener listener = new InquiryDateListener(activity, binding);
                // The picker opens at the activity's `currentDate`, and today's date is passed as
                // a further argument. The boolean, null and integer arguments are passed through
                // as the helper expects them.
                CommonUtils.showDatePickerWithDefaults(
                        commonUtils, activity.activity, activity.currentDate, listener,
                        false, null, true, commonUtils.getTodayDate(), 24);
                break;
            }

            case 16: {
                InvoiceListAdapter adapter = (InvoiceListAdapter) owner;
                Invoice invoice = (Invoice) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(invoice, "$invoice");
                // Opens the client record for the invoice's `clientId`. Cases 19, 20 and 21 do the
                // same for a quotation, a receipt and a reminder.
                CurrencyHelper.instance.openClientDetail(adapter.context, invoice.clientId);
                break;
            }

            case 17: {
                LedgerDetailsAdapter adapter = (LedgerDetailsAdapter) owner;
                LedgerItem ledger = (LedgerItem) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(ledger, "$ledger");
                // Uses `CommonUtils.INSTANCE`, whereas the other file-opening cases use
                // `CommonUtils.instance`. Opens the ledger entry's PDF attachment.
                CommonUtils.INSTANCE.openFile(adapter.context, ledger.attachmentPDFUrl);
                break;
            }

            case 18: {
                Dialog dialog = (Dialog) owner;
                AddQuotationItemsActivity activity = (AddQuotationItemsActivity) detail;
                // Read but not used in this case.
                int requestCode = AddQuotationItemsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed first, so it does not outlive the screen if the back
                // press that follows closes the activity.
                dialog.dismiss();
                // Goes through the back-pressed dispatcher, so any registered back callbacks run
                // before the default action of finishing the activity.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }

            case 19: {
                QuotationListAdapter adapter = (QuotationListAdapter) owner;
                Quotation quotation = (Quotation) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(quotation, "$quotation");
                // Opens the client detail screen for the quotation's client.
                CurrencyHelper.instance.openClientDetail(adapter.context, quotation.clientId);
                break;
            }

            case 20: {
                ReceiptListAdapter adapter = (ReceiptListAdapter) owner;
                Receipt receipt = (Receipt) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(receipt, "$receipt");
                // Opens the client detail screen for the receipt's client.
                CurrencyHelper.instance.openClientDetail(adapter.context, receipt.clientId);
                break;
            }

            case 21: {
                ReminderAdapter adapter = (ReminderAdapter) owner;
                Reminder reminder = (Reminder) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(reminder, "$Details");
                // Opens the client detail screen for the reminder's client.
                CurrencyHelper.instance.openClientDetail(adapter.context, reminder.clientId);
                break;
            }

            case 22: {
                CrmSearchAdapter adapter = (CrmSearchAdapter) owner;
                String url = (String) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(url, "$attachmentUrl");
                // Opens the attachment URL that was fixed when this listener was built, using the
                // search adapter's context.
                CommonUtils.instance.openFile(adapter.context, url);
                break;
            }

            case 23: {
                CrmSearchItem item = (CrmSearchItem) owner;
                CrmSearchAdapter adapter = (CrmSearchAdapter) detail;
                Intrinsics.checkNotNullParameter(item, "$Details");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Flips the item's own flag, then rebinds every row so the clicked row shows or
                // hides its details.
                item.isExpanded = !item.isExpanded;
                adapter.notifyDataSetChanged();
                break;
            }

            case 26: {
                DashboardActivity dashboardActivity = (DashboardActivity) owner;
                ActivityDashboardBinding dlgBinding = (ActivityDashboardBinding) detail;
                // Read but not used in this case.
                int requestCode = DashboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                Intrinsics.checkNotNullParameter(dlgBinding, "$this_apply");
                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                // The menu is shown with the dashboard's `activity` context and anchored to the
                // binding's `tvMenu`.
                Context context = dashboardActivity.activity;
                TextView tvMenu = dlgBinding.tvMenu;
                // Throws if the binding's `tvMenu` is null, before the menu is shown.
                Intrinsics.checkNotNullExpressionValue(tvMenu, "tvMenu");
                currencyHelper.showNewsMenu(context, tvMenu);
                break;
            }

            case 27: {
                Dialog d = (Dialog) owner;
                DashboardActivity dashboardActivity = (DashboardActivity) detail;
                int requestCode = DashboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // The dialog is dismissed before the dashboard finishes below, so it is not left
                // attached to a closed screen.
                d.dismiss();
                ERP.ErpSession companion = ERP.Companion;
                // The projects are cleared first, so the two values written next are the only
                // project values left after the reset.
                companion.getDatabase().clearProjects();
                // Keeps the API URL and sets the login type to `PAID`, so the company group screen
                // starts from these saved values and not from the cleared ones.
                companion.getDatabase().putProjectValue("API_URL", ERP.apiUrl);
                companion.getDatabase().putProjectValue("LOGIN_TYPE", "PAID");
                // Closed only after all three database calls above have finished with it.
                companion.getDatabase().close();
                // Starts the company group screen before finishing. `finishAffinity` then closes
                // this activity and those below it in the task, so Back cannot return to the
                // dashboard.
                Intent intent = new Intent(dashboardActivity.activity, CompanyGroupActivity.class);
                dashboardActivity.startActivity(intent);
                dashboardActivity.finishAffinity();
                break;
            }

            case 28: {
                SubMenuAdapter.SubMenuHolder holder = (SubMenuAdapter.SubMenuHolder) owner;
                SubMenuAdapter adapter = (SubMenuAdapter) detail;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A position of -1 (`NO_POSITION`) means the row is no longer bound, so the click
                // is ignored.
                if (holder.getAdapterPosition() >= 0) {
                    Context context = adapter.context;
                    if (context instanceof ProjectDashboardActivity) {
                        ProjectDashboardActivity pda = (ProjectDashboardActivity) context;
                        // The position is saved here and used later to index the parent module's
                        // `subModuleList`. The list lookup on the next line reads the position
                        // again.
                        int pos = holder.getAdapterPosition();
                        Object obj = adapter.submodules.get(holder.getAdapterPosition());
                        Intrinsics.checkNotNullExpressionValue(obj, "submoduleList[holder.adapterPosition]");
                        // The list entry must be an `AllRights` object. Its `subModuleConfigKey`
                        // chooses the screen, and its `parentId` chooses which drawer module to
                        // mark as selected.
                        AllRights rights = (AllRights) obj;
                        Objects.requireNonNull(pda);
                        String subCode = rights.subModuleConfigKey;
                        // subModuleConfigKey must be non-null, because a Java switch on a null String
                        // throws NullPointerException. Unknown codes fall to default and show the
                        // module-unavailable message, the same as the two codes listed just above
                        // it.
                        switch (subCode) {
                            // Most codes call the activity's `openActivity` with just a screen
                            // class. The codes that need an `actionType` or `navigateFrom` extra
                            // build the intent themselves and call `startActivity`.
                            case "CMS_APRVL_TENDR": pda.openActivity(TenderApprovalListActivity.class); break;
                            case "CMS_APRVL_EMD": pda.openActivity(EMDTenderApprovalListActivity.class); break;
                            case "CMS_APRVL_SDISD": pda.openActivity(SDISDApprovalListActivity.class); break;
                            case "TOOLS_APRVL_EXPSREQ": pda.openActivity(ExpenseRequestListActivity.class); break;
                            case "PURCS_APRVL_PURCSREQ": pda.openActivity(PurchaseRequestListActivity.class); break;
                            case "PROJ_APRVL_COPREQ": pda.openActivity(MitaRaRequestListActivity.class); break;
                            case "TOOLS_APRVL_NEFTREQ": pda.openActivity(NEFTRequestActivity.class); break;
                            case "TOOLS_APRVL_PAYREQ": pda.openActivity(PaymentRequestListActivity.class); break;
                            // Needs the `workReport` action extra, so it builds the intent
                            // directly instead of using `openActivity`.
                            case "TOOLS_APRVL_WORKREPT": {
                                pda.startActivity(new Intent(pda.activity, WorkReportActivity.class)
                                        .putExtra("actionType", "workReport"));
                                break;
                            }
                            // Master option codes open their add/update or list screens with no
                            // extras.
                            case "MO_MO_DEPMNT": pda.openActivity(AddUpdateDepartmentActivity.class); break;
                            case "MO_MO_UNIT": pda.openActivity(AddUpdateUnitActivity.class); break;
                            case "MO_MO_ROI": pda.openActivity(AddUpdateBrariVelActivity.class); break;
                            case "MO_MO_SOI": pda.openActivity(AddUpdateSolneToActivity.class); break;
                            case "MO_MO_CONTC": pda.openActivity(MasterContactListActivity.class); break;
                            case "MO_MO_CLT": pda.openActivity(ClientListActivity.class); break;
                            case "MO_MO_PRODT": pda.openActivity(AddUpdateProductActivity.class); break;
                            case "MO_MO_ITEM": pda.openActivity(ItemListActivity.class); break;
                            // `ReceiptListActivity` and `InvoiceListActivity` are opened with a
                            // sales `actionType` extra, so they start in their sales mode.
                            case "ACCT_SALES_RECPT": {
                                pda.startActivity(new Intent(pda.activity, ReceiptListActivity.class)
                                        .putExtra("actionType", "salesReceipt"));
                                break;
                            }
                            case "ACCT_SALES_INVO": {
                                pda.startActivity(new Intent(pda.activity, InvoiceListActivity.class)
                                        .putExtra("actionType", "salesInvoice"));
                                break;
                            }
                            case "ACCT_SALES_CRDTNOTE": pda.openActivity(CreditNoteListActivity.class); break;
                            case "ACCT_PURCS_PURCSINVO": pda.openActivity(PurchaseInvoiceListActivity.class); break;
                            case "ACCT_PURCS_DEBTNOTE": pda.openActivity(DebitNoteListActivity.class); break;
                            case "ACCT_PURCS_PAYMTADV": pda.openActivity(PaymentAdviceListActivity.class); break;
                            // Both training codes open the same list screen. Only the `actionType`
                            // extra (admin or associate) tells them apart.
                            case "PROJ_TRANG_ADM": {
                                pda.startActivity(new Intent(pda.activity, TrainingListActivity.class)
                                        .putExtra("actionType", "adminTrainingInquiry"));
                                break;
                            }
                            case "PROJ_TRANG_ASSO": {
                                pda.startActivity(new Intent(pda.activity, TrainingListActivity.class)
                                        .putExtra("actionType", "associateTraining"));
                                break;
                            }
                            // The project list screen serves eight codes in all, four here and two
                            // more under CRM below. The `navigateFrom` and `actionType` extras
                            // together set which listing it shows.
                            case "PROJ_ADM_ACTPROJ": {
                                pda.startActivity(new Intent(pda.activity, ProjectProjectListActivity.class)
                                        .putExtra("navigateFrom", "Project")
                                        .putExtra("actionType", "adminActiveProject"));
                                break;
                            }
                            case "PROJ_ASSO_ACTPROJ": {
                                pda.startActivity(new Intent(pda.activity, ProjectProjectListActivity.class)
                                        .putExtra("navigateFrom", "Project")
                                        .putExtra("actionType", "associateActiveProject"));
                                break;
                            }
                            // Opens the same screen as the active-project codes above, with an
                            // inquiry follow-up `actionType`.
                            case "PROJ_ADM_INQFLW": {
                                pda.startActivity(new Intent(pda.activity, ProjectProjectListActivity.class)
                                        .putExtra("navigateFrom", "Project")
                                        .putExtra("actionType", "adminInquiryFollowup"));
                                break;
                            }
                            case "PROJ_ASSO_INQFLW": {
                                pda.startActivity(new Intent(pda.activity, ProjectProjectListActivity.class)
                                        .putExtra("navigateFrom", "Project")
                                        .putExtra("actionType", "associateInquiryFollowup"));
                                break;
                            }
                            // Certificate codes open the inspection screen and the two inquiry
                            // lists with no extras. Those screens' own click handlers are cases 4
                            // to 7 above.
                            case "CERTI_INSP_NEW": pda.openActivity(InspectionActivity.class); break;
                            case "CERTI_INQ_ADM": pda.openActivity(AdminInquiryListActivity.class); break;
                            case "CERTI_INQ_ASSO": pda.openActivity(AssociateInquiryListActivity.class); break;
                            case "CRM_INQ_GNRLINQ": pda.openActivity(InquiryListActivity.class); break;
                            // The same follow-up actions as the project codes above, but
                            // `navigateFrom` is `CRM`, so the list screen can tell where it was
                            // opened from.
                            case "CRM_INQ_ADMINQFLW": {
                                pda.startActivity(new Intent(pda.activity, ProjectProjectListActivity.class)
                                        .putExtra("navigateFrom", "CRM")
                                        .putExtra("actionType", "adminInquiryFollowup"));
                                break;
                            }
                            case "CRM_INQ_ASSOINQFLW": {
                                pda.startActivity(new Intent(pda.activity, ProjectProjectListActivity.class)
                                        .putExtra("navigateFrom", "CRM")
                                        .putExtra("actionType", "associateInquiryFollowup"));
                                break;
                            }
                            // The CMS project codes open separate admin and user list screens, not
                            // one screen with a mode extra.
                            case "CMS_PROJ_ADM": pda.openActivity(CmsProjectAdminListActivity.class); break;
                            case "CMS_PROJ_USR": pda.openActivity(CmsProjectUserListActivity.class); break;
                            case "STORE_STORE_STORELST": pda.openActivity(StoreListActivity.class); break;
                            // The production admin and user codes also open two different screens.
                            case "PROD_PROD_ADM": pda.openActivity(RalvaZaListActivity.class); break;
                            case "PROD_PROD_USR": pda.openActivity(ProductionUserListActivity.class); break;
                            // Sub-modules without a screen of their own
                            case "CMS_APRVL_MS":
                            case "TOOLS_APRVL_LOANAPRVL":
                            default:
                                CommonUtils.instance.showModuleUnavailable(pda.activity);
                                break;
                        }
                        // Mark only the clicked sub-module as selected in the drawer menu
                        Iterator<AllRights> moduleIterator = pda.modules.iterator();
                        // Clears the selection on every module and every sub-module, whichever one
                        // was selected before, so that only one entry stays marked after this
                        // click.
                        while (moduleIterator.hasNext()) {
                            AllRights module = moduleIterator.next();
                            module.isSelected = false;
                            // Sub-module flags are reset only when the module's `subModuleList` is
                            // not empty.
                            if (!module.subModuleList.isEmpty()) {
                                Iterator<AllRights> subs = module.subModuleList.iterator();
                                while (subs.hasNext()) {
                                    subs.next().isSelected = false;
                                }
                            }
                        }
                        // rights.parentId must index pda.modules, and pos must index that
                        // module's subModuleList. This holds only while adapter.submodules lists
                        // the same entries in the same order as that subModuleList.
                        AllRights currentModule = pda.modules.get(rights.parentId);
                        // Continuing the rule above: with `parentId` 2 and `pos` 1, `modules[2]`
                        // and its `subModuleList[1]` become selected, and every other entry stays
                        // unselected. Starting the screen above does not switch screens at once,
                        // so this drawer update still runs.
                        currentModule.isSelected = true;
                        currentModule.subModuleList.get(pos).isSelected = true;
                        // Rebinds the whole drawer so the new selection flags are drawn. If the
                        // adapter is null, the error names `drawerMenuListAdapter`, which is the
                        // name that field is reported under.
                        RecyclerView.Adapter menuAdapter = pda.menuAdapter;
                        if (menuAdapter != null) {
                            menuAdapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("drawerMenuListAdapter");
                            throw null;
                        }
                    }
                }
                break;
            }

            case 29: {
                ProjectListAdapter adapter = (ProjectListAdapter) owner;
                ProjectListAdapter.ProjectHolder holder = (ProjectListAdapter.ProjectHolder) detail;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Context context = adapter.context;
                // Works only when the list sits on the dashboard screen and the row is still
                // bound. Otherwise the click does nothing.
                if (context instanceof DashboardActivity && holder.getAdapterPosition() >= 0) {
                    // Both extras come from the project at the clicked row's current position. The
                    // project dashboard is opened with its title and `projectConfigKey`, which
                    // select its sub-module menu.
                    context.startActivity(new Intent(adapter.context, ProjectDashboardActivity.class)
                            .putExtra("title", adapter.projects.get(holder.getAdapterPosition()).projectName)
                            .putExtra("projectConfigKey", adapter.projects.get(holder.getAdapterPosition()).projectConfigKey));
                }
                break;
            }

        }
    }
}
