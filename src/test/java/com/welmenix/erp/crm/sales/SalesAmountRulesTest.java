/*
 * Tests the sums the sales forms work out without going through the save flows. The static
 * itemAmounts helper of the quotation form is called directly. The invoice form is given a
 * hand-made item line, and then its discount, tax and round-off fields are typed into. Each
 * setText recalculates the form's totals at once, so the assertions follow the typing directly.
 */
package com.welmenix.erp.crm.sales;

import static erpserver.TestServer.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.item.Item;

/** The amounts the quotation and invoice screens work out: lines, overall discount and tax, round-off. */
@RunWith(RobolectricTestRunner.class)
public class SalesAmountRulesTest extends SalesTestBase {

    /**
     * In the last case only tax and net are converted: 20 × 83 = 1660, 5% of that is 83, and 1660
     * + 83 = 1743. Total and after-discount stay at the line's own 20.
     */
    @Test
    public void aQuotationLineIsDiscountedThenTaxedInThePrimaryCurrency() {
        // {total, discount, after discount, tax, net}
        assertArrayEquals(new double[]{1000, 100, 900, 162, 1062},
                AddUpdateQuotationActivity.itemAmounts(4, 250, 1, "Percentage", 10, 18), 0.001);
        // A flat Amount discount takes 50 off 1000, and 18% of 950 is 171.
        assertArrayEquals(new double[]{1000, 50, 950, 171, 1121},
                AddUpdateQuotationActivity.itemAmounts(4, 250, 1, "Amount", 50, 18), 0.001);
        // NotApply ignores the 10 passed as the discount, and a 0% tax leaves the net equal to the
        // total.
        assertArrayEquals(new double[]{1000, 0, 1000, 0, 1000},
                AddUpdateQuotationActivity.itemAmounts(4, 250, 1, "NotApply", 10, 0), 0.001);
        // A line priced in another currency is converted by its value: 2 x 10 at 83 with 5% tax.
        assertArrayEquals(new double[]{20, 0, 20, 83, 1743},
                AddUpdateQuotationActivity.itemAmounts(2, 10, 83, "NotApply", 0, 5), 0.001);
    }

    @Test
    public void anInvoiceTotalTakesTheOverallDiscountTaxAndRoundOff() throws Exception {
        AddUpdateInvoiceActivity form = Robolectric.buildActivity(AddUpdateInvoiceActivity.class, new Intent()).setup().get();
        until(() -> !form.pDialog.isShowing());
        // One item group holding one detail line with a net of 1000 is enough for the form's
        // totals, which are all worked from that 1000.
        Item line = new Item();
        line.netAmount = 1000;
        Item group = new Item();
        group.itemDetailsList = new ArrayList<>();
        group.itemDetailsList.add(line);
        // invoiceItemList is static, so the line goes into the class's shared list rather than
        // into this form instance.
        AddUpdateInvoiceActivity.invoiceItemList.add(group);
        form.gstDialog.setSelectedId("ApplyGst");
        form.binding.etTaxValue.setText("18");
        form.binding.etDiscountValue.setText("10");
        // 10% off 1000 is 900; 18% GST on it 162.
        assertEquals(900.0, AddUpdateInvoiceActivity.totalAmountWithDiscount, 0.001);
        assertEquals(162.0, form.taxAmount, 0.001);
        assertEquals(1062.0, form.grandTotal, 0.001);
        // A round-off of -0.5 lowers the 1062 grand total to 1061.5.
        form.binding.etRoundOff.setText("-0.5");
        assertEquals(1061.5, form.netAmount, 0.001);
        // A round-off of 2000 in size exceeds the 1062 grand total, and that sets roundOffError.
        form.binding.etRoundOff.setText("-2000");
        assertEquals(true, form.roundOffError);
    }
}
