/*
 * Gives rows in several list adapters their click behavior. Each instance holds an adapter, a
 * binding or data object, a row position, a payload, and a tag set by whichever constructor built
 * it. On a click, action rows open a popup menu anchored on the row's icon and pass any selection
 * to a separate menu listener, along with the adapter, the position and the payload. The three
 * terms-and-conditions rows instead toggle their category open or closed and update the hosting
 * activity's selected category, add-condition button and scroll position. They then collapse the
 * other categories in the activity's list and push the lists back into the adapters.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import app.item.Item;
import app.evnoro.DocumentMenuClickListener;
import app.evnoro.ItemAssetDocument;
import app.evnoro.EvnoRoAdapter;
import app.quotation2.Quotation;
import app.quotation2.QuotationListAdapter;
import app.quotation2.QuotationMenuItemListener;
import app.solnomex.TAC;
import app.solnomex.TermsCategoryAdapter;
import app.solnomex.TermsCategoryListAdapter;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.MultiLayoutBinding3;
import app.ui.binding.RowSubItemBinding;
import app.ui.binding.RowViewBinding;
import app.ui.binding.SummaryRowBinding;
import app.ui.binding.TermsConditionRowBinding;
import app.ui3.CommonUtils;
import app.workorder.WoItems;
import adapters.RalvaZaAdapter;
import kotlin.jvm.internal.Ref;
import subitem.listeners.SubItemAdapter;
import termsconditions.TermsAndConditions;
import termsconditions.TermsConditionsAdapter;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.tac.TACActivity;
import com.welmenix.erp.masteroptions.tac.TACCommonActivity;
import com.welmenix.erp.masteroptions.termsandconditions.TermsAndConditionsActivity;

import java.util.ArrayList;
import java.util.Objects;

// One click listener shared by several list rows; kind selects which row it serves.
public final class RowClickListener implements View.OnClickListener {
    /**
     * The adapter that built the listener; onClick casts it back to the concrete adapter type that
     * matches kind.
     */
    public final Object host;
    /**
     * Branch selector written only by the constructors, so the casts on host, target and item in
     * each case match the types that constructor received.
     */
    public final int kind;
    /**
     * Row index captured at construction; the terms cases use it to index the adapter's list, so
     * it must still be in range when the click arrives or get throws IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * A row binding for the menu rows, or the clicked category object for the terms rows.
     */
    public final Object target;
    /**
     * The payload handed to the menu listener, or the row's view holder for the terms rows.
     */
    public final Object item;

    /**
     * Runs once per tap on the UI thread and returns from inside its case, so no branch falls
     * through to the next.
     */
    @Override
    public final void onClick(View view) {
        // Each constructor fixes kind, so one branch handles the click. Kinds 0 to 6 have their
        // own case; every other value, in practice the 7 set by the RalvaZaAdapter
        // constructor, falls to default.
        switch (this.kind) {
            case 0: {
                // The Ref.ObjectRef payload is passed to TenderMenuListener as is, without being
                // unwrapped here.
                WorkOrderAdapter adapter = (WorkOrderAdapter) this.host;
                MultiLayoutBinding3 binding = (MultiLayoutBinding3) this.target;
                int position = this.position;
                Ref.ObjectRef workDataList = (Ref.ObjectRef) this.item;
                // Every item here uses group 0 and order 0, so the entries appear in the order
                // they are added; the second argument is the item id the menu listener switches
                // on.
                PopupMenu popupMenu = new PopupMenu(adapter.context, binding.imageView);
                popupMenu.getMenu().add(0, 10, 0, "TEC");
                popupMenu.getMenu().add(0, 16, 0, "WO DOC");
                popupMenu.getMenu().add(0, 17, 0, "SD ISD");

                popupMenu.show();
                // The listener is attached right after show, still within this click callback, so
                // it is in place before any menu selection can be delivered.
                popupMenu.setOnMenuItemClickListener(new TenderMenuListener(adapter, position, workDataList));
                return;
            }
            case 1: {
                // Menu actions for a quotation row; QuotationMenuItemListener receives the
                // quotation first, then the adapter and position.
                QuotationListAdapter adapter = (QuotationListAdapter) this.host;
                RowViewBinding binding = (RowViewBinding) this.target;
                Quotation quotation = (Quotation) this.item;
                int position = this.position;
                PopupMenu popupMenu = new PopupMenu(adapter.context, binding.actionButton);
                popupMenu.getMenu().add(0, 20, 0, "PDF");
                popupMenu.getMenu().add(0, 5, 0, "Create Notes");
                popupMenu.getMenu().add(0, 6, 0, "Followup");
                popupMenu.getMenu().add(0, 7, 0, "Search");
                popupMenu.getMenu().add(0, 4, 0, "Edit");
                popupMenu.getMenu().add(0, 39, 0, "Information");
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new QuotationMenuItemListener(quotation, adapter, position));
                return;
            }
            case 2: {
                // Cases 2 and 3 build the same Edit and Delete menu and differ only in adapter,
                // binding and payload type. Both pass them to DocumentMenuClickListener in the
                // order adapter, item, position.
                EvnoRoAdapter adapter = (EvnoRoAdapter) this.host;
                SummaryRowBinding binding = (SummaryRowBinding) this.target;
                ItemAssetDocument evnoRo = (ItemAssetDocument) this.item;
                int position = this.position;
                PopupMenu popupMenu = new PopupMenu(adapter.context, binding.imageView);
                popupMenu.getMenu().add(0, 4, 0, "Edit");
                popupMenu.getMenu().add(0, 38, 0, "Delete");
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new DocumentMenuClickListener(adapter, evnoRo, position));
                return;
            }
            case 3: {
                SubItemAdapter adapter = (SubItemAdapter) this.host;
                RowSubItemBinding binding = (RowSubItemBinding) this.target;
                Item subItem = (Item) this.item;
                int position = this.position;
                // The menu is anchored on the row's ivThreeDots view, so it opens next to that
                // icon.
                PopupMenu popupMenu = new PopupMenu(adapter.context, binding.ivThreeDots);
                popupMenu.getMenu().add(0, 4, 0, "Edit");
                popupMenu.getMenu().add(0, 38, 0, "Delete");
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new DocumentMenuClickListener(adapter, subItem, position));
                return;
            }
            case 4: {
                // Expand or collapse toggle for a category row hosted by TACCommonActivity; case 5
                // repeats these steps for TACActivity and its own parent adapter.
                TermsCategoryAdapter adapter = (TermsCategoryAdapter) this.host;
                TAC parentTermsAndConditions = (TAC) this.target;
                TermsCategoryAdapter.CategoryViewHolder holder = (TermsCategoryAdapter.CategoryViewHolder) this.item;
                int position = this.position;
                TermsConditionRowBinding binding = holder.binding;
                // The flag is flipped first, and every visibility and icon choice below reads the
                // new value.
                parentTermsAndConditions.fConditionShow = !parentTermsAndConditions.fConditionShow;
                CommonUtils companion = CommonUtils.instance;
                LinearLayout llTermsAndConditionChild = (LinearLayout) binding.spinnerOne;
                companion.setVisible(parentTermsAndConditions.fConditionShow, llTermsAndConditionChild);
                Context context = adapter.context;
                boolean fConditionShow = parentTermsAndConditions.fConditionShow;
                ImageView ivConditionDescriptionShow = (ImageView) binding.imageOne;
                // setBackgroundByState picks ic_expand_less when the category is now open and
                // ic_expand_more when it is closed.
                companion.setBackgroundByState(context, fConditionShow, ivConditionDescriptionShow, R.drawable.ic_expand_less, R.drawable.ic_expand_more);
                // Both branches record the clicked category's id as the activity's selection, read
                // from the adapter's list at position. Opening also reveals the add-condition
                // button, scrolls the activity's list to this row and reports the state as not
                // collapsed.
                if (parentTermsAndConditions.fConditionShow) {
                    if (adapter.context instanceof TACCommonActivity) {
                        TACCommonActivity activity = (TACCommonActivity) adapter.context;
                        activity.selectedCategoryId = adapter.getTermsAndConditionsList().get(position).getCategoryId();
                        MaterialButton btnAddCondition = activity.binding.btnAddCondition;
                        companion.setVisibleIf(true, btnAddCondition);
                        activity.binding.rvTermsAndConditions.scrollToPosition(position);
                        activity.updateCollapsedState(false);
                    }
                } else {
                    // Closing hides the add-condition button and reports the state as collapsed,
                    // but does not scroll.
                    if (adapter.context instanceof TACCommonActivity) {
                        TACCommonActivity activity = (TACCommonActivity) adapter.context;
                        activity.selectedCategoryId = adapter.getTermsAndConditionsList().get(position).getCategoryId();
                        MaterialButton btnAddCondition = activity.binding.btnAddCondition;
                        companion.setVisibleIf(false, btnAddCondition);
                        activity.updateCollapsedState(true);
                    }
                }
                // When the adapter's context is not a TACCommonActivity, this block and both
                // branches above are skipped, and only the row toggle and the final adapter
                // refresh take effect.
                if (adapter.context instanceof TACCommonActivity) {
                    TACCommonActivity activity = (TACCommonActivity) adapter.context;
                    String categoryId = adapter.getTermsAndConditionsList().get(position).getCategoryId();
                    // The progress dialog is shown and dismissed within this same callback, around
                    // the loop.
                    Dialog pDialog = activity.pDialog;
                    pDialog.show();
                    // Collapse every category except the clicked one.
                    int size = activity.termsAndConditionsList.size();
                    for (int i = 0; i < size; i++) {
                        // Objects.equals also handles null ids. For example, with categories A, B
                        // and C and a click on B, A and C lose both flags while B keeps its new
                        // open state. Any other entry that shares B's id is also left untouched.
                        if (!Objects.equals(activity.termsAndConditionsList.get(i).getCategoryId(), categoryId)) {
                            activity.termsAndConditionsList.get(i).fConditionShow = false;
                            activity.termsAndConditionsList.get(i).fShowEditTextForAddCondition = false;
                        }
                    }
                    activity.pDialog.dismiss();
                    // Rebinds the activity's parent adapter to the list whose flags were just
                    // cleared, so the collapsed rows redraw.
                    activity.tacCommonParentAdapter.setItems(activity.termsAndConditionsList);
                }
                // The clicked category matched its own id and was skipped by the loop, so its
                // add-condition editor flag is cleared here. A toggle in either direction closes
                // that editor.
                parentTermsAndConditions.fShowEditTextForAddCondition = false;
                // Re-sets the adapter with its own current list so the row picks up the changed
                // flags.
                adapter.setItems(adapter.getTermsAndConditionsList());
                return;
            }
            case 5: {
                // Same toggle as case 4, but the context must be a TACActivity and the collapse
                // result goes to tacParentAdapter.
                TermsCategoryListAdapter adapter = (TermsCategoryListAdapter) this.host;
                TAC parentTermsAndConditions = (TAC) this.target;
                TermsCategoryListAdapter.CategoryListViewHolder holder = (TermsCategoryListAdapter.CategoryListViewHolder) this.item;
                int position = this.position;
                TermsConditionRowBinding binding = holder.binding;
                // As in case 4, the flip comes first so that the visibility, icon and activity
                // updates below reflect the new state.
                parentTermsAndConditions.fConditionShow = !parentTermsAndConditions.fConditionShow;
                CommonUtils companion = CommonUtils.instance;
                LinearLayout llTermsAndConditionChild = (LinearLayout) binding.spinnerOne;
                companion.setVisible(parentTermsAndConditions.fConditionShow, llTermsAndConditionChild);
                Context context = adapter.context;
                boolean fConditionShow = parentTermsAndConditions.fConditionShow;
                ImageView ivConditionDescriptionShow = (ImageView) binding.imageOne;
                companion.setBackgroundByState(context, fConditionShow, ivConditionDescriptionShow, R.drawable.ic_expand_less, R.drawable.ic_expand_more);
                if (parentTermsAndConditions.fConditionShow) {
                    if (adapter.context instanceof TACActivity) {
                        TACActivity activity = (TACActivity) adapter.context;
                        activity.selectedCategoryId = adapter.getTermsAndConditionsList().get(position).getCategoryId();
                        MaterialButton btnAddCondition = activity.binding.btnAddCondition;
                        companion.setVisibleIf(true, btnAddCondition);
                        activity.binding.rvTermsAndConditions.scrollToPosition(position);
                        activity.updateCollapsedState(false);
                    }
                } else {
                    if (adapter.context instanceof TACActivity) {
                        TACActivity activity = (TACActivity) adapter.context;
                        activity.selectedCategoryId = adapter.getTermsAndConditionsList().get(position).getCategoryId();
                        MaterialButton btnAddCondition = activity.binding.btnAddCondition;
                        companion.setVisibleIf(false, btnAddCondition);
                        activity.updateCollapsedState(true);
                    }
                }
                // The collapse runs over the activity's full termsAndConditionsList, using the
                // category id taken from this adapter's list at position.
                if (adapter.context instanceof TACActivity) {
                    TACActivity activity = (TACActivity) adapter.context;
                    String categoryId = adapter.getTermsAndConditionsList().get(position).getCategoryId();
                    Dialog pDialog = activity.pDialog;
                    pDialog.show();
                    // Collapse every category except the clicked one.
                    int size = activity.termsAndConditionsList.size();
                    for (int i = 0; i < size; i++) {
                        if (!Objects.equals(activity.termsAndConditionsList.get(i).getCategoryId(), categoryId)) {
                            activity.termsAndConditionsList.get(i).fConditionShow = false;
                            activity.termsAndConditionsList.get(i).fShowEditTextForAddCondition = false;
                        }
                    }
                    activity.pDialog.dismiss();
                    activity.tacParentAdapter.setItems(activity.termsAndConditionsList);
                }
                // Cleared after the loop for the same reason as in case 4, because the clicked
                // category is skipped there.
                parentTermsAndConditions.fShowEditTextForAddCondition = false;
                adapter.setItems(adapter.getTermsAndConditionsList());
                return;
            }
            case 6: {
                // Toggle for a TermsAndConditions category, which uses getters and setters instead
                // of public flags. Unlike cases 4 and 5, the activity gets no collapsed-state
                // call; refreshViewState is called instead.
                TermsConditionsAdapter adapter = (TermsConditionsAdapter) this.host;
                TermsAndConditions parentTermsAndConditions = (TermsAndConditions) this.target;
                TermsConditionsAdapter.CategoryViewHolder holder = (TermsConditionsAdapter.CategoryViewHolder) this.item;
                int position = this.position;
                TermsConditionRowBinding binding = holder.binding;
                // Reads the current state, inverts it and writes it back before the rest of the
                // case reads it.
                parentTermsAndConditions.setConditionShow(!parentTermsAndConditions.getConditionShow());
                CommonUtils companion = CommonUtils.instance;
                LinearLayout llTermsAndConditionChild = (LinearLayout) binding.spinnerOne;
                // This case uses setVisibleIf for the child layout, where cases 4 and 5 use
                // setVisible.
                companion.setVisibleIf(parentTermsAndConditions.getConditionShow(), llTermsAndConditionChild);
                Context context = adapter.context;
                boolean conditionShow = parentTermsAndConditions.getConditionShow();
                ImageView ivConditionDescriptionShow = (ImageView) binding.imageOne;
                companion.setBackgroundByState(context, conditionShow, ivConditionDescriptionShow, R.drawable.ic_expand_less, R.drawable.ic_expand_more);
                if (parentTermsAndConditions.getConditionShow()) {
                    if (adapter.context instanceof TermsAndConditionsActivity) {
                        TermsAndConditionsActivity activity = (TermsAndConditionsActivity) adapter.context;
                        // The selected id comes from getCategoryList on this adapter rather than
                        // getTermsAndConditionsList.
                        activity.selectedCategoryId = adapter.getCategoryList().get(position).getCategoryId();
                        MaterialButton btnAddCondition = activity.binding.btnAddCondition;
                        companion.setVisibleIf(true, btnAddCondition);
                        activity.binding.rvTermsAndConditions.scrollToPosition(position);
                    }
                } else {
                    if (adapter.context instanceof TermsAndConditionsActivity) {
                        TermsAndConditionsActivity activity = (TermsAndConditionsActivity) adapter.context;
                        activity.selectedCategoryId = adapter.getCategoryList().get(position).getCategoryId();
                        MaterialButton btnAddCondition = activity.binding.btnAddCondition;
                        companion.setVisibleIf(false, btnAddCondition);
                    }
                }
                // As in the other terms cases, the other categories are collapsed by id, and the
                // clicked one is handled after the loop.
                if (adapter.context instanceof TermsAndConditionsActivity) {
                    TermsAndConditionsActivity activity = (TermsAndConditionsActivity) adapter.context;
                    String categoryId = adapter.getCategoryList().get(position).getCategoryId();
                    Dialog pDialog = activity.pDialog;
                    pDialog.show();
                    // Collapse every category except the clicked one.
                    int size = activity.termsAndConditionsList.size();
                    for (int i = 0; i < size; i++) {
                        if (!Objects.equals(activity.termsAndConditionsList.get(i).getCategoryId(), categoryId)) {
                            activity.termsAndConditionsList.get(i).setConditionShow(false);
                            activity.termsAndConditionsList.get(i).setShowEditTextForAddCondition(false);
                        }
                    }
                    activity.pDialog.dismiss();
                    TermsConditionsAdapter termsAdapter;
                    ArrayList<TermsAndConditions> list;
                    // Both branches use the same adapter field; only the list differs. The
                    // filtered list is shown while isFiltered is set, and the full list otherwise.
                    if (activity.isFiltered) {
                        termsAdapter = activity.termsAndConditionsAdapterAdapter;
                        list = activity.filteredTermsAndConditionsList;
                    } else {
                        termsAdapter = activity.termsAndConditionsAdapterAdapter;
                        list = activity.termsAndConditionsList;
                    }
                    termsAdapter.updateList(list);
                }
                // Runs after the list update, and only when the context is a
                // TermsAndConditionsActivity.
                if (adapter.context instanceof TermsAndConditionsActivity) {
                    ((TermsAndConditionsActivity) adapter.context).refreshViewState(true);
                }
                // Closes the clicked category's add-condition editor, which the loop skipped.
                parentTermsAndConditions.setShowEditTextForAddCondition(false);
                // Refreshes this adapter with its own category list so the toggled row redraws.
                adapter.updateList(adapter.getCategoryList());
                return;
            }
            default: {
                // Reached for kind 7; the casts hold because only the RalvaZaAdapter constructor
                // sets that value.
                RalvaZaAdapter adapter = (RalvaZaAdapter) this.host;
                MultiLayoutBinding2 binding = (MultiLayoutBinding2) this.target;
                int position = this.position;
                WoItems data = (WoItems) this.item;
                // The binding's primary view is cast to ImageView and used as the anchor for the
                // six-item menu.
                PopupMenu popupMenu = new PopupMenu(adapter.context, (ImageView) binding.primary);
                popupMenu.getMenu().add(0, 27, 0, "BOM");
                popupMenu.getMenu().add(0, 28, 0, "DOC");
                popupMenu.getMenu().add(0, 29, 0, "PO");
                popupMenu.getMenu().add(0, 30, 0, "PDF");
                popupMenu.getMenu().add(0, 5, 0, "Create Notes");
                popupMenu.getMenu().add(0, 6, 0, "Followup");
                popupMenu.show();
                // This DocumentMenuClickListener constructor takes the position before the data,
                // the reverse of cases 2 and 3.
                popupMenu.setOnMenuItemClickListener(new DocumentMenuClickListener(adapter, position, data));
                return;
            }
        }
    }
    /**
     * Binds a RalvaZaAdapter row; kind 7 has no case of its own and is served by default.
     */
    public RowClickListener( RalvaZaAdapter ralvaZaAdapter, MultiLayoutBinding2 multiLayoutBinding2, int position, WoItems data) {
        this.kind = 7;
        this.host=ralvaZaAdapter;
        this.target=multiLayoutBinding2;
        this.position=position;
        this.item=data;
    }

    /**
     * The holder comes before the index here, the reverse of the binding-first constructors; the
     * index is stored as position.
     */
    public RowClickListener( TermsConditionsAdapter termsConditionsAdapter, TermsAndConditions parentTermsAndConditions, TermsConditionsAdapter.CategoryViewHolder holder,  int i) {
        this.kind = 6;
        this.host=termsConditionsAdapter;
        this.target=parentTermsAndConditions;
        this.item=holder;
        this.position=i;
    }

    /**
     * Binds a work-order row; the ObjectRef goes into item unchanged and is later handed to
     * TenderMenuListener.
     */
    public RowClickListener( WorkOrderAdapter workOrderAdapter, MultiLayoutBinding3 multiLayoutBinding3, int position, Ref.ObjectRef objectRef) {
        this.kind = 0;
        this.host=workOrderAdapter;
        this.target=multiLayoutBinding3;
        this.position =position;
        this.item=objectRef;
    }

    /**
     * The TAC object becomes target and the holder becomes item, which is the arrangement case 5
     * casts back.
     */
    public RowClickListener( TermsCategoryListAdapter adapter, TAC parentTermsAndConditions2, TermsCategoryListAdapter.CategoryListViewHolder holder, int i) {
        this.kind=5;
        this.host=adapter;
        this.target=parentTermsAndConditions2;
        this.item=holder;
        this.position=i;
    }

    /**
     * Same arrangement for case 4, with the category-adapter holder type.
     */
    public RowClickListener(  TermsCategoryAdapter adapter, TAC parentTermsAndConditions, TermsCategoryAdapter.CategoryViewHolder holder, int i) {
        this.kind=4;
        this.host=adapter;
        this.target=parentTermsAndConditions;
        this.item=holder;
        this.position=i;
    }

    /**
     * Stores the sub-item as the payload that case 3 passes on to DocumentMenuClickListener.
     */
    public RowClickListener( SubItemAdapter adapter, RowSubItemBinding binding, Item subItem, int i) {
        this.kind = 3;
        this.host=adapter;
        this.target=binding;
        this.item=subItem;
        this.position=i;
    }

    /**
     * Stores the document as the payload for case 2; the binding supplies the menu's anchor view.
     */
    public RowClickListener( EvnoRoAdapter adapter, SummaryRowBinding binding, ItemAssetDocument evnoRo, int i) {
        this.kind = 2;
        this.host=adapter;
        this.target=binding;
        this.item=evnoRo;
        this.position=i;
    }

    /**
     * Stores the quotation as item and the binding as target, matching the casts in case 1.
     */
    public RowClickListener(    QuotationListAdapter quotationListAdapter,  RowViewBinding rowViewBinding,  Quotation quotationItem, int i) {
        this.kind = 1;
        this.host=quotationListAdapter;
        this.target=rowViewBinding;
        this.item=quotationItem;
        this.position=i;
    }
}
