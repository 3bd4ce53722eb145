/*
 * Handles long presses on rows of seven list adapters, one for each constructor, and sends each
 * press to the matching edit screen or dialog. Each constructor stores a kind tag together with
 * the adapter, the row object and the row position, and onLongClick switches on that tag to cast
 * them back. Invoice and purchase requisition rows launch an item editor through an
 * ActivityResultLauncher, with positions and flags as string extras. Quotation item rows build a
 * bottom sheet in place and wire text watchers and buttons to the item list. Quotation
 * other-charge rows launch the other-charges screen. Inward and outward rows call edit methods on
 * their activities. Every path returns true, so the long press counts as handled.
 */
package app.invoice.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationOtherChargesActivity;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;
import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;
import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.QuotationDetailsBinding;
import quotation.QuotationOtherCharges;
import common.ViewUtils;
import app.inward.callbacks.InwardItemsAdapter;
import app.inward.callbacks.OtherCharges;
import app.item.Item;
import app.outward.callbacks.OutwardChildItemsAdapter;
import app.purchaserequisition2.PurchaseRequisitionItemAdapter;
import app.quotation.CurrencyTextWatcher;
import quotation.CurrencySelectListener;
import app.quotation.DiscountTextWatcher;
import app.quotation.ItemRemoveClickListener;
import app.quotation.OtherChargesAdapter;
import app.quotation.PriceTextWatcher;
import app.quotation.QuantityTextWatcher;
import app.quotation.QuotationClickListener;
import app.quotation.QuotationItemAdapter;
import app.quotation.SaveItemClickListener;
import app.quotation.TaxValueTextWatcher;
import app.quotation.UnitSelectListener;
import money.DecimalSettings;
import app.spinner2.SelectionDialog;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One class serves every adapter. The constructor overload chosen sets kind, and kind must match
 * the real types of owner and item, or the casts in onLongClick fail.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    /**
     * Values 0 to 6, one per constructor. Kind 6 is handled by the default branch of onLongClick.
     */
    public final int kind;
    /**
     * Stored as Object because its type depends on kind; onLongClick casts it back to the adapter
     * type for that kind.
     */
    public final Object owner;
    public final Object item;
    /**
     * Row position taken when the listener is created. It is passed on as the child position,
     * while the parent position comes from the item's parentPosition.
     */
    public final int position;

    /**
     * Kind 0: invoice line, handled by launching MasterUpdateItemActivity.
     */
    public ItemLongClickListener(InvoiceItemAdapter owner, Item item, int position) {
        this.kind = 0;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    /**
     * Kind 1: quotation line, handled by opening an edit bottom sheet.
     */
    public ItemLongClickListener(QuotationItemAdapter owner, Item item, int position) {
        this.kind = 1;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    /**
     * Kind 2: quotation other charge, handled by launching the other-charges screen.
     */
    public ItemLongClickListener(OtherChargesAdapter owner, QuotationOtherCharges item, int position) {
        this.kind = 2;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    /**
     * Kind 3: purchase requisition line, handled by launching UpdateItemActivity.
     */
    public ItemLongClickListener(PurchaseRequisitionItemAdapter owner, Item item, int position) {
        this.kind = 3;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    /**
     * Kind 4: inward line, handled by AddUpdateInwardActivity.editItem.
     */
    public ItemLongClickListener(InwardItemsAdapter owner, Item item, int position) {
        this.kind = 4;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    /**
     * Kind 5: inward other charge; this constructor takes the inward package's
     * OtherChargesAdapter, not the quotation one.
     */
    public ItemLongClickListener(app.inward.callbacks.OtherChargesAdapter owner, OtherCharges item, int position) {
        this.kind = 5;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    /**
     * Kind 6: outward line, handled in the default branch.
     */
    public ItemLongClickListener(OutwardChildItemsAdapter owner, Item item, int position) {
        this.kind = 6;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    /**
     * Always returns true, whether a case returns directly or breaks out, so no other long-click
     * handling runs.
     */
    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                InvoiceItemAdapter this$0 = (InvoiceItemAdapter) owner;
                Item item = (Item) this.item;
                int position = this.position;
                // Every extra is sent as a String, with positions turned into decimal text.
                // mainItemId and itemId are fixed at "0" and withPriceCalculation at "true". Only
                // isTaxItemWise follows the adapter's setting.
                Intent intent = new Intent(this$0.context, MasterUpdateItemActivity.class).putExtra("actionType", "addUpdateInvoiceItem").putExtra("action", "addEditItem").putExtra("parentPosition", String.valueOf(item.parentPosition)).putExtra("childPosition", String.valueOf(position)).putExtra("mainItemId", "0").putExtra("itemId", "0").putExtra("withPriceCalculation", "true").putExtra("isTaxItemWise", String.valueOf(this$0.taxItemWise));
                // Whatever the editor returns goes to the callback registered with the adapter's
                // launcher.
                this$0.startForResult.launch(intent, null);
                break;
            }
            case 1: {
                QuotationItemAdapter this$0 = (QuotationItemAdapter) owner;
                Item childItem = (Item) this.item;
                int childPosition = this.position;
                Context context = this$0.context;
                // The adapter's context must be an AddUpdateQuotationActivity; the bottom sheet,
                // its binding and the item fields all live on that activity.
                AddUpdateQuotationActivity activity = (AddUpdateQuotationActivity) context;
                ArrayList<Item> itemList = this$0.itemList;
                int parentPosition = childItem.parentPosition;
                // The new binding is stored on the activity, and the dialog is created from it and
                // stored next, so later code can read both from the activity.
                QuotationDetailsBinding inflated = activity.bindingBottomSheetItem = QuotationDetailsBinding.inflate(activity.getLayoutInflater());
                CommonUtils commonUtils = CommonUtils.instance;
                ConstraintLayout root = inflated.getRoot();
                (activity.bottomSheetItemDialog = commonUtils.createBottomSheet(context, root)).show();
                QuotationDetailsBinding binding = activity.bindingBottomSheetItem;
                ((ImageView) binding.ivClose).setOnClickListener(new QuotationClickListener(activity, 10));
                // parentPosition comes from the item and childPosition from this listener. Both
                // must still be valid in itemList, or these get calls throw
                // IndexOutOfBoundsException.
                Item parentItem = itemList.get(parentPosition);
                Item detailItem = itemList.get(parentPosition).itemDetailsList.get(childPosition);
                // Tax and discount fields are shown only when the tax mode is item-wise; the line
                // keeps its own tax and discount either way, as the item picker added them.
                boolean itemWiseTax = Objects.equals(AddUpdateQuotationActivity.taxMode, AddUpdateQuotationActivity.itemWiseTaxMode);
                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                EditText etCurrencyValue = binding.etCurrencyValue;
                // Input filters go on before any value is written, so the first values pass
                // through the same decimal and quantity filters as typed input.
                CurrencyHelper.applyDecimalFilter(currencyHelper, etCurrencyValue, 0, 2);
                EditText etPrice = binding.etPrice;
                CurrencyHelper.applyDecimalFilter(currencyHelper, etPrice, 0, 2);
                EditText etQty = binding.etQty;
                CurrencyHelper.applyQuantityFilter(currencyHelper, etQty, 0, 2);
                EditText etDiscountValue = binding.etDiscountValue;
                CurrencyHelper.applyDecimalFilter(currencyHelper, etDiscountValue, 0, 2);
                EditText etTaxValue = binding.etTaxValue;
                CurrencyHelper.applyDecimalFilter(currencyHelper, etTaxValue, 0, 2);
                activity.setupBottomSheetMode(AddUpdateQuotationActivity.bottomSheetMode);
                // The discount-and-tax block is shown or hidden according to itemWiseTax.
                ViewUtils.setVisibility(itemWiseTax, null, (ConstraintLayout) binding.clDiscountAndTax);
                String description = detailItem.desc;
                // The line's values are copied into the activity's item fields before any view is
                // filled, and the views below read from those copies.
                String currency = activity.itemCurrency = detailItem.currencyId;
                double currencyValue = activity.itemCurrencyValue = detailItem.currencyValue;
                activity.itemQty = detailItem.qty;
                activity.itemUnitId = detailItem.unitId;
                activity.itemUnitName = detailItem.unitName;
                activity.itemPrice = detailItem.price;
                activity.itemTaxType = detailItem.taxType;
                activity.itemDiscountValue = detailItem.discountValue;
                activity.itemTaxValue = detailItem.taxValue;
                double totalAmount = activity.itemTotalAmount = detailItem.totalAmount;
                double discountAmount = activity.itemDiscountAmount = detailItem.discountAmount;
                activity.itemTaxAmount = detailItem.taxAmount;
                activity.itemNetAmount = detailItem.netAmount;
                activity.itemCurrency = currency;
                activity.itemCurrencyValue = currencyValue;
                activity.itemCurrencySymbol = detailItem.currencySymbol;
                // Worked example: totalAmount 100 and discountAmount 15 give 85. This value is
                // kept in a static field on the activity class.
                AddUpdateQuotationActivity.amountAfterDiscount = totalAmount - discountAmount;
                EditText etDesc = binding.etDesc;
                if (etDesc != null) {
                    etDesc.setText(description);
                }
                // These calls fill the inputs and totals from the copied fields. The text watchers
                // are added only at the end, so these first writes do not trigger them.
                ViewUtils.setAmount(activity.itemCurrencyValue, binding.etCurrencyValue, null);
                ViewUtils.setQuantity(activity.itemQty, binding.etQty, null);
                ViewUtils.setAmount(activity.itemPrice, binding.etPrice, null);
                ViewUtils.setAmount(activity.itemDiscountValue, binding.etDiscountValue, null);
                ViewUtils.setAmount(activity.itemTaxValue, binding.etTaxValue, null);
                ViewUtils.setAmount(activity.itemTotalAmount, null, (TextView) binding.tvTotalAmount);
                ViewUtils.setAmount(activity.itemDiscountAmount, null, (TextView) binding.tvTotalDiscount);
                ViewUtils.setAmount(activity.itemTaxAmount, null, (TextView) binding.tvTaxAmount);
                ViewUtils.setAmount(activity.itemNetAmount, null, (TextView) binding.tvSubTotal);
                ((TextView) binding.tvMainItemName).setSelected(true);
                String mainItemName = parentItem.mainItemName;
                TextView tvMainItemName = (TextView) binding.tvMainItemName;
                String mainItemText = ViewUtils.formatItemName("", mainItemName, tvMainItemName);
                ViewUtils.applyText(mainItemText, (TextView) binding.tvMainItemName);
                // The main item name's visibility follows isSubItem, so it shows for sub-items of
                // a main item.
                ViewUtils.setVisibility(detailItem.isSubItem, (TextView) binding.tvMainItemName, null);
                ViewUtils.formatItemName(detailItem.itemCode, detailItem.itemName, binding.tvItemName);
                String itemNameText = ViewUtils.formatItemName(detailItem.itemCode, detailItem.itemName, binding.tvItemName);
                ViewUtils.applyText(itemNameText, binding.tvItemName);
                SelectionDialog unitSpinner = activity.unitSpinner;
                TextView tvUnit = (TextView) binding.tvUnit;
                String selectUnit = activity.getString(R.string.select_unit);
                // The unit picker starts with itemUnitId selected and offers the units listed on
                // the detail line.
                unitSpinner.show(context, tvUnit, selectUnit, detailItem.itemUnitList, new UnitSelectListener(binding, activity, detailItem), activity.itemUnitId);
                TextView tvDefaultCurrency = (TextView) binding.tvPrimaryCurrency;
                ERP.ErpSession appContainer = ERP.Companion;
                appContainer.getSettings();
                // This label shows the default currency code from DecimalSettings, next to the
                // line's own currency.
                tvDefaultCurrency.setText(DecimalSettings.defaultCode);
                String itemDescription = detailItem.desc;
                EditText etDescription = binding.etDesc;
                etDescription.setText(itemDescription);
                SelectionDialog currencySpinner = activity.currencySpinner;
                TextView tvCurrency = binding.tvCurrency;
                String selectCurrency = activity.getString(R.string.select_currency);
                // The currency listener gets the list and both positions, so a new currency can be
                // written back to this exact line.
                currencySpinner.show(context, tvCurrency, selectCurrency, activity.currencyList, new CurrencySelectListener(activity, binding, context, itemList, parentPosition, childPosition), activity.itemCurrency);
                appContainer.getSettings();
                ViewGroup currencyLayout;
                int visibility;
                // A hidden currency block takes no space in the layout.
                if (DecimalSettings.useDefaultDigits) {
                    currencyLayout = (ConstraintLayout) binding.clCurrency;
                    visibility = View.VISIBLE;
                } else {
                    currencyLayout = (ConstraintLayout) binding.clCurrency;
                    visibility = View.GONE;
                }
                // The currency block is visible only while DecimalSettings.useDefaultDigits is
                // true.
                currencyLayout.setVisibility(visibility);
                QuotationDetailsBinding itemBinding = activity.bindingBottomSheetItem;
                // The watchers are attached after all initial values are in place. Each one gets
                // the list and both positions so it can update the same line the sheet is editing.
                itemBinding.etQty.addTextChangedListener(new QuantityTextWatcher(activity, itemBinding, itemList, parentPosition, childPosition));
                itemBinding.etPrice.addTextChangedListener(new PriceTextWatcher(activity, itemBinding, itemList, parentPosition, childPosition));
                itemBinding.etDiscountValue.addTextChangedListener(new DiscountTextWatcher(activity, itemList, parentPosition, childPosition));
                itemBinding.etTaxValue.addTextChangedListener(new TaxValueTextWatcher(activity, itemBinding, itemList, parentPosition, childPosition));
                itemBinding.etCurrencyValue.addTextChangedListener(new CurrencyTextWatcher(activity, itemBinding, itemList, parentPosition, childPosition));
                // Delete and save act on the line at parentPosition and childPosition, as captured
                // when the sheet opened.
                binding.btnDelete.setOnClickListener(new ItemRemoveClickListener(itemList, parentPosition, childPosition, activity));
                binding.btnSave.setOnClickListener(new SaveItemClickListener(activity, binding, context, detailItem, itemList, parentPosition));
                break;
            }
            case 2: {
                OtherChargesAdapter this$0 = (OtherChargesAdapter) owner;
                QuotationOtherCharges otherCharges = (QuotationOtherCharges) this.item;
                int position = this.position;
                AddUpdateQuotationActivity activity = (AddUpdateQuotationActivity) this$0.context;
                // The selected charge, the action and the position are stored in static fields on
                // the activity class before the launch, not passed as intent extras.
                AddUpdateQuotationActivity.selectedOtherCharges = otherCharges;
                AddUpdateQuotationActivity.otherChargesAction = "update";
                AddUpdateQuotationActivity.otherChargesPosition = position;
                ActivityResultLauncher<Intent> startForResultOtherCharges = activity.startForResultOtherCharges;
                // launch returns without waiting for a result, so the refreshOtherCharges call on
                // the next line runs before the launched screen has finished.
                startForResultOtherCharges.launch(new Intent(activity.context, AddUpdateQuotationOtherChargesActivity.class), null);
                activity.refreshOtherCharges();
                return true;
            }
            case 3: {
                PurchaseRequisitionItemAdapter this$0 = (PurchaseRequisitionItemAdapter) owner;
                Item item = (Item) this.item;
                int position = this.position;
                Context context = this$0.context;
                AddUpdatePurchaseRequisitionActivity activity = (AddUpdatePurchaseRequisitionActivity) context;
                // The parent position is read from the item, and the child position is this
                // listener's own.
                int i2 = item.parentPosition;
                String mainItemId = this$0.mainItemId;
                String itemId = item.itemId;
                boolean withPriceCalculation = this$0.withPriceCalculation;
                // mainItemId comes from the adapter and itemId from the item. withPriceCalculation
                // carries the adapter's withPriceCalculation value as text.
                Intent intent = new Intent(context, UpdateItemActivity.class).putExtra("actionType", "AddUpdatePurchaseRequisitionItem").putExtra("action", "addEditItem").putExtra("parentPosition", String.valueOf(i2)).putExtra("childPosition", String.valueOf(position)).putExtra("mainItemId", mainItemId).putExtra("itemId", itemId).putExtra("withPriceCalculation", String.valueOf(withPriceCalculation));
                ActivityResultLauncher<Intent> startForResult = activity.startForResult;
                // The activity's launcher is used, not the adapter's, so the result goes to the
                // purchase requisition activity's callback.
                startForResult.launch(intent, null);
                break;
            }
            case 4: {
                InwardItemsAdapter this$0 = (InwardItemsAdapter) owner;
                Item item = (Item) this.item;
                int position = this.position;
                // The adapter's context must be an AddUpdateInwardActivity; editing is handed to
                // it with the adapter's list and both positions.
                Context context = this$0.context;
                ((AddUpdateInwardActivity) context).editItem(context, this$0.itemList, item.parentPosition, position);
                return true;
            }
            case 5: {
                app.inward.callbacks.OtherChargesAdapter this$0 = (app.inward.callbacks.OtherChargesAdapter) owner;
                OtherCharges otherCharges = (OtherCharges) this.item;
                int p2 = this.position;
                // An existing charge is opened in "update" mode at its list position.
                Context context = this$0.context;
                ((AddUpdateInwardActivity) context).openOtherChargesDialog("update", otherCharges, p2);
                return true;
            }
            default: {
                // Reached for kind 6. The outward adapter's list is named items, not itemList.
                OutwardChildItemsAdapter this$0 = (OutwardChildItemsAdapter) owner;
                Item item = (Item) this.item;
                int position = this.position;
                Context context = this$0.context;
                AddUpdateOutwardActivity activity = (AddUpdateOutwardActivity) context;
                ArrayList<Item> itemList = this$0.items;
                // The context must be an AddUpdateOutwardActivity; it edits the line at the item's
                // parentPosition and this listener's position.
                activity.editItem(context, itemList, item.parentPosition, position);
                return true;
            }
        }
        // Reached after the cases that break (kinds 0, 1 and 3), so they also report the long
        // press as handled.
        return true;
    }
}
