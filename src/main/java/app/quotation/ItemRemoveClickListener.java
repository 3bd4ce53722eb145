/*
 * Deletes one sub item from a grouped item list when its remove button is clicked, serving the
 * quotation screen or the inward screen depending on which constructor built it. Both paths remove
 * the child, drop its group once that group is empty, and rewrite every remaining child's
 * parentPosition to its group's new index. They then refresh that screen's adapter and totals and
 * close the item bottom sheet. Ids of children that are not "0" are added to the activity's
 * deletedItemIds before removal.
 */
package app.quotation;

import android.view.View;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.ArrayList;

import app.inward.callbacks.InwardItemsParentAdapter;
import app.item.Item;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ItemRemoveClickListener implements View.OnClickListener {
  // 0 = quotation screen, 1 = inward screen
  public final int type;
  /**
   * The group list shown by the screen; the click mutates it in place and then hands it to the
   * adapter.
   */
  public final ArrayList itemList;
  public final int parentIndex;
  public final int childIndex;
  /**
   * Holds an AddUpdateQuotationActivity when type is 0 and an AddUpdateInwardActivity when type is
   * 1; onClick casts it according to type.
   */
  public final Object activity;

  public ItemRemoveClickListener(
      ArrayList itemList,
      int parentIndex,
      int childIndex,
      AddUpdateQuotationActivity addUpdateQuotationActivity) {
    this.type = 0;
    this.itemList = itemList;
    this.parentIndex = parentIndex;
    this.childIndex = childIndex;
    this.activity = addUpdateQuotationActivity;
  }

  public ItemRemoveClickListener(
      ArrayList itemList,
      int parentIndex,
      int childIndex,
      AddUpdateInwardActivity addUpdateInwardActivity) {
    this.type = 1;
    this.itemList = itemList;
    this.parentIndex = parentIndex;
    this.childIndex = childIndex;
    this.activity = addUpdateInwardActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Any type other than 0 takes the inward branch; only the two constructors set type, so it is
    // always 0 or 1.
    switch (this.type) {
      case 0: {
        ArrayList arrayList = this.itemList;
        int parentIndex = this.parentIndex;
        int childIndex = this.childIndex;
        AddUpdateQuotationActivity addUpdateQuotationActivity =
            (AddUpdateQuotationActivity) this.activity;
        Intrinsics.checkNotNullParameter(arrayList, "$itemList");
        Intrinsics.checkNotNullParameter(addUpdateQuotationActivity, "this$0");
        // Ids that equalsText matches to "0" are not queued; every other id is added to
        // deletedItemIds first, because it is read from the child that is about to be removed.
        if (!CommonUtils.INSTANCE.equalsText(
            ((Item) arrayList.get(parentIndex)).itemDetailsList.get(childIndex).quotationItemId,
            "0",
            true)) {
          addUpdateQuotationActivity.deletedItemIds.add(
              ((Item) arrayList.get(parentIndex)).itemDetailsList.get(childIndex).quotationItemId);
        }
        ((Item) arrayList.get(parentIndex)).itemDetailsList.remove(childIndex);
        // Removing the group shifts every later group down by one index, which is why the
        // renumbering below follows. Example: groups A, B, C with B holding one child; removing it
        // drops B, C moves from index 2 to 1, and C's children get parentPosition 1.
        if (((Item) arrayList.get(parentIndex)).itemDetailsList.size() <= 0) {
          arrayList.remove(parentIndex);
        }
        // re-number the parent position of every remaining sub item
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
          int next = index + 1;
          if (((Item) arrayList.get(index)).itemDetailsList.size() > 0) {
            int childCount = ((Item) arrayList.get(index)).itemDetailsList.size();
            int child = 0;
            while (child < childCount) {
              int nextChild = child + 1;
              ((Item) arrayList.get(index)).itemDetailsList.get(child).parentPosition = index;
              child = nextChild;
            }
          }
          index = next;
        }
        // An unset adapter throws before totals or the sheet are touched; an unset dialog throws
        // after the adapter and totals have already been updated.
        ItemGroupAdapter itemsParentAdapter = addUpdateQuotationActivity.itemsParentAdapter;
        if (itemsParentAdapter != null) {
          itemsParentAdapter.setItems(arrayList);
          // Totals are computed from the activity's static quotationItems list, not from the local
          // list.
          addUpdateQuotationActivity.calculateTotals(AddUpdateQuotationActivity.quotationItems);
          BottomSheetDialog bottomSheetDialog = addUpdateQuotationActivity.bottomSheetItemDialog;
          if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            return;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetItemDialog");
            throw null;
          }
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
        throw null;
      }
      default: {
        ArrayList arrayList = this.itemList;
        int parentIndex = this.parentIndex;
        int childIndex = this.childIndex;
        AddUpdateInwardActivity addUpdateInwardActivity = (AddUpdateInwardActivity) this.activity;
        Intrinsics.checkNotNullParameter(arrayList, "$itemList");
        Intrinsics.checkNotNullParameter(addUpdateInwardActivity, "this$0");
        // inwardItemId is added to deletedItemIds only when its StringsKt.equals check against "0" does
        // not hold.
        if (!StringsKt.equals(
            ((Item) arrayList.get(parentIndex)).itemDetailsList.get(childIndex).inwardItemId,
            "0",
            true)) {
          addUpdateInwardActivity.deletedItemIds.put(
              ((Item) arrayList.get(parentIndex)).itemDetailsList.get(childIndex).inwardItemId);
        }
        ((Item) arrayList.get(parentIndex)).itemDetailsList.remove(childIndex);
        if (((Item) arrayList.get(parentIndex)).itemDetailsList.size() <= 0) {
          arrayList.remove(parentIndex);
        }
        // re-number the parent position of every remaining sub item
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
          int next = index + 1;
          if (((Item) arrayList.get(index)).itemDetailsList.size() > 0) {
            int childCount = ((Item) arrayList.get(index)).itemDetailsList.size();
            int child = 0;
            while (child < childCount) {
              int nextChild = child + 1;
              ((Item) arrayList.get(index)).itemDetailsList.get(child).parentPosition = index;
              child = nextChild;
            }
          }
          index = next;
        }
        // Unlike the quotation branch, this assigns the adapter's items field directly and calls
        // notifyDataSetChanged, and it refreshes totals only after the sheet is dismissed.
        InwardItemsParentAdapter inwardItemsAdapter = addUpdateInwardActivity.itemsParentAdapter;
        if (inwardItemsAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
          throw null;
        }
        inwardItemsAdapter.items = arrayList;
        inwardItemsAdapter.notifyDataSetChanged();
        BottomSheetDialog bottomSheetDialog = addUpdateInwardActivity.bottomSheetItemDialog;
        if (bottomSheetDialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bottomSheetItemDialog");
          throw null;
        }
        bottomSheetDialog.dismiss();
        addUpdateInwardActivity.refreshTotals();
        return;
      }
    }
  }
}
