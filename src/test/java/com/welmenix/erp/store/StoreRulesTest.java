/*
 * Checks two store rules. One is how an inward form adds up line amounts, header discount and GST,
 * other charges and round-off into its total. The other is how the outward item picker caps a
 * line's quantity at the available stock unless negative stock is allowed. Both tests drive the
 * activities' own calculation methods and static lists directly instead of typing every value in.
 * Spinner changes only take effect after frame() lets the main looper run.
 */
package com.welmenix.erp.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddOutwardItemsActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.inward.callbacks.OtherCharges;
import app.item.Item;
import app.stock2.DataModel;
import erpserver.TestServer;

/** The amounts an inward totals to, and the stock limit on an outward's quantities. */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest extends StoreTestBase {

    @Test
    public void inwardLinesHeaderGstOtherChargesAndRoundOffMakeTheTotal() throws Exception {
        // Opened as a new inward for store 1. The loading dialog must close before the totals are
        // touched, or its later load could overwrite them.
        AddUpdateInwardActivity form = Robolectric.buildActivity(AddUpdateInwardActivity.class,
                new Intent().putExtra("action", "add").putExtra("storeId", "1")).setup().get();
        frame();
        TestServer.await(() -> !form.pDialog.isShowing());
        Item line = new Item();
        line.qty = 5;
        line.price = 100;
        line.currencyValue = 1;
        line.discountTypeId = "Percentage";
        line.discountValue = 10;
        line.taxValue = 18;
        // Worked numbers: 5 × 100 × currency 1 = 500; the 10% discount gives 450; 18% GST on 450
        // gives 531.
        form.calculateItem(line);
        assertEquals(450.0, line.totalAmountWithDiscount, 0.001);
        assertEquals(531.0, line.netAmount, 0.001);

        // The form totals groups whose itemDetailsList hold the lines, so the line must be wrapped
        // before it is added to the static selectedItemList.
        Item group = new Item();
        group.itemDetailsList.add(line);
        AddUpdateInwardActivity.selectedItemList.add(group);
        form.refreshTotals();
        assertEquals(531.0, form.invoiceTotalAmount, 0.001);

        // Company-wise GST: line discounts and GST give way to the header's, taken on the lines' total.
        form.binding.spTaxTypeWise.setSelection(1);
        // The frame lets the tax-type listener run; it zeroes the line's own GST.
        frame();
        assertEquals(0.0, line.taxValue, 0.001);
        // The header discount is taken on the lines' 500: 10% gives 450. Tax-apply choice 2 puts
        // the 18% on IGST, so 450 × 0.18 = 81 and the GST share stays 0.
        form.binding.spDiscountType.setSelection(2);
        form.binding.etDiscountValue.setText("10");
        form.binding.spTaxApply.setSelection(2);
        frame();
        // No refreshTotals call follows, so these assertions depend on the tax field's text change
        // recomputing the totals by itself.
        form.binding.etTaxValue.setText("18");
        assertEquals(500.0, form.totalAmount, 0.001);
        assertEquals(450.0, form.totalAmountWithDiscount, 0.001);
        assertEquals(81.0, form.taxAmountIgst, 0.001);
        assertEquals(0.0, form.taxAmountGst, 0.001);

        // Freight at 10% of 450 is 45; its own 18% GST makes 53.1. The invoice becomes 450 + 81 +
        // 53.1 = 584.1.
        form.selectedOtherChargesList.add(new OtherCharges("1", "Freight", "Percentage", "Percentage", 10, 0, "ApplyGst", "18", 0, 0));
        form.refreshTotals();
        assertEquals(53.1, form.selectedOtherChargesList.get(0).totalAmount, 0.001);
        assertEquals(584.1, form.invoiceTotalAmount, 0.001);

        // Net and round-off are kept as two-decimal strings: 584.10 − 0.10 = "584.00".
        form.binding.etNetAmountRoundOff.setText("-0.10");
        assertEquals("584.00", form.netAmount);
        assertEquals("-0.10", form.roundOffValue);
        // A round-off of −600 would push the net below zero. It is refused: the net falls back to
        // the unrounded 584.10 and the field takes the error background.
        form.binding.etNetAmountRoundOff.setText("-600");
        assertEquals("584.10", form.netAmount);
        assertEquals(R.drawable.back_error_nopadding, shadowOf(form.binding.etNetAmountRoundOff.getBackground()).getCreatedFromResId());
    }

    @Test
    public void anOutwardLineCannotPassTheStockUnlessTheStoreAllowsNegativeStock() throws Exception {
        // Item 1, unit 1 is wrapped in a group, as the picker expects. The stock entry for the
        // same item and unit makes 3 the most that can be taken.
        Item line = new Item();
        line.mainItemId = "1";
        line.itemId = "1";
        line.unitId = "1";
        line.currencyValue = 1;
        Item group = new Item();
        group.itemDetailsList.add(line);
        AddUpdateOutwardActivity.itemList.add(group);
        AddUpdateOutwardActivity.stockList.add(new DataModel("1", "1", 3, 3));
        // The picker reads the static itemList, stockList and allowNegativeStock of
        // AddUpdateOutwardActivity, so these must be set before it works on a line.
        AddOutwardItemsActivity picker = Robolectric.buildActivity(AddOutwardItemsActivity.class).setup().get();
        // Saving 5 against a stock of 3 is refused when negative stock is off: the line stays
        // unadded with quantity 0. It is accepted as 5 when negative stock is on.
        for (boolean negativeAllowed : new boolean[]{false, true}) {
            AddUpdateOutwardActivity.allowNegativeStock = negativeAllowed;
            picker.editItemQty(picker, 0, 0);
            ((EditText) picker.bottomSheetDialog.findViewById(R.id.etQty)).setText("5");
            picker.bottomSheetDialog.findViewById(R.id.btnSave).performClick();
            assertEquals(negativeAllowed, line.isAdded);
            assertEquals(negativeAllowed ? 5.0 : 0.0, line.qty, 0.001);
        }
        // The flag is reset and isAdded cleared, so the next two calls each show their own effect:
        // a step from 3 to 4 is refused, while a step from 2 to 3 lands exactly on the stock and
        // is accepted.
        AddUpdateOutwardActivity.allowNegativeStock = false;
        line.qty = 3;
        line.isAdded = false;
        picker.increaseItemQty(picker, 0, 0);
        assertFalse(line.isAdded);
        line.qty = 2;
        picker.increaseItemQty(picker, 0, 0);
        assertTrue(line.isAdded);
        assertEquals(3.0, line.qty, 0.001);
    }
}
