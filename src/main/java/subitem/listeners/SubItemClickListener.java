package subitem.listeners;

import android.view.View;

import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;
import com.welmenix.erp.masteroptions.item.subitem.SubItemActivity;

import java.util.ArrayList;

import app.ui.binding.SubItemBinding;
import app.item.Item;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles both buttons of the sub item screen. The action passed in decides between saving and
 * going back.
 */
public final class SubItemClickListener implements View.OnClickListener {

    public final int action;
    public final SubItemActivity activity;

    public SubItemClickListener(SubItemActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * On save, fields are checked in on-screen order, and only the first failing field is flagged
     * and focused. The screen stays open until every check passes.
     */
    @Override
    public final void onClick(View view) {
        SubItemActivity activity = this.activity;
        int requestCode = SubItemActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Action 0 validates and saves the sub item, any other action just goes back.
        if (this.action != 0) {
            activity.onBackPressed();
            return;
        }

        // The activity sets binding up before any click can arrive. Reaching here without it fails
        // at once instead of continuing with nulls.
        SubItemBinding subItemBinding = activity.binding;
        if (subItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (activity.formState.itemName.hasError) {
            activity.showValidationError();
            CommonUtils.INSTANCE.focusAndScrollNested(subItemBinding.etItemName, subItemBinding.etItemName, subItemBinding.nestedScrollView);
        } else if (activity.formState.itemCode.hasError) {
            activity.showValidationError();
            CommonUtils.INSTANCE.focusAndScrollNested(subItemBinding.etItemCode, subItemBinding.etItemCode, subItemBinding.nestedScrollView);
        } else if (activity.formState.description.hasError) {
            activity.showValidationError();
            CommonUtils.INSTANCE.focusAndScrollNested(subItemBinding.etDescription, subItemBinding.etDescription, subItemBinding.nestedScrollView);
        } else if (activity.formState.unit.isIdZero) {
            activity.showValidationError();
            CommonUtils.INSTANCE.focusAndScrollNested(subItemBinding.tvUnit, subItemBinding.unitContainer, subItemBinding.nestedScrollView);
        } else if (activity.formState.hsnSac.hasError) {
            activity.showValidationError();
            CommonUtils.INSTANCE.focusAndScrollNested(subItemBinding.etItemCodeHSNSAC, subItemBinding.etItemCodeHSNSAC, subItemBinding.nestedScrollView);
        } else if (activity.formState.gst.hasError) {
            activity.showValidationError();
            CommonUtils.INSTANCE.focusAndScrollNested(subItemBinding.etGST, subItemBinding.etGST, subItemBinding.nestedScrollView);
        } else if (activity.formState.igst.hasError) {
            activity.showValidationError();
            CommonUtils.INSTANCE.focusAndScrollNested(subItemBinding.etIGST, subItemBinding.etIGST, subItemBinding.nestedScrollView);
        } else if (activity.formState.salePrice.hasError) {
            activity.showValidationError();
            CommonUtils.INSTANCE.focusAndScrollNested(subItemBinding.etSalePrice, subItemBinding.etSalePrice, subItemBinding.nestedScrollView);
        } else if (activity.formState.purchasePrice.hasError) {
            activity.showValidationError();
            CommonUtils.INSTANCE.focusAndScrollNested(subItemBinding.etPurchasePrice, subItemBinding.etPurchasePrice, subItemBinding.nestedScrollView);
        } else if (activity.formState.stockAlert.hasError) {
            activity.showValidationError();
            CommonUtils.INSTANCE.focusAndScrollNested(subItemBinding.etStockAlert, subItemBinding.etStockAlert, subItemBinding.nestedScrollView);
        } else {
            // A new sub item is appended to the list shared through AddUpdateItemActivity. Only
            // the values gathered from this form are filled in; every other field keeps the
            // constructor's defaults.
            if (!activity.isEditMode) {
                AddUpdateItemActivity addUpdateItemActivity = AddUpdateItemActivity.instance;

                ArrayList<Item> itemList = AddUpdateItemActivity.itemList;
                String text = activity.formState.itemCode.text;
                String text2 = activity.formState.itemName.text;
                String text3 = activity.formState.description.text;
                String id2 = activity.formState.unit.id;
                String name = activity.formState.unit.name;

                itemList.add(new Item(0, null, null, null, null, null, null,
                        false, null, null, null, null, null, false,
                        null, text2, text, null, text3, false, null, 0.0, 0.0,
                        null, null, 0.0, activity.formState.purchasePrice.number, 0.0, 0.0,
                        activity.formState.gst.number, activity.formState.igst.number, null, id2,
                        name, null, 0.0, null, null, null, false, null,
                        null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                        activity.formState.hsnSac.text, activity.formState.salePrice.number,
                        activity.formState.stockAlert.text, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, 0.0, null, -1678082049, -917508,
                        127));
            } else {
                AddUpdateItemActivity addUpdateItemActivity2 = AddUpdateItemActivity.instance;
                int size = AddUpdateItemActivity.itemList.size();
                // Only the entry at position is changed. If position is outside the list, nothing
                // is updated but the screen still closes.
                for (int i = 0; i < size; i++) {
                    if (i == activity.position) {
                        AddUpdateItemActivity addUpdateItemActivity3 = AddUpdateItemActivity.instance;
                        // Fields are overwritten in place on the shared Item, so the parent screen
                        // sees the edits without receiving a new object.
                        AddUpdateItemActivity.itemList.get(activity.position).itemCode = activity.formState.itemCode.text;
                        AddUpdateItemActivity.itemList.get(activity.position).itemName = activity.formState.itemName.text;
                        AddUpdateItemActivity.itemList.get(activity.position).setItemDesc(activity.formState.description.text);
                        AddUpdateItemActivity.itemList.get(activity.position).setUnits(activity.formState.unit.id);
                        AddUpdateItemActivity.itemList.get(activity.position).setUnitName(activity.formState.unit.name);
                        AddUpdateItemActivity.itemList.get(activity.position).hsnSacCode = activity.formState.hsnSac.text;
                        AddUpdateItemActivity.itemList.get(activity.position).intraTaxRate = activity.formState.gst.number;
                        AddUpdateItemActivity.itemList.get(activity.position).interTaxRate = activity.formState.igst.number;
                        AddUpdateItemActivity.itemList.get(activity.position).itemSalePrice = activity.formState.salePrice.number;
                        AddUpdateItemActivity.itemList.get(activity.position).purchasePrice = activity.formState.purchasePrice.number;
                        AddUpdateItemActivity.itemList.get(activity.position).droqPdoQty = activity.formState.stockAlert.text;
                    }
                }
            }
            // Reached only after validation passes, in both add and edit mode.
            activity.onBackPressed();
        }
    }
}
