/*
 * Handles clicks on list rows and buttons across several screens through one listener type. Each
 * constructor records a selector in $r8$classId, two objects in f$0 and f$1, and a row position or
 * index in f$2, and onClick switches on that selector. Selectors 0 to 8 open a popup menu anchored
 * on the row's menu icon and hand the adapter and position to a menu-item listener. Selector 9
 * expands a row, and 10 and 17 remove an invoice item or an other-charge entry. Selectors 11, 13
 * and 15 apply a category's checkbox to every one of its conditions, and 12, 14 and 16 add a typed
 * condition to a category. The terms branches change the category lists held by the hosting
 * activity and then push those lists back into that activity's adapter, so the activity is the
 * shared state and the adapter only redisplays it.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddInvoiceItemsActivity;
import com.welmenix.erp.masteroptions.tac.TACActivity;
import com.welmenix.erp.masteroptions.tac.TACCommonActivity;
import com.welmenix.erp.masteroptions.termsandconditions.TermsAndConditionsActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.dpr.TenderListAdapter;
import app.dpr.TenderMenuClickListener;
import app.invoice.callbacks.ParentItemAdapter;
import app.item.Item;
import app.solnomex.TAC;
import app.solnomex.TermsCategoryAdapter;
import app.solnomex.TermsCategoryListAdapter;
import app.tender.TenderAdapter;
import app.tender.TenderApprovalAdapter;
import app.midaren.MidaRen;
import app.midaren.MidaRenListAdapter;
import app.ui.binding.AddInvoiceItemsBinding;
import app.ui.binding.EmdReceivedRowBinding;
import app.ui.binding.RowTenderBinding;
import app.ui.binding.TenderRowBinding;
import app.ui.binding.TermsConditionRowBinding;
import app.ui3.CommonUtils;
import app.ui.binding.RowEmdDetailBinding;
import app.ui.binding.RowCardBinding;
import finance.ui.ItemMenuClickListener;
import app.ui.binding.RowFinanceListBinding;
import kotlin.jvm.internal.Intrinsics;
import termsconditions.TermsAndConditions;
import termsconditions.TermsConditionsAdapter;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.text.StringsKt;

/**
 * Every constructor fixes the selector and the three captured values once, so a listener built for
 * one row keeps acting on that row's position even if the list changes later. The roles of f$0 and
 * f$1 differ by selector, and onClick casts them to the types its branch expects.
 */
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. The constructors set 0 to 17, each used once, and 17 is the
     * only value that reaches the default branch.
     */
    public final int $r8$classId;
    /**
     * First captured object. It is an adapter for selectors 0 to 8, 12, 14 and 16, a data item for
     * 9, 10, 11, 13 and 15, and an action string for 17.
     */
    public final Object f$0;
    /**
     * Second captured object. It is a row binding where f$0 is an adapter, and otherwise the
     * adapter or activity that owns the data item.
     */
    public final Object f$1;
    /**
     * Row or list position, used as an index into adapter or activity lists, as the row to redraw,
     * or as the position passed on to a popup's menu listener.
     */
    public final int f$2;

    /**
     * Selector 0: the adapter supplies the context for the popup, and the binding supplies the
     * action view that anchors it.
     */
    public MenuClickListener(InvoiceListAdapter invoiceListAdapter, RowCardBinding confirmDialogBinding, int i) {
        this.$r8$classId = 0;
        this.f$0 = invoiceListAdapter;
        this.f$1 = confirmDialogBinding;
        this.f$2 = i;
    }

    /**
     * Selector 1: an EMD detail row whose menu image anchors a Letter/Payment popup.
     */
    public MenuClickListener(EmdDetailAdapter emdDetailAdapter, RowEmdDetailBinding activityDprDetailsBinding, int i) {
        this.$r8$classId = 1;
        this.f$0 = emdDetailAdapter;
        this.f$1 = activityDprDetailsBinding;
        this.f$2 = i;
    }

    /**
     * Selector 2 mirrors selector 1 for the received-EMD row layout, which anchors on its image
     * view instead.
     */
    public MenuClickListener(EmdDetailItemAdapter emdDetailItemAdapter, EmdReceivedRowBinding emdReceivedRowBinding, int i) {
        this.$r8$classId = 2;
        this.f$0 = emdDetailItemAdapter;
        this.f$1 = emdReceivedRowBinding;
        this.f$2 = i;
    }

    /**
     * Selector 3 reuses the EMD detail row binding for the MS sheet detail adapter, so both share
     * the menuImage anchor.
     */
    public MenuClickListener(MsSheetDetailAdapter msSheetDetailAdapter, RowEmdDetailBinding activityDprDetailsBinding, int i) {
        this.$r8$classId = 3;
        this.f$0 = msSheetDetailAdapter;
        this.f$1 = activityDprDetailsBinding;
        this.f$2 = i;
    }

    /**
     * Selector 4 reuses the received-EMD row binding for the MS sheet item adapter.
     */
    public MenuClickListener(MsSheetDetailItemAdapter msSheetDetailItemAdapter, EmdReceivedRowBinding emdReceivedRowBinding, int i) {
        this.$r8$classId = 4;
        this.f$0 = msSheetDetailItemAdapter;
        this.f$1 = emdReceivedRowBinding;
        this.f$2 = i;
    }

    /**
     * Selector 5: a tender row in the DPR list, anchored on imgMenu.
     */
    public MenuClickListener(TenderListAdapter tenderListAdapter, RowTenderBinding rowTenderBinding, int i) {
        this.$r8$classId = 5;
        this.f$0 = tenderListAdapter;
        this.f$1 = rowTenderBinding;
        this.f$2 = i;
    }

    /**
     * Selector 6: a row in the finance tender list. The adapter type shares its simple name with
     * the DPR one, so it is written fully qualified.
     */
    public MenuClickListener(finance.ui.TenderListAdapter tenderFinanceAdapter, RowFinanceListBinding rowBinding, int i) {
        this.$r8$classId = 6;
        this.f$0 = tenderFinanceAdapter;
        this.f$1 = rowBinding;
        this.f$2 = i;
    }

    /**
     * Selector 17, declared out of numeric order. Here f$0 is an action string checked on click,
     * f$1 the inward activity owning the other-charges list, and f$2 the index of the charge to
     * drop.
     */
    public MenuClickListener(String action, AddUpdateInwardActivity addUpdateInwardActivity, int i) {
        this.$r8$classId = 17;
        this.f$0 = action;
        this.f$1 = addUpdateInwardActivity;
        this.f$2 = i;
    }

    /**
     * Selector 7: a tender row whose popup offers documents plus notes and follow-up.
     */
    public MenuClickListener(TenderAdapter tenderAdapter, TenderRowBinding tenderRowBinding, int i) {
        this.$r8$classId = 7;
        this.f$0 = tenderAdapter;
        this.f$1 = tenderRowBinding;
        this.f$2 = i;
    }

    /**
     * Selector 8 shares the tender row layout with selector 7 but gets a shorter, document-only
     * menu.
     */
    public MenuClickListener(TenderApprovalAdapter tenderApprovalAdapter, TenderRowBinding tenderRowBinding, int i) {
        this.$r8$classId = 8;
        this.f$0 = tenderApprovalAdapter;
        this.f$1 = tenderRowBinding;
        this.f$2 = i;
    }

    /**
     * Selector 9: the item is stored first, and its list adapter is stored second so that only the
     * tapped row is redrawn.
     */
    public MenuClickListener(MidaRen midaRen, MidaRenListAdapter midaRenListAdapter, int i) {
        this.$r8$classId = 9;
        this.f$0 = midaRen;
        this.f$1 = midaRenListAdapter;
        this.f$2 = i;
    }

    /**
     * Selector 10: the invoice item to clear, the activity holding the item lists, the bottom
     * sheet and the search box, and the row position to refresh.
     */
    public MenuClickListener(Item item, AddInvoiceItemsActivity addInvoiceItemsActivity, int i) {
        this.$r8$classId = 10;
        this.f$0 = item;
        this.f$1 = addInvoiceItemsActivity;
        this.f$2 = i;
    }

    /**
     * Selector 11: a terms category item, and the adapter whose context must be the common terms
     * activity for the change to reach the shared list.
     */
    public MenuClickListener(TAC tacCategory, TermsCategoryAdapter termsCategoryAdapter, int i) {
        this.$r8$classId = 11;
        this.f$0 = tacCategory;
        this.f$1 = termsCategoryAdapter;
        this.f$2 = i;
    }

    /**
     * Selector 12: the add-condition button of a category row in the common terms screen, with the
     * row binding giving access to the typed text.
     */
    public MenuClickListener(TermsCategoryAdapter termsCategoryAdapter, TermsConditionRowBinding termsConditionRowBinding, int i) {
        this.$r8$classId = 12;
        this.f$0 = termsCategoryAdapter;
        this.f$1 = termsConditionRowBinding;
        this.f$2 = i;
    }

    /**
     * Selector 13 is the same category toggle as selector 11, but for the adapter used by the
     * non-common terms activity.
     */
    public MenuClickListener(TAC tacCategory, TermsCategoryListAdapter termsCategoryListAdapter, int i) {
        this.$r8$classId = 13;
        this.f$0 = tacCategory;
        this.f$1 = termsCategoryListAdapter;
        this.f$2 = i;
    }

    /**
     * Selector 14 is the add-condition action of selector 12 for the non-common terms activity.
     */
    public MenuClickListener(TermsCategoryListAdapter termsCategoryListAdapter, TermsConditionRowBinding termsConditionRowBinding, int i) {
        this.$r8$classId = 14;
        this.f$0 = termsCategoryListAdapter;
        this.f$1 = termsConditionRowBinding;
        this.f$2 = i;
    }

    /**
     * Selector 15 is the category toggle for the standalone terms and conditions screen, whose
     * items are TermsAndConditions rather than TAC.
     */
    public MenuClickListener(TermsAndConditions termsAndConditions, TermsConditionsAdapter termsConditionsAdapter, int i) {
        this.$r8$classId = 15;
        this.f$0 = termsAndConditions;
        this.f$1 = termsConditionsAdapter;
        this.f$2 = i;
    }

    /**
     * Selector 16 is the add-condition action for the standalone terms and conditions screen.
     */
    public MenuClickListener(TermsConditionsAdapter termsConditionsAdapter, TermsConditionRowBinding termsConditionRowBinding, int i) {
        this.$r8$classId = 16;
        this.f$0 = termsConditionsAdapter;
        this.f$1 = termsConditionRowBinding;
        this.f$2 = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case reads the captured values back through casts. A listener built by the
        // constructor for a given selector always holds matching types, so the casts cannot fail
        // for it.
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                InvoiceListAdapter this$0 = (InvoiceListAdapter) this.f$0;
                RowCardBinding this_apply = (RowCardBinding) this.f$1;
                int i3 = this.f$2;
                // A null captured value fails here with a NullPointerException, before any popup
                // or list change happens.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // The popup anchors on the row's action view, so it opens next to the icon that
                // was tapped.
                PopupMenu popupMenu = new PopupMenu(this$0.context, (ImageView) this_apply.actionView);
                // The second argument of add is the item id, which the attached listener gets back
                // from the chosen MenuItem. With items 24 and 25, picking "View Invoice" yields id
                // 25.
                popupMenu.getMenu().add(0, 24, 0, "View Abstract");
                popupMenu.getMenu().add(0, 25, 0, "View Invoice");
                popupMenu.show();
                // The listener is attached after show(). That is enough because it only has to be
                // in place before the user picks an item, and it keeps the adapter and row
                // position for the follow-up action.
                popupMenu.setOnMenuItemClickListener(new AttachmentMenuListener(this$0, i3));
                return;
            case 1:
                EmdDetailAdapter this$02 = (EmdDetailAdapter) this.f$0;
                RowEmdDetailBinding this_apply2 = (RowEmdDetailBinding) this.f$1;
                int i5 = this.f$2;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                PopupMenu popupMenu2 = new PopupMenu(this$02.context, this_apply2.menuImage);
                // Letter is added before Payment, so it is listed first even though its id, 15, is
                // larger than Payment's 14.
                popupMenu2.getMenu().add(0, 15, 0, "Letter");
                popupMenu2.getMenu().add(0, 14, 0, "Payment");
                popupMenu2.show();
                // Each popup gets a fresh listener, so it always carries the position of the row
                // that opened it.
                popupMenu2.setOnMenuItemClickListener(new EmdDetailMenuListener(this$02, i5));
                return;
            case 2:
                EmdDetailItemAdapter this$03 = (EmdDetailItemAdapter) this.f$0;
                EmdReceivedRowBinding this_apply3 = (EmdReceivedRowBinding) this.f$1;
                int i6 = this.f$2;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(this_apply3, "$this_apply");
                // This layout names its anchor imageView rather than menuImage, but the menu ids
                // 15 and 14 are the same as in case 1.
                PopupMenu popupMenu3 = new PopupMenu(this$03.context, (ImageView) this_apply3.imageView);
                popupMenu3.getMenu().add(0, 15, 0, "Letter");
                popupMenu3.getMenu().add(0, 14, 0, "Payment");
                popupMenu3.show();
                // The EMD item listener receives the same ids 15 and 14 as the EMD detail listener
                // in case 1.
                popupMenu3.setOnMenuItemClickListener(new EmdDetailItemMenuListener(this$03, i6));
                return;
            case 3:
                MsSheetDetailAdapter this$04 = (MsSheetDetailAdapter) this.f$0;
                RowEmdDetailBinding this_apply4 = (RowEmdDetailBinding) this.f$1;
                int i7 = this.f$2;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(this_apply4, "$this_apply");
                // The MS sheet detail popup reuses the Letter/Payment ids of the EMD rows and
                // routes them to its own listener.
                PopupMenu popupMenu4 = new PopupMenu(this$04.context, this_apply4.menuImage);
                popupMenu4.getMenu().add(0, 15, 0, "Letter");
                popupMenu4.getMenu().add(0, 14, 0, "Payment");
                popupMenu4.show();
                popupMenu4.setOnMenuItemClickListener(new MsSheetDetailMenuListener(this$04, i7));
                return;
            case 4:
                MsSheetDetailItemAdapter this$05 = (MsSheetDetailItemAdapter) this.f$0;
                EmdReceivedRowBinding this_apply5 = (EmdReceivedRowBinding) this.f$1;
                int i8 = this.f$2;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(this_apply5, "$this_apply");
                PopupMenu popupMenu5 = new PopupMenu(this$05.context, (ImageView) this_apply5.imageView);
                popupMenu5.getMenu().add(0, 15, 0, "Letter");
                popupMenu5.getMenu().add(0, 14, 0, "Payment");
                popupMenu5.show();
                // The adapter and position passed here are what let the chosen action find the
                // row's data.
                popupMenu5.setOnMenuItemClickListener(new MsSheetDetailItemMenuListener(this$05, i8));
                return;
            case 5:
                TenderListAdapter this$06 = (TenderListAdapter) this.f$0;
                RowTenderBinding this_apply6 = (RowTenderBinding) this.f$1;
                int i9 = this.f$2;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(this_apply6, "$this_apply");
                PopupMenu popupMenu6 = new PopupMenu(this$06.context, this_apply6.imgMenu);
                // The ids are not in display order: MS Sheet is 21, Create Notes 5 and DPR 22,
                // while the menu lists them in the order they are added.
                popupMenu6.getMenu().add(0, 21, 0, "MS Sheet");
                popupMenu6.getMenu().add(0, 5, 0, "Create Notes");
                popupMenu6.getMenu().add(0, 22, 0, "DPR");
                popupMenu6.show();
                // This is the TenderMenuClickListener from the DPR package, which is distinct from
                // the tender package's class used in case 7.
                popupMenu6.setOnMenuItemClickListener(new TenderMenuClickListener(this$06, i9));
                return;
            case 6:
                finance.ui.TenderListAdapter this$07 = (finance.ui.TenderListAdapter) this.f$0;
                RowFinanceListBinding this_apply7 = (RowFinanceListBinding) this.f$1;
                int i10 = this.f$2;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(this_apply7, "$this_apply");
                PopupMenu popupMenu7 = new PopupMenu(this$07.context, this_apply7.imgmenu);
                // The finance row offers EMD Details (13), Invoice Details (18) and SD ISD (17),
                // and ItemMenuClickListener gets whichever id is chosen.
                popupMenu7.getMenu().add(0, 13, 0, "EMD Details");
                popupMenu7.getMenu().add(0, 18, 0, "Invoice Details");
                popupMenu7.getMenu().add(0, 17, 0, "SD ISD");
                popupMenu7.show();
                popupMenu7.setOnMenuItemClickListener(new ItemMenuClickListener(this$07, i10));
                return;
            case 7:
                TenderAdapter this$08 = (TenderAdapter) this.f$0;
                TenderRowBinding this_apply8 = (TenderRowBinding) this.f$1;
                int i11 = this.f$2;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullParameter(this_apply8, "$this_apply");
                PopupMenu popupMenu8 = new PopupMenu(this$08.context, (ImageView) this_apply8.menuImage);
                // NIT, TEC and BOQ take ids 9 to 11, and Create Notes keeps id 5 as in case 5,
                // followed by Followup as 6.
                popupMenu8.getMenu().add(0, 9, 0, "NIT");
                popupMenu8.getMenu().add(0, 10, 0, "TEC");
                popupMenu8.getMenu().add(0, 11, 0, "BOQ");
                popupMenu8.getMenu().add(0, 5, 0, "Create Notes");
                popupMenu8.getMenu().add(0, 6, 0, "Followup");
                popupMenu8.show();
                // This class is written fully qualified to tell it apart from the DPR package's
                // listener used in case 5.
                popupMenu8.setOnMenuItemClickListener(new app.tender.TenderMenuClickListener(this$08, i11));
                return;
            case 8:
                TenderApprovalAdapter this$09 = (TenderApprovalAdapter) this.f$0;
                TenderRowBinding this_apply9 = (TenderRowBinding) this.f$1;
                int i12 = this.f$2;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Intrinsics.checkNotNullParameter(this_apply9, "$this_apply");
                // Approval rows show only the three document entries, with no notes or follow-up.
                PopupMenu popupMenu9 = new PopupMenu(this$09.context, (ImageView) this_apply9.menuImage);
                popupMenu9.getMenu().add(0, 9, 0, "NIT");
                popupMenu9.getMenu().add(0, 10, 0, "TEC");
                popupMenu9.getMenu().add(0, 11, 0, "BOQ");
                popupMenu9.show();
                // The menu is routed to the tender package's attachment listener, which differs
                // from the same-named class used in case 0.
                popupMenu9.setOnMenuItemClickListener(new app.tender.AttachmentMenuListener(this$09, i12));
                return;
            case 9:
                MidaRen midaRen = (MidaRen) this.f$0;
                MidaRenListAdapter this$010 = (MidaRenListAdapter) this.f$1;
                int i13 = this.f$2;
                Intrinsics.checkNotNullParameter(midaRen, "$midaRen");
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // Rows with no query answers never toggle, so tapping an empty row does nothing
                // and nothing is redrawn.
                if (midaRen.queryAnswerList.size() > 0) {
                    // The flip is stored on the item itself, so the state survives the row being
                    // rebound by the adapter.
                    midaRen.expanded = !midaRen.expanded;
                    // A range of one at the tapped position redraws only that row, which then
                    // shows or hides its answers according to the flag.
                    this$010.notifyItemRangeChanged(i13, 1);
                    return;
                }
                return;
            case 10:
                Item item = (Item) this.f$0;
                AddInvoiceItemsActivity this$011 = (AddInvoiceItemsActivity) this.f$1;
                int i14 = this.f$2;
                // The constant is read but not used in this branch.
                int i15 = AddInvoiceItemsActivity.ITEM_POSITION;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // The item is cleared before any of the checks below, so a missing adapter, dialog
                // or binding still leaves its quantity at zero and its added flag false.
                item.isAdded = false;
                item.qty = 0.0d;
                ParentItemAdapter parentItemAdapter = this$011.itemsParentAdapter;
                // The adapter is a late-initialised property, so reaching this before it is set
                // throws UninitializedPropertyAccessException rather than a plain
                // NullPointerException.
                if (parentItemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
                    throw null;
                }
                ArrayList<Item> itemSubItemList = this$011.itemSubItemList;
                Intrinsics.checkNotNullParameter(itemSubItemList, "itemSubItemList");
                // The adapter is pointed at the activity's current sub-item list before the
                // redraw, so the row shows the cleared item from that list.
                parentItemAdapter.itemList = itemSubItemList;
                parentItemAdapter.notifyItemRangeChanged(i14, 1);
                Dialog bottomSheetDialog = this$011.bottomSheetItemDialog;
                // The bottom sheet is closed only after the row update. If it was never created,
                // the throw at the end of the case runs after the item and the adapter have
                // already changed.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    AddInvoiceItemsBinding addInvoiceItemsBinding = this$011.binding;
                    if (addInvoiceItemsBinding != null) {
                        // Setting null clears the search box, so the next opening starts with no
                        // filter text.
                        addInvoiceItemsBinding.layoutSearch.etSearch.setText((CharSequence) null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetItemDialog");
                throw null;
            case 11:
                TAC parentTermsAndConditions = (TAC) this.f$0;
                TermsCategoryAdapter this$012 = (TermsCategoryAdapter) this.f$1;
                int i16 = this.f$2;
                Intrinsics.checkNotNullParameter(parentTermsAndConditions, "$parentTermsAndConditions");
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                // This flips the flag on the captured category object. The loop below reads the
                // flag from the activity's own list entries, so the two agree only when f$0 is
                // that same entry.
                parentTermsAndConditions.fSelectCBCategoryName = !parentTermsAndConditions.fSelectCBCategoryName;
                Context context = this$012.context;
                // Outside the common terms activity only the flag flips, and no conditions or
                // counts change.
                if (context instanceof TACCommonActivity) {
                    TACCommonActivity commonActivity = (TACCommonActivity) context;
                    // The category id is taken from the adapter's list at the tapped position, and
                    // that id is then used to search the activity's list.
                    String categoryId = this$012.termsAndConditionsList.get(i16).categoryId;
                    Objects.requireNonNull(commonActivity);
                    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                    // Apply the category checkbox state to all of its conditions
                    int categoryCount = commonActivity.tacCategories.size();
                    // The loop does not stop at the first match, so every category entry with this
                    // id is updated.
                    for (int c = 0; c < categoryCount; c++) {
                        if (Intrinsics.areEqual(commonActivity.tacCategories.get(c).categoryId, categoryId)) {
                            if (commonActivity.tacCategories.get(c).fSelectCBCategoryName) {
                                // Selecting all makes the selected count equal the number of
                                // conditions. A category with 3 conditions ends with all 3 flagged
                                // and totalSelectedCondition 3.
                                int conditionCount = commonActivity.tacCategories.get(c).conditionList.size();
                                int selectedCount = 0;
                                for (int k = 0; k < conditionCount; k++) {
                                    commonActivity.tacCategories.get(c).conditionList.get(k).fSelectCBConditionDescription = true;
                                    selectedCount++;
                                }
                                // If the category has no conditions the count stays 0.
                                commonActivity.tacCategories.get(c).totalSelectedCondition = selectedCount;
                            } else {
                                int conditionCount = commonActivity.tacCategories.get(c).conditionList.size();
                                for (int k = 0; k < conditionCount; k++) {
                                    commonActivity.tacCategories.get(c).conditionList.get(k).fSelectCBConditionDescription = false;
                                }
                                // Clearing resets the count to 0 whatever it was before, which
                                // keeps it matched to the flags that were just cleared.
                                commonActivity.tacCategories.get(c).totalSelectedCondition = 0;
                            }
                        }
                    }
                    TermsCategoryAdapter commonParentAdapter = commonActivity.tacCommonParentAdapter;
                    if (commonParentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tacCommonParentAdapter");
                        throw null;
                    }
                    // The whole category list is handed back to the parent adapter, so every row
                    // is redrawn from the updated flags and counts.
                    commonParentAdapter.setItems(commonActivity.tacCategories);
                    return;
                }
                return;
            case 12:
                TermsCategoryAdapter this$013 = (TermsCategoryAdapter) this.f$0;
                TermsConditionRowBinding this_apply10 = (TermsConditionRowBinding) this.f$1;
                int i17 = this.f$2;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                Intrinsics.checkNotNullParameter(this_apply10, "$this_apply");
                Context context2 = this$013.context;
                if (context2 instanceof TACCommonActivity) {
                    Objects.requireNonNull((TACCommonActivity) context2);
                }
                CommonUtils commonUtils = CommonUtils.instance;
                // The typed text is trimmed before the check, so input made only of spaces counts
                // as blank and goes to the toast branch.
                if (!commonUtils.isZeroOrBlank(StringsKt.trim(this_apply10.etAddCondition.getText().toString()).toString())) {
                    EditText etAddCondition = this_apply10.etAddCondition;
                    Intrinsics.checkNotNullExpressionValue(etAddCondition, "etAddCondition");
                    // This clears any error styling left on the field by an earlier empty attempt.
                    commonUtils.setNoErrorBackground(etAddCondition);
                    // The new id suffix is the category's current condition count plus one, read
                    // from the adapter's list. A category with 2 conditions gets suffix "3".
                    String tempConditionId = String.valueOf(this$013.termsAndConditionsList.get(i17).conditionList.size() + 1);
                    commonUtils.logString(Intrinsics.stringPlus("tempConditionId = ", tempConditionId));
                    Context context3 = this$013.context;
                    if (context3 instanceof TACCommonActivity) {
                        TACCommonActivity tACCommonActivity = (TACCommonActivity) context3;
                        String str = this$013.termsAndConditionsList.get(i17).categoryId;
                        String editConditionString = StringsKt.trim(this_apply10.etAddCondition.getText().toString()).toString();
                        Objects.requireNonNull(tACCommonActivity);
                        Intrinsics.checkNotNullParameter(str, "categoryId");
                        Intrinsics.checkNotNullParameter(tempConditionId, "conditionId");
                        Intrinsics.checkNotNullParameter(editConditionString, "editConditionString");
                        // The full condition id joins the category id and the suffix with a dash.
                        // Category "7" with suffix "3" gives "7-3".
                        String str2 = str + '-' + tempConditionId;
                        int size = tACCommonActivity.tacCategories.size();
                        for (int i18 = 0; i18 < size; i18++) {
                            // Unlike the toggle loop, this one stops at the first matching
                            // category, so the condition is added to only one entry.
                            if (Intrinsics.areEqual(tACCommonActivity.tacCategories.get(i18).categoryId, str)) {
                                // The new entry carries the built id and the trimmed text. The
                                // following lines count it as a condition and as a selected one.
                                tACCommonActivity.tacCategories.get(i18).conditionList.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, str2, editConditionString, true, false, true, true, 0, 0, false, 935935));
                                // Turning this flag off hides the add-condition input for that
                                // category once the condition is added.
                                tACCommonActivity.tacCategories.get(i18).fShowEditTextForAddCondition = false;
                                tACCommonActivity.tacCategories.get(i18).totalCondition++;
                                TAC tacCategory = tACCommonActivity.tacCategories.get(i18);
                                tacCategory.totalSelectedCondition++;
                                break;
                            }
                        }
                        // A second pass sets the category checkbox from the counts. It is ticked
                        // only when the selected count equals the total and both are nonzero.
                        int size2 = tACCommonActivity.tacCategories.size();
                        for (int i20 = 0; i20 < size2; i20++) {
                            if (Intrinsics.areEqual(tACCommonActivity.tacCategories.get(i20).categoryId, str)) {
                                TAC tacCategory2 = tACCommonActivity.tacCategories.get(i20);
                                // Example: counts of 3 selected out of 3 become 4 of 4 after the
                                // add, so the box stays ticked. Counts of 2 of 3 become 3 of 4, so
                                // it is cleared.
                                tacCategory2.fSelectCBCategoryName = tACCommonActivity.tacCategories.get(i20).totalSelectedCondition == tACCommonActivity.tacCategories.get(i20).totalCondition && tACCommonActivity.tacCategories.get(i20).totalSelectedCondition != 0 && tACCommonActivity.tacCategories.get(i20).totalCondition != 0;
                            }
                        }
                        TermsCategoryAdapter termsCategoryAdapter = tACCommonActivity.tacCommonParentAdapter;
                        if (termsCategoryAdapter != null) {
                            // Pushing the whole list back redraws the category with its new
                            // condition and its updated checkbox.
                            termsCategoryAdapter.setItems(tACCommonActivity.tacCategories);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tacCommonParentAdapter");
                            throw null;
                        }
                    }
                } else {
                    // Empty input leaves every list unchanged. The user sees a toast, and the
                    // field is marked with the error background.
                    CommonUtils.showToast$default(commonUtils, this$013.context, "Please Add Condition", 0, 4);
                    EditText etAddCondition2 = this_apply10.etAddCondition;
                    Intrinsics.checkNotNullExpressionValue(etAddCondition2, "etAddCondition");
                    commonUtils.setErrorBackground(etAddCondition2);
                    return;
                }
                return;
            case 13:
                TAC parentTermsAndConditions2 = (TAC) this.f$0;
                TermsCategoryListAdapter this$014 = (TermsCategoryListAdapter) this.f$1;
                int i21 = this.f$2;
                Intrinsics.checkNotNullParameter(parentTermsAndConditions2, "$parentTermsAndConditions");
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                // This is the same flag flip as in case 11, but it only takes effect when the host
                // is TACActivity.
                parentTermsAndConditions2.fSelectCBCategoryName = !parentTermsAndConditions2.fSelectCBCategoryName;
                Context context4 = this$014.context;
                if (context4 instanceof TACActivity) {
                    TACActivity tacActivity = (TACActivity) context4;
                    String categoryId2 = this$014.termsAndConditionsList.get(i21).categoryId;
                    Objects.requireNonNull(tacActivity);
                    Intrinsics.checkNotNullParameter(categoryId2, "categoryId");
                    // Apply the category checkbox state to all of its conditions
                    int categoryCount2 = tacActivity.tacCategories.size();
                    for (int c = 0; c < categoryCount2; c++) {
                        if (Intrinsics.areEqual(tacActivity.tacCategories.get(c).categoryId, categoryId2)) {
                            if (tacActivity.tacCategories.get(c).fSelectCBCategoryName) {
                                int conditionCount = tacActivity.tacCategories.get(c).conditionList.size();
                                int selectedCount = 0;
                                for (int k = 0; k < conditionCount; k++) {
                                    tacActivity.tacCategories.get(c).conditionList.get(k).fSelectCBConditionDescription = true;
                                    selectedCount++;
                                }
                                tacActivity.tacCategories.get(c).totalSelectedCondition = selectedCount;
                            } else {
                                int conditionCount = tacActivity.tacCategories.get(c).conditionList.size();
                                for (int k = 0; k < conditionCount; k++) {
                                    tacActivity.tacCategories.get(c).conditionList.get(k).fSelectCBConditionDescription = false;
                                }
                                tacActivity.tacCategories.get(c).totalSelectedCondition = 0;
                            }
                        }
                    }
                    TermsCategoryListAdapter parentAdapter = tacActivity.tacParentAdapter;
                    if (parentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tacParentAdapter");
                        throw null;
                    }
                    // The refresh goes to tacParentAdapter, because this activity holds its
                    // categories in a TermsCategoryListAdapter.
                    parentAdapter.setItems(tacActivity.tacCategories);
                    return;
                }
                return;
            case 14:
                TermsCategoryListAdapter this$015 = (TermsCategoryListAdapter) this.f$0;
                TermsConditionRowBinding this_apply11 = (TermsConditionRowBinding) this.f$1;
                int i22 = this.f$2;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                Intrinsics.checkNotNullParameter(this_apply11, "$this_apply");
                Context context5 = this$015.context;
                if (context5 instanceof TACActivity) {
                    Objects.requireNonNull((TACActivity) context5);
                }
                CommonUtils commonUtils2 = CommonUtils.instance;
                // This is the same blank check as case 12. Trimmed empty text shows a toast and
                // stops.
                if (!commonUtils2.isZeroOrBlank(StringsKt.trim(this_apply11.etAddCondition.getText().toString()).toString())) {
                    EditText etAddCondition3 = this_apply11.etAddCondition;
                    Intrinsics.checkNotNullExpressionValue(etAddCondition3, "etAddCondition");
                    commonUtils2.setNoErrorBackground(etAddCondition3);
                    // The suffix is the condition count plus one, so a category holding 4
                    // conditions gets "5".
                    String tempConditionId2 = String.valueOf(this$015.termsAndConditionsList.get(i22).conditionList.size() + 1);
                    commonUtils2.logString(Intrinsics.stringPlus("tempConditionId = ", tempConditionId2));
                    Context context6 = this$015.context;
                    if (context6 instanceof TACActivity) {
                        TACActivity tACActivity = (TACActivity) context6;
                        String str3 = this$015.termsAndConditionsList.get(i22).categoryId;
                        String editConditionString2 = StringsKt.trim(this_apply11.etAddCondition.getText().toString()).toString();
                        Objects.requireNonNull(tACActivity);
                        Intrinsics.checkNotNullParameter(str3, "categoryId");
                        Intrinsics.checkNotNullParameter(tempConditionId2, "conditionId");
                        Intrinsics.checkNotNullParameter(editConditionString2, "editConditionString");
                        // Joining with stringPlus gives the same result as the concatenation in
                        // case 12, for example "7-5".
                        String str4 = Intrinsics.stringPlus(str3, "-") + tempConditionId2;
                        int size3 = tACActivity.tacCategories.size();
                        // The condition is added to the first category in TACActivity's list that
                        // has the id, and the loop stops there.
                        for (int i23 = 0; i23 < size3; i23++) {
                            if (Intrinsics.areEqual(tACActivity.tacCategories.get(i23).categoryId, str3)) {
                                tACActivity.tacCategories.get(i23).conditionList.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, str4, editConditionString2, true, false, true, true, 0, 0, false, 935935));
                                tACActivity.tacCategories.get(i23).fShowEditTextForAddCondition = false;
                                tACActivity.tacCategories.get(i23).totalCondition++;
                                TAC tacCategory3 = tACActivity.tacCategories.get(i23);
                                tacCategory3.totalSelectedCondition++;
                                break;
                            }
                        }
                        int size4 = tACActivity.tacCategories.size();
                        // Same checkbox rule as case 12: ticked only when selected equals total
                        // and neither count is zero.
                        for (int i25 = 0; i25 < size4; i25++) {
                            if (Intrinsics.areEqual(tACActivity.tacCategories.get(i25).categoryId, str3)) {
                                TAC tacCategory4 = tACActivity.tacCategories.get(i25);
                                tacCategory4.fSelectCBCategoryName = tACActivity.tacCategories.get(i25).totalSelectedCondition == tACActivity.tacCategories.get(i25).totalCondition && tACActivity.tacCategories.get(i25).totalSelectedCondition != 0 && tACActivity.tacCategories.get(i25).totalCondition != 0;
                            }
                        }
                        TermsCategoryListAdapter termsCategoryListAdapter = tACActivity.tacParentAdapter;
                        if (termsCategoryListAdapter != null) {
                            // The updated categories go to tacParentAdapter, which redraws them.
                            termsCategoryListAdapter.setItems(tACActivity.tacCategories);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tacParentAdapter");
                            throw null;
                        }
                    }
                } else {
                    CommonUtils.showToast$default(commonUtils2, this$015.context, "Please Add Condition", 0, 4);
                    EditText etAddCondition4 = this_apply11.etAddCondition;
                    Intrinsics.checkNotNullExpressionValue(etAddCondition4, "etAddCondition");
                    commonUtils2.setErrorBackground(etAddCondition4);
                    return;
                }
                return;
            case 15:
                TermsAndConditions parentTermsAndConditions3 = (TermsAndConditions) this.f$0;
                TermsConditionsAdapter this$016 = (TermsConditionsAdapter) this.f$1;
                int i26 = this.f$2;
                Intrinsics.checkNotNullParameter(parentTermsAndConditions3, "$parentTermsAndConditions");
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                // The flag flip matches cases 11 and 13, but the entry type here is
                // TermsAndConditions.
                parentTermsAndConditions3.fSelectCBCategoryName = !parentTermsAndConditions3.fSelectCBCategoryName;
                Context context7 = this$016.context;
                if (context7 instanceof TermsAndConditionsActivity) {
                    TermsAndConditionsActivity conditionsActivity = (TermsAndConditionsActivity) context7;
                    String categoryId3 = this$016.termsAndConditionsList.get(i26).categoryId;
                    Objects.requireNonNull(conditionsActivity);
                    Intrinsics.checkNotNullParameter(categoryId3, "categoryId");
                    // Apply the category checkbox state to all of its conditions
                    int categoryCount3 = conditionsActivity.termsAndConditionsList.size();
                    for (int c = 0; c < categoryCount3; c++) {
                        if (Intrinsics.areEqual(conditionsActivity.termsAndConditionsList.get(c).categoryId, categoryId3)) {
                            if (conditionsActivity.termsAndConditionsList.get(c).fSelectCBCategoryName) {
                                int conditionCount = conditionsActivity.termsAndConditionsList.get(c).conditionList.size();
                                int selectedCount = 0;
                                for (int k = 0; k < conditionCount; k++) {
                                    conditionsActivity.termsAndConditionsList.get(c).conditionList.get(k).fSelectCBConditionDescription = true;
                                    selectedCount++;
                                }
                                // As in the other toggles, the count becomes the number of
                                // conditions, or 0 when the box is cleared.
                                conditionsActivity.termsAndConditionsList.get(c).totalSelectedCondition = selectedCount;
                            } else {
                                int conditionCount = conditionsActivity.termsAndConditionsList.get(c).conditionList.size();
                                for (int k = 0; k < conditionCount; k++) {
                                    conditionsActivity.termsAndConditionsList.get(c).conditionList.get(k).fSelectCBConditionDescription = false;
                                }
                                conditionsActivity.termsAndConditionsList.get(c).totalSelectedCondition = 0;
                            }
                        }
                    }
                    TermsConditionsAdapter conditionsAdapter = conditionsActivity.termsAndConditionsAdapter;
                    if (conditionsAdapter == null) {
                        // The message names termsAndConditionsAdapterAdapter, which differs from
                        // the field's name. Keep that in mind when matching an error to this code.
                        Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsAdapterAdapter");
                        throw null;
                    }
                    // While a filter is active the adapter gets the filtered list, so the screen
                    // keeps showing only the matching categories after the update.
                    conditionsAdapter.updateList(conditionsActivity.isFiltered ? conditionsActivity.filteredTermsAndConditionsList : conditionsActivity.termsAndConditionsList);
                    return;
                }
                return;
            case 16:
                TermsConditionsAdapter this$017 = (TermsConditionsAdapter) this.f$0;
                TermsConditionRowBinding this_apply12 = (TermsConditionRowBinding) this.f$1;
                int i27 = this.f$2;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                Intrinsics.checkNotNullParameter(this_apply12, "$this_apply");
                Context context8 = this$017.context;
                if (context8 instanceof TermsAndConditionsActivity) {
                    ((TermsAndConditionsActivity) context8).refresh(true);
                }
                CommonUtils commonUtils3 = CommonUtils.instance;
                // The trimmed text is checked for being blank as in cases 12 and 14, and only
                // non-blank text adds a condition.
                if (!commonUtils3.isZeroOrBlank(StringsKt.trim(this_apply12.etAddCondition.getText().toString()).toString())) {
                    EditText etAddCondition5 = this_apply12.etAddCondition;
                    Intrinsics.checkNotNullExpressionValue(etAddCondition5, "etAddCondition");
                    commonUtils3.setNoErrorBackground(etAddCondition5);
                    // The suffix is the adapter row's condition count plus one, for example "3"
                    // when the category holds 2 conditions.
                    String tempConditionId3 = String.valueOf(this$017.termsAndConditionsList.get(i27).conditionList.size() + 1);
                    Context context9 = this$017.context;
                    if (context9 instanceof TermsAndConditionsActivity) {
                        TermsAndConditionsActivity termsAndConditionsActivity = (TermsAndConditionsActivity) context9;
                        String str5 = this$017.termsAndConditionsList.get(i27).categoryId;
                        String editConditionString3 = StringsKt.trim(this_apply12.etAddCondition.getText().toString()).toString();
                        Objects.requireNonNull(termsAndConditionsActivity);
                        Intrinsics.checkNotNullParameter(str5, "categoryId");
                        Intrinsics.checkNotNullParameter(tempConditionId3, "conditionId");
                        Intrinsics.checkNotNullParameter(editConditionString3, "editConditionString");
                        // With category "7" and suffix "3" the new id is "7-3".
                        String str6 = Intrinsics.stringPlus(str5, "-") + tempConditionId3;
                        int size5 = termsAndConditionsActivity.termsAndConditionsList.size();
                        // The search runs over the full list and stops at the first category whose
                        // id matches.
                        for (int i28 = 0; i28 < size5; i28++) {
                            if (Intrinsics.areEqual(termsAndConditionsActivity.termsAndConditionsList.get(i28).categoryId, str5)) {
                                // Entries here are TermsAndConditions rather than TAC. The
                                // new one is counted as selected two lines below.
                                termsAndConditionsActivity.termsAndConditionsList.get(i28).conditionList.add(new TermsAndConditions(null, false, false, false, null, null, null, false, false, false, null, str6, editConditionString3, true, false, false, true, 0, 0, false, 968703));
                                // Hiding the input and raising both counts keeps this category
                                // consistent with the checkbox pass below.
                                termsAndConditionsActivity.termsAndConditionsList.get(i28).fShowEditTextForAddCondition = false;
                                termsAndConditionsActivity.termsAndConditionsList.get(i28).totalCondition++;
                                TermsAndConditions termsAndConditions = termsAndConditionsActivity.termsAndConditionsList.get(i28);
                                termsAndConditions.totalSelectedCondition++;
                                break;
                            }
                        }
                        // The second pass applies the same equal-and-nonzero rule to decide the
                        // category checkbox.
                        int size6 = termsAndConditionsActivity.termsAndConditionsList.size();
                        for (int i30 = 0; i30 < size6; i30++) {
                            if (Intrinsics.areEqual(termsAndConditionsActivity.termsAndConditionsList.get(i30).categoryId, str5)) {
                                TermsAndConditions termsAndConditions2 = termsAndConditionsActivity.termsAndConditionsList.get(i30);
                                termsAndConditions2.fSelectCBCategoryName = termsAndConditionsActivity.termsAndConditionsList.get(i30).totalSelectedCondition == termsAndConditionsActivity.termsAndConditionsList.get(i30).totalCondition && termsAndConditionsActivity.termsAndConditionsList.get(i30).totalSelectedCondition != 0 && termsAndConditionsActivity.termsAndConditionsList.get(i30).totalCondition != 0;
                            }
                        }
                        TermsConditionsAdapter termsConditionsAdapter = termsAndConditionsActivity.termsAndConditionsAdapter;
                        if (termsConditionsAdapter != null) {
                            // As in case 15, the adapter is given the filtered list when a filter
                            // is active, so the visible rows stay filtered.
                            termsConditionsAdapter.updateList(termsAndConditionsActivity.isFiltered ? termsAndConditionsActivity.filteredTermsAndConditionsList : termsAndConditionsActivity.termsAndConditionsList);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsAdapterAdapter");
                            throw null;
                        }
                    }
                } else {
                    // Blank input only warns: a toast appears and the field gets the error
                    // background, while the list is left as it was.
                    CommonUtils.showToast$default(commonUtils3, this$017.context, "Please Add Condition", 0, 4);
                    EditText etAddCondition6 = this_apply12.etAddCondition;
                    Intrinsics.checkNotNullExpressionValue(etAddCondition6, "etAddCondition");
                    commonUtils3.setErrorBackground(etAddCondition6);
                    return;
                }
                return;
            default:
                String action = (String) this.f$0;
                AddUpdateInwardActivity this$018 = (AddUpdateInwardActivity) this.f$1;
                int i31 = this.f$2;
                // The companion object is read but not used in this branch.
                AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                // The comparison ignores case, so "Update" and "UPDATE" also remove the charge.
                // Any other action only shows a toast.
                if (StringsKt.equals(action, "update", true)) {
                    Dialog bottomSheetDialog2 = this$018.bottomSheetOtherChargesDialog;
                    if (bottomSheetDialog2 != null) {
                        // The dialog is dismissed before the entry is removed. If the dialog was
                        // never created, the throw below runs and the list is left unchanged.
                        bottomSheetDialog2.dismiss();
                        // The entry is removed by its position. A position past the end of the
                        // list throws, and every later entry moves up by one.
                        this$018.selectedOtherChargesList.remove(i31);
                        // Refreshing after the removal recalculates the charges from the shortened
                        // list.
                        this$018.refreshCharges();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetOtherChargesDialog");
                    throw null;
                }
                CommonUtils.showToast$default(CommonUtils.instance, this$018.context, "Invalid type!", 0, 4);
                return;
        }
    }
}
