/*
 * Checks the item-line screens of invoices and purchase requisitions without a server. The screens
 * read and write static lists on AddUpdateInvoiceActivity and AddPurchaseRequisitionItemActivity,
 * so each test clears them and seeds them with an Item built by line and wrapped by main before
 * building the activity. The Item objects are shared with those lists, so edits on a screen show
 * up on the line variable the test holds. The ItemAmounts test calls calculate directly and checks
 * the discount, tax and currency arithmetic with worked numbers.
 */
package com.welmenix.erp.masteroptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.facility.purchaserequisition.addpurchaserequisitionitem.AddPurchaseRequisitionItemActivity;
import com.welmenix.erp.masteroptions.additems.MasterAddItemsActivity;
import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;
import com.welmenix.erp.masteroptions.additems.itemothercharges.CommonItemOtherChargesActivity;
import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.inward.callbacks.OtherCharges;
import app.item.Item;
import app.spinner2.SpinnerItem;
import erpserver.Finger;
import money.Currency;

/**
 * Item lines of sales and purchase documents: picking and pricing them, other charges, and the
 * amounts they are worked out to.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemLinesTest {

    @Before
    public void currencies() {
        // Saved before every test in the app database, where the item forms look currencies up;
        // the rupee rate is 1.0 and the dollar rate 83.0.
        ArrayList<Currency> currencies = new ArrayList<>();
        currencies.add(new Currency("1", "Rupee", "INR", 1.0, true));
        currencies.add(new Currency("2", "Dollar", "USD", 83.0, false));
        ERP.Companion.getDatabase().saveCurrencies(currencies);
    }

    @Test
    public void aPickedAndPricedLineIsAddedToTheInvoice() {
        Item line = line();
        // The static lists outlive a single test, so they are emptied before seeding to keep
        // earlier tests from leaking rows.
        AddUpdateInvoiceActivity.mainItemList.clear();
        AddUpdateInvoiceActivity.mainItemList.add(main(line));
        AddUpdateInvoiceActivity.invoiceItemList.clear();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MasterAddItemsActivity.class).putExtra("actionType", "addInvoiceItem")
                .putExtra("withPriceCalculation", "true").putExtra("isTaxItemWise", "true");
        MasterAddItemsActivity picker = Robolectric.buildActivity(MasterAddItemsActivity.class, open).setup().get();
        Finger.tap(picker.binding.rvItems, "Add");
        // The picker starts the line form for a result; its intent is taken so the form can be
        // built from it.
        Intent edit = shadowOf(picker).getNextStartedActivityForResult().intent;

        MasterUpdateItemActivity form = Robolectric.buildActivity(MasterUpdateItemActivity.class, edit).setup().get();
        form.binding.etQty.setText("4");
        form.binding.btnSave.performClick();
        // Saving with a quantity but no price is refused, and the price box gets the error
        // background.
        assertEquals(R.drawable.back_error_nopadding, shadowOf(form.binding.llPrice.getBackground()).getCreatedFromResId());
        form.binding.etPrice.setText("250");
        form.itemAmounts.selectionDialog.setSelectedId("Percentage");
        form.binding.etDiscountValue.setText("10");
        form.binding.etTaxValue.setText("18");
        // 4 × 250 = 1000, the 10 percent discount leaves 900, 18 percent tax on 900 is 162, so the
        // net is 1062.
        assertEquals(1062.0, form.itemAmounts.netAmount, 0.001);
        form.binding.btnSave.performClick();
        assertTrue(form.isFinishing());
        // Saving marks the shared Item itself as added, which is how the picker knows which lines
        // to take.
        assertTrue(line.isAdded);
        // The result must be handed back by hand so that the picker sees the edited line.
        shadowOf(picker).receiveResult(edit, Activity.RESULT_OK, null);

        picker.binding.btnAdd.performClick();
        assertTrue(picker.isFinishing());
        // Added lines are grouped under their main item, so the line sits at index 0 of entry 0.
        Item added = AddUpdateInvoiceActivity.invoiceItemList.get(0).itemDetailsList.get(0);
        assertEquals("Bolt", added.itemName);
        assertEquals(4.0, added.qty, 0.001);
        assertEquals(1000.0, added.totalAmount, 0.001);
        assertEquals(100.0, added.discountAmount, 0.001);
        assertEquals(162.0, added.taxAmount, 0.001);
        assertEquals(1062.0, added.netAmount, 0.001);
    }

    @Test
    public void lineAmountsFollowDiscountTaxAndCurrency() {
        MasterUpdateItemActivity.ItemAmounts amounts = new MasterUpdateItemActivity.ItemAmounts();
        amounts.qty = 2;
        amounts.price = 50;
        amounts.currencyValue = 1;
        amounts.discountTypeId = "Amount";
        amounts.discountValue = 10;
        amounts.taxValue = 5;
        // 2 × 50 = 100, less the flat 10 gives 90, 5 percent tax is 4.5, so the net is 94.5.
        amounts.calculate();
        assertEquals(90.0, amounts.totalAmountWithDiscount, 0.001);
        assertEquals(4.5, amounts.taxAmount, 0.001);
        assertEquals(94.5, amounts.netAmount, 0.001);

        amounts.currencyValue = 83;
        amounts.discountTypeId = "NotApply";
        // With no discount, 100 plus 5 percent tax gives 105 before conversion; the tax of 5 and
        // the net of 105 are then multiplied by 83, giving 415 and 8715.
        amounts.calculate();
        assertEquals(105.0, amounts.totalAmountWithTax, 0.001);
        assertEquals(415.0, amounts.taxAmount, 0.001);
        assertEquals(8715.0, amounts.netAmount, 0.001);
    }

    @Test
    public void aPurchaseRequisitionLineIsCountedUpAndPutBackOnDelete() {
        Item line = line();
        line.qty = 1;
        AddPurchaseRequisitionItemActivity.itemAddActivityList.clear();
        AddPurchaseRequisitionItemActivity.itemAddActivityList.add(main(line));
        Intent plus = new Intent(RuntimeEnvironment.getApplication(), UpdateItemActivity.class).putExtra("actionType", "AddPurchaseRequisitionItem")
                .putExtra("action", "plusItem").putExtra("parentPosition", "0").putExtra("childPosition", "0").putExtra("withPriceCalculation", "false");
        UpdateItemActivity form = Robolectric.buildActivity(UpdateItemActivity.class, plus).setup().get();
        assertEquals("2.0", form.binding.etQty.getText().toString());
        form.binding.etRemark.setText("Urgent");
        form.binding.btnSave.performClick();
        assertTrue(line.isAdded);
        // Saving writes the quantity and the remark back onto the same Item object held in the
        // static list.
        assertEquals(2.0, line.qty, 0.001);
        assertEquals("Urgent", line.remark);

        UpdateItemActivity again = Robolectric.buildActivity(UpdateItemActivity.class, plus).setup().get();
        // Delete only unmarks the line; its quantity stays at 2.0.
        again.binding.btnDelete.performClick();
        assertFalse(line.isAdded);
        assertEquals(2.0, line.qty, 0.001);
        assertTrue(again.isFinishing());
    }

    @Test
    public void anOtherChargeIsAPercentageOfTheTotalWithItsTax() {
        AddUpdateInvoiceActivity.otherChargesList.clear();
        // otherChargesList gets the saved charges, while otherChargeList holds the type choices
        // the form offers.
        AddUpdateInvoiceActivity.otherChargeList.clear();
        AddUpdateInvoiceActivity.otherChargeList.add(new SpinnerItem("3", "Freight", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        Intent add = new Intent(RuntimeEnvironment.getApplication(), CommonItemOtherChargesActivity.class).putExtra("activityName", "addUpdateInvoice")
                .putExtra("selectedOtherChargesListPosition", "0").putExtra("mainTotalAmountWithDiscount", "1000").putExtra("action", "add");
        CommonItemOtherChargesActivity form = Robolectric.buildActivity(CommonItemOtherChargesActivity.class, add).setup().get();
        form.binding.btnSave.performClick();
        // Saving with no charge type picked is refused, and the type box gets the error
        // background.
        assertEquals(R.drawable.back_error_nopadding, shadowOf(form.binding.tvOtherChargesType.getBackground()).getCreatedFromResId());

        form.typeDialog.setSelectedId("3");
        form.valueTypeDialog.setSelectedId("Percentage");
        form.binding.etValue.setText("10");
        form.taxApplyDialog.setSelectedId("ApplyGst");
        form.binding.btnSave.performClick();
        // With tax applied but no tax rate, saving is refused, and the tax box gets the error
        // background.
        assertEquals(R.drawable.back_error_nopadding, shadowOf(form.binding.clTax.getBackground()).getCreatedFromResId());
        form.binding.etTaxValue.setText("18");
        form.binding.btnSave.performClick();
        assertTrue(form.isFinishing());
        OtherCharges charge = AddUpdateInvoiceActivity.otherChargesList.get(0);
        assertEquals("Freight", charge.typeName);
        // 10 percent of 1000 is 100, 18 percent tax on it is 18, so the total is 118.
        assertEquals(100.0, charge.valueAmount, 0.001);
        assertEquals(18.0, charge.taxAmount, 0.001);
        assertEquals(118.0, charge.totalAmount, 0.001);
    }

    /**
     * Builds a fresh item each call so that no test sees another's changes; its unit list offers
     * its own unit.
     */
    private static Item line() {
        Item line = new Item();
        line.itemId = "11";
        line.itemName = "Bolt";
        line.itemCode = "B-11";
        line.unitId = "1";
        line.unitName = "Nos";
        line.itemUnitList.add(new SpinnerItem("1", "Nos", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        return line;
    }

    /**
     * Wraps the line without copying it, so edits made through the static list reach the caller's
     * line object.
     */
    private static Item main(Item line) {
        Item main = new Item();
        main.mainItemId = "5";
        main.mainItemName = "Bolts";
        main.itemDetailsList.add(line);
        return main;
    }
}
