/*
 * Checks the two sums behind an item line and a document. A discount is worked from a base and a
 * value by its type, and the totals are added over the detail lines held under each main item,
 * with tax counted in the net only for item-wise tax.
 */
package app.updateitem.listeners;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.additems.MasterItemCalculatedData;
import app.item.Item;

/** The discount of an item line and the totals of a document's lines. */
@RunWith(RobolectricTestRunner.class)
public class ItemTotalsRulesTest {

    @Test
    public void discountIsAPercentageOrAnAmountAndNothingOtherwise() {
        assertEquals(25.0, Calculator.calculateDiscount(250.0, 10.0, "Percentage"), 0.001);
        assertEquals(15.0, Calculator.calculateDiscount(100.0, 15.0, "Amount"), 0.001);
        assertEquals(0.0, Calculator.calculateDiscount(100.0, 15.0, "NotApply"), 0.001);
        // 33.333% of 100 is 33.333, yet the expected 33.33 within 0.001 shows that the result is
        // brought to two decimals.
        assertEquals(33.33, Calculator.calculateDiscount(100.0, 33.333, "Percentage"), 0.001);
    }

    @Test
    public void totalsAddEveryLineAndTaxOnlyWhenItIsItemWise() {
        ArrayList<Item> items = new ArrayList<>();
        items.add(main(line(200.0, 20.0, 32.4, 212.4), line(100.0, 0.0, 5.0, 105.0)));
        items.add(main(line(50.0, 5.0, 0.0, 45.0)));

        // Item-wise, all three detail lines are added: total 200+100+50=350, discount 20+0+5=25,
        // tax 32.4+5+0=37.4, net 212.4+105+45=362.4.
        MasterItemCalculatedData itemWise = Calculator.calculateTotals(items, true);
        assertEquals(350.0, itemWise.totalAmount, 0.001);
        assertEquals(25.0, itemWise.totalDiscountAmount, 0.001);
        assertEquals(37.4, itemWise.totalTaxAmount, 0.001);
        assertEquals(362.4, itemWise.netAmount, 0.001);

        MasterItemCalculatedData documentWise = Calculator.calculateTotals(items, false);
        assertEquals(0.0, documentWise.totalTaxAmount, 0.001);
        // Document-wise, tax stays zero and the net is the discounted total, 350-25=325, not the
        // sum of the lines' own net values.
        assertEquals(325.0, documentWise.netAmount, 0.001);
    }

    private static Item line(double total, double discount, double tax, double net) {
        Item item = new Item();
        item.totalAmount = total;
        item.discountAmount = discount;
        // It is derived from the other two so each line agrees with itself: 200 with 20 off gives
        // 180.
        item.totalAmountWithDiscount = total - discount;
        item.taxAmount = tax;
        item.netAmount = net;
        return item;
    }

    /**
     * The main item carries no amounts of its own; only its detail lines are filled.
     */
    private static Item main(Item... lines) {
        Item item = new Item();
        for (Item line : lines) {
            item.itemDetailsList.add(line);
        }
        return item;
    }
}
