/*
 * Routes a click on a list row's popup menu to the action for that row, for eight kinds of list:
 * certificate inquiries, tenders, CRM inquiries, items, purchase list rows, purchase report rows,
 * outward entries and tasks. Each constructor stores a row object and the adapter that built the
 * menu, and tags the pair with a kind code. onMenuItemClick switches on that code, casts the two
 * stored objects back, and then branches on the clicked menu item id. Actions open another screen
 * through an Intent or through a result launcher held by the adapter or its host activity, build
 * and show a dialog on the host activity, or send a delete request through the API client. Every
 * path returns true, so the menu treats the click as handled, unless a null check or cast throws
 * first.
 */
package app.associate.inquiry;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.certificate.inquiry.associateinquiry.AssociateInquiryListActivity;
import com.welmenix.erp.cms.EMDAttachmentListActivity;
import com.welmenix.erp.cms.EMDDetailsListActivity;
import com.welmenix.erp.cms.TECHAttachmentListActivity;
import com.welmenix.erp.cms.midaren.MidaRenListActivity;
import com.welmenix.erp.crm.inquiry.InquiryListActivity;
import com.welmenix.erp.crm.search.CRMSearchActivity;
import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;
import com.welmenix.erp.store.outward.OutwardListActivity;
import com.welmenix.erp.tools.task.AssignedTaskActivity;
import com.welmenix.erp.tools.task.ReassignTaskActivity;
import com.welmenix.erp.tools.task.TaskListingActivity;
import com.welmenix.erp.tools.task.taskcreatenotes.TaskCreateNotesActivity;
import com.welmenix.erp.tools.task.taskfollowup.TaskFollowUpListingActivity;
import com.welmenix.erp.tools.task.taskinfo.TaskInfoActivity;

import app.cms.Tender;
import tender.TenderAdapter;
import app.inquiry.Inquiry;
import app.inquiry.InquiryListAdapter;
import app.item.Item;
import app.item.ItemListAdapter;
import app.purchase.Purchase;
import app.purchase.PurchaseAttachmentListener;
import app.purchase.PurchaseListAdapter;
import app.purchase.PurchaseReportAdapter;
import app.purchase.AttachmentListener;
import app.tasks.ui.Task;
import app.tasks.ui.TaskListAdapter;
import app.tasks.ui.TaskStatusCallback;
import app.tasks.ui.TaskListingRequestCallback;
import app.tasks.ui.DismissDialogListener;
import app.tasks.ui.EmptyPositionListener;
import app.tasks.ui.NoOpIndexListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.UpdateStatusDialogBinding;
import app.ui.binding.DialogCertificateInquiryUpdateStatusBinding;
import app.fileupload.ApiClient;
import app.fileupload.DialogDismissListener;
import app.files.ClickDispatcher;
import app.clicks.ActionClickListener;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import outward.Outward;
import outward.OutwardAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * One instance serves one row and one adapter, so the listener set on a row's PopupMenu already
 * knows which record the chosen action applies to.
 */
public final class PopupMenuClickHandler implements PopupMenu.OnMenuItemClickListener {

    /**
     * Selects the branch of onMenuItemClick. Only the constructors set it, and each fixes one
     * value from 0 to 7, so the default branch is reached only by task rows, which use 7.
     */
    public final int kind;
    /**
     * Holds either the adapter or the row object, depending on the constructor: the adapter comes
     * first for certificate inquiries, CRM inquiries, items, outward entries and tasks, and the
     * row comes first for tenders and both purchase kinds. The branch for each kind casts in that
     * same order, so a mismatch would surface as a ClassCastException when the menu is clicked.
     */
    public final Object first;
    /**
     * Holds the other half of the pair described for first, with its type fixed by the constructor
     * that set kind.
     */
    public final Object second;

    /**
     * Task rows, kind 7. The default branch handles them, and most of its actions need the
     * adapter's context to be a TaskListingActivity or an AssignedTaskActivity.
     */
    public PopupMenuClickHandler(TaskListAdapter taskListAdapter, Task task) {
        this.kind = 7;
        this.first = taskListAdapter;
        this.second = task;
    }

    /**
     * Purchase list rows, kind 4. The purchase is stored first here, the reverse of the
     * adapter-first constructors.
     */
    public PopupMenuClickHandler(Purchase purchase, PurchaseListAdapter purchaseListAdapter) {
        this.kind = 4;
        this.first = purchase;
        this.second = purchaseListAdapter;
    }

    /**
     * Purchase report rows, kind 5. Same field order as kind 4 and handled the same way, except
     * that a different attachment listener wraps the report adapter.
     */
    public PopupMenuClickHandler(Purchase purchase, PurchaseReportAdapter purchaseReportAdapter) {
        this.kind = 5;
        this.first = purchase;
        this.second = purchaseReportAdapter;
    }

    /**
     * CRM inquiry rows, kind 2. The adapter is stored first.
     */
    public PopupMenuClickHandler(InquiryListAdapter inquiryListAdapter, Inquiry inquiry) {
        this.kind = 2;
        this.first = inquiryListAdapter;
        this.second = inquiry;
    }

    /**
     * Outward entry rows, kind 6. The adapter is stored first.
     */
    public PopupMenuClickHandler(OutwardAdapter outwardAdapter, Outward outward) {
        this.kind = 6;
        this.first = outwardAdapter;
        this.second = outward;
    }

    /**
     * Tender rows, kind 1. The tender is stored first and the adapter second.
     */
    public PopupMenuClickHandler(Tender tender, TenderAdapter tenderAdapter) {
        this.kind = 1;
        this.first = tender;
        this.second = tenderAdapter;
    }

    /**
     * Certificate inquiry rows, kind 0. The adapter is stored first.
     */
    public PopupMenuClickHandler(CertificateInquiryAdapter certificateInquiryAdapter, CertificateInquiry certificateInquiry) {
        this.kind = 0;
        this.first = certificateInquiryAdapter;
        this.second = certificateInquiry;
    }

    /**
     * Item master rows, kind 3. The adapter is stored first.
     */
    public PopupMenuClickHandler(ItemListAdapter itemListAdapter, Item item) {
        this.kind = 3;
        this.first = itemListAdapter;
        this.second = item;
    }

    /**
     * Casts first and second back according to kind, checks both for null, and then compares the
     * menu item id with the ids that kind understands. An id a kind does not list does nothing,
     * yet is still reported as handled. Kinds 1, 2, 3 and 6 turn a null menu item into a null id,
     * which matches no action.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The cases follow the kind codes fixed by the constructors, 0 through 6, with task rows
        // (7) handled by default.
        switch (this.kind) {
            case 0:
                CertificateInquiryAdapter this$0 = (CertificateInquiryAdapter) this.first;
                CertificateInquiry certificateInquiry = (CertificateInquiry) this.second;
                // These checks fail fast with an exception naming the captured value, before any
                // view is inflated.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(certificateInquiry, "$inquiry");
                // Only id 31 opens the status dialog. Any other id falls through to the return
                // after the view lookups and does nothing.
                if (menuItem.getItemId() == 31) {
                    // The adapter's context must be an AssociateInquiryListActivity. The dialog's
                    // views are inflated with its layout inflater, and its binding is then stored
                    // on it.
                    AssociateInquiryListActivity this$02 = (AssociateInquiryListActivity) this$0.context;
                    Objects.requireNonNull(this$02);
                    SelectionDialog selectionDialog = new SelectionDialog();
                    // Inflated with no parent and attachToRoot false, so the view belongs to
                    // nothing until createDialog below is given its root.
                    View viewInflate = this$02.getLayoutInflater().inflate(R.layout.dialog_certificate_inquiry_update_status, null, false);
                    // missingId is set to each view id just before that view is looked up. If a
                    // lookup returns null, the exception after the nested ifs names the first view
                    // the layout lacks. Example: with btnCancel present but btnSubmit absent,
                    // missingId holds R.id.btnSubmit when the chain breaks, and the message
                    // reports that resource name.
                    int missingId = R.id.btnCancel;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btnCancel);
                    if (materialButton != null) {
                        missingId = R.id.btnSubmit;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btnSubmit);
                        if (materialButton2 != null) {
                            missingId = R.id.etRemark;
                            EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.etRemark);
                            if (editText != null) {
                                missingId = R.id.ivAttachment;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivAttachment);
                                if (imageView != null) {
                                    missingId = R.id.ivRemoveAttachment;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivRemoveAttachment);
                                    if (imageView2 != null) {
                                        missingId = R.id.svRoot;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(viewInflate, R.id.svRoot);
                                        if (scrollView != null) {
                                            missingId = R.id.tvClientName;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvClientName);
                                            if (textView != null) {
                                                missingId = R.id.tvLblRemark;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvLblRemark);
                                                if (textView2 != null) {
                                                    missingId = R.id.tvLblStatus;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvLblStatus);
                                                    if (textView3 != null) {
                                                        missingId = R.id.tvStatus;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvStatus);
                                                        if (textView4 != null) {
                                                            // All ten child views were found, so the binding is
                                                            // built and also stored in the activity's
                                                            // bindingUpdateStatusDialog field, which is shared
                                                            // with whatever else on that activity reads it. The
                                                            // root view is cast to ConstraintLayout, so the
                                                            // layout's root must be one.
                                                            DialogCertificateInquiryUpdateStatusBinding statusDialogBinding = this$02.bindingUpdateStatusDialog = new DialogCertificateInquiryUpdateStatusBinding((ConstraintLayout) viewInflate, materialButton, materialButton2, editText, imageView, imageView2, scrollView, textView, textView2, textView3, textView4);
                                                            CommonUtils commonUtils = CommonUtils.INSTANCE;
                                                            AssociateInquiryListActivity associateInquiryListActivity = this$02.context;
                                                            ConstraintLayout constraintLayoutRoot = statusDialogBinding.getRoot();
                                                            Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot, "bindingUpdateStatusDialog.root");
                                                            // The dialog is created from the binding's root on
                                                            // the activity's own context and shown before its
                                                            // listeners and texts are filled in below.
                                                            Dialog dialogCreateDialog = commonUtils.createDialog(associateInquiryListActivity, constraintLayoutRoot);
                                                            dialogCreateDialog.show();
                                                            // Read back from the activity field rather than the
                                                            // local. The null check throws Kotlin's
                                                            // uninitialized-property exception, naming the
                                                            // field, if it is ever unset here.
                                                            DialogCertificateInquiryUpdateStatusBinding statusDialogBinding2 = this$02.bindingUpdateStatusDialog;
                                                            if (statusDialogBinding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("bindingUpdateStatusDialog");
                                                                throw null;
                                                            }
                                                            // Cancel is wired to the dialog that was just shown.
                                                            statusDialogBinding2.btnCancel.setOnClickListener(new DialogDismissListener(dialogCreateDialog, 4));
                                                            // Shows which client the status change is for, taken
                                                            // from the inquiry captured by this handler.
                                                            statusDialogBinding2.tvClientName.setText(certificateInquiry.clientName);
                                                            AssociateInquiryListActivity associateInquiryListActivity2 = this$02.context;
                                                            TextView textView5 = statusDialogBinding2.tvStatus;
                                                            Intrinsics.checkNotNullExpressionValue(textView5, "tvStatus");
                                                            String string = this$02.context.getString(R.string.select_status);
                                                            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.select_status)");
                                                            // Status choices: a placeholder with a blank id
                                                            // first, then close and return. Each entry pairs an
                                                            // id with the label the user sees.
                                                            ArrayList arrayList = new ArrayList<>();
                                                            arrayList.add(new SpinnerItem("", "- Select Status -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                                            arrayList.add(new SpinnerItem("close", "Close", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                                            arrayList.add(new SpinnerItem("return", "Return", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                                            // Binds the selection dialog to tvStatus, titled
                                                            // with the select_status string and offering the
                                                            // three entries. The same selectionDialog instance
                                                            // goes to the submit listener below, which is how
                                                            // the submit handler can reach the status picked
                                                            // here.
                                                            SelectionDialog.show$default(selectionDialog, associateInquiryListActivity2, textView5, string, arrayList, new NoOpSelectionListener(), null, 32);
                                                            // Both attachment icons get listeners that receive
                                                            // the same binding, so picking and removing an
                                                            // attachment act on this dialog's views.
                                                            statusDialogBinding2.ivAttachment.setOnClickListener(new ClickDispatcher(this$02, statusDialogBinding2));
                                                            statusDialogBinding2.ivRemoveAttachment.setOnClickListener(new ActionClickListener(statusDialogBinding2));
                                                            // Submit receives everything it needs to finish the
                                                            // update: the binding for the remark and attachment,
                                                            // the selection dialog for the chosen status, the
                                                            // inquiry, the activity and the open dialog.
                                                            statusDialogBinding2.btnSubmit.setOnClickListener(new StatusUpdateClickListener(statusDialogBinding2, selectionDialog, certificateInquiry, this$02, dialogCreateDialog));
                                                            // The dialog stays open after this returns. Closing
                                                            // it is left to the cancel and submit listeners.
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a view lookup above returned null. getResourceName turns
                    // missingId into the resource name that is appended to the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                }
                // Any menu id other than 31 ends here with nothing done.
                return true;
            // Tender menu. Ids 9 and 11 open an attachment URL, ids 10, 12, 13 and 26 open list
            // screens for the tender, and ids 5 and 6 start the notes and follow-up flows through
            // the adapter's result launcher.
            case 1:
                Tender tender = (Tender) this.first;
                TenderAdapter this$03 = (TenderAdapter) this.second;
                Intrinsics.checkNotNullParameter(tender, "$tendardata");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // A null menu item becomes a null id, which fails every comparison below, so
                // nothing happens.
                Integer numValueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
                if (numValueOf != null && numValueOf.intValue() == 9) {
                    // For the NIT attachment, an empty URL shows the no_attachment toast instead
                    // of firing an intent.
                    if (tender.tenderNITAttachmentUrl.length() != 0) {
                        Context context = this$03.context;
                        // A non-empty URL goes to ACTION_VIEW, so the system picks the app that
                        // shows it. The activity is started from the adapter's context.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(tender.tenderNITAttachmentUrl));
                        context.startActivity(intent);
                    } else {
                        CommonUtils commonUtils2 = CommonUtils.INSTANCE;
                        Context context2 = this$03.context;
                        String string2 = context2.getString(R.string.no_attachment);
                        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.no_attachment)");
                        CommonUtils.showToast$default(commonUtils2, context2, string2, 0, 4);
                    }
                    return true;
                }
                // The technical attachment list receives only the tender id, under the tenderId
                // extra.
                if (numValueOf != null && numValueOf.intValue() == 10) {
                    this$03.context.startActivity(new Intent(this$03.context, TECHAttachmentListActivity.class).putExtra("tenderId", tender.tenderId));
                } else {
                    if (numValueOf != null && numValueOf.intValue() == 11) {
                        // The BOQ attachment follows the same rule as the NIT one: open it when
                        // the URL is non-empty, otherwise show the no_attachment toast.
                        if (tender.tenderBOQAttachmentUrl.length() != 0) {
                            Context context3 = this$03.context;
                            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(tender.tenderBOQAttachmentUrl));
                            context3.startActivity(intent2);
                        } else {
                            CommonUtils commonUtils3 = CommonUtils.INSTANCE;
                            Context context4 = this$03.context;
                            String string3 = context4.getString(R.string.no_attachment);
                            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.no_attachment)");
                            CommonUtils.showToast$default(commonUtils3, context4, string3, 0, 4);
                        }
                        return true;
                    }
                    if (numValueOf != null && numValueOf.intValue() == 12) {
                        // The EMD attachment list also receives only the tender id.
                        this$03.context.startActivity(new Intent(this$03.context, EMDAttachmentListActivity.class).putExtra("tenderId", tender.tenderId));
                    } else {
                        if (numValueOf != null && numValueOf.intValue() == 13) {
                            // Besides the id, the EMD details screen receives the tender's short
                            // name, client name and location under the extras TenderName,
                            // ClientName and Location.
                            this$03.context.startActivity(new Intent(this$03.context, EMDDetailsListActivity.class).putExtra("tenderId", tender.tenderId).putExtra("TenderName", tender.tenderShortName).putExtra("ClientName", tender.clientName).putExtra("Location", tender.locationName));
                        } else {
                            // Id 5 hands the adapter's activityResultLauncher, its actionState
                            // label and the tender's ids and names to CurrencyHelper, which starts
                            // the notes screen. It does not call startActivity here.
                            if (numValueOf != null && numValueOf.intValue() == 5) {
                                CurrencyHelper currencyHelper = CurrencyHelper.INSTANCE;
                                ActivityResultLauncher<Intent> launcher = this$03.activityResultLauncher;
                                Context context5 = this$03.context;
                                String label = this$03.actionState;
                                String tenderId = tender.tenderId;
                                String tenderShortName = tender.tenderShortName;
                                String clientId = tender.clientId;
                                String clientName = tender.clientName;
                                currencyHelper.launchCmsCreateNotes(launcher, context5, label, tenderId, tenderShortName, clientId, clientName);
                                return true;
                            }
                            // Id 6 does the same for the follow-up list, passing only the tender
                            // and client ids along with the launcher and label.
                            if (numValueOf != null && numValueOf.intValue() == 6) {
                                CurrencyHelper currencyHelper2 = CurrencyHelper.INSTANCE;
                                ActivityResultLauncher<Intent> launcher2 = this$03.activityResultLauncher;
                                Context context6 = this$03.context;
                                String label2 = this$03.actionState;
                                String tenderId2 = tender.tenderId;
                                String clientId2 = tender.clientId;
                                currencyHelper2.launchCmsFollowupList(launcher2, context6, label2, tenderId2, clientId2);
                                return true;
                            }
                            // Id 26 opens the MidaRen list for this tender, keyed by tenderId.
                            if (numValueOf != null && numValueOf.intValue() == 26) {
                                this$03.context.startActivity(new Intent(this$03.context, MidaRenListActivity.class).putExtra("tenderId", tender.tenderId));
                            } else {
                                // Ids not listed above end here, with the click still reported as
                                // handled.
                                return true;
                            }
                        }
                    }
                }
                return true;
            // CRM inquiry menu. Id 4 edits the inquiry, ids 5 and 6 start notes and follow-ups,
            // and id 7 opens the CRM search for the inquiry's client.
            case 2:
                InquiryListAdapter this$04 = (InquiryListAdapter) this.first;
                Inquiry inquiry = (Inquiry) this.second;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(inquiry, "$inquiry");
                Integer numValueOf2 = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
                // Id 4 reopens the inquiry in update mode only when the adapter sits in an
                // InquiryListActivity. In any other context the click does nothing.
                if (numValueOf2 != null && numValueOf2.intValue() == 4) {
                    Context context7 = this$04.context;
                    if (context7 instanceof InquiryListActivity) {
                        ((InquiryListActivity) context7).openAddUpdate("update", inquiry);
                    }
                } else {
                    // Notes are started with the fixed action type inquiry, through the adapter's
                    // resultLauncher, and carry the inquiry id and the client's id and name.
                    if (numValueOf2 != null && numValueOf2.intValue() == 5) {
                        CurrencyHelper currencyHelper3 = CurrencyHelper.INSTANCE;
                        ActivityResultLauncher<Intent> launcher3 = this$04.resultLauncher;
                        Context context8 = this$04.context;
                        String inquiryId = inquiry.inquiryId;
                        String clientId3 = inquiry.clientId;
                        String clientName2 = inquiry.clientName;
                        currencyHelper3.launchCrmCreateNotes(launcher3, context8, "inquiry", inquiryId, clientId3, clientName2);
                    } else {
                        // Follow-ups use the same launcher and action type, but the client name is
                        // not passed.
                        if (numValueOf2 != null && numValueOf2.intValue() == 6) {
                            CurrencyHelper currencyHelper4 = CurrencyHelper.INSTANCE;
                            ActivityResultLauncher<Intent> launcher4 = this$04.resultLauncher;
                            Context context9 = this$04.context;
                            String inquiryId2 = inquiry.inquiryId;
                            String clientId4 = inquiry.clientId;
                            currencyHelper4.launchCrmFollowup(launcher4, context9, "inquiry", inquiryId2, clientId4);
                            return true;
                        }
                        // The search screen opens with the client already chosen. actionType
                        // searchFrom is passed together with the client id and name.
                        if (numValueOf2 != null && numValueOf2.intValue() == 7) {
                            this$04.context.startActivity(new Intent(this$04.context, CRMSearchActivity.class).putExtra("actionType", "searchFrom").putExtra("clientId", inquiry.clientId).putExtra("clientName", inquiry.clientName));
                        }
                    }
                }
                return true;
            // Item menu. Only id 4 does anything.
            case 3:
                ItemListAdapter this$05 = (ItemListAdapter) this.first;
                Item item = (Item) this.second;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(item, "$items");
                Integer numValueOf3 = menuItem == null ? null : Integer.valueOf(menuItem.getItemId());
                if (numValueOf3 != null && numValueOf3.intValue() == 4) {
                    // Opens AddUpdateItemActivity through the adapter's launcher with the item's
                    // mainItemId, so its result goes to the callback registered with that
                    // launcher.
                    this$05.launcher.launch(new Intent(this$05.context, AddUpdateItemActivity.class).putExtra("mainItemId", item.mainItemId), null);
                }
                return true;
            // Purchase list menu. Id 20 opens the PDF settings dialog for the purchase order
            // attachment.
            case 4:
                Purchase purchase = (Purchase) this.first;
                PurchaseListAdapter this$06 = (PurchaseListAdapter) this.second;
                Intrinsics.checkNotNullParameter(purchase, "$purchaseDetails");
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                if (menuItem.getItemId() == 20) {
                    CommonUtils commonUtils4 = CommonUtils.INSTANCE;
                    String poAttachmentPDFUrl = purchase.poAttachmentPDFUrl;
                    // When CommonUtils.isEmpty reports the URL as empty, the click silently does
                    // nothing, unlike the tender branch, which shows a toast.
                    if (!commonUtils4.isEmpty(poAttachmentPDFUrl)) {
                        CurrencyHelper currencyHelper5 = CurrencyHelper.INSTANCE;
                        Context context10 = this$06.context;
                        String poAttachmentPDFUrl2 = purchase.poAttachmentPDFUrl;
                        // The listener wraps the list adapter and is handed to the dialog built
                        // under the purchase tag, which is shown at once.
                        PurchaseAttachmentListener purchaseAttachmentListener = new PurchaseAttachmentListener(this$06);
                        currencyHelper5.createPdfSettingsDialog(context10, "purchase", poAttachmentPDFUrl2, purchaseAttachmentListener).show();
                    }
                }
                return true;
            // Purchase report menu. It works like the purchase list branch, but the listener
            // passed to the dialog is an AttachmentListener wrapping the report adapter.
            case 5:
                Purchase purchase2 = (Purchase) this.first;
                PurchaseReportAdapter this$07 = (PurchaseReportAdapter) this.second;
                Intrinsics.checkNotNullParameter(purchase2, "$purchaseDetails");
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                if (menuItem.getItemId() == 20) {
                    CommonUtils commonUtils5 = CommonUtils.INSTANCE;
                    String poAttachmentPDFUrl3 = purchase2.poAttachmentPDFUrl;
                    if (!commonUtils5.isEmpty(poAttachmentPDFUrl3)) {
                        CurrencyHelper currencyHelper6 = CurrencyHelper.INSTANCE;
                        Context context11 = this$07.context;
                        String poAttachmentPDFUrl4 = purchase2.poAttachmentPDFUrl;
                        AttachmentListener attachmentListener = new AttachmentListener(this$07);
                        currencyHelper6.createPdfSettingsDialog(context11, "purchase", poAttachmentPDFUrl4, attachmentListener).show();
                    }
                }
                return true;
            // Outward menu. Id 20 passes the attachment URL to CommonUtils.openFile, and id 4
            // reopens the entry for editing.
            case 6:
                OutwardAdapter this$08 = (OutwardAdapter) this.first;
                Outward outward = (Outward) this.second;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullParameter(outward, "$outward");
                // As in the other null-tolerant branches, a null menu item becomes a null id and
                // matches neither action.
                Integer numValueOf4 = menuItem == null ? null : Integer.valueOf(menuItem.getItemId());
                if (numValueOf4 != null && numValueOf4.intValue() == 20) {
                    // The URL is passed with the adapter's context, and any handling of it is left
                    // to openFile.
                    CommonUtils.INSTANCE.openFile(this$08.context, outward.outwardAttachmentPDFUrl);
                } else if (numValueOf4 != null && numValueOf4.intValue() == 4) {
                    ((OutwardListActivity) this$08.context).openAddUpdate(outward.storeId, outward.outwardId, true, "update");
                }
                return true;
            // Task rows. The id tests form a chain of inequalities: id 5 is the outermost else
            // (create notes), then 6 (follow-ups), 31 (status update) and 32 (reassign), with 38
            // (delete) and 40 (details) in the innermost if. Any other id does nothing. Most
            // actions then branch on whether the adapter's context is a TaskListingActivity or an
            // AssignedTaskActivity, and do nothing for any other context.
            default:
                TaskListAdapter this$09 = (TaskListAdapter) this.first;
                Task task = (Task) this.second;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Intrinsics.checkNotNullParameter(task, "$task");
                int itemId = menuItem.getItemId();
                if (itemId != 5) {
                    if (itemId != 6) {
                        if (itemId != 31) {
                            if (itemId != 32) {
                                // Delete. The request goes out as soon as the item is clicked.
                                if (itemId == 38) {
                                    Context context12 = this$09.context;
                                    // On the task list screen, a loading dialog is shown first and
                                    // then handed, together with the activity, to
                                    // TaskListingRequestCallback. The request is a map of three
                                    // strings: systemProject Tools, systemModuleFunction
                                    // deleteTask and the task id.
                                    if (context12 instanceof TaskListingActivity) {
                                        TaskListingActivity taskListingActivity = (TaskListingActivity) context12;
                                        String taskId2 = task.taskId;
                                        Objects.requireNonNull(taskListingActivity);
                                        Intrinsics.checkNotNullParameter(taskId2, "taskId");
                                        Dialog loadingDialog = CommonUtils.createLoadingDialog$default(CommonUtils.INSTANCE, taskListingActivity.context, 0, null, null, 14);
                                        loadingDialog.show();
                                        HashMap map = new HashMap<>();
                                        map.put("systemProject", "Tools");
                                        map.put("systemModuleFunction", "deleteTask");
                                        map.put("taskId", taskId2);
                                        ApiClient.request$default(ApiClient.INSTANCE, taskListingActivity.context, map, new TaskListingRequestCallback(loadingDialog, taskListingActivity), null, null, 24);
                                    } else if (context12 instanceof AssignedTaskActivity) {
                                        AssignedTaskActivity assignedTaskActivity = (AssignedTaskActivity) context12;
                                        String taskId3 = task.taskId;
                                        Objects.requireNonNull(assignedTaskActivity);
                                        Intrinsics.checkNotNullParameter(taskId3, "taskId");
                                        Dialog loadingDialog2 = CommonUtils.createLoadingDialog$default(CommonUtils.INSTANCE, assignedTaskActivity.context, 0, null, null, 14);
                                        loadingDialog2.show();
                                        HashMap map2 = new HashMap<>();
                                        map2.put("systemProject", "Tools");
                                        map2.put("systemModuleFunction", "deleteTask");
                                        map2.put("taskId", taskId3);
                                        ApiClient.request$default(ApiClient.INSTANCE, assignedTaskActivity.context, map2, new TaskStatusCallback(loadingDialog2, assignedTaskActivity), null, null, 24);
                                    }
                                } else if (itemId == 40) {
                                    Context context13 = this$09.context;
                                    if (context13 instanceof TaskListingActivity) {
                                        task.isTaskOrAssignedTask = true;
                                        TaskListingActivity taskListingActivity3 = (TaskListingActivity) context13;
                                        Objects.requireNonNull(taskListingActivity3);
                                        Intent intentPutExtra = new Intent(taskListingActivity3.context, TaskInfoActivity.class).putExtra("selectedObject", task);
                                        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent(context,TaskInfoA\u2026(Str.selectedObject,task)");
                                        taskListingActivity3.startActivity(intentPutExtra);
                                    } else if (context13 instanceof AssignedTaskActivity) {
                                        task.isTaskOrAssignedTask = false;
                                        AssignedTaskActivity assignedTaskActivity3 = (AssignedTaskActivity) context13;
                                        Objects.requireNonNull(assignedTaskActivity3);
                                        Intent intentPutExtra2 = new Intent(assignedTaskActivity3.context, TaskInfoActivity.class).putExtra("selectedObject", task);
                                        Intrinsics.checkNotNullExpressionValue(intentPutExtra2, "Intent(context, TaskInfo\u2026(Str.selectedObject,task)");
                                        assignedTaskActivity3.startActivity(intentPutExtra2);
                                    }
                                }
                            } else {
                                // Id 32 casts the context to TaskListingActivity with no type
                                // check, so reassign is expected only from that screen.
                                // startForResult must already be set, or Kotlin's
                                // uninitialized-property exception is thrown before anything
                                // launches.
                                TaskListingActivity taskListingActivity4 = (TaskListingActivity) this$09.context;
                                Objects.requireNonNull(taskListingActivity4);
                                ActivityResultLauncher<Intent> startForResult = taskListingActivity4.startForResult;
                                if (startForResult == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                                    throw null;
                                }
                                // ReassignTaskActivity receives the whole task under the task
                                // extra, and its result returns to the callback registered on
                                // startForResult.
                                startForResult.launch(new Intent(taskListingActivity4.context, ReassignTaskActivity.class).putExtra("task", task), null);
                            }
                        } else {
                            // Status update dialog, built fresh on each click. The choices differ
                            // by screen.
                            Context context14 = this$09.context;
                            if (context14 instanceof TaskListingActivity) {
                                TaskListingActivity taskListingActivity5 = (TaskListingActivity) context14;
                                Objects.requireNonNull(taskListingActivity5);
                                // On the task list screen the choice list starts with a
                                // placeholder that has a blank id, and Complete is always offered
                                // after it.
                                SelectionDialog selectionDialog2 = new SelectionDialog();
                                ArrayList arrayList2 = new ArrayList<>();
                                arrayList2.add(new SpinnerItem("", "- Select Status -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                CommonUtils commonUtils11 = CommonUtils.INSTANCE;
                                // Pending general or confidential tasks may also be returned
                                if (commonUtils11.equalsText(task.status, "Pending", true) && (commonUtils11.equalsText(task.taskType, "General", true) || commonUtils11.equalsText(task.taskType, "Confidential", true))) {
                                    arrayList2.add(new SpinnerItem("Complete", "Complete", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                    arrayList2.add(new SpinnerItem("Return", "Return", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                } else {
                                    // Otherwise only Complete follows the placeholder. Example: a
                                    // task whose status is Pending and whose type is Confidential
                                    // gets three entries, while the same task with any other type
                                    // gets two.
                                    arrayList2.add(new SpinnerItem("Complete", "Complete", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                }
                                // Unlike the certificate inquiry branch, this binding is not
                                // stored on the activity. It is kept only in this local and in the
                                // listeners set below.
                                UpdateStatusDialogBinding updateStatusDialogBindingInflateTaskStatus = UpdateStatusDialogBinding.inflateTaskStatus(LayoutInflater.from(taskListingActivity5.context));
                                TaskListingActivity taskListingActivity6 = taskListingActivity5.context;
                                ConstraintLayout constraintLayoutRoot2 = updateStatusDialogBindingInflateTaskStatus.getRoot();
                                Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot2, "bindingTaskUpdateStatus.root");
                                Dialog dialogCreateDialog2 = commonUtils11.createDialog(taskListingActivity6, constraintLayoutRoot2);
                                dialogCreateDialog2.show();
                                updateStatusDialogBindingInflateTaskStatus.cancelButton.setOnClickListener(new DismissDialogListener(dialogCreateDialog2, 1));
                                // The second label shows who the task came from, fromUserName.
                                updateStatusDialogBindingInflateTaskStatus.secondLabel.setText(task.fromUserName);
                                TaskListingActivity taskListingActivity7 = taskListingActivity5.context;
                                TextView textView6 = updateStatusDialogBindingInflateTaskStatus.statusLabel;
                                Intrinsics.checkNotNullExpressionValue(textView6, "tvStatus");
                                String string4 = taskListingActivity5.context.getString(R.string.select_status);
                                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.select_status)");
                                // The selection dialog is bound to statusLabel with the
                                // select_status title. The same instance is passed to the submit
                                // listener, which is how the submit handler can reach the chosen
                                // status.
                                SelectionDialog.show$default(selectionDialog2, taskListingActivity7, textView6, string4, arrayList2, new NoOpIndexListener(), null, 32);
                                // Submit receives the binding, the selection dialog, the activity,
                                // the open dialog and the task, so it has everything needed to
                                // send the update and close the dialog.
                                updateStatusDialogBindingInflateTaskStatus.submitButton.setOnClickListener(new StatusUpdateClickListener(updateStatusDialogBindingInflateTaskStatus, selectionDialog2, taskListingActivity5, dialogCreateDialog2, task));
                            } else if (context14 instanceof AssignedTaskActivity) {
                                // On the assigned task screen only Complete is offered, with no
                                // placeholder entry, whatever the task's status or type.
                                AssignedTaskActivity assignedTaskActivity4 = (AssignedTaskActivity) context14;
                                Objects.requireNonNull(assignedTaskActivity4);
                                SelectionDialog selectionDialog3 = new SelectionDialog();
                                ArrayList arrayList3 = new ArrayList<>();
                                arrayList3.add(new SpinnerItem("Complete", "Complete", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                UpdateStatusDialogBinding updateStatusDialogBindingInflateTaskStatus2 = UpdateStatusDialogBinding.inflateTaskStatus(LayoutInflater.from(assignedTaskActivity4.context));
                                CommonUtils commonUtils13 = CommonUtils.INSTANCE;
                                AssignedTaskActivity assignedTaskActivity5 = assignedTaskActivity4.context;
                                ConstraintLayout constraintLayoutRoot3 = updateStatusDialogBindingInflateTaskStatus2.getRoot();
                                Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot3, "bindingTaskUpdateStatus.root");
                                // The dialog is built and wired the same way as on the task list
                                // screen, but on the assigned activity, and with
                                // EmptyPositionListener on the selection dialog.
                                Dialog dialogCreateDialog3 = commonUtils13.createDialog(assignedTaskActivity5, constraintLayoutRoot3);
                                dialogCreateDialog3.show();
                                updateStatusDialogBindingInflateTaskStatus2.cancelButton.setOnClickListener(new DismissDialogListener(dialogCreateDialog3, 0));
                                updateStatusDialogBindingInflateTaskStatus2.secondLabel.setText(task.fromUserName);
                                AssignedTaskActivity assignedTaskActivity6 = assignedTaskActivity4.context;
                                TextView textView7 = updateStatusDialogBindingInflateTaskStatus2.statusLabel;
                                Intrinsics.checkNotNullExpressionValue(textView7, "tvStatus");
                                String string5 = assignedTaskActivity4.context.getString(R.string.select_status);
                                Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.select_status)");
                                SelectionDialog.show$default(selectionDialog3, assignedTaskActivity6, textView7, string5, arrayList3, new EmptyPositionListener(), null, 32);
                                updateStatusDialogBindingInflateTaskStatus2.submitButton.setOnClickListener(new StatusUpdateClickListener(updateStatusDialogBindingInflateTaskStatus2, selectionDialog3, assignedTaskActivity4, dialogCreateDialog3, task));
                            }
                        }
                    } else {
                        // Follow-ups. The adapter's label is passed as actionType, along with the
                        // task's id, client id and client name. Each value must be non-null, or
                        // the checks throw before the screen opens.
                        Context context15 = this$09.context;
                        if (context15 instanceof TaskListingActivity) {
                            TaskListingActivity taskListingActivity8 = (TaskListingActivity) context15;
                            String label4 = this$09.label;
                            String taskId7 = task.taskId;
                            String clientId8 = task.clientId;
                            String clientName6 = task.clientName;
                            Objects.requireNonNull(taskListingActivity8);
                            Intrinsics.checkNotNullParameter(label4, "actionType");
                            Intrinsics.checkNotNullParameter(taskId7, "taskId");
                            Intrinsics.checkNotNullParameter(clientId8, "clientId");
                            Intrinsics.checkNotNullParameter(clientName6, "clientName");
                            Intent intentPutExtra4 = new Intent(taskListingActivity8.context, TaskFollowUpListingActivity.class).putExtra("actionType", label4).putExtra("taskId", taskId7).putExtra("clientId", clientId8).putExtra("clientName", clientName6);
                            Intrinsics.checkNotNullExpressionValue(intentPutExtra4, "Intent(context, TaskFoll\u2026r.clientName, clientName)");
                            taskListingActivity8.startActivity(intentPutExtra4);
                        } else if (context15 instanceof AssignedTaskActivity) {
                            AssignedTaskActivity assignedTaskActivity7 = (AssignedTaskActivity) context15;
                            String label3 = this$09.label;
                            String taskId4 = task.taskId;
                            String clientId5 = task.clientId;
                            String clientName3 = task.clientName;
                            Objects.requireNonNull(assignedTaskActivity7);
                            Intrinsics.checkNotNullParameter(label3, "actionType");
                            Intrinsics.checkNotNullParameter(taskId4, "taskId");
                            Intrinsics.checkNotNullParameter(clientId5, "clientId");
                            Intrinsics.checkNotNullParameter(clientName3, "clientName");
                            Intent intentPutExtra3 = new Intent(assignedTaskActivity7.context, TaskFollowUpListingActivity.class).putExtra("actionType", label3).putExtra("taskId", taskId4).putExtra("clientId", clientId5).putExtra("clientName", clientName3);
                            Intrinsics.checkNotNullExpressionValue(intentPutExtra3, "Intent(context,TaskFollo\u2026r.clientName, clientName)");
                            assignedTaskActivity7.startActivity(intentPutExtra3);
                        }
                    }
                } else {
                    // Create notes. The Task sent as selectedObject comes from the activity's own
                    // list rather than from the row captured by this handler.
                    Context context16 = this$09.context;
                    if (context16 instanceof TaskListingActivity) {
                        TaskListingActivity taskListingActivity9 = (TaskListingActivity) context16;
                        String taskId6 = task.taskId;
                        String clientId7 = task.clientId;
                        String clientName5 = task.clientName;
                        Objects.requireNonNull(taskListingActivity9);
                        Intrinsics.checkNotNullParameter(taskId6, "taskId");
                        Intrinsics.checkNotNullParameter(clientId7, "clientId");
                        Intrinsics.checkNotNullParameter(clientName5, "clientName");
                        // A blank placeholder Task, sent as selectedObject only if the list scan
                        // below finds no entry with this task id, for example when the list is
                        // empty.
                        Task task4 = new Task(null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, false, -1, 63);
                        // The scan compares taskId values with Kotlin equality, so a null id on
                        // either side matches only another null.
                        int size2 = taskListingActivity9.taskList.size();
                        // The last matching entry of the list wins
                        for (int index2 = 0; index2 < size2; index2++) {
                            if (Intrinsics.areEqual(taskListingActivity9.taskList.get(index2).taskId, taskId6)) {
                                Task task5 = taskListingActivity9.taskList.get(index2);
                                Intrinsics.checkNotNullExpressionValue(task5, "taskList[x]");
                                task4 = task5;
                            }
                        }
                        ActivityResultLauncher<Intent> startForResult2 = taskListingActivity9.startForResult;
                        if (startForResult2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                        // Launched through startForResult with actionType task, so the result
                        // returns to the task list screen's registered callback. startForResult
                        // must be set first.
                        startForResult2.launch(new Intent(taskListingActivity9.context, TaskCreateNotesActivity.class).putExtra("actionType", "task").putExtra("taskId", taskId6).putExtra("clientId", clientId7).putExtra("clientName", clientName5).putExtra("selectedObject", task4), null);
                    } else if (context16 instanceof AssignedTaskActivity) {
                        // Assigned task screen: the same placeholder and lookup, but over
                        // assignedTaskList.
                        AssignedTaskActivity assignedTaskActivity8 = (AssignedTaskActivity) context16;
                        String taskId5 = task.taskId;
                        String clientId6 = task.clientId;
                        String clientName4 = task.clientName;
                        Objects.requireNonNull(assignedTaskActivity8);
                        Intrinsics.checkNotNullParameter(taskId5, "taskId");
                        Intrinsics.checkNotNullParameter(clientId6, "clientId");
                        Intrinsics.checkNotNullParameter(clientName4, "clientName");
                        Task task2 = new Task(null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, false, -1, 63);
                        int size = assignedTaskActivity8.assignedTaskList.size();
                        for (int index = 0; index < size; index++) {
                            if (Intrinsics.areEqual(assignedTaskActivity8.assignedTaskList.get(index).taskId, taskId5)) {
                                Task task3 = assignedTaskActivity8.assignedTaskList.get(index);
                                Intrinsics.checkNotNullExpressionValue(task3, "assignedTaskList[x]");
                                task2 = task3;
                            }
                        }
                        // Here startActivity is used instead of a result launcher, so no result
                        // comes back to the assigned screen. The action type is assignedTask.
                        Intent intentCreateNotes = new Intent(assignedTaskActivity8.context, TaskCreateNotesActivity.class).putExtra("actionType", "assignedTask").putExtra("taskId", taskId5).putExtra("clientId", clientId6).putExtra("clientName", clientName4).putExtra("selectedObject", task2);
                        Intrinsics.checkNotNullExpressionValue(intentCreateNotes, "Intent(context, TaskCrea\u2026lectedObject, taskObject)");
                        assignedTaskActivity8.startActivity(intentCreateNotes);
                    }
                }
                // Every task action, and any unlisted id, reports the click as handled.
                return true;
        }
    }
}
