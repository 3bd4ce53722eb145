/*
 * Covers three name-and-description masters: departments, `BrariVel` and `SolneTo`. Each test
 * builds the add/update screen, saves through the test server that the base class signs in to, and
 * waits for the screen's own list to reach the expected size. The seed data sets the starting
 * counts: none for departments and two for each of the others. `text` reads one label out of a
 * list row, and `edit` from the base class loads a row back into the form.
 */
package com.welmenix.erp.masteroptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.brarivel.AddUpdateBrariVelActivity;
import com.welmenix.erp.masteroptions.department.AddUpdateDepartmentActivity;
import com.welmenix.erp.masteroptions.solneto.AddUpdateSolneToActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import erpserver.Finger;
import erpserver.TestServer;

/** Departments, reasons and sources of inquiry: each form saves to the server and its list below shows the result. */
@RunWith(RobolectricTestRunner.class)
public class NameListsTest extends MasterOptionsTestBase {

    /**
     * Reads the text of the `TextView` with the given id inside a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewDepartmentIsListedUnderItsNameAndAnEmptyNameIsMarked() throws Exception {
        AddUpdateDepartmentActivity screen = Robolectric.buildActivity(AddUpdateDepartmentActivity.class).setup().get();
        TestServer.await(() -> !screen.pDialog.isShowing());
        screen.binding.etDesc.setText("Buying");
        screen.binding.btnSave.performClick();
        // A description without a name is refused, and only the name field is marked.
        assertBackground(R.drawable.back_error, screen.binding.etName);

        screen.binding.etName.setText("Purchase");
        screen.binding.btnSave.performClick();
        TestServer.await(() -> screen.departmentList.size() == 1);
        assertEquals("Buying", text(Finger.row(screen.binding.rvUnitList, "Purchase"), R.id.tvDesc));
        // After a save, the name field is cleared for the next entry.
        assertEquals("", screen.binding.etName.getText().toString());
    }

    @Test
    public void aReasonPickedFromTheListIsUpdated() throws Exception {
        AddUpdateBrariVelActivity screen = Robolectric.buildActivity(AddUpdateBrariVelActivity.class).setup().get();
        // The server seeds two entries, so the one saved below lands at index 2.
        TestServer.await(() -> screen.brariVelList.size() == 2);
        screen.binding.etBrariVelName.setText("Price");
        screen.binding.etBrariVelDesc.setText("Quoted too high");
        screen.binding.btnSave.performClick();
        TestServer.await(() -> screen.brariVelList.size() == 3);

        // The row reads its name, then its description.
        View row = Finger.row(screen.binding.rvUnitList, "Price");
        // `getLocationOnScreen` fills {x, y}; index 1 is the vertical position, so a smaller value
        // means higher on screen.
        int[] name = new int[2], desc = new int[2];
        row.findViewById(R.id.tvBrariVelName).getLocationOnScreen(name);
        row.findViewById(R.id.tvBrariVelDesc).getLocationOnScreen(desc);
        assertTrue(name[1] < desc[1]);
        // Swipes the row open and taps its edit icon, which copies the row into the form fields.
        edit(row);
        assertEquals("Price", screen.binding.etBrariVelName.getText().toString());
        screen.binding.etBrariVelName.setText("Better price");
        screen.binding.btnSave.performClick();
        TestServer.await(() -> "Better price".equals(screen.brariVelList.get(2).brariVelName));
        assertEquals(3, screen.brariVelList.size());
        // The entry is overwritten at index 2 with no new row, and once the update is saved the
        // screen's action goes back to "add".
        assertEquals("add", screen.action);
    }

    @Test
    public void aNewSourceIsListed() throws Exception {
        AddUpdateSolneToActivity screen = Robolectric.buildActivity(AddUpdateSolneToActivity.class).setup().get();
        // Two entries are seeded, so the count rises to three after one save.
        TestServer.await(() -> screen.solneToList.size() == 2);
        screen.binding.etSolneToName.setText("Exhibition");
        screen.binding.etSolneToDesc.setText("Industry expo");
        screen.binding.btnSave.performClick();
        TestServer.await(() -> screen.solneToList.size() == 3);
        assertEquals("Industry expo", text(Finger.row(screen.binding.rvUnitList, "Exhibition"), R.id.tvSolneToDesc));
    }
}
