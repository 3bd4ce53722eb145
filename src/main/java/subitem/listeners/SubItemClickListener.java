/*
 * Handles the buttons of the sub item screen. Action 0 validates the form and saves it into
 * AddUpdateItemActivity.subItemList, a static list of sub items, and any other action only goes
 * back. Validation walks the fields in a fixed order and stops at the first invalid one, showing
 * the validation error and scrolling to that view. In add mode a new Item is appended, and in edit
 * mode the entry at activity.position is overwritten field by field. After a save the screen
 * closes.
 */
package subitem.listeners;

import android.view.View;

import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;
import com.welmenix.erp.masteroptions.item.subitem.SubItemActivity;

import java.util.ArrayList;

import app.ui.binding.SubItemBinding;
import app.item.Item;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SubItemClickListener implements View.OnClickListener {

    public final int action;
    public final SubItemActivity activity;

    /**
     * The action value picks the behaviour in onClick, and the activity supplies the binding, form
     * state, edit flag and position.
     */
    public SubItemClickListener(SubItemActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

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

        // The binding must be set before a save click, otherwise an uninitialized-property
        // exception is thrown.
        SubItemBinding subItemBinding = activity.binding;
        if (subItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The order of these checks decides which field gets focus when several are invalid: with
        // both the name and GST bad, only the name is reported.
        if (activity.formState.itemName.isInputDataNotValid) {
            activity.showValidationError();
            CommonUtils.instance.focusAndScrollNested(subItemBinding.etItemName, subItemBinding.etItemName, subItemBinding.nestedScrollView);
        } else if (activity.formState.itemCode.isInputDataNotValid) {
            activity.showValidationError();
            CommonUtils.instance.focusAndScrollNested(subItemBinding.etItemCode, subItemBinding.etItemCode, subItemBinding.nestedScrollView);
        } else if (activity.formState.description.isInputDataNotValid) {
            activity.showValidationError();
            CommonUtils.instance.focusAndScrollNested(subItemBinding.etDescription, subItemBinding.etDescription, subItemBinding.nestedScrollView);
        } else if (activity.formState.unit.isIdZero) {
            activity.showValidationError();
            CommonUtils.instance.focusAndScrollNested(subItemBinding.tvUnit, subItemBinding.unitContainer, subItemBinding.nestedScrollView);
        } else if (activity.formState.hsnSac.isInputDataNotValid) {
            activity.showValidationError();
            CommonUtils.instance.focusAndScrollNested(subItemBinding.etItemCodeHSNSAC, subItemBinding.etItemCodeHSNSAC, subItemBinding.nestedScrollView);
        } else if (activity.formState.gst.isInputDataNotValid) {
            activity.showValidationError();
            CommonUtils.instance.focusAndScrollNested(subItemBinding.etGST, subItemBinding.etGST, subItemBinding.nestedScrollView);
        } else if (activity.formState.igst.isInputDataNotValid) {
            activity.showValidationError();
            CommonUtils.instance.focusAndScrollNested(subItemBinding.etIGST, subItemBinding.etIGST, subItemBinding.nestedScrollView);
        } else if (activity.formState.salePrice.isInputDataNotValid) {
            activity.showValidationError();
            CommonUtils.instance.focusAndScrollNested(subItemBinding.etSalePrice, subItemBinding.etSalePrice, subItemBinding.nestedScrollView);
        } else if (activity.formState.purchasePrice.isInputDataNotValid) {
            activity.showValidationError();
            CommonUtils.instance.focusAndScrollNested(subItemBinding.etPurchasePrice, subItemBinding.etPurchasePrice, subItemBinding.nestedScrollView);
        } else if (activity.formState.stockAlert.isInputDataNotValid) {
            activity.showValidationError();
            CommonUtils.instance.focusAndScrollNested(subItemBinding.etStockAlert, subItemBinding.etStockAlert, subItemBinding.nestedScrollView);
        } else {
            // Reached only when every check has passed.
            if (!activity.isEditMode) {
                AddUpdateItemActivity addUpdateItemActivity = AddUpdateItemActivity.instance;

                ArrayList<Item> itemList = AddUpdateItemActivity.subItemList;
                String text = activity.formState.itemCode.string;
                String text2 = activity.formState.itemName.string;
                String text3 = activity.formState.description.string;
                String id2 = activity.formState.unit.id;
                String name = activity.formState.unit.name;

                // Only form values are passed: name, code, description, unit id and name, both
                // prices, both taxes, hsnSac and the stock alert as text. Every other argument is
                // a null, false or zero default.
                itemList.add(new Item(0, null, null, null, null, null, null,
                        false, null, null, null, null, null, false,
                        null, text2, text, null, text3, false, null, 0.0, 0.0,
                        null, null, 0.0, activity.formState.purchasePrice.doubleValue, 0.0, 0.0,
                        activity.formState.gst.doubleValue, activity.formState.igst.doubleValue, null, id2,
                        name, null, 0.0, null, null, null, false, null,
                        null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                        activity.formState.hsnSac.string, activity.formState.salePrice.doubleValue,
                        activity.formState.stockAlert.string, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, 0.0, null, -1678082049, -917508,
                        127));
            } else {
                AddUpdateItemActivity addUpdateItemActivity2 = AddUpdateItemActivity.instance;
                // The loop acts only at i == position, so at most one entry is updated, and a
                // position at or past the list size changes nothing.
                int size = AddUpdateItemActivity.subItemList.size();
                for (int i = 0; i < size; i++) {
                    if (i == activity.position) {
                        AddUpdateItemActivity addUpdateItemActivity3 = AddUpdateItemActivity.instance;
                        // Each write goes to the Item already in the list, so no new Item is
                        // created and the list keeps its size.
                        AddUpdateItemActivity.subItemList.get(activity.position).itemCode = activity.formState.itemCode.string;
                        AddUpdateItemActivity.subItemList.get(activity.position).itemName = activity.formState.itemName.string;
                        AddUpdateItemActivity.subItemList.get(activity.position).setDesc(activity.formState.description.string);
                        AddUpdateItemActivity.subItemList.get(activity.position).setUnitId(activity.formState.unit.id);
                        AddUpdateItemActivity.subItemList.get(activity.position).setUnitName(activity.formState.unit.name);
                        AddUpdateItemActivity.subItemList.get(activity.position).itemCodeHSNSAC = activity.formState.hsnSac.string;
                        AddUpdateItemActivity.subItemList.get(activity.position).taxValueGST = activity.formState.gst.doubleValue;
                        AddUpdateItemActivity.subItemList.get(activity.position).taxValueIGST = activity.formState.igst.doubleValue;
                        AddUpdateItemActivity.subItemList.get(activity.position).salePrice = activity.formState.salePrice.doubleValue;
                        AddUpdateItemActivity.subItemList.get(activity.position).purchasePrice = activity.formState.purchasePrice.doubleValue;
                        AddUpdateItemActivity.subItemList.get(activity.position).stockAlert = activity.formState.stockAlert.string;
                    }
                }
            }
            // Runs for both add and edit, after the list change, so the screen closes only when
            // the save went through.
            activity.onBackPressed();
        }
    }
}
