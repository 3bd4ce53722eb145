/*
 * Saves a unit and edits a product on their add/update screens through the signed-in test server,
 * waiting on each screen's list for the saved result. The seed data gives two units and one
 * product ("Pumps").
 */
package com.welmenix.erp.masteroptions;

import static org.junit.Assert.assertEquals;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.product.AddUpdateProductActivity;
import com.welmenix.erp.masteroptions.unit.AddUpdateUnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import erpserver.Finger;
import erpserver.TestServer;

/** Units and products: each form saves to the server and its list below shows the result. */
@RunWith(RobolectricTestRunner.class)
public class UnitsAndProductsTest extends MasterOptionsTestBase {

    @Test
    public void aNewUnitIsListedAndAnEmptyNameIsMarked() throws Exception {
        AddUpdateUnitActivity screen = Robolectric.buildActivity(AddUpdateUnitActivity.class).setup().get();
        // Two units are seeded, so the saved unit lands at index 2.
        TestServer.await(() -> screen.unitList.size() == 2);

        screen.binding.etUnitFullName.setText("Metre");
        screen.binding.btnSave.performClick();
        // A full name without a short name is refused, and the short name field is marked.
        assertBackground(R.drawable.back_error, screen.binding.etUnitName);

        screen.binding.etUnitName.setText("m");
        screen.binding.btnSave.performClick();
        TestServer.await(() -> screen.unitList.size() == 3);
        assertEquals("Metre", screen.unitList.get(2).unitFullName);
        assertEquals("m", screen.unitList.get(2).unitName);
        // A successful save clears the form for the next unit.
        assertEquals("", screen.binding.etUnitFullName.getText().toString());
        assertEquals(3, screen.binding.rvUnitList.getAdapter().getItemCount());
    }

    @Test
    public void aProductPickedFromTheListIsUpdated() throws Exception {
        AddUpdateProductActivity screen = Robolectric.buildActivity(AddUpdateProductActivity.class).setup().get();
        TestServer.await(() -> screen.productList.size() == 1);
        // Swipes the "Pumps" row open and taps edit, which copies its name into the form.
        edit(Finger.row(screen.binding.rvProductList, "Pumps"));
        assertEquals("Pumps", screen.binding.etProductName.getText().toString());

        screen.binding.etProductName.setText(" ");
        screen.binding.btnSave.performClick();
        // A name of only a space counts as empty and is marked, so the name is checked without its
        // surrounding whitespace.
        assertBackground(R.drawable.back_error, screen.binding.etProductName);

        screen.binding.etProductName.setText("Pumps and valves");
        screen.binding.btnSave.performClick();
        TestServer.await(() -> "Pumps and valves".equals(screen.productList.get(0).productName));
        assertEquals(1, screen.productList.size());
        // The product is overwritten in place, and the screen's action returns to "add" after the
        // update.
        assertEquals("add", screen.action);
    }
}
