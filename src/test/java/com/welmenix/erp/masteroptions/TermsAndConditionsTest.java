/*
 * Tests three screens that choose terms and conditions. `TermsAndConditionsActivity` edits the
 * company's list for a quotation, `TACActivity` reopens a quotation's earlier choice, and
 * `TACCommonActivity` picks categories for an invoice. The handoff runs through static lists on
 * `AddUpdateQuotationActivity` and `AddUpdateInvoiceActivity`. Each test clears the list it
 * checks, some seed it first, and each screen writes to it when submitted. `condition` and
 * `category` build the `TAC` objects those lists hold, using its long positional constructor.
 */
package com.welmenix.erp.masteroptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.masteroptions.tac.TACActivity;
import com.welmenix.erp.masteroptions.tac.TACCommonActivity;
import com.welmenix.erp.masteroptions.termsandconditions.TermsAndConditionsActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.solnomex.TAC;
import app.solnomex.TacIntentParams;
import erpserver.Finger;
import erpserver.TestServer;
import termsconditions.TermsAndConditions;

/** Terms and conditions: the company's list, and the quotation's and the invoice's choice of them. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsTest extends MasterOptionsTestBase {

    /**
     * Builds a condition-level `TAC` with only the id, the description and the tick flag set. The
     * category fields are null or false and the counts are zero.
     */
    private static TAC condition(String id, String desc, boolean ticked) {
        return new TAC(null, false, false, false, null, null, null, false, false, false, null, id, desc, false, false, false, ticked, 0, 0, false, 919551);
    }

    /**
     * Builds a category-level `TAC` whose name fills both name slots. The conditions go into a new
     * `ArrayList` so a screen can add to them, and the condition count is the number passed. For
     * example, two conditions give a count of 2.
     */
    private static TAC category(String id, String name, boolean chosen, TAC... conditions) {
        return new TAC(id, chosen, false, false, name, name, "", false, false, false, new ArrayList<>(Arrays.asList(conditions)), null, null,
                false, false, false, false, conditions.length, 0, false, 653324);
    }

    @Test
    public void theTermsComeInTheirOrderAllTicked_theSearchFilters_andAnAddedConditionGoesToTheQuotation() throws Exception {
        // Clears the static result list so the index-0 reads below see only what this screen
        // submits.
        AddUpdateQuotationActivity.selectedTermsAndConditionsList.clear();
        // `isFromQuotation` makes the submit write into the quotation's selected list.
        TermsAndConditionsActivity screen = Robolectric.buildActivity(TermsAndConditionsActivity.class,
                new Intent(context, TermsAndConditionsActivity.class).putExtra("isFromQuotation", true)).setup().get();
        TestServer.await(() -> screen.termsAndConditionsList.size() == 2);
        TermsAndConditions payment = screen.termsAndConditionsList.get(0);
        assertEquals("Payment", payment.categoryName);
        assertEquals("Delivery", screen.termsAndConditionsList.get(1).categoryName);
        assertTrue(payment.fSelectCBCategoryName && payment.conditionList.get(0).fSelectCBConditionDescription && payment.conditionList.get(1).fSelectCBConditionDescription);
        // The row label reads selected/total: both seeded conditions start ticked, giving "2/2".
        assertEquals("2/2", ((TextView) Finger.row(screen.binding.rvTermsAndConditions, "Payment").findViewById(R.id.tvSelectedConditions)).getText().toString());

        screen.binding.etSearch.setText("deliv");
        // "deliv" still matches "Delivery", so the filter ignores case. Clearing the search brings
        // both rows back.
        assertEquals(1, screen.binding.rvTermsAndConditions.getAdapter().getItemCount());
        screen.binding.etSearch.setText("");
        assertEquals(2, screen.binding.rvTermsAndConditions.getAdapter().getItemCount());

        Finger.tap(screen.binding.rvTermsAndConditions, "Payment");
        // Tapping a category row records its id and shows that row's condition list.
        assertEquals("1", screen.selectedCategoryId);
        RecyclerView conditions = Finger.row(screen.binding.rvTermsAndConditions, "Payment").findViewById(R.id.rvTermsAndConditionChild);
        Finger.tap(Finger.row(conditions, "50% advance with the order").findViewById(R.id.cbConditionDescription));
        assertEquals(1, payment.totalSelectedCondition);
        // Unticking one of two conditions drops the count to 1 and clears the category tick,
        // because not every condition is ticked any more.
        assertFalse(payment.fSelectCBCategoryName);

        Finger.tap(screen.binding.btnAddCondition);
        View paymentRow = Finger.row(screen.binding.rvTermsAndConditions, "Payment");
        ((EditText) paymentRow.findViewById(R.id.etAddCondition)).setText("Prices exclude GST");
        Finger.tap(paymentRow.findViewById(R.id.btnSubmitCondition));
        assertEquals(3, payment.conditionList.size());
        // The new condition is the third in category "1" and gets the id "1-3". It is added
        // ticked, so the row reads 2 of 3.
        assertEquals("1-3", payment.conditionList.get(2).conditionId);
        assertEquals("2/3", payment.totalSelectedCondition + "/" + payment.totalCondition);

        screen.binding.btnSubmit.performClick();
        assertTrue(screen.isFinishing());
        TAC chosen = AddUpdateQuotationActivity.selectedTermsAndConditionsList.get(0);
        assertEquals("Prices exclude GST", chosen.conditionList.get(2).conditionDesc);
        assertFalse(chosen.conditionList.get(0).fSelectCBConditionDescription);
        // On submit, the category goes to the quotation with the unticked first condition still
        // unticked and the added one ticked.
        assertTrue(chosen.conditionList.get(2).fSelectCBConditionDescription);
    }

    /**
     * Seeds the quotation's `tacList` as it would be after an earlier choice. Payment is chosen,
     * with seeded condition "1" unticked and a newly added "1-3" ticked; Delivery is not chosen.
     */
    @Test
    public void theQuotationsChosenCategoriesComeBackWithItsEarlierChoices() throws Exception {
        AddUpdateQuotationActivity.tacList.clear();
        TAC added = condition("1-3", "Site visit included", true);
        added.isConditionNewAdd = true;
        AddUpdateQuotationActivity.tacList.add(category("1", "Payment", true, condition("1", "Half in advance", false), added));
        AddUpdateQuotationActivity.tacList.add(category("2", "Delivery", false));
        TACActivity screen = Robolectric.buildActivity(TACActivity.class,
                new Intent(context, TACActivity.class).putExtra("actionType", "addTAC")).setup().get();
        // Only chosen categories are listed, so one row is expected. `isLoading` turns false once
        // the server's conditions are merged in.
        TestServer.await(() -> screen.selectedTACList.size() == 1 && !screen.isLoading);

        TAC payment = screen.selectedTACList.get(0);
        // The server's conditions "1" and "2" come first, with the earlier added "1-3" after them.
        assertEquals("[1, 2, 1-3]", Arrays.toString(payment.conditionList.stream().map(c -> c.conditionId).toArray()));
        assertEquals("Half in advance", payment.conditionList.get(0).conditionDesc);
        assertFalse(payment.conditionList.get(0).fSelectCBConditionDescription);
        assertTrue(payment.conditionList.get(1).fSelectCBConditionDescription);
        assertEquals(2, payment.totalSelectedCondition);
        // The earlier state wins for condition "1", which stays unticked, and the server-only "2"
        // comes ticked. Together with the ticked "1-3", that gives 2 of 3.
        assertEquals(3, payment.totalCondition);

        screen.binding.btnSubmit.performClick();
        assertEquals(2, AddUpdateQuotationActivity.tacList.size());
        assertTrue(AddUpdateQuotationActivity.tacList.get(0).fSelectedCategory);
        assertEquals(3, AddUpdateQuotationActivity.tacList.get(0).conditionList.size());
        // Submitting rewrites `tacList` with both categories. Payment keeps its three conditions
        // and Delivery stays unchosen.
        assertFalse(AddUpdateQuotationActivity.tacList.get(1).fSelectedCategory);
    }

    @Test
    public void theInvoiceGetsTheConditionsOfTheCategoriesItChose() throws Exception {
        // The invoice's static list is cleared so index 0 below is this screen's output.
        AddUpdateInvoiceActivity.termsList.clear();
        ArrayList<TAC> categories = new ArrayList<>();
        categories.add(category("1", "Payment", false));
        categories.add(category("2", "Delivery", true));
        // The `"atInvoice"` argument makes the screen submit into
        // `AddUpdateInvoiceActivity.termsList`.
        TACCommonActivity screen = Robolectric.buildActivity(TACCommonActivity.class, new Intent(context, TACCommonActivity.class)
                .putExtra("selectedObject", new TacIntentParams("", "atInvoice", categories))).setup().get();
        // Only the chosen Delivery category is kept, and its condition text comes from the server.
        TestServer.await(() -> screen.categoryList.size() == 1 && !screen.isLoading);
        assertEquals("Delivery within 4 weeks of the order", screen.categoryList.get(0).conditionList.get(0).conditionDesc);

        screen.binding.btnSubmit.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("2", AddUpdateInvoiceActivity.termsList.get(0).categoryId);
        // The invoice gets category "2" with its one server condition.
        assertEquals(1, AddUpdateInvoiceActivity.termsList.get(0).conditionList.size());
    }
}
