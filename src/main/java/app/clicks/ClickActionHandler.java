/*
 * Turns one click into one of thirty actions, picked by the kind code that each constructor sets.
 * The actions include opening a row's popup menu, checking and saving an other-charge entry,
 * toggling a terms condition while keeping its category's selected count and checkbox right,
 * opening a date picker or a details screen, and sending a logout or demo-login request. Each
 * constructor stores three objects in target, host and payload, in a different order per kind.
 * onClick casts them back to the exact types for that kind. Popup menus only add their items and
 * hand the row's model and adapter to a separate menu listener, which handles the chosen item id.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.SplashActivity;
import com.welmenix.erp.crm.gst.GSTDetailsActivity;
import com.welmenix.erp.crm.gst.GSTDetailsList;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationOtherChargesActivity;
import com.welmenix.erp.masteroptions.additems.itemothercharges.CommonItemOtherChargesActivity;
import com.welmenix.erp.masteroptions.tac.TACActivity;
import com.welmenix.erp.masteroptions.tac.TACCommonActivity;
import com.welmenix.erp.masteroptions.termsandconditions.TermsAndConditionsActivity;
import com.welmenix.erp.project.project.ProjectProjectListActivity;
import com.welmenix.erp.sessions.ProfileActivity;
import com.welmenix.erp.sessions.freedemo.LeadActivity;

import app.analytics.RoleRightsCache;
import app.associate.inquiry.CertificateInquiry;
import app.associate.inquiry.CertificateInquiryAdapter;
import app.associate.inquiry.PopupMenuClickHandler;
import app.cms.Tender;
import app.attachment3.CreditNote;
import app.attachment3.CreditNoteAdapter;
import app.attachment3.AttachmentMenuListener;
import app.db.ErpDatabaseHelper;
import app.debitnote.DebitNote;
import app.debitnote.DebitNoteAdapter;
import app.debitnote.DebitNoteMenuListener;
import app.fileupload.ApiClient;
import app.freedemo.FreeDemoLoginCallback;
import app.inquiry.Inquiry;
import app.inquiry.InquiryListAdapter;
import app.inward.Inward;
import app.inward.InwardAdapter;
import app.inward.InwardMenuClickListener;
import app.inward.callbacks.OtherCharges;
import app.invoice.Invoice;
import app.invoice.InvoiceListAdapter;
import app.invoice.InvoiceMenuClickListener;
import app.item.Item;
import app.item.ItemListAdapter;
import app.login.LogoutCallback;
import app.project.list.DateRangeListener;
import app.project.list.ProjectListAdapter;
import app.project.list.ProjectMenuClickListener;
import app.project.list.ProjectModel;
import app.purchase.Purchase;
import app.purchase.PurchaseListAdapter;
import app.purchase.PurchaseReportAdapter;
import app.purchase.requestlist.PurchaseRequestAdapter;
import app.purchase.requestlist.StatusMenuClickListener;
import app.purchaseinvoice.PurchaseInvoice;
import app.purchaseinvoice.PurchaseInvoiceAdapter;
import app.purchaseinvoice.PurchaseInvoiceMenuClickListener;
import app.purchaserequisition.PurchaseRequisition;
import app.purchaserequisition.PurchaseRequisitionAdapter;
import app.purchaserequisition.RequisitionMenuClickListener;
import app.solnomex.TAC;
import app.solnomex.TermsCategoryAdapter;
import app.solnomex.TermsCategoryListAdapter;
import app.solnomex.TermsChildAdapter;
import app.solnomex.TacCommonChildAdapter;
import app.ui.binding.TermsConditionRowBinding;
import app.ui.binding.EmdReceivedRowBinding;
import app.ui.binding.EachChildTermsConditionBinding;
import app.ui.binding.InvoiceRowBinding;
import app.ui.binding.RowInvoiceListBinding;
import app.ui.binding.RowInwardListBinding;
import app.ui.binding.ListRowBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.OtherChargesBinding;
import app.ui.binding.PaymentAdviceRowBinding;
import app.ui.binding.RowReceiptListBinding;
import app.ui.binding.ProjectDateDialogBinding;
import app.ui.binding.RowPurchaseReportBinding;
import app.ui.binding.RowViewBinding;
import app.ui.binding.TenderRowBinding;
import app.ui3.CommonUtils;
import kotlin.Triple;
import kotlin.jvm.internal.Ref;
import termsconditions.TermsAndConditions;
import termsconditions.TermsConditionsAdapter;
import termsconditions.TermsConditionsChildAdapter;
import quotation.QuotationOtherCharges;
import purchase.paymentadvice.PaymentAdvice;
import purchase.paymentadvice.PaymentAdviceAdapter;
import purchase.paymentadvice.PaymentAdviceMenuListener;
import receipt.Receipt;
import receipt.ReceiptListAdapter;
import receipt.ReceiptMenuClickListener;
import tender.TenderAdapter;
import reminder.Reminder;
import reminder.ReminderAdapter;
import reminder.ReminderMenuListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener shared by several screens; {@code kind} selects the action to run.
 */
public final class ClickActionHandler implements View.OnClickListener {
  /**
   * First object given to the constructor for most kinds: the row adapter, the dialog, the
   * activity, the charge entry or the child condition. Its type depends on kind, so onClick must
   * cast it to the type that the matching constructor took.
   */
  public final Object target;

  /**
   * Third slot. It holds the row's model, the owning activity, a JSON response, a child adapter or
   * the date-dialog binding. For kinds 27 and 28 the constructor arguments are stored in a
   * different order, so the slot name does not follow argument order.
   */
  public final Object payload;

  /**
   * Middle slot, usually the row's view binding that gives the menu anchor view. For kinds 0, 7,
   * 18, 19, 21, 22, 27 and 28 it holds an activity, a context, a title string, an adapter or a ref
   * instead.
   */
  public final Object host;

  /**
   * Set once by the constructor and never changed, since the field is final. Values 0 to 28 have
   * their own case. The inward constructor sets 29, which has no case, so it falls to the default
   * branch; any new kind must get its own case or it will run the inward code and fail on the
   * casts.
   */
  public final int kind;

  /**
   * Runs only the branch for this instance's kind; the clicked view v is never read, because each
   * branch takes its anchor view from the stored binding. A ClassCastException here means a
   * constructor and its case disagree about what is stored in which slot.
   */
  @Override
  public void onClick(View v) {
    switch (kind) {
      // Splash dialog: closes it, then opens the response's webappDownloadLink as a VIEW intent.
      // If the key is missing, the dialog is already gone when the JSONException surfaces.
      case 0: {
        Dialog dialog = (Dialog) target;
        Activity activity = (SplashActivity) host;
        JSONObject resObj = (JSONObject) payload;
        dialog.dismiss();
        try {
          activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resObj.getString("webappDownloadLink"))));
        } catch (JSONException e) {
          // The checked JSONException is rethrown unchanged through sneakyThrow, so onClick, which
          // cannot declare checked exceptions, still lets it propagate instead of swallowing it.
          throw sneakyThrow(e);
        }
        break;
      }
      // Debit note row: a one-item popup anchored on the row's menu button; DebitNoteMenuListener
      // receives the note and adapter and reacts to item id 20.
      case 1: {
        DebitNoteAdapter adapter = (DebitNoteAdapter) target;
        InvoiceRowBinding binding = (InvoiceRowBinding) host;
        DebitNote debitNote = (DebitNote) payload;
        // The popup uses the adapter's context, so the adapter must already hold a live context
        // when the row is clicked.
        PopupMenu popup = new PopupMenu(adapter.context, binding.ibtnMenu);
        popup.getMenu().add(0, 20, 0, "PDF");
        popup.show();
        popup.setOnMenuItemClickListener(new DebitNoteMenuListener(debitNote, adapter));
        break;
      }
      // Payment advice row: a single Attachment item with id 19, handled by
      // PaymentAdviceMenuListener.
      case 2: {
        PaymentAdviceAdapter adapter = (PaymentAdviceAdapter) target;
        PaymentAdviceRowBinding binding = (PaymentAdviceRowBinding) host;
        PaymentAdvice paymentAdvice = (PaymentAdvice) payload;
        PopupMenu popup = new PopupMenu(adapter.context, binding.ibtnMenu);
        popup.getMenu().add(0, 19, 0, "Attachment");
        popup.show();
        popup.setOnMenuItemClickListener(new PaymentAdviceMenuListener(paymentAdvice, adapter));
        break;
      }
      // Purchase invoice row: it reuses PaymentAdviceRowBinding for its anchor and offers the same
      // id 19 Attachment item, handled by PurchaseInvoiceMenuClickListener.
      case 3: {
        PurchaseInvoiceAdapter adapter = (PurchaseInvoiceAdapter) target;
        PaymentAdviceRowBinding binding = (PaymentAdviceRowBinding) host;
        PurchaseInvoice purchaseInvoice = (PurchaseInvoice) payload;
        PopupMenu popup = new PopupMenu(adapter.context, binding.ibtnMenu);
        popup.getMenu().add(0, 19, 0, "Attachment");
        popup.show();
        popup.setOnMenuItemClickListener(new PurchaseInvoiceMenuClickListener(purchaseInvoice, adapter));
        break;
      }
      // Credit note row: same PDF item id 20 as debit notes, but the note and adapter go to
      // AttachmentMenuListener.
      case 4: {
        CreditNoteAdapter adapter = (CreditNoteAdapter) target;
        InvoiceRowBinding binding = (InvoiceRowBinding) host;
        CreditNote creditNote = (CreditNote) payload;
        PopupMenu popup = new PopupMenu(adapter.context, binding.ibtnMenu);
        popup.getMenu().add(0, 20, 0, "PDF");
        popup.show();
        popup.setOnMenuItemClickListener(new AttachmentMenuListener(creditNote, adapter));
        break;
      }
      // Certificate inquiry row: anchored on fifthView, cast to ImageView, so that view must be an
      // ImageView in the layout. Here the listener is attached before show(), and the adapter goes
      // first in the PopupMenuClickHandler arguments.
      case 5: {
        CertificateInquiryAdapter adapter = (CertificateInquiryAdapter) target;
        EmdReceivedRowBinding binding = (EmdReceivedRowBinding) host;
        CertificateInquiry inquiry = (CertificateInquiry) payload;
        PopupMenu popup = new PopupMenu(adapter.context, (ImageView) binding.fifthView);
        popup.getMenu().add(0, 31, 0, "Update Status");
        popup.setOnMenuItemClickListener(new PopupMenuClickHandler(adapter, inquiry));
        popup.show();
        break;
      }
      // Tender row: eight items with ids 9–13, 5, 6 and 26, listed in display order.
      // PopupMenuClickHandler takes the tender first and the adapter second, unlike the
      // certificate case.
      case 6: {
        TenderAdapter adapter = (TenderAdapter) target;
        TenderRowBinding binding = (TenderRowBinding) host;
        Tender tendardata = (Tender) payload;
        PopupMenu popup = new PopupMenu(adapter.context, (ImageView) binding.menuImage);
        popup.getMenu().add(0, 9, 0, "NIT");
        popup.getMenu().add(0, 10, 0, "TEC");
        popup.getMenu().add(0, 11, 0, "BOQ");
        popup.getMenu().add(0, 12, 0, "EMD Attachments");
        popup.getMenu().add(0, 13, 0, "EMD Details");
        popup.getMenu().add(0, 5, 0, "Create Notes");
        popup.getMenu().add(0, 6, 0, "Followup");
        popup.getMenu().add(0, 26, 0, "Query");
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenuClickHandler(tendardata, adapter));
        break;
      }
      // GST summary tile: shows a toast of prefix plus title, logs both formatted dates, then
      // opens GSTDetailsList. The date fields are read at click time, so a range changed after the
      // handler was built is still used.
      case 7: {
        GSTDetailsActivity activity = (GSTDetailsActivity) target;
        String title = (String) host;
        String type = (String) payload;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        // The toast text and the gstType extra both start with activity.gstPrefix, but the toast
        // appends the title and the extra appends the type.
        CommonUtils.showToast$default(commonUtils, activity, activity.gstPrefix + title, 0, 4);
        Log.e("tripleFromDate", "" + commonUtils.formatDate(activity.fromDate, false));
        Log.e("tripleToDate", "" + commonUtils.formatDate(activity.toDate, false));
        // Each extra is joined to an empty string, so a null title or null formatted date arrives
        // as the text "null" rather than as a missing extra.
        Intent gstDetails = new Intent(activity.context, GSTDetailsList.class)
                .putExtra("gstType", activity.gstPrefix + type)
                .putExtra("title", "" + title)
                .putExtra("fromDate", "" + commonUtils.formatDate(activity.fromDate, false))
                .putExtra("toDate", "" + commonUtils.formatDate(activity.toDate, false));
        activity.startActivity(gstDetails);
        break;
      }
      // Inquiry row: Create Notes, Followup and Search are always added, and Edit only when the
      // user has update rights.
      case 8: {
        InquiryListAdapter inquiryListAdapter = (InquiryListAdapter) target;
        MultiLayoutBinding2 binding = (MultiLayoutBinding2) host;
        Inquiry inquiry = (Inquiry) payload;
        PopupMenu popup = new PopupMenu(inquiryListAdapter.context, (ImageButton) binding.ibMenu);
        // Update rights are read from the static RoleRightsCache.roleUpdate at click time; only
        // the value "1" enables Edit.
        final boolean isEditable = CommonUtils.stringsEqual$default(CommonUtils.INSTANCE, RoleRightsCache.roleUpdate, "1", false, 4);
        if (isEditable) {
          popup.getMenu().add(0, 4, 0, "Edit");
        }
        popup.getMenu().add(0, 5, 0, "Create Notes");
        popup.getMenu().add(0, 6, 0, "Followup");
        popup.getMenu().add(0, 7, 0, "Search");
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenuClickHandler(inquiryListAdapter, inquiry));
        break;
      }
      // Invoice row: five fixed items (ids 20, 5, 6, 7, 39), with no role check, handled by
      // InvoiceMenuClickListener.
      case 9: {
        InvoiceListAdapter invoiceListAdapter = (InvoiceListAdapter) target;
        RowInvoiceListBinding binding = (RowInvoiceListBinding) host;
        Invoice invoice = (Invoice) payload;
        PopupMenu popup = new PopupMenu(invoiceListAdapter.context, binding.ibtnMenu);
        popup.getMenu().add(0, 20, 0, "PDF");
        popup.getMenu().add(0, 5, 0, "Create Notes");
        popup.getMenu().add(0, 6, 0, "Followup");
        popup.getMenu().add(0, 7, 0, "Search");
        popup.getMenu().add(0, 39, 0, "Information");
        popup.show();
        popup.setOnMenuItemClickListener(new InvoiceMenuClickListener(invoice, invoiceListAdapter));
        break;
      }
      // Save button of the quotation other-charge form. It checks the fields in a fixed order and
      // marks only the first bad one; the entry is saved and the screen closed only when all pass.
      case 10: {
        QuotationOtherCharges objOtherCharges = (QuotationOtherCharges) target;
        OtherChargesBinding binding = (OtherChargesBinding) host;
        Activity activity = (AddUpdateQuotationOtherChargesActivity) payload;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        // Order of checks: type id zero or blank, then value exactly 0.0, then tax. Example: type
        // set, value 5.0, taxApplyId "GST" and taxValue "0" make the first two pass and the third
        // fail, so only clTax turns red. A negative value passes the value check.
        if (commonUtils.isZeroOrBlank(objOtherCharges.typeId)) {
          binding.tvOtherChargesType.setBackgroundResource(R.drawable.back_error_nopadding);
        } else if (objOtherCharges.value == 0.0) {
          binding.clValue.setBackgroundResource(R.drawable.back_error_nopadding);
        } else if (!"NotApply".equalsIgnoreCase(objOtherCharges.taxApplyId) &&
                CommonUtils.parseDouble$default(commonUtils, objOtherCharges.taxValue, 0, 2) <= 0.0) {
          // The tax check is skipped when taxApplyId equals "NotApply" in any letter case.
          // Otherwise taxValue must parse to a number above zero; text that does not parse is read
          // as 0 and so also fails.
          binding.clTax.setBackgroundResource(R.drawable.back_error_nopadding);
        } else {
          // Add or update is chosen from the static otherChargesAction on
          // AddUpdateQuotationActivity. That static list, action and position are shared with that
          // screen and must be set before this form opens.
          if ("add".equalsIgnoreCase(AddUpdateQuotationActivity.otherChargesAction)) {
            // Add stores a new object copied field by field, so later edits to objOtherCharges do
            // not reach the list entry.
            AddUpdateQuotationActivity.otherChargesList.add(new QuotationOtherCharges(objOtherCharges.typeId, objOtherCharges.typeName,
                    objOtherCharges.valueTypeId, objOtherCharges.valueTypeName, objOtherCharges.value, objOtherCharges.valueAmount,
                    objOtherCharges.taxApplyId, objOtherCharges.taxValue, objOtherCharges.taxAmount, objOtherCharges.totalAmount));
          } else if ("update".equalsIgnoreCase(AddUpdateQuotationActivity.otherChargesAction)) {
            // Update stores the form's own object at otherChargesPosition; that position must be a
            // valid index into the list.
            AddUpdateQuotationActivity.otherChargesList.set(AddUpdateQuotationActivity.otherChargesPosition, objOtherCharges);
          }
          // The result is set and the screen finished even when the action is neither "add" nor
          // "update"; in that case nothing is written to the list.
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
        }
        break;
      }
      // Receipt row: PDF (20) and Search (7) items, handled by ReceiptMenuClickListener.
      case 11: {
        ReceiptListAdapter receiptListAdapter = (ReceiptListAdapter) target;
        RowReceiptListBinding binding = (RowReceiptListBinding) host;
        Receipt receipt = (Receipt) payload;
        PopupMenu popup = new PopupMenu(receiptListAdapter.context, binding.ibtnMenu);
        popup.getMenu().add(0, 20, 0, "PDF");
        popup.getMenu().add(0, 7, 0, "Search");
        popup.show();
        popup.setOnMenuItemClickListener(new ReceiptMenuClickListener(receipt, receiptListAdapter));
        break;
      }
      // Reminder row: only a Search item with id 7; the adapter is passed before the reminder to
      // ReminderMenuListener.
      case 12: {
        ReminderAdapter reminderAdapter = (ReminderAdapter) target;
        ListRowBinding binding = (ListRowBinding) host;
        Reminder details = (Reminder) payload;
        PopupMenu popup = new PopupMenu(reminderAdapter.context, (ImageButton) binding.ibMenu);
        popup.getMenu().add(0, 7, 0, "Search");
        popup.show();
        popup.setOnMenuItemClickListener(new ReminderMenuListener(reminderAdapter, details));
        break;
      }
      // Purchase requisition row: PDF is always shown.
      case 13: {
        PurchaseRequisitionAdapter purchaseRequisitionAdapter = (PurchaseRequisitionAdapter) target;
        MultiLayoutBinding binding = (MultiLayoutBinding) host;
        PurchaseRequisition purchaseRequisition = (PurchaseRequisition) payload;
        PopupMenu popup = new PopupMenu(purchaseRequisitionAdapter.context, (ImageView) binding.image);
        popup.getMenu().add(0, 20, 0, "PDF");
        // Update Status (id 31) is offered only while the requisition's status equals "Pending".
        if (CommonUtils.stringsEqual$default(CommonUtils.INSTANCE, purchaseRequisition.status, "Pending", false, 4)) {
          popup.getMenu().add(0, 31, 0, "Update Status");
        }
        popup.show();
        popup.setOnMenuItemClickListener(new RequisitionMenuClickListener(purchaseRequisition, purchaseRequisitionAdapter));
        break;
      }
      // Same three-step check as the quotation form, but the list, action mode and edit index
      // belong to the CommonItemOtherChargesActivity instance rather than to static fields.
      case 14: {
        OtherCharges objOtherCharges = (OtherCharges) target;
        OtherChargesBinding binding = (OtherChargesBinding) host;
        CommonItemOtherChargesActivity activity = (CommonItemOtherChargesActivity) payload;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        // Example: typeId "0" fails the first check, so only the type field is marked and value
        // and tax are not looked at.
        if (commonUtils.isZeroOrBlank(objOtherCharges.typeId)) {
          binding.tvOtherChargesType.setBackgroundResource(R.drawable.back_error_nopadding);
        } else if (objOtherCharges.value == 0.0) {
          binding.clValue.setBackgroundResource(R.drawable.back_error_nopadding);
        } else if (!"NotApply".equalsIgnoreCase(objOtherCharges.taxApplyId) &&
                CommonUtils.parseDouble$default(commonUtils, objOtherCharges.taxValue, 0, 2) <= 0.0) {
          binding.clTax.setBackgroundResource(R.drawable.back_error_nopadding);
        } else {
          // actionMode is compared ignoring case; "ADD" behaves like "add".
          if ("add".equalsIgnoreCase(activity.actionMode)) {
            activity.otherChargesList.add(new OtherCharges(objOtherCharges.typeId, objOtherCharges.typeName,
                    objOtherCharges.valueTypeId, objOtherCharges.valueTypeName, objOtherCharges.value, objOtherCharges.valueAmount,
                    objOtherCharges.taxApplyId, objOtherCharges.taxValue, objOtherCharges.taxAmount, objOtherCharges.totalAmount));
          } else if ("update".equalsIgnoreCase(activity.actionMode)) {
            // editIndex is a string parsed with Integer.parseInt, so non-numeric text throws
            // NumberFormatException and the screen stays open.
            activity.otherChargesList.set(Integer.parseInt(activity.editIndex), objOtherCharges);
          }
          // Reached whenever all three checks pass, including when actionMode matches neither word
          // and the list is left as it was.
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
        }
        break;
      }
      // Item row: a single Edit item with id 4, always offered, with no role check.
      case 15: {
        ItemListAdapter itemListAdapter = (ItemListAdapter) target;
        RowViewBinding binding = (RowViewBinding) host;
        Item items = (Item) payload;
        PopupMenu popup = new PopupMenu(itemListAdapter.context, binding.actionButton);
        popup.getMenu().add(0, 4, 0, "Edit");
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenuClickHandler(itemListAdapter, items));
        break;
      }
      // Child condition checkbox on the TACActivity screen: it flips the condition's selected
      // flag, then brings the parent category's selected count and checkbox in line.
      case 16: {
        TAC termsCategory = (TAC) target;
        EachChildTermsConditionBinding childTerms = (EachChildTermsConditionBinding) host;
        TermsChildAdapter termsChildAdapter = (TermsChildAdapter) payload;
        // The assignment flips the flag and the if tests the new value; the description field is
        // enabled only when the condition becomes selected. Clearing it leaves the field's enabled
        // state unchanged here.
        if (termsCategory.fSelectCBConditionDescription = !termsCategory.fSelectCBConditionDescription) {
          childTerms.etConditionDescription.setEnabled(true);
        }
        // If the adapter's context is not a TACActivity, only the flag changes and no count is
        // kept.
        if (termsChildAdapter.context instanceof TACActivity) {
          TACActivity activity = (TACActivity) termsChildAdapter.context;
          String parentCategoryId = termsChildAdapter.parentCategoryId;
          String conditionId = termsCategory.conditionId;
          // The value after the flip decides the direction. Example: the category has
          // totalCondition 3 and totalSelectedCondition 2; selecting a third condition raises the
          // count to 3.
          boolean selected = termsCategory.fSelectCBConditionDescription;
          // Count the toggled condition in or out of its parent category
          int categoryCount = activity.tacList.size();
          // The count moves once per matching conditionId, so an id listed twice in one category
          // changes the count by two.
          for (int i = 0; i < categoryCount; i++) {
            if (Objects.equals(activity.tacList.get(i).categoryId, parentCategoryId)) {
              int conditionCount = activity.tacList.get(i).conditionList.size();
              for (int j = 0; j < conditionCount; j++) {
                boolean matches = Objects.equals(activity.tacList.get(i).conditionList.get(j).conditionId, conditionId);
                if (matches && selected) {
                  activity.tacList.get(i).totalSelectedCondition = activity.tacList.get(i).totalSelectedCondition + 1;
                } else if (matches) {
                  activity.tacList.get(i).totalSelectedCondition = activity.tacList.get(i).totalSelectedCondition - 1;
                }
              }
            }
          }
          // The parent category is checked only when all of its conditions are selected
          int categoryCount2 = activity.tacList.size();
          for (int i = 0; i < categoryCount2; i++) {
            if (Objects.equals(activity.tacList.get(i).categoryId, parentCategoryId)) {
              // Continuing the example, 3 == 3 with both non-zero makes the category checked. A
              // category with no conditions, 0 == 0, stays unchecked.
              activity.tacList.get(i).fSelectCBCategoryName = activity.tacList.get(i).totalSelectedCondition == activity.tacList.get(i).totalCondition
                      && activity.tacList.get(i).totalSelectedCondition != 0 && activity.tacList.get(i).totalCondition != 0;
            }
          }
          // The whole tacList is pushed to the parent adapter, so the category checkbox redraws
          // with the new state.
          activity.tacParentAdapter.updateList(activity.tacList);
        }
        break;
      }
      // The same toggle and count logic for the TACCommonActivity screen, reached through
      // TacCommonChildAdapter; it changes that activity's tacList.
      case 17: {
        TAC termsCategory = (TAC) target;
        EachChildTermsConditionBinding childTerms = (EachChildTermsConditionBinding) host;
        TacCommonChildAdapter termsChildAdapter2 = (TacCommonChildAdapter) payload;
        // A selected condition enables its description field; deselecting does not disable it
        // here.
        if (termsCategory.fSelectCBConditionDescription = !termsCategory.fSelectCBConditionDescription) {
          childTerms.etConditionDescription.setEnabled(true);
        }
        // The adapter's context must be a TACCommonActivity for the counts to update. In any other
        // context the click only flips the flag.
        if (termsChildAdapter2.context instanceof TACCommonActivity) {
          TACCommonActivity activity = (TACCommonActivity) termsChildAdapter2.context;
          String parentCategoryId = termsChildAdapter2.parentCategoryId;
          String conditionId = termsCategory.conditionId;
          boolean selected = termsCategory.fSelectCBConditionDescription;
          // Count the toggled condition in or out of its parent category
          int categoryCount = activity.tacList.size();
          for (int i = 0; i < categoryCount; i++) {
            if (Objects.equals(activity.tacList.get(i).categoryId, parentCategoryId)) {
              int conditionCount = activity.tacList.get(i).conditionList.size();
              for (int j = 0; j < conditionCount; j++) {
                boolean matches = Objects.equals(activity.tacList.get(i).conditionList.get(j).conditionId, conditionId);
                if (matches && selected) {
                  activity.tacList.get(i).totalSelectedCondition = activity.tacList.get(i).totalSelectedCondition + 1;
                } else if (matches) {
                  activity.tacList.get(i).totalSelectedCondition = activity.tacList.get(i).totalSelectedCondition - 1;
                }
              }
            }
          }
          // The parent category is checked only when all of its conditions are selected
          int categoryCount2 = activity.tacList.size();
          for (int i = 0; i < categoryCount2; i++) {
            if (Objects.equals(activity.tacList.get(i).categoryId, parentCategoryId)) {
              activity.tacList.get(i).fSelectCBCategoryName = activity.tacList.get(i).totalSelectedCondition == activity.tacList.get(i).totalCondition
                      && activity.tacList.get(i).totalSelectedCondition != 0 && activity.tacList.get(i).totalCondition != 0;
            }
          }
          // That activity refreshes through tacCommonParentAdapter, not tacParentAdapter.
          activity.tacCommonParentAdapter.updateList(activity.tacList);
        }
        break;
      }
      // Closes the add-condition field for a category on the TermsCategoryAdapter screen: hides
      // the keyboard from etAddCondition, clears the flag and refreshes the rows.
      case 18: {
        TermsConditionRowBinding layout = (TermsConditionRowBinding) target;
        TermsCategoryAdapter parentAdapter = (TermsCategoryAdapter) host;
        TAC parentTermsAndConditions = (TAC) payload;
        CommonUtils.INSTANCE.hideKeyboard(layout.etAddCondition);
        // Clearing this flag before the refresh keeps the add-condition input hidden when the row
        // is redrawn.
        parentTermsAndConditions.fShowEditTextForAddCondition = false;
        // The adapter gets its own list back, so no data changes and only the rows redraw.
        parentAdapter.updateList(parentAdapter.list);
        break;
      }
      // Same as kind 18, but for rows shown by TermsCategoryListAdapter.
      case 19: {
        TermsConditionRowBinding layout = (TermsConditionRowBinding) target;
        TermsCategoryListAdapter parentAdapter = (TermsCategoryListAdapter) host;
        TAC parentTermsAndConditions = (TAC) payload;
        CommonUtils.INSTANCE.hideKeyboard(layout.etAddCondition);
        parentTermsAndConditions.fShowEditTextForAddCondition = false;
        parentAdapter.updateList(parentAdapter.list);
        break;
      }
      // Child checkbox on the TermsAndConditionsActivity screen; it keeps counts on termsList with
      // the same rules as kinds 16 and 17.
      case 20: {
        TermsAndConditions termsAndConditions = (TermsAndConditions) target;
        EachChildTermsConditionBinding childTerms = (EachChildTermsConditionBinding) host;
        TermsConditionsChildAdapter termsConditionsChildAdapter = (TermsConditionsChildAdapter) payload;
        // Selecting enables the description field; deselecting leaves it as it is.
        if (termsAndConditions.fSelectCBConditionDescription = !termsAndConditions.fSelectCBConditionDescription) {
          childTerms.etConditionDescription.setEnabled(true);
        }
        // Counts are kept on the full termsList even while a search is active.
        if (termsConditionsChildAdapter.context instanceof TermsAndConditionsActivity) {
          TermsAndConditionsActivity activity = (TermsAndConditionsActivity) termsConditionsChildAdapter.context;
          String parentCategoryId = termsConditionsChildAdapter.parentCategoryId;
          String conditionId = termsAndConditions.conditionId;
          boolean selected = termsAndConditions.fSelectCBConditionDescription;
          // Count the toggled condition in or out of its parent category
          int categoryCount = activity.termsList.size();
          for (int i = 0; i < categoryCount; i++) {
            if (Objects.equals(activity.termsList.get(i).categoryId, parentCategoryId)) {
              int conditionCount = activity.termsList.get(i).conditionList.size();
              for (int j = 0; j < conditionCount; j++) {
                boolean matches = Objects.equals(activity.termsList.get(i).conditionList.get(j).conditionId, conditionId);
                if (matches && selected) {
                  activity.termsList.get(i).totalSelectedCondition = activity.termsList.get(i).totalSelectedCondition + 1;
                } else if (matches) {
                  activity.termsList.get(i).totalSelectedCondition = activity.termsList.get(i).totalSelectedCondition - 1;
                }
              }
            }
          }
          // The parent category is checked only when all of its conditions are selected
          int categoryCount2 = activity.termsList.size();
          for (int i = 0; i < categoryCount2; i++) {
            if (Objects.equals(activity.termsList.get(i).categoryId, parentCategoryId)) {
              activity.termsList.get(i).fSelectCBCategoryName = activity.termsList.get(i).totalSelectedCondition == activity.termsList.get(i).totalCondition
                      && activity.termsList.get(i).totalSelectedCondition != 0 && activity.termsList.get(i).totalCondition != 0;
            }
          }
          ArrayList<TermsAndConditions> list;
          // During a search the adapter is given filteredTermsList instead. The counts were
          // changed on termsList, so the filtered list shows them only if it holds the same
          // category objects.
          if (activity.isSearching) {
            list = activity.filteredTermsList;
          } else {
            list = activity.termsList;
          }
          activity.termsAndConditionsAdapterAdapter.updateList(list);
        }
        break;
      }
      // Closes the add-condition field for the TermsConditionsAdapter screen. Unlike kinds 18 and
      // 19, it first asks the activity to refresh its conditions.
      case 21: {
        TermsConditionRowBinding layout = (TermsConditionRowBinding) target;
        TermsConditionsAdapter termsConditionsAdapter = (TermsConditionsAdapter) host;
        TermsAndConditions parentTermsAndConditions = (TermsAndConditions) payload;
        CommonUtils.INSTANCE.hideKeyboard(layout.etAddCondition);
        // refreshConditions(true) runs only when the adapter's context is a
        // TermsAndConditionsActivity; in any other context this step is skipped silently.
        if (termsConditionsAdapter.context instanceof TermsAndConditionsActivity) {
          ((TermsAndConditionsActivity) termsConditionsAdapter.context).refreshConditions(true);
        }
        // The flag is cleared and the rows refreshed after that refresh request. The refresh
        // request is made first.
        parentTermsAndConditions.fShowEditTextForAddCondition = false;
        termsConditionsAdapter.updateList(termsConditionsAdapter.list);
        break;
      }
      // Date field in the project completion dialog.
      case 22: {
        ProjectProjectListActivity activity = (ProjectProjectListActivity) target;
        // The ref's element must hold a Triple or be null, because it is cast before the picker
        // opens; any other type throws ClassCastException.
        Ref.ObjectRef tripleTentativeCompletionDate = (Ref.ObjectRef) host;
        ProjectDateDialogBinding binding = (ProjectDateDialogBinding) payload;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        // Opens a date picker seeded with the current tentative completion date held in the ref.
        // The ref and the dialog binding go to the listener that receives the picked date.
        // commonUtils.getTodayDate() is also passed.
        commonUtils.showDatePicker(activity.context, (Triple) tripleTentativeCompletionDate.element,
                new DateRangeListener(tripleTentativeCompletionDate, binding), true, commonUtils.getTodayDate(), false, null);
        break;
      }
      // Project row: the menu items depend on the adapter's actionType, the project status and the
      // user's roles, and Search is always last.
      case 23: {
        ProjectListAdapter projectListAdapter = (ProjectListAdapter) target;
        EmdReceivedRowBinding binding = (EmdReceivedRowBinding) host;
        ProjectModel projectList = (ProjectModel) payload;
        final PopupMenu popup = new PopupMenu(projectListAdapter.context, (ImageButton) binding.firstView);
        // actionType is fixed per adapter, so one adapter always follows one of the three branches
        // below.
        final String actionType = projectListAdapter.actionType;
        // Associate views: example status "Open" with role "TL" gives Create Notes, Followup,
        // Close Status, Cost Of Project and Search.
        if ("associateInquiryFollowup".equals(actionType) || "associateActiveProject".equals(actionType)) {
          // A status of "close", in any letter case, adds none of these items, so only Search is
          // offered.
          if (!"close".equalsIgnoreCase(projectList.status)) {
            popup.getMenu().add(0, 5, 0, "Create Notes");
            popup.getMenu().add(0, 6, 0, "Followup");
            // Close Status is added only when userRoleType equals "TL", ignoring case.
            if ("TL".equalsIgnoreCase(projectList.userRoleType))
              popup.getMenu().add(0, 8, 0, "Close Status");
            popup.getMenu().add(0, 23, 0, "Cost Of Project");
          }
        } else if ("adminInquiryFollowup".equals(actionType) || "adminActiveProject".equals(actionType)) {
          // Admin inquiry follow-up adds Awarded To Us, and Edit when roleUpdate is "1". The
          // adminActiveProject view skips both.
          if (CommonUtils.stringsEqual$default(CommonUtils.INSTANCE, actionType, "adminInquiryFollowup", false, 4)) {
            if (CommonUtils.stringsEqual$default(CommonUtils.INSTANCE, RoleRightsCache.roleUpdate, "1", false, 4)) {
              popup.getMenu().add(0, 4, 0, "Edit");
            }
            popup.getMenu().add(0, 34, 0, "Awarded To Us");
          }
          // These four items are added for both admin action types, after any inquiry-only items.
          popup.getMenu().add(0, 33, 0, "Assign User");
          popup.getMenu().add(0, 5, 0, "Create Notes");
          popup.getMenu().add(0, 6, 0, "Followup");
          popup.getMenu().add(0, 8, 0, "Close Status");
        }
        // Any actionType not matched above gives a menu with Search alone.
        popup.getMenu().add(0, 7, 0, "Search");
        popup.show();
        popup.setOnMenuItemClickListener(new ProjectMenuClickListener(projectListAdapter, projectList));
        break;
      }
      // Purchase request row: PDF always, Close Status only with approval rights.
      case 24: {
        PurchaseRequestAdapter purchaseRequestAdapter = (PurchaseRequestAdapter) target;
        RowPurchaseReportBinding binding = (RowPurchaseReportBinding) host;
        Purchase purchaseReqDetails = (Purchase) payload;
        // textRef starts as an empty string and valueRef as null. Both mutable holders are handed
        // to StatusMenuClickListener, so values it writes can be read through them.
        Ref.ObjectRef textRef = new Ref.ObjectRef();
        textRef.element = "";
        Ref.ObjectRef valueRef = new Ref.ObjectRef();
        PopupMenu popup = new PopupMenu(purchaseRequestAdapter.context, binding.ivThreeDots);
        popup.getMenu().add(0, 20, 0, "PDF");
        // roleApproval is compared to "1" ignoring case, and read from the static cache at click
        // time.
        if ("1".equalsIgnoreCase(RoleRightsCache.roleApproval)) {
          popup.getMenu().add(0, 8, 0, "Close Status");
        }
        popup.setOnMenuItemClickListener(new StatusMenuClickListener(purchaseReqDetails, purchaseRequestAdapter, textRef, valueRef));
        popup.show();
        break;
      }
      // Purchase list row: PDF only; the purchase goes before the adapter in
      // PopupMenuClickHandler's arguments.
      case 25: {
        PurchaseListAdapter purchaseListAdapter = (PurchaseListAdapter) target;
        RowPurchaseReportBinding binding = (RowPurchaseReportBinding) host;
        Purchase purchaseDetails = (Purchase) payload;
        PopupMenu popup = new PopupMenu(purchaseListAdapter.context, binding.ivThreeDots);
        popup.getMenu().add(0, 20, 0, "PDF");
        popup.setOnMenuItemClickListener(new PopupMenuClickHandler(purchaseDetails, purchaseListAdapter));
        popup.show();
        break;
      }
      // Same as kind 25, but for rows shown by PurchaseReportAdapter.
      case 26: {
        PurchaseReportAdapter purchaseReportAdapter = (PurchaseReportAdapter) target;
        RowPurchaseReportBinding binding = (RowPurchaseReportBinding) host;
        Purchase purchaseDetails = (Purchase) payload;
        PopupMenu popup = new PopupMenu(purchaseReportAdapter.context, binding.ivThreeDots);
        popup.getMenu().add(0, 20, 0, "PDF");
        popup.setOnMenuItemClickListener(new PopupMenuClickHandler(purchaseDetails, purchaseReportAdapter));
        popup.show();
        break;
      }
      // Logout confirmation: closes the prompt, shows a progress dialog, then sends the Sessions
      // logout request.
      case 27: {
        Dialog dialog = (Dialog) target;
        Context context = (Context) host;
        ProfileActivity activity = (ProfileActivity) payload;
        // The confirmation is closed before the request is sent, so it is not on screen while the
        // logout runs.
        dialog.dismiss();
        // The progress dialog is created and shown here but not closed. It goes to LogoutCallback
        // with the context and ProfileActivity.
        Dialog progressDialog = CommonUtils.createProgressDialog$default(CommonUtils.INSTANCE, context, 0, null, null, 14);
        progressDialog.show();
        // The request names its target with the systemProject and systemModuleFunction keys; no
        // user data is sent with it.
        HashMap map = new HashMap();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "logout");
        ApiClient.callApi$default(ApiClient.INSTANCE, context, map, new LogoutCallback(progressDialog, context, activity), null, null, 24);
        break;
      }
      // Free demo lead dialog: stores the returned mobile and unique id, then starts the unique-id
      // login request.
      case 28: {
        Dialog dialog = (Dialog) target;
        JSONObject resObj = (JSONObject) payload;
        LeadActivity activity = (LeadActivity) host;
        // The dialog closes first, so a JSON failure after this leaves no dialog open.
        dialog.dismiss();
        try {
          // Both values are read with getString, which throws JSONException when a key is missing.
          // If userMobile is missing nothing is stored; if only uniqueId is missing, LEAD_MOBILE
          // is already written.
          ErpDatabaseHelper db = ERP.Companion.getDatabase();
          String userMobile = resObj.getString("userMobile");
          db.putProjectValue("LEAD_MOBILE", userMobile);
          ErpDatabaseHelper db2 = ERP.Companion.getDatabase();
          String uniqueId = resObj.getString("uniqueId");
          db2.putProjectValue("UNIQUE_ID", uniqueId);
        } catch (JSONException e) {
          throw sneakyThrow(e);
        }
        // The request map is built from activity.pDialog and the two key/value pairs.
        HashMap map = DialogMapUtils.buildDialogMap(activity.pDialog, "systemProject", "WebApp", "systemModuleFunction", "webappUniqueIdAuth");
        // uniqueId is read back from the project values rather than from the local, which went out
        // of scope with the try block. It is therefore the value just stored under UNIQUE_ID.
        map.put("uniqueId", ERP.Companion.getDatabase().getProjectValue("UNIQUE_ID"));
        // FreeDemoLoginCallback receives the activity and handles the response.
        ApiClient.callApi$default(ApiClient.INSTANCE, activity.context, map, new FreeDemoLoginCallback(activity), null, "", 8);
        break;
      }
      // Inward row, reached only for kind 29. Any other kind with no case of its own would land
      // here and fail on these casts.
      default: {
        InwardAdapter inwardAdapter = (InwardAdapter) target;
        RowInwardListBinding binding = (RowInwardListBinding) host;
        Inward inward = (Inward) payload;
        final PopupMenu popup = new PopupMenu(inwardAdapter.context, binding.ibtnMenu);
        // Edit (4) and PDF (20) are always offered, with no role check.
        popup.getMenu().add(0, 4, 0, "Edit");
        popup.getMenu().add(0, 20, 0, "PDF");
        popup.show();
        popup.setOnMenuItemClickListener(new InwardMenuClickListener(inwardAdapter, inward));
        break;
      }
    }
  }

  /**
   * Logout confirmation (kind 27): the dialog goes to target, the context to host and the activity
   * to payload.
   */
  public ClickActionHandler(Dialog dialog, Context context, ProfileActivity activity) {
    this.kind = 27;
    this.target = dialog;
    this.host = context;
    this.payload = activity;
  }

  /**
   * Splash download dialog (kind 0): the activity goes to host and the JSON response to payload.
   */
  public ClickActionHandler(Dialog dialog, SplashActivity activity, JSONObject resObj) {
    this.kind = 0;
    this.target = dialog;
    this.host = activity;
    this.payload = resObj;
  }

  /**
   * Lead dialog (kind 28): the response goes to payload and the activity to host, in a different
   * order from the arguments.
   */
  public ClickActionHandler(Dialog dialog, JSONObject resObj, LeadActivity activity) {
    this.kind = 28;
    this.target = dialog;
    this.payload = resObj;
    this.host = activity;
  }

  /**
   * Quotation other-charge save (kind 10): the entry being edited, the form's binding and the
   * screen to finish on success.
   */
  public ClickActionHandler(QuotationOtherCharges objOtherCharges, OtherChargesBinding binding, AddUpdateQuotationOtherChargesActivity activity) {
    this.kind = 10;
    this.target = objOtherCharges;
    this.host = binding;
    this.payload = activity;
  }

  /**
   * GST tile (kind 7): the title goes to host and the type suffix to payload; both are appended to
   * the activity's gstPrefix.
   */
  public ClickActionHandler(GSTDetailsActivity activity, String title, String type) {
    this.kind = 7;
    this.target = activity;
    this.host = title;
    this.payload = type;
  }

  /**
   * Completion date field (kind 22): the ref is shared with DateRangeListener, so the picked date
   * can be written back into it.
   */
  public ClickActionHandler(ProjectProjectListActivity activity, Ref.ObjectRef tripleTentativeCompletionDate, ProjectDateDialogBinding binding) {
    this.kind = 22;
    this.target = activity;
    this.host = tripleTentativeCompletionDate;
    this.payload = binding;
  }

  /**
   * Item row menu (kind 15).
   */
  public ClickActionHandler(ItemListAdapter adapter, RowViewBinding binding, Item items) {
    this.kind = 15;
    this.target = adapter;
    this.host = binding;
    this.payload = items;
  }

  /**
   * Receipt row menu (kind 11).
   */
  public ClickActionHandler(ReceiptListAdapter adapter, RowReceiptListBinding binding, Receipt receipt) {
    this.kind = 11;
    this.target = adapter;
    this.host = binding;
    this.payload = receipt;
  }

  /**
   * Tender row menu (kind 6).
   */
  public ClickActionHandler(TenderAdapter adapter, TenderRowBinding binding, Tender tendardata) {
    this.kind = 6;
    this.target = adapter;
    this.host = binding;
    this.payload = tendardata;
  }

  /**
   * Reminder row menu (kind 12).
   */
  public ClickActionHandler(ReminderAdapter adapter, ListRowBinding binding, Reminder details) {
    this.kind = 12;
    this.target = adapter;
    this.host = binding;
    this.payload = details;
  }

  /**
   * Project row menu (kind 23); the adapter's actionType later picks the menu items.
   */
  public ClickActionHandler(ProjectListAdapter adapter, EmdReceivedRowBinding binding, ProjectModel project) {
    this.kind = 23;
    this.target = adapter;
    this.host = binding;
    this.payload = project;
  }

  /**
   * Close add-condition field (kind 18). It differs from the next constructor only in the adapter
   * type, which picks the kind.
   */
  public ClickActionHandler(TermsConditionRowBinding layout, TermsCategoryAdapter adapter, TAC parentTermsAndConditions) {
    this.kind = 18;
    this.target = layout;
    this.host = adapter;
    this.payload = parentTermsAndConditions;
  }

  /**
   * Close add-condition field on TermsCategoryListAdapter rows (kind 19).
   */
  public ClickActionHandler(TermsConditionRowBinding layout, TermsCategoryListAdapter adapter, TAC parentTermsAndConditions) {
    this.kind = 19;
    this.target = layout;
    this.host = adapter;
    this.payload = parentTermsAndConditions;
  }

  /**
   * Close add-condition field on TermsConditionsAdapter rows (kind 21), which also asks the
   * activity to refresh its conditions.
   */
  public ClickActionHandler(TermsConditionRowBinding layout, TermsConditionsAdapter adapter, TermsAndConditions parentTermsAndConditions) {
    this.kind = 21;
    this.target = layout;
    this.host = adapter;
    this.payload = parentTermsAndConditions;
  }

  /**
   * Child condition toggle for TermsChildAdapter (kind 16); the adapter supplies both the context
   * and the parent category id.
   */
  public ClickActionHandler(TAC childTermsAndConditions, EachChildTermsConditionBinding binding, TermsChildAdapter adapter) {
    this.kind = 16;
    this.target = childTermsAndConditions;
    this.host = binding;
    this.payload = adapter;
  }

  /**
   * Child condition toggle for TacCommonChildAdapter (kind 17).
   */
  public ClickActionHandler(TAC childTermsAndConditions, EachChildTermsConditionBinding binding, TacCommonChildAdapter adapter) {
    this.kind = 17;
    this.target = childTermsAndConditions;
    this.host = binding;
    this.payload = adapter;
  }

  /**
   * Child condition toggle for TermsConditionsChildAdapter (kind 20).
   */
  public ClickActionHandler(TermsAndConditions childTermsAndConditions, EachChildTermsConditionBinding binding, TermsConditionsChildAdapter adapter) {
    this.kind = 20;
    this.target = childTermsAndConditions;
    this.host = binding;
    this.payload = adapter;
  }

  /**
   * Purchase request row menu (kind 24).
   */
  public ClickActionHandler(PurchaseRequestAdapter adapter, RowPurchaseReportBinding binding, Purchase purchaseReqDetails) {
    this.kind = 24;
    this.target = adapter;
    this.host = binding;
    this.payload = purchaseReqDetails;
  }

  /**
   * Purchase requisition row menu (kind 13).
   */
  public ClickActionHandler(PurchaseRequisitionAdapter adapter, MultiLayoutBinding binding, PurchaseRequisition purchaseRequisition) {
    this.kind = 13;
    this.target = adapter;
    this.host = binding;
    this.payload = purchaseRequisition;
  }

  /**
   * Purchase list row menu (kind 25).
   */
  public ClickActionHandler(PurchaseListAdapter adapter, RowPurchaseReportBinding binding, Purchase purchaseDetails) {
    this.kind = 25;
    this.target = adapter;
    this.host = binding;
    this.payload = purchaseDetails;
  }

  /**
   * Purchase report row menu (kind 26).
   */
  public ClickActionHandler(PurchaseReportAdapter adapter, RowPurchaseReportBinding binding, Purchase purchaseDetails) {
    this.kind = 26;
    this.target = adapter;
    this.host = binding;
    this.payload = purchaseDetails;
  }

  /**
   * Debit note row menu (kind 1).
   */
  public ClickActionHandler(DebitNoteAdapter adapter, InvoiceRowBinding binding, DebitNote debitNote) {
    this.kind = 1;
    this.target = adapter;
    this.host = binding;
    this.payload = debitNote;
  }

  /**
   * Payment advice row menu (kind 2).
   */
  public ClickActionHandler(PaymentAdviceAdapter adapter, PaymentAdviceRowBinding binding, PaymentAdvice paymentAdvice) {
    this.kind = 2;
    this.target = adapter;
    this.host = binding;
    this.payload = paymentAdvice;
  }

  /**
   * Purchase invoice row menu (kind 3); it takes a PaymentAdviceRowBinding as its row binding.
   */
  public ClickActionHandler(PurchaseInvoiceAdapter adapter, PaymentAdviceRowBinding binding, PurchaseInvoice purchaseInvoice) {
    this.kind = 3;
    this.target = adapter;
    this.host = binding;
    this.payload = purchaseInvoice;
  }

  /**
   * Credit note row menu (kind 4).
   */
  public ClickActionHandler(CreditNoteAdapter adapter, InvoiceRowBinding binding, CreditNote creditNote) {
    this.kind = 4;
    this.target = adapter;
    this.host = binding;
    this.payload = creditNote;
  }

  /**
   * Inquiry row menu (kind 8).
   */
  public ClickActionHandler(InquiryListAdapter adapter, MultiLayoutBinding2 binding, Inquiry inquiry) {
    this.kind = 8;
    this.target = adapter;
    this.host = binding;
    this.payload = inquiry;
  }

  /**
   * Invoice row menu (kind 9).
   */
  public ClickActionHandler(InvoiceListAdapter adapter, RowInvoiceListBinding binding, Invoice invoice) {
    this.kind = 9;
    this.target = adapter;
    this.host = binding;
    this.payload = invoice;
  }

  /**
   * Inward row menu. Kind 29 has no case of its own, so onClick's default branch handles it.
   */
  public ClickActionHandler(InwardAdapter adapter, RowInwardListBinding binding, Inward inward) {
    this.kind = 29;
    this.target = adapter;
    this.host = binding;
    this.payload = inward;
  }

  /**
   * Item other-charge save (kind 14); the activity holds the list, actionMode and editIndex used
   * on save.
   */
  public ClickActionHandler(OtherCharges objOtherCharges, OtherChargesBinding binding, CommonItemOtherChargesActivity activity) {
    this.kind = 14;
    this.target = objOtherCharges;
    this.host = binding;
    this.payload = activity;
  }

  /**
   * Certificate inquiry row menu (kind 5).
   */
  public ClickActionHandler(CertificateInquiryAdapter adapter, EmdReceivedRowBinding binding, CertificateInquiry inquiry) {
    this.kind = 5;
    this.target = adapter;
    this.host = binding;
    this.payload = inquiry;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original exception object is
    // thrown as it is. The RuntimeException return type is never produced; it lets callers write
    // throw sneakyThrow(e), so a branch visibly ends.
    throw (T) thrown;
  }

}
