/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor stores the
 * two objects its click needs in source and host and fixes clickType. onClick switches on
 * clickType, casts both objects back to the types that constructor took, and runs that screen's
 * action: dismissing a dialog and going back, validating form input and then copying it into a
 * model or posting it through ApiClient, opening attachments, or starting activities with intent
 * extras. Several branches read public fields of the owning activity (pDialog, binding,
 * parentAdapter, itemAmounts) and throw when one is still null, so the screen must set these up
 * before the view can be clicked. Cases 22 and 24 to 28 delegate to private methods, and every
 * other value, including 29, goes to the expense request handler.
 */
package app.clicks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import app.ui.binding.ActivitySupportLoginBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addpurchaserequisitionitem.AddPurchaseRequisitionItemActivity;
import com.welmenix.erp.masteroptions.additems.MasterAddItemsActivity;
import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;
import com.welmenix.erp.masteroptions.assigncommon.AssignCommonActivity;
import com.welmenix.erp.masteroptions.tac.TACActivity;
import com.welmenix.erp.masteroptions.tac.TACCommonActivity;
import com.welmenix.erp.masteroptions.termsandconditions.TermsAndConditionsActivity;
import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;
import com.welmenix.erp.masteroptions.viewinformation.ViewInformationActivity;
import com.welmenix.erp.project.approval.projectcopapproval.MitaRaApprovalListActivity;
import com.welmenix.erp.project.project.ProjectProjectListActivity;
import com.welmenix.erp.project.project.assignusertoproject.AssignUserToProjectActivity;
import com.welmenix.erp.sessions.CompanyGroupActivity;
import com.welmenix.erp.sessions.CompanyGroupInquiryActivity;
import com.welmenix.erp.sessions.ProfileActivity;
import com.welmenix.erp.sessions.freedemo.LeadActivity;
import com.welmenix.erp.sessions.support.SupportLoginActivity;
import com.welmenix.erp.store.inward.InwardListActivity;
import com.welmenix.erp.store.outward.OutwardListActivity;
import com.welmenix.erp.store.stock.StockListActivity;
import com.welmenix.erp.store.stock.unitwisestorestock.AllStockUnitWiseByItemActivity;
import com.welmenix.erp.tools.approval.expenserequest.ExpenseRequestDetailActivity;

import app.analytics.AllRights;
import app.analytics.RoleRightsCache;
import app.attachment.AttachmentManager;
import app.ui.binding.DialogChangePasswordBinding;
import app.ui.binding.ActivityLeadBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.MasterUpdateItemBinding;
import app.ui.binding.ToolbarBinding;
import app.clicks.DialogMapUtils;
import app.clicks.EditTextUtils;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import mitara.list.MitaRaApprovalAdapter;
import mitara.list.MitaRaRequestAdapter;
import app.fileupload.ApiClient;
import app.inward.Inward;
import app.inward.InwardAdapter;
import app.item.Item;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import crm.model.UserInfo;
import outward.Outward;
import outward.OutwardAdapter;
import app.login.ChangePasswordCallback;
import app.mitara.MitaRa;
import app.projectdata.AttachmentClickListener;
import app.projectdata.ProjectOtherData;
import app.projectdata.ProjectOtherDataAdapter;
import app.project.list.ProjectAssignedUserAdapter;
import app.project.list.ProjectRefreshCallback;
import seltetec.Note;
import seltetec.NotesAdapter;
import app.stock.Stock;
import app.stock.StockSubItemAdapter;
import app.store.adapter.StoreInnerModulesAdapter;
import app.support.SupportLoginCallback;
import app.solnomex.TAC;
import app.solnomex.TermsCategoryAdapter;
import app.solnomex.TermsCategoryListAdapter;
import app.solnomex.TermsChildAdapter;
import app.solnomex.TacCommonChildAdapter;
import termsconditions.TermsAndConditions;
import termsconditions.TermsConditionsAdapter;
import termsconditions.TermsConditionsChildAdapter;
import app.transactionrequest.ui.ExpenseRequestListAdapter;
import app.ui.ResultListener;
import app.stock.unitwise.UnitWiseParentAdapter;
import app.stock.unitwise.UnitWiseStoreStockData;
import app.viewinformation.ViewInformation;
import app.viewinformation.ViewInformationAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;

// Shared click listener; clickType selects which screen's handler runs.
public final class ClickHandler implements View.OnClickListener {

    /**
     * Chooses the branch that onClick runs. It is final and set only by a constructor, so each
     * listener instance always performs the same single action. The numbers are not assigned in
     * declaration order; each constructor names its own.
     */
    public final int clickType;
    /**
     * First captured object, cast back in onClick without an instanceof check. Its type depends on
     * clickType: a dialog, adapter, binding, data item or activity. Only the constructors keep the
     * type and clickType in step, so a new constructor must pair its parameter types with the case
     * that reads them.
     */
    public final Object source;
    /**
     * Second captured object, cast alongside source. Depending on the case it is the owning
     * activity or adapter, or the data item or binding the click acts on.
     */
    public final Object host;

    /**
     * Stock sub-item row: case 26 launches the unit-wise stock screen for this item through the
     * adapter's result launcher.
     */
    public ClickHandler(StockSubItemAdapter source, Stock host) {
        clickType = 26;
        this.source = source;
        this.host = host;
    }

    /**
     * Dialog on the purchase requisition item screen: case 1 dismisses it and then goes back.
     */
    public ClickHandler(Dialog source, AddPurchaseRequisitionItemActivity host) {
        clickType = 1;
        this.source = source;
        this.host = host;
    }

    /**
     * Dialog on the master add-items screen: case 2 dismisses it and goes back through
     * onBackPressed.
     */
    public ClickHandler(Dialog source, MasterAddItemsActivity host) {
        clickType = 2;
        this.source = source;
        this.host = host;
    }

    /**
     * Dialog on the assign screen: case 4 dismisses it and goes back.
     */
    public ClickHandler(Dialog source, AssignCommonActivity host) {
        clickType = 4;
        this.source = source;
        this.host = host;
    }

    /**
     * Dialog on the assign-user-to-project screen: case 15 dismisses it and goes back through the
     * back-press dispatcher.
     */
    public ClickHandler(Dialog source, AssignUserToProjectActivity host) {
        clickType = 15;
        this.source = source;
        this.host = host;
    }

    /**
     * Dialog on the company group inquiry screen: case 17 dismisses it and goes back through the
     * back-press dispatcher.
     */
    public ClickHandler(Dialog source, CompanyGroupInquiryActivity host) {
        clickType = 17;
        this.source = source;
        this.host = host;
    }

    /**
     * Confirm dialog on the profile screen: case 19 resets attachment state, dismisses the dialog
     * and removes the profile image.
     */
    public ClickHandler(Dialog source, ProfileActivity host) {
        clickType = 19;
        this.source = source;
        this.host = host;
    }

    /**
     * Dialog on the lead screen: case 21 dismisses it, opens the company group screen and clears
     * the task.
     */
    public ClickHandler(Dialog source, LeadActivity host) {
        clickType = 21;
        this.source = source;
        this.host = host;
    }

    /**
     * Support login screen binding: case 22 validates the unique id field and posts it.
     */
    public ClickHandler(ActivitySupportLoginBinding source, SupportLoginActivity host) {
        clickType = 22;
        this.source = source;
        this.host = host;
    }

    /**
     * Unit-wise stock row: case 27 toggles that unit's expanded title bar in the hosting activity.
     */
    public ClickHandler(UnitWiseParentAdapter source, UnitWiseStoreStockData host) {
        clickType = 27;
        this.source = source;
        this.host = host;
    }

    /**
     * Here the activity comes first and the binding second, the reverse of the dialog
     * constructors. Case 3 validates the item edit form and saves it into the selected list item.
     */
    public ClickHandler(MasterUpdateItemActivity source, MasterUpdateItemBinding host) {
        clickType = 3;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 8 runs the same save flow for UpdateItemActivity, adding stock quantity and remark and
     * relaxing some checks.
     */
    public ClickHandler(UpdateItemActivity source, MasterUpdateItemBinding host) {
        clickType = 8;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 9 expands or collapses a view-information section.
     */
    public ClickHandler(ViewInformationActivity source, ListBinding host) {
        clickType = 9;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 20 runs the lead form's submit step, which depends on the activity's current mode.
     */
    public ClickHandler(LeadActivity source, ActivityLeadBinding host) {
        clickType = 20;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 11 opens the attachment of a MitaRa approval row.
     */
    public ClickHandler(MitaRaApprovalAdapter source, MitaRa host) {
        clickType = 11;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 12 opens the approval list for the user of a MitaRa request row.
     */
    public ClickHandler(MitaRaRequestAdapter source, MitaRa host) {
        clickType = 12;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 13 opens the attachment of a note row.
     */
    public ClickHandler(NotesAdapter source, Note host) {
        clickType = 13;
        this.source = source;
        this.host = host;
    }

    /**
     * Uses clickType 29, which has no case of its own, so onClick reaches openExpenseRequestDetail
     * through default.
     */
    public ClickHandler(ExpenseRequestListAdapter source, ExpenseRequestListAdapter.ListViewHolder host) {
        clickType = 29;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 14 posts a request to remove this assigned user from the project.
     */
    public ClickHandler(ProjectAssignedUserAdapter source, UserInfo host) {
        clickType = 14;
        this.source = source;
        this.host = host;
    }

    /**
     * The data item comes first and the adapter second. Case 16 opens the attachment directly or
     * offers a PDF settings dialog, depending on actionType.
     */
    public ClickHandler(ProjectOtherData source, ProjectOtherDataAdapter host) {
        clickType = 16;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 25 flips the zero-stock filter flag on the stock list screen from the toolbar switch.
     */
    public ClickHandler(ToolbarBinding source, StockListActivity host) {
        clickType = 25;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 18 validates the change-password dialog and posts the change.
     */
    public ClickHandler(DialogChangePasswordBinding source, ProfileActivity host) {
        clickType = 18;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 5 removes this condition from its category on the TAC screen.
     */
    public ClickHandler(TermsChildAdapter source, TAC host) {
        clickType = 5;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 6 removes this condition from its category on the TAC common screen.
     */
    public ClickHandler(TacCommonChildAdapter source, TAC host) {
        clickType = 6;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 0 opens the attachment of a news row.
     */
    public ClickHandler(NewsListAdapter source, NewsItem host) {
        clickType = 0;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 7 removes this condition on the terms and conditions screen, then refreshes either the
     * filtered or the full list.
     */
    public ClickHandler(TermsConditionsChildAdapter source, TermsAndConditions host) {
        clickType = 7;
        this.source = source;
        this.host = host;
    }

    /**
     * Module data first, adapter second. Case 28 records a config key and opens the matching store
     * module list.
     */
    public ClickHandler(AllRights source, StoreInnerModulesAdapter host) {
        clickType = 28;
        this.source = source;
        this.host = host;
    }

    /**
     * Case 10 opens the attachment of a view-information row.
     */
    public ClickHandler(ViewInformationAdapter source, ViewInformation host) {
        clickType = 10;
        this.source = source;
        this.host = host;
    }

    /**
     * Inward row: case 23 opens client details only when the entry is typed as client.
     */
    public ClickHandler(Inward source, InwardAdapter host) {
        clickType = 23;
        this.source = source;
        this.host = host;
    }

    /**
     * Outward row: case 24 opens client details only when the entry is typed as client.
     */
    public ClickHandler(Outward source, OutwardAdapter host) {
        clickType = 24;
        this.source = source;
        this.host = host;
    }

    /**
     * Each branch casts source and host back to the types its constructor stored, then null-checks
     * them before acting. Each branch either ends with break or return, so no case falls into the
     * next one.
     */
    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0: {
                NewsListAdapter adapter = (NewsListAdapter) source;
                NewsItem news = (NewsItem) host;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(news, "$news");
                // Opens the news row's attachment URL with the adapter's context, through
                // CommonUtils.openFile.
                CommonUtils.instance.openFile(adapter.context, news.newsAttachmentUrl);
                break;
            }
            case 1: {
                Dialog dialog = (Dialog) source;
                AddPurchaseRequisitionItemActivity activity = (AddPurchaseRequisitionItemActivity) host;
                AddPurchaseRequisitionItemActivity instance = AddPurchaseRequisitionItemActivity.instance;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed first, so it is no longer showing when back navigation
                // runs for the activity.
                dialog.dismiss();
                activity.onBackPressed();
                break;
            }
            case 2: {
                Dialog dialog = (Dialog) source;
                MasterAddItemsActivity activity = (MasterAddItemsActivity) host;
                MasterAddItemsActivity instance = MasterAddItemsActivity.instance;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.onBackPressed();
                break;
            }
            case 3: {
                MasterUpdateItemActivity activity = (MasterUpdateItemActivity) source;
                MasterUpdateItemBinding binding = (MasterUpdateItemBinding) host;
                int flag = MasterUpdateItemActivity.FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The edit is applied in place to the Item at
                // updateItemList[parentPosition].itemDetailsList[childPosition]. Both indices come
                // from the activity and must point at an existing entry, or get throws before any
                // check runs.
                Object obj = activity.updateItemList.get(activity.parentPosition).itemDetailsList.get(activity.childPosition);
                Intrinsics.checkNotNullExpressionValue(obj, "updateItemList[parentPos…etailsList[childPosition]");
                Item item = (Item) obj;
                MasterUpdateItemActivity.ItemAmounts itemAmounts = activity.itemAmounts;
                // The checks run in a fixed order and stop at the first failure, giving only that
                // field the error background: currency value, then quantity, then price, then
                // unit. For example, a quantity of 0 together with a price of 0 flags only the
                // quantity field.
                if (itemAmounts.currencyValue <= 0.0) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    View currencyView = binding.clCurrencyInner;
                    Intrinsics.checkNotNullExpressionValue(currencyView, "clCurrencyInner");
                    currencyView.setBackgroundResource(R.drawable.back_error_nopadding);
                    break;
                } else if (itemAmounts.qty <= 0.0) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    View qtyView = binding.etQty;
                    Intrinsics.checkNotNullExpressionValue(qtyView, "etQty");
                    qtyView.setBackgroundResource(R.drawable.back_error_nopadding);
                    break;
                } else if (itemAmounts.price <= 0.0) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    View priceView = binding.llPrice;
                    Intrinsics.checkNotNullExpressionValue(priceView, "llPrice");
                    priceView.setBackgroundResource(R.drawable.back_error_nopadding);
                    break;
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    // The unit must be neither zero nor blank. The unit field gets its error look
                    // through setErrorBackground rather than a direct drawable.
                    if (commonUtils.isZeroOrBlank(itemAmounts.unitId)) {
                        TextView unitView = binding.tvUnit;
                        Intrinsics.checkNotNullExpressionValue(unitView, "tvUnit");
                        commonUtils.setErrorBackground(unitView);
                        break;
                    } else {
                        boolean showAmountFields = activity.showAmountFields;
                        // With amount fields shown, a total that is not greater than the discount
                        // (for example total 100 and discount 100) shows a toast and returns
                        // without saving anything.
                        if (showAmountFields) {
                            MasterUpdateItemActivity.ItemAmounts totals = activity.itemAmounts;
                            if (totals.totalAmount <= totals.discountAmount) {
                                CommonUtils.showToast(commonUtils, activity.context, "Total Amount Must Be Greater Than 0", 0, 4);
                                return;
                            }
                        }
                        // The save path runs unless all four of these hold: amount fields shown,
                        // tax type exactly gstItemWise, discount type not NotApply (compared
                        // ignoring case), and discount value zero or less. When all four hold, the
                        // discount box is flagged instead. For example, gstItemWise with a chosen
                        // discount type and value 0 is rejected, while the same with NotApply is
                        // saved.
                        if (!showAmountFields || !activity.itemAmounts.taxType.equals("gstItemWise") || StringsKt.equals(activity.itemAmounts.discountTypeId, "NotApply", true) || !(activity.itemAmounts.discountValue <= 0.0)) {
                            // Only the exact spelling NotApply resets the stored discount value to
                            // 0, before it is copied into the item below.
                            if (showAmountFields && Intrinsics.areEqual(activity.itemAmounts.discountTypeId, "NotApply")) {
                                activity.itemAmounts.discountValue = 0.0;
                            }
                            // Edits go straight into the list element held by the activity. That
                            // list already reflects them when onBackPressed runs at the end.
                            item.isAdded = true;
                            if (showAmountFields) {
                                item.setCurrencyId(itemAmounts.currencyId);
                                item.setCurrencySymbol(activity.itemAmounts.currencySymbol);
                                MasterUpdateItemActivity.ItemAmounts currencyAmounts = activity.itemAmounts;
                                item.currencyValue = currencyAmounts.currencyValue;
                                item.price = currencyAmounts.price;
                                item.setDiscountTypeId(currencyAmounts.discountTypeId);
                                item.setDiscountTypeName(activity.itemAmounts.discountTypeName);
                                MasterUpdateItemActivity.ItemAmounts taxAmounts = activity.itemAmounts;
                                item.discountValue = taxAmounts.discountValue;
                                double totalAmount = taxAmounts.totalAmount;
                                item.totalAmount = totalAmount;
                                double discountAmount = taxAmounts.discountAmount;
                                item.discountAmount = discountAmount;
                                item.taxValue = taxAmounts.taxValue;
                                item.totalAmountWithTax = taxAmounts.totalAmountWithTax;
                                item.taxAmount = taxAmounts.taxAmount;
                                item.netAmount = taxAmounts.netAmount;
                                // The discounted total is derived here, not read from the form.
                                // For example, a total of 500 and a discount of 50 give 450, which
                                // is stored back into itemAmounts and then copied to the item.
                                taxAmounts.totalAmountWithDiscount = totalAmount - discountAmount;
                                item.totalAmountWithDiscount = taxAmounts.totalAmountWithDiscount;
                            }
                            // Without amount fields, only currency, price and the three totals are
                            // copied. The item's discount and tax fields keep whatever values they
                            // held before.
                            if (!showAmountFields) {
                                item.setCurrencyId(activity.itemAmounts.currencyId);
                                item.setCurrencySymbol(activity.itemAmounts.currencySymbol);
                                MasterUpdateItemActivity.ItemAmounts plainAmounts = activity.itemAmounts;
                                item.currencyValue = plainAmounts.currencyValue;
                                item.price = plainAmounts.price;
                                item.totalAmount = plainAmounts.totalAmount;
                                item.totalAmountWithTax = plainAmounts.totalAmountWithTax;
                                item.netAmount = plainAmounts.netAmount;
                            }
                            // Description, quantity and unit are written in both modes. The
                            // description is trimmed of surrounding whitespace first.
                            item.setDesc(StringsKt.trim(binding.etDesc.getText().toString()).toString());
                            MasterUpdateItemActivity.ItemAmounts qtyAmounts = activity.itemAmounts;
                            item.qty = qtyAmounts.qty;
                            item.setUnitId(qtyAmounts.unitId);
                            item.setUnitName(activity.itemAmounts.unitName);
                            // Back navigation happens only after every field has been written, so
                            // leaving the screen never sees a half-copied item.
                            activity.onBackPressed();
                            return;
                        }
                        View discountView = binding.clDiscount;
                        Intrinsics.checkNotNullExpressionValue(discountView, "clDiscount");
                        discountView.setBackgroundResource(R.drawable.back_error_nopadding);
                        return;
                    }
                }
            }
            // Dismisses the dialog before going back, the same order as cases 1 and 2.
            case 4: {
                Dialog dialog = (Dialog) source;
                AssignCommonActivity activity = (AssignCommonActivity) host;
                int flag = AssignCommonActivity.FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.onBackPressed();
                break;
            }
            // Runs only when the adapter's context is a TACActivity; any other context makes the
            // click do nothing. The three passes below work on the activity's categories list in
            // order: remove, recount, then set the category checkbox.
            case 5: {
                TermsChildAdapter childAdapter = (TermsChildAdapter) this.source;
                TAC category = (TAC) host;
                Intrinsics.checkNotNullParameter(childAdapter, "this$0");
                Intrinsics.checkNotNullParameter(category, "$childTermsAndConditions");
                Context context = childAdapter.context;
                if (context instanceof TACActivity) {
                    TACActivity activity = (TACActivity) context;
                    String categoryId = childAdapter.parentCategoryId;
                    String conditionId = category.conditionId;
                    activity.getClass();
                    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                    Intrinsics.checkNotNullParameter(conditionId, "conditionId");
                    int count = activity.categories.size();
                    // Finds the first category whose id matches parentCategoryId and removes the
                    // first condition with a matching conditionId, lowering totalCondition by one.
                    // The inner break is needed because removal shifts later elements while
                    // conditionCount still holds the old size. The outer break stops after that
                    // first category.
                    for (int i = 0; i < count; i++) {
                        if (Intrinsics.areEqual(activity.categories.get(i).categoryId, categoryId)) {
                            int conditionCount = activity.categories.get(i).conditionList.size();
                            for (int j = 0; j < conditionCount; j++) {
                                if (Intrinsics.areEqual(activity.categories.get(i).conditionList.get(j).conditionId, conditionId)) {
                                    activity.categories.get(i).conditionList.remove(j);
                                    activity.categories.get(i).totalCondition = activity.categories.get(i).totalCondition - 1;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    int count2 = activity.categories.size();
                    // Recounts the selected conditions (fSelectCBConditionDescription) for each
                    // category with this id. totalSelectedCondition therefore drops if the removed
                    // condition was selected.
                    for (int i = 0; i < count2; i++) {
                        if (Intrinsics.areEqual(activity.categories.get(i).categoryId, categoryId)) {
                            int conditionCount = activity.categories.get(i).conditionList.size();
                            int selectedCount = 0;
                            for (int j = 0; j < conditionCount; j++) {
                                if (activity.categories.get(i).conditionList.get(j).fSelectCBConditionDescription) {
                                    selectedCount++;
                                }
                            }
                            activity.categories.get(i).totalSelectedCondition = selectedCount;
                        }
                    }
                    int count3 = activity.categories.size();
                    // The category checkbox is ticked only when selected equals total and both are
                    // non-zero. For example, 2 of 3 selected with the unselected one removed gives
                    // 2 of 2, so it becomes ticked. Removing the last condition gives 0 of 0 and
                    // leaves it unticked.
                    for (int i = 0; i < count3; i++) {
                        if (Intrinsics.areEqual(activity.categories.get(i).categoryId, categoryId)) {
                            boolean allSelected = false;
                            if (activity.categories.get(i).totalSelectedCondition == activity.categories.get(i).totalCondition && activity.categories.get(i).totalSelectedCondition != 0 && activity.categories.get(i).totalCondition != 0) {
                                allSelected = true;
                            }
                            activity.categories.get(i).fSelectCBCategoryName = allSelected;
                        }
                    }
                    // Hands the whole categories list to the parent adapter. This throws if the
                    // activity never assigned parentAdapter.
                    TermsCategoryListAdapter termsCategoryListAdapter = activity.parentAdapter;
                    if (termsCategoryListAdapter != null) {
                        termsCategoryListAdapter.setItems(activity.categories);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tacParentAdapter");
                        throw null;
                    }
                }
                return;
            }
            // Same remove, recount and checkbox passes as case 5, but only when the context is a
            // TACCommonActivity, and the result goes to its TermsCategoryAdapter.
            case 6: {
                TacCommonChildAdapter childAdapter = (TacCommonChildAdapter) this.source;
                TAC category = (TAC) host;
                Intrinsics.checkNotNullParameter(childAdapter, "this$0");
                Intrinsics.checkNotNullParameter(category, "$childTermsAndConditions");
                Context context = childAdapter.context;
                if (context instanceof TACCommonActivity) {
                    TACCommonActivity activity = (TACCommonActivity) context;
                    String categoryId = childAdapter.parentCategoryId;
                    String conditionId = category.conditionId;
                    activity.getClass();
                    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                    Intrinsics.checkNotNullParameter(conditionId, "conditionId");
                    // Removes at most one condition, from the first category with the matching id.
                    // The inner break avoids reading past the list after remove shrinks it.
                    int count = activity.categories.size();
                    for (int i = 0; i < count; i++) {
                        if (Intrinsics.areEqual(activity.categories.get(i).categoryId, categoryId)) {
                            int conditionCount = activity.categories.get(i).conditionList.size();
                            for (int j = 0; j < conditionCount; j++) {
                                if (Intrinsics.areEqual(activity.categories.get(i).conditionList.get(j).conditionId, conditionId)) {
                                    activity.categories.get(i).conditionList.remove(j);
                                    activity.categories.get(i).totalCondition = activity.categories.get(i).totalCondition - 1;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    int count2 = activity.categories.size();
                    for (int i = 0; i < count2; i++) {
                        if (Intrinsics.areEqual(activity.categories.get(i).categoryId, categoryId)) {
                            int conditionCount = activity.categories.get(i).conditionList.size();
                            int selectedCount = 0;
                            for (int j = 0; j < conditionCount; j++) {
                                if (activity.categories.get(i).conditionList.get(j).fSelectCBConditionDescription) {
                                    selectedCount++;
                                }
                            }
                            activity.categories.get(i).totalSelectedCondition = selectedCount;
                        }
                    }
                    int count3 = activity.categories.size();
                    for (int i = 0; i < count3; i++) {
                        if (Intrinsics.areEqual(activity.categories.get(i).categoryId, categoryId)) {
                            boolean allSelected = false;
                            // Ticked only when every remaining condition is selected and there is
                            // at least one. A category emptied by this removal ends up unticked.
                            if (activity.categories.get(i).totalSelectedCondition == activity.categories.get(i).totalCondition && activity.categories.get(i).totalSelectedCondition != 0 && activity.categories.get(i).totalCondition != 0) {
                                allSelected = true;
                            }
                            activity.categories.get(i).fSelectCBCategoryName = allSelected;
                        }
                    }
                    TermsCategoryAdapter termsCategoryAdapter = activity.parentAdapter;
                    if (termsCategoryAdapter != null) {
                        termsCategoryAdapter.setItems(activity.categories);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tacCommonParentAdapter");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            // Same three passes as case 5, run against a TermsAndConditionsActivity. The context
            // must be of that type, or nothing happens.
            case 7: {
                TermsConditionsChildAdapter childAdapter = (TermsConditionsChildAdapter) this.source;
                TermsAndConditions condition = (TermsAndConditions) host;
                Intrinsics.checkNotNullParameter(childAdapter, "this$0");
                Intrinsics.checkNotNullParameter(condition, "$childTermsAndConditions");
                Context context = childAdapter.context;
                if (context instanceof TermsAndConditionsActivity) {
                    TermsAndConditionsActivity activity = (TermsAndConditionsActivity) context;
                    String categoryId = childAdapter.parentCategoryId;
                    String conditionId = condition.conditionId;
                    activity.getClass();
                    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                    Intrinsics.checkNotNullParameter(conditionId, "conditionId");
                    // Removes the first matching condition from the first matching category and
                    // lowers its totalCondition by one. The break is needed because conditionCount
                    // was read before the removal.
                    int count = activity.categories.size();
                    for (int i = 0; i < count; i++) {
                        if (Intrinsics.areEqual(activity.categories.get(i).categoryId, categoryId)) {
                            int conditionCount = activity.categories.get(i).conditionList.size();
                            for (int j = 0; j < conditionCount; j++) {
                                if (Intrinsics.areEqual(activity.categories.get(i).conditionList.get(j).conditionId, conditionId)) {
                                    activity.categories.get(i).conditionList.remove(j);
                                    activity.categories.get(i).totalCondition = activity.categories.get(i).totalCondition - 1;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    int count2 = activity.categories.size();
                    for (int i = 0; i < count2; i++) {
                        if (Intrinsics.areEqual(activity.categories.get(i).categoryId, categoryId)) {
                            int conditionCount = activity.categories.get(i).conditionList.size();
                            int selectedCount = 0;
                            for (int j = 0; j < conditionCount; j++) {
                                if (activity.categories.get(i).conditionList.get(j).fSelectCBConditionDescription) {
                                    selectedCount++;
                                }
                            }
                            activity.categories.get(i).totalSelectedCondition = selectedCount;
                        }
                    }
                    int count3 = activity.categories.size();
                    for (int i = 0; i < count3; i++) {
                        if (Intrinsics.areEqual(activity.categories.get(i).categoryId, categoryId)) {
                            boolean allSelected = false;
                            if (activity.categories.get(i).totalSelectedCondition == activity.categories.get(i).totalCondition && activity.categories.get(i).totalSelectedCondition != 0 && activity.categories.get(i).totalCondition != 0) {
                                allSelected = true;
                            }
                            activity.categories.get(i).fSelectCBCategoryName = allSelected;
                        }
                    }
                    TermsConditionsAdapter termsConditionsAdapter;
                    ArrayList<TermsAndConditions> list;
                    // The list to show is chosen by isFiltered: filteredCategories when true,
                    // categories otherwise. The adapter is the same in both branches, and either
                    // branch throws if it was never assigned.
                    if (activity.isFiltered) {
                        termsConditionsAdapter = activity.adapter;
                        if (termsConditionsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsAdapterAdapter");
                            throw null;
                        }
                        list = activity.filteredCategories;
                    } else {
                        termsConditionsAdapter = activity.adapter;
                        if (termsConditionsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsAdapterAdapter");
                            throw null;
                        }
                        list = activity.categories;
                    }
                    termsConditionsAdapter.updateList(list);
                    break;
                } else {
                    return;
                }
            }
            // Same save flow as case 3, for UpdateItemActivity. The differences: currency value
            // and price are checked only when amount fields are shown, quantity and unit are
            // always checked, stock quantity must parse as a number, and stockQty and remark are
            // stored as well.
            case 8: {
                UpdateItemActivity activity = (UpdateItemActivity) source;
                MasterUpdateItemBinding binding = (MasterUpdateItemBinding) host;
                int flag = UpdateItemActivity.FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Object obj = activity.updateItemList.get(activity.parentPosition).itemDetailsList.get(activity.childPosition);
                Intrinsics.checkNotNullExpressionValue(obj, "updateItemList[parentPos…etailsList[childPosition]");
                Item item = (Item) obj;
                boolean amountsShown = activity.showAmountFields;
                // Without amount fields, a zero currency value passes here. The checks then go
                // straight on to quantity.
                if (amountsShown && activity.itemAmounts.currencyValue <= 0.0) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    View currencyView = binding.clCurrencyInner;
                    Intrinsics.checkNotNullExpressionValue(currencyView, "clCurrencyInner");
                    currencyView.setBackgroundResource(R.drawable.back_error_nopadding);
                    break;
                } else {
                    UpdateItemActivity.ItemAmounts itemAmounts = activity.itemAmounts;
                    if (itemAmounts.qty <= 0.0) {
                        CommonUtils commonUtils = CommonUtils.instance;
                        View qtyView = binding.etQty;
                        Intrinsics.checkNotNullExpressionValue(qtyView, "etQty");
                        qtyView.setBackgroundResource(R.drawable.back_error_nopadding);
                        break;
                    } else if (amountsShown && itemAmounts.price <= 0.0) {
                        CommonUtils commonUtils = CommonUtils.instance;
                        View priceView = binding.llPrice;
                        Intrinsics.checkNotNullExpressionValue(priceView, "llPrice");
                        priceView.setBackgroundResource(R.drawable.back_error_nopadding);
                        break;
                    } else {
                        CommonUtils commonUtils = CommonUtils.instance;
                        if (commonUtils.isZeroOrBlank(itemAmounts.unitId)) {
                            TextView unitView = binding.tvUnit;
                            Intrinsics.checkNotNullExpressionValue(unitView, "tvUnit");
                            commonUtils.setErrorBackground(unitView);
                            break;
                        } else {
                            boolean showAmountFields = activity.showAmountFields;
                            if (showAmountFields) {
                                UpdateItemActivity.ItemAmounts totals = activity.itemAmounts;
                                if (totals.totalAmount <= totals.discountAmount) {
                                    CommonUtils.showToast(commonUtils, activity.context, "Total Amount Must Be Greater Than 0", 0, 4);
                                    return;
                                }
                            }
                            // Same rejection rule as case 3. A positive discount is required only
                            // when amounts are shown, the tax type is gstItemWise and a real
                            // discount type is chosen.
                            if (!showAmountFields || !activity.itemAmounts.taxType.equals("gstItemWise") || StringsKt.equals(activity.itemAmounts.discountTypeId, "NotApply", true) || !(activity.itemAmounts.discountValue <= 0.0)) {
                                if (showAmountFields && Intrinsics.areEqual(activity.itemAmounts.discountTypeId, "NotApply")) {
                                    activity.itemAmounts.discountValue = 0.0;
                                }
                                // Stock quantity is parsed before any item field is touched. A
                                // non-numeric entry, for example an empty field or 1.2.3, throws
                                // NumberFormatException, only marks that field and leaves the item
                                // unchanged.
                                double stockQty;
                                try {
                                    stockQty = Double.parseDouble(binding.etStockQty.getText().toString());
                                } catch (NumberFormatException e) {
                                    binding.etStockQty.setBackgroundResource(R.drawable.back_error_nopadding);
                                    return;
                                }
                                // From here on every input has passed, so the item is marked as
                                // added and filled in. Unlike case 3, currency and totals are
                                // copied only when amount fields are shown.
                                item.isAdded = true;
                                if (showAmountFields) {
                                    item.setCurrencyId(activity.itemAmounts.currencyId);
                                    item.setCurrencySymbol(activity.itemAmounts.currencySymbol);
                                    UpdateItemActivity.ItemAmounts currencyAmounts = activity.itemAmounts;
                                    item.currencyValue = currencyAmounts.currencyValue;
                                    item.price = currencyAmounts.price;
                                    item.setDiscountTypeId(currencyAmounts.discountTypeId);
                                    item.setDiscountTypeName(activity.itemAmounts.discountTypeName);
                                    UpdateItemActivity.ItemAmounts taxAmounts = activity.itemAmounts;
                                    item.discountValue = taxAmounts.discountValue;
                                    double totalAmount = taxAmounts.totalAmount;
                                    item.totalAmount = totalAmount;
                                    double discountAmount = taxAmounts.discountAmount;
                                    item.discountAmount = discountAmount;
                                    item.taxValue = taxAmounts.taxValue;
                                    item.totalAmountWithTax = taxAmounts.totalAmountWithTax;
                                    item.taxAmount = taxAmounts.taxAmount;
                                    item.netAmount = taxAmounts.netAmount;
                                    // The discounted total is derived as total minus discount, for
                                    // example 800 minus 100 gives 700, and stored on both
                                    // itemAmounts and the item.
                                    taxAmounts.totalAmountWithDiscount = totalAmount - discountAmount;
                                    item.totalAmountWithDiscount = taxAmounts.totalAmountWithDiscount;
                                }
                                item.setDesc(StringsKt.trim(binding.etDesc.getText().toString()).toString());
                                // The parsed stock quantity is stored and the remark is copied
                                // untrimmed, while the description above is trimmed.
                                item.stockQty = stockQty;
                                item.setRemark(binding.etRemark.getText().toString());
                                UpdateItemActivity.ItemAmounts qtyAmounts = activity.itemAmounts;
                                item.qty = qtyAmounts.qty;
                                item.setUnitId(qtyAmounts.unitId);
                                item.setUnitName(activity.itemAmounts.unitName);
                                activity.onBackPressed();
                                return;
                            }
                            View discountView = binding.clDiscount;
                            Intrinsics.checkNotNullExpressionValue(discountView, "clDiscount");
                            discountView.setBackgroundResource(R.drawable.back_error_nopadding);
                            return;
                        }
                    }
                }
            }
            // Toggles on activity.isExpanded. When it is true, the flag is cleared, the list is
            // shown and the expand-more icon is set. When it is false, the flag is set, the list
            // is hidden and the expand-less icon is set. A true flag therefore means the list is
            // currently hidden.
            case 9: {
                ViewInformationActivity activity = (ViewInformationActivity) source;
                ListBinding listBinding = (ListBinding) host;
                int flag = ViewInformationActivity.FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(listBinding, "$this_apply");
                if (activity.isExpanded) {
                    activity.isExpanded = false;
                    listBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    listBinding.listView.setVisibility(View.VISIBLE);
                    break;
                } else {
                    activity.isExpanded = true;
                    listBinding.listView.setVisibility(View.GONE);
                    listBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    break;
                }
            }
            case 10: {
                ViewInformationAdapter adapter = (ViewInformationAdapter) this.source;
                ViewInformation info = (ViewInformation) host;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(info, "$viewInformation");
                // Opens the row's attachment with the adapter's context through
                // CommonUtils.openFile.
                CommonUtils.instance.openFile(adapter.context, info.attachment);
                break;
            }
            case 11: {
                MitaRaApprovalAdapter adapter = (MitaRaApprovalAdapter) this.source;
                MitaRa cop = (MitaRa) host;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(cop, "$mitaRa");
                // Opens the MitaRa approval row's attachment URL with the adapter's context.
                CommonUtils.instance.openFile(adapter.context, cop.mitaRaAttachmentUrl);
                break;
            }
            case 12: {
                MitaRaRequestAdapter adapter = (MitaRaRequestAdapter) this.source;
                MitaRa cop = (MitaRa) host;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(cop, "$mitaRa");
                // Starts MitaRaApprovalListActivity for this entry's user through the adapter's
                // result launcher, passing userId and userName as extras, so the adapter receives
                // the result when that screen returns.
                adapter.resultLauncher.launch(new Intent(adapter.context, MitaRaApprovalListActivity.class).putExtra("userId", cop.userId).putExtra("userName", cop.userName), null);
                break;
            }
            case 13: {
                NotesAdapter adapter = (NotesAdapter) this.source;
                Note notes = (Note) host;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(notes, "$notes");
                // Opens the note's attachment URL with the adapter's context.
                CommonUtils.instance.openFile(adapter.context, notes.notesAttachmentUrl);
                break;
            }
            case 14: {
                ProjectAssignedUserAdapter projectAssignedUserAdapter = (ProjectAssignedUserAdapter) this.source;
                UserInfo user = (UserInfo) host;
                Intrinsics.checkNotNullParameter(projectAssignedUserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                // The adapter's context is cast to ProjectProjectListActivity, so this row must be
                // shown inside that activity or the cast throws.
                ProjectProjectListActivity projectProjectListActivity = (ProjectProjectListActivity) projectAssignedUserAdapter.context;
                String actionType = projectAssignedUserAdapter.actionType;
                String userAssignedId = user.assignedId;
                projectProjectListActivity.getClass();
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(userAssignedId, "userAssignedId");
                // Shows the progress dialog, or throws if the activity never created pDialog,
                // before building the request.
                Dialog dialog = projectProjectListActivity.pDialog;
                if (dialog != null) {
                    dialog.show();
                    // The single assignedId is wrapped in a JSON array, for example ["42"], and
                    // sent as text under arrayAssignedIds, together with the project, function and
                    // actionType keys. The parameters are logged before posting, and
                    // ProjectRefreshCallback receives the response.
                    JSONArray assignedIds = new JSONArray();
                    assignedIds.put(userAssignedId);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("systemProject", "Project");
                    hashMap.put("systemModuleFunction", "removeUserFromProject");
                    hashMap.put("actionType", actionType);
                    String assignedIdsJson = assignedIds.toString();
                    Intrinsics.checkNotNullExpressionValue(assignedIdsJson, "arrayAssignedIds.toString()");
                    hashMap.put("arrayAssignedIds", assignedIdsJson);
                    CommonUtils.instance.logParams(hashMap);
                    ApiClient.post$default(ApiClient.instance, projectProjectListActivity.context, hashMap, new ProjectRefreshCallback(projectProjectListActivity), null, null, 24);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
            }
            case 15: {
                Dialog dialog = (Dialog) source;
                ComponentActivity activity = (AssignUserToProjectActivity) host;
                int flag = AssignUserToProjectActivity.FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // Goes back through the back-press dispatcher rather than calling onBackPressed
                // directly, so any registered back callbacks run.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 16: {
                ProjectOtherData projectOtherData = (ProjectOtherData) source;
                ProjectOtherDataAdapter adapter = (ProjectOtherDataAdapter) host;
                Intrinsics.checkNotNullParameter(projectOtherData, "$projectOtherData");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CommonUtils commonUtils = CommonUtils.instance;
                // The purchase and doc action types open attachmentUrl directly. Any other
                // actionType opens a PDF settings dialog built from attachmentPDFUrl, with an
                // AttachmentClickListener bound to the adapter, and shows it at once.
                if (CommonUtils.stringsEqual(commonUtils, projectOtherData.actionType, "purchase", false, 4) || CommonUtils.stringsEqual(commonUtils, projectOtherData.actionType, "doc", false, 4)) {
                    commonUtils.openFile(adapter.context, projectOtherData.attachmentUrl);
                    return;
                } else {
                    CurrencyHelper.instance.createPdfSettingsDialog(adapter.context, projectOtherData.actionType, projectOtherData.attachmentPDFUrl, new AttachmentClickListener(adapter)).show();
                    return;
                }
            }
            case 17: {
                Dialog dialog = (Dialog) source;
                ComponentActivity activity = (CompanyGroupInquiryActivity) host;
                int flag = CompanyGroupInquiryActivity.FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // Dismisses the dialog first, then goes back through the dispatcher, the same
                // order as case 15.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 18: {
                DialogChangePasswordBinding passwordBinding = (DialogChangePasswordBinding) source;
                ProfileActivity activity = (ProfileActivity) host;
                int flag = ProfileActivity.FLAG;
                Intrinsics.checkNotNullParameter(passwordBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // All three fields are trimmed first, so surrounding spaces never count: " pass1 "
                // and "pass1" are treated as the same password.
                String currentPassword = StringsKt.trim(String.valueOf(passwordBinding.etCurrentPassword.getText())).toString();
                String newPassword = StringsKt.trim(String.valueOf(passwordBinding.etNewPassword.getText())).toString();
                String confirmPassword = StringsKt.trim(String.valueOf(passwordBinding.etConfirmPassword.getText())).toString();
                CommonUtils commonUtils = CommonUtils.instance;
                // Stops at the first problem: an empty current password, then an empty new
                // password, each shown as a field error. Then the new and confirm values are
                // compared case-sensitively, and a mismatch only shows a toast.
                if (commonUtils.isNullOrEmpty(currentPassword)) {
                    passwordBinding.etCurrentPassword.setError(activity.getString(R.string.please_enter_current_password));
                } else if (commonUtils.isNullOrEmpty(newPassword)) {
                    passwordBinding.etNewPassword.setError(activity.getString(R.string.please_enter_new_password));
                } else if (!StringsKt.equals(newPassword, confirmPassword, false)) {
                    Context context = activity.context;
                    String string = activity.getString(R.string.new_and_confirm_password_not_match);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.new_a…nfirm_password_not_match)");
                    CommonUtils.showToast(commonUtils, context, string, 0, 4);
                } else {
                    // When all checks pass, the progress dialog is shown (this throws if it was
                    // never created). Both passwords go through encodeBase64 into the Sessions
                    // changePassword request, and ChangePasswordCallback receives the response.
                    Dialog dialog = activity.dialog;
                    if (dialog != null) {
                        dialog.show();
                        HashMap<String, String> param = new HashMap<>();
                        param.put("systemProject", "Sessions");
                        param.put("systemModuleFunction", "changePassword");
                        param.put("userMasterCurrentPassword", commonUtils.encodeBase64(currentPassword));
                        param.put("userMasterNewPassword", commonUtils.encodeBase64(newPassword));
                        ApiClient.post$default(ApiClient.instance, activity.context, param, new ChangePasswordCallback(activity), null, null, 24);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                }
                break;
            }
            case 19: {
                Dialog dialog = (Dialog) source;
                ProfileActivity activity = (ProfileActivity) host;
                Intrinsics.checkNotNullParameter(dialog, "$confirmDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Attachment state is reset before the dialog closes and the profile image is
                // removed, so the removal starts from a cleared attachment.
                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, false, 3);
                dialog.dismiss();
                ProfileActivity.removeProfileImage(activity);
                break;
            }
            case 20: {
                LeadActivity activity = (LeadActivity) source;
                ActivityLeadBinding leadBinding = (ActivityLeadBinding) host;
                int flag = LeadActivity.FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(leadBinding, "$this_apply");
                // The action depends on activity.mode, compared ignoring case: checkMobile,
                // verifyOTP or freeDemo. Any other mode ignores the click. Errors are set through
                // activity.binding, which throws if it was never assigned.
                if (StringsKt.equals(activity.mode, "checkMobile", true)) {
                    String mobile = StringsKt.trim(String.valueOf(leadBinding.etMobile.getText())).toString();
                    if (CommonUtils.instance.isNullOrEmpty(mobile)) {
                        ActivityLeadBinding binding = activity.binding;
                        if (binding != null) {
                            binding.etMobile.setError(activity.getString(R.string.please_enter_mobile_number));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(mobile, "mobile");
                        // Accepts exactly ten digits starting with 6 to 9. For example, 9876543210
                        // passes, while 5876543210 and 987654321 fail. The pattern is compiled
                        // again on every click.
                        Pattern pattern = Pattern.compile("^([6-9]{1})([0-9]{9})$");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                        Intrinsics.checkNotNullParameter(mobile, "input");
                        if (pattern.matcher(mobile).matches()) {
                            // A valid number is sent with the current mode, and only the mobile
                            // argument is filled in.
                            LeadActivity.sendRequest$default(activity, activity.mode, null, null, null, mobile, 14);
                            break;
                        } else {
                            ActivityLeadBinding binding = activity.binding;
                            if (binding != null) {
                                binding.etMobile.setError(activity.getString(R.string.please_enter_valid_mobile_number));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                } else if (StringsKt.equals(activity.mode, "verifyOTP", true)) {
                    String otp = StringsKt.trim(String.valueOf(leadBinding.etOtp.getText())).toString();
                    CommonUtils commonUtils = CommonUtils.instance;
                    if (commonUtils.isNullOrEmpty(otp)) {
                        ActivityLeadBinding binding = activity.binding;
                        if (binding != null) {
                            binding.etOtp.setError(activity.getString(R.string.please_enter_otp));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // A sign-in attempt is allowed only while otpAttempts is below 3; at 3 or
                        // more a resend prompt is shown instead. This handler reads the counter
                        // but never changes it.
                        int attempts = activity.otpAttempts;
                        if (attempts < 3) {
                            Dialog dialog = activity.pDialog;
                            if (dialog != null) {
                                dialog.show();
                                // Shows the progress dialog, builds a phone credential from the
                                // stored verificationId and the typed OTP, and signs in with
                                // Firebase Auth. ResultListener handles the completion.
                                activity.auth.signInWithCredential(com.google.firebase.auth.PhoneAuthProvider.getCredential(String.valueOf(activity.verificationId), otp)).addOnCompleteListener(new ResultListener(activity));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                                throw null;
                            }
                        } else {
                            Context context = activity.context;
                            String message = activity.getString(R.string.please_try_to_resend);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_try_to_resend)");
                            CommonUtils.showToast(commonUtils, context, message, 0, 4);
                            break;
                        }
                    }
                } else if (StringsKt.equals(activity.mode, "freeDemo", true)) {
                    // The free demo form requires name, company name and mobile, checked in that
                    // order, with the mobile checked against the same ten-digit pattern. Email is
                    // optional.
                    String name = StringsKt.trim(String.valueOf(leadBinding.etName.getText())).toString();
                    String companyName = StringsKt.trim(String.valueOf(leadBinding.etCompanyName.getText())).toString();
                    String mobile = StringsKt.trim(String.valueOf(leadBinding.etMobile.getText())).toString();
                    String email = StringsKt.trim(String.valueOf(leadBinding.etEmail.getText())).toString();
                    CommonUtils commonUtils = CommonUtils.instance;
                    if (commonUtils.isNullOrEmpty(name)) {
                        ActivityLeadBinding binding = activity.binding;
                        if (binding != null) {
                            binding.etName.setError(activity.getString(R.string.please_enter_name));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (commonUtils.isNullOrEmpty(companyName)) {
                        ActivityLeadBinding binding = activity.binding;
                        if (binding != null) {
                            binding.etCompanyName.setError(activity.getString(R.string.please_enter_company_shop_group_name));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (commonUtils.isNullOrEmpty(mobile)) {
                        ActivityLeadBinding binding = activity.binding;
                        if (binding != null) {
                            binding.etMobile.setError(activity.getString(R.string.please_enter_mobile_number));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(mobile, "mobile");
                        Intrinsics.checkNotNullParameter("^([6-9]{1})([0-9]{9})$", "pattern");
                        Pattern mobilePattern = Pattern.compile("^([6-9]{1})([0-9]{9})$");
                        Intrinsics.checkNotNullExpressionValue(mobilePattern, "compile(pattern)");
                        Intrinsics.checkNotNullParameter(mobilePattern, "nativePattern");
                        Intrinsics.checkNotNullParameter(mobile, "input");
                        if (!mobilePattern.matcher(mobile).matches()) {
                            ActivityLeadBinding binding = activity.binding;
                            if (binding != null) {
                                binding.etMobile.setError(activity.getString(R.string.please_enter_valid_mobile_number));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (commonUtils.isNullOrEmpty(email)) {
                            // An empty email skips format checking and is submitted as it is.
                            activity.submitFreeDemo(activity.mode, name, companyName, email, mobile);
                            break;
                        } else {
                            Intrinsics.checkNotNullParameter(email, "email");
                            Intrinsics.checkNotNullParameter("^\\w+[\\w-\\.]*\\@\\w+((-\\w+)|(\\w*))\\.[a-z]{2,4}$", "pattern");
                            // A given email must end in a single dot and a lowercase suffix of 2
                            // to 4 letters. So a domain with two suffix parts, or an uppercase
                            // suffix, is rejected with a field error.
                            Pattern emailPattern = Pattern.compile("^\\w+[\\w-\\.]*\\@\\w+((-\\w+)|(\\w*))\\.[a-z]{2,4}$");
                            Intrinsics.checkNotNullExpressionValue(emailPattern, "compile(pattern)");
                            Intrinsics.checkNotNullParameter(emailPattern, "nativePattern");
                            Intrinsics.checkNotNullParameter(email, "input");
                            if (emailPattern.matcher(email).matches()) {
                                activity.submitFreeDemo(activity.mode, name, companyName, email, mobile);
                                break;
                            } else {
                                ActivityLeadBinding binding = activity.binding;
                                if (binding != null) {
                                    binding.etEmail.setError(activity.getString(R.string.please_enter_valid_email));
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 21: {
                Dialog dialog = (Dialog) source;
                LeadActivity activity = (LeadActivity) host;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // Starts CompanyGroupActivity and then calls finishAffinity. This activity and
                // those below it in the same task close, so back does not return to the lead
                // screen.
                activity.startActivity(new Intent(activity.context, CompanyGroupActivity.class));
                activity.finishAffinity();
                break;
            }
            case 22:
                onUniqueIdSubmit(v);
                break;
            case 23: {
                Inward inward = (Inward) source;
                InwardAdapter inwardAdapter = (InwardAdapter) host;
                Intrinsics.checkNotNullParameter(inward, "$inward");
                Intrinsics.checkNotNullParameter(inwardAdapter, "this$0");
                // Only inward entries whose typeWise is client, ignoring case, open client details
                // using typeWiseId; other entries ignore the click.
                if (StringsKt.equals(inward.typeWise, "client", true)) {
                    CurrencyHelper.instance.openClientDetail(inwardAdapter.context, inward.typeWiseId);
                    break;
                }
                break;
            }
            case 24:
                onOutwardClientClick(v);
                break;
            case 25:
                onStockZeroToggle(v);
                break;
            case 26:
                openUnitWiseStock(v);
                break;
            case 27:
                selectUnitWiseStockItem(v);
                break;
            case 28:
                openStoreModule(v);
                break;
            // Reached for clickType 29, set by the expense request constructor. Any other value
            // without a case would land here as well and fail its casts.
            default:
                openExpenseRequestDetail(v);
                break;
        }
    }

    /**
     * Support login by unique id. An empty id shows a toast. Otherwise pDialog must exist or this
     * throws, and the request map comes from DialogMapUtils.buildDialogMap with the WebApp project
     * and the webappUniqueIdAuth function. The id is added after encodeBase64, and
     * SupportLoginCallback receives the response.
     */
    private final void onUniqueIdSubmit(View view) {
        ActivitySupportLoginBinding binding = (ActivitySupportLoginBinding) source;
        SupportLoginActivity activity = (SupportLoginActivity) host;
        int flag = SupportLoginActivity.FLAG;

        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The id is read trimmed, so an entry of only spaces counts as empty.
        String uniqueId = EditTextUtils.getTrimmedText(binding.etUniqueId);

        CommonUtils commonUtils = CommonUtils.instance;
        if (commonUtils.isNullOrEmpty(uniqueId)) {
            CommonUtils.showToast(commonUtils, activity.context, "Please enter unique id", 0, 4);
        } else {
            Dialog dialog = activity.pDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            HashMap hashMap = DialogMapUtils.buildDialogMap(dialog, "systemProject", "WebApp", "systemModuleFunction", "webappUniqueIdAuth");
            hashMap.put("uniqueId", commonUtils.encodeBase64(uniqueId));
            ApiClient apiClient = ApiClient.instance;
            Context context = activity.context;
            SupportLoginCallback callback = new SupportLoginCallback(activity);
            ERP.ErpSession session = ERP.AppContainer;
            ERP.ErpSession session2 = ERP.AppContainer;
            // Unlike the other posts in this handler, this one passes an empty string for one of
            // the optional arguments.
            ApiClient.post$default(apiClient, context, hashMap, callback, null, "", 8);
        }
    }

    /**
     * Outward counterpart of case 23. Client details open only when typeWise equals client,
     * ignoring case; other entries ignore the click.
     */
    private final void onOutwardClientClick(View view) {
        Outward outward = (Outward) source;
        OutwardAdapter outwardAdapter = (OutwardAdapter) host;
        Intrinsics.checkNotNullParameter(outward, "$outward");
        Intrinsics.checkNotNullParameter(outwardAdapter, "this$0");
        if (StringsKt.equals(outward.typeWise, "client", true)) {
            CurrencyHelper.instance.openClientDetail(outwardAdapter.context, outward.typeWiseId);
        }
    }

    /**
     * Reads the switch's checked state at click time. When checked, the label becomes the switch's
     * off text and hideZeroStock is set false. When unchecked, the label becomes With Zero and
     * hideZeroStock is set true. Only the flag and the label change here; this method does not
     * reload the list.
     */
    private final void onStockZeroToggle(View view) {
        ToolbarBinding binding = (ToolbarBinding) source;
        StockListActivity activity = (StockListActivity) host;
        int flag = StockListActivity.FLAG;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean showZeroStock = false;
        if (((Switch) binding.contentView).isChecked()) {
            String textOff = ((Switch) binding.contentView).getTextOff().toString();
            ((Switch) binding.contentView).setText(textOff);
            showZeroStock = false;
        } else {
            ((Switch) binding.contentView).getTextOn().toString();
            ((Switch) binding.contentView).setText("With Zero");
            showZeroStock = true;
        }
        activity.hideZeroStock = showZeroStock;
    }

    /**
     * Launches AllStockUnitWiseByItemActivity through the adapter's result launcher, with the
     * adapter's mainItemId and this row's itemId as subItemId, so the adapter receives the result
     * when that screen returns.
     */
    private final void openUnitWiseStock(View view) {
        StockSubItemAdapter stockSubItemAdapter = (StockSubItemAdapter) source;
        Stock stock = (Stock) host;
        Intrinsics.checkNotNullParameter(stockSubItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(stock, "$stockSubItem");
        stockSubItemAdapter.startForResult.launch(new Intent(stockSubItemAdapter.context, AllStockUnitWiseByItemActivity.class).putExtra("mainItemId", stockSubItemAdapter.mainItemId).putExtra("subItemId", stock.itemId), null);
    }

    /**
     * Acts as an accordion, and only when the context is an AllStockUnitWiseByItemActivity. It
     * toggles the tapped unit's title bar and closes every other unit. For example, with A open
     * and B closed, tapping B leaves A closed and B open, and tapping B again closes both.
     */
    private final void selectUnitWiseStockItem(View view) {
        UnitWiseParentAdapter unitWiseParentAdapter = (UnitWiseParentAdapter) source;
        UnitWiseStoreStockData unitWiseStoreStock = (UnitWiseStoreStockData) host;
        Intrinsics.checkNotNullParameter(unitWiseParentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(unitWiseStoreStock, "$unitWiseStoreStock");
        Context context = unitWiseParentAdapter.context;
        if (context instanceof AllStockUnitWiseByItemActivity) {
            AllStockUnitWiseByItemActivity allStockUnitWiseByItemActivity = (AllStockUnitWiseByItemActivity) context;
            String unitId = unitWiseStoreStock.unitId;
            allStockUnitWiseByItemActivity.getClass();
            Intrinsics.checkNotNullParameter(unitId, "unitId");
            // Cleared before the list is pushed, so the adapter always receives expandedOnFirst as
            // false after a unit is tapped.
            allStockUnitWiseByItemActivity.isExpanded = false;
            int length = allStockUnitWiseByItemActivity.unitWiseHolder.unitWiseStoreStockDataList.size();
            for (int i = 0; i < length; i++) {
                // Only the first entry with this unitId is toggled. The second pass skips every
                // entry with the same id, so any later duplicates keep their state.
                if (Intrinsics.areEqual(allStockUnitWiseByItemActivity.unitWiseHolder.unitWiseStoreStockDataList.get(i).unitId, unitId)) {
                    allStockUnitWiseByItemActivity.unitWiseHolder.unitWiseStoreStockDataList.get(i).isTitleBarOpen = !allStockUnitWiseByItemActivity.unitWiseHolder.unitWiseStoreStockDataList.get(i).isTitleBarOpen;
                    break;
                }
            }
            int length2 = allStockUnitWiseByItemActivity.unitWiseHolder.unitWiseStoreStockDataList.size();
            for (int i2 = 0; i2 < length2; i2++) {
                if (!Intrinsics.areEqual(allStockUnitWiseByItemActivity.unitWiseHolder.unitWiseStoreStockDataList.get(i2).unitId, unitId)) {
                    allStockUnitWiseByItemActivity.unitWiseHolder.unitWiseStoreStockDataList.get(i2).isTitleBarOpen = false;
                }
            }
            UnitWiseParentAdapter parentAdapter = allStockUnitWiseByItemActivity.parentAdapter;
            if (parentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allStockUnitWiseByItemParentAdapter");
                throw null;
            }
            ArrayList<UnitWiseStoreStockData> unitWiseStoreStockDataList = allStockUnitWiseByItemActivity.unitWiseHolder.unitWiseStoreStockDataList;
            boolean isExpanded = allStockUnitWiseByItemActivity.isExpanded;
            Intrinsics.checkNotNullParameter(unitWiseStoreStockDataList, "unitWiseStoreStockDataList");
            // The list and the flag are assigned straight to the adapter's fields, then
            // notifyDataSetChanged redraws every row. The activity's parentAdapter must already be
            // set, or this throws.
            parentAdapter.dataList = unitWiseStoreStockDataList;
            parentAdapter.expandedOnFirst = isExpanded;
            parentAdapter.notifyDataSetChanged();
        }
    }

    private final void openStoreModule(View view) {
        AllRights moduleData = (AllRights) source;
        StoreInnerModulesAdapter storeInnerModulesAdapter = (StoreInnerModulesAdapter) host;
        Intrinsics.checkNotNullParameter(moduleData, "$storeInnerModules");
        Intrinsics.checkNotNullParameter(storeInnerModulesAdapter, "this$0");
        // The key is innerModuleConfigKey, an underscore and the adapter's storeId; for example,
        // key K with store 7 gives K_7. It is stored in RoleRightsCache.lastConfigKey even when no
        // module below matches.
        String stringPlus = moduleData.innerModuleConfigKey + "_" + storeInnerModulesAdapter.storeId;
        Intrinsics.checkNotNullParameter(stringPlus, "<set-?>");
        RoleRightsCache.lastConfigKey = stringPlus;
        // innerModuleName is matched ignoring case against inward, outward and stock. Each opens
        // its list screen with the storeId extra, and any other name opens nothing.
        if (StringsKt.equals(moduleData.innerModuleName.toString(), "inward", true)) {
            storeInnerModulesAdapter.context.startActivity(new Intent(storeInnerModulesAdapter.context, InwardListActivity.class).putExtra("storeId", storeInnerModulesAdapter.storeId));
        } else if (StringsKt.equals(moduleData.innerModuleName.toString(), "outward", true)) {
            storeInnerModulesAdapter.context.startActivity(new Intent(storeInnerModulesAdapter.context, OutwardListActivity.class).putExtra("storeId", storeInnerModulesAdapter.storeId));
        } else if (StringsKt.equals(moduleData.innerModuleName.toString(), "stock", true)) {
            storeInnerModulesAdapter.context.startActivity(new Intent(storeInnerModulesAdapter.context, StockListActivity.class).putExtra("storeId", storeInnerModulesAdapter.storeId));
        }
    }

    private final void openExpenseRequestDetail(View view) {
        ExpenseRequestListAdapter expenseRequestListAdapter = (ExpenseRequestListAdapter) source;
        RecyclerView.ViewHolder holder = (ExpenseRequestListAdapter.ListViewHolder) host;
        Intrinsics.checkNotNullParameter(expenseRequestListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        // The request is looked up by the holder's adapter position at click time rather than at
        // bind time, so it follows the row if the list has shifted. Its userId and userName are
        // passed to the detail screen through the adapter's launcher.
        expenseRequestListAdapter.launcher.launch(new Intent(expenseRequestListAdapter.context, ExpenseRequestDetailActivity.class).putExtra("userId", expenseRequestListAdapter.requests.get(holder.getAdapterPosition()).userId).putExtra("userName", expenseRequestListAdapter.requests.get(holder.getAdapterPosition()).userName), null);
    }
}
