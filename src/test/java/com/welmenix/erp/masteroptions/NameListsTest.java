package com.welmenix.erp.masteroptions;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.brarivel.AddUpdateBrariVelActivity;
import com.welmenix.erp.masteroptions.department.AddUpdateDepartmentActivity;
import com.welmenix.erp.masteroptions.solneto.AddUpdateSolneToActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import erpserver.TestServer;

/** Departments, reasons and sources of inquiry: each form saves to the server and its list below shows the result. */
@RunWith(RobolectricTestRunner.class)
public class NameListsTest extends MasterOptionsTestBase {

    private static android.view.View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 100, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aNewDepartmentIsListedUnderItsNameAndAnEmptyNameIsMarked() throws Exception {
        AddUpdateDepartmentActivity screen = Robolectric.buildActivity(AddUpdateDepartmentActivity.class).setup().get();
        TestServer.await(() -> !screen.pDialog.isShowing());
        screen.binding.etDesc.setText("Buying");
        screen.binding.btnSave.performClick();
        assertBackground(R.drawable.back_error, screen.binding.etName);

        screen.binding.etName.setText("Purchase");
        screen.binding.btnSave.performClick();
        TestServer.await(() -> screen.departmentList.size() == 1);
        assertEquals("Purchase", ((TextView) row(screen.binding.rvUnitList, 0).findViewById(R.id.tvDepartmentName)).getText().toString());
        assertEquals("Buying", ((TextView) row(screen.binding.rvUnitList, 0).findViewById(R.id.tvDesc)).getText().toString());
        assertEquals("", screen.binding.etName.getText().toString());
    }

    @Test
    public void aReasonPickedFromTheListIsUpdated() throws Exception {
        AddUpdateBrariVelActivity screen = Robolectric.buildActivity(AddUpdateBrariVelActivity.class).setup().get();
        TestServer.await(() -> screen.brariVelList.size() == 2);
        screen.binding.etBrariVelName.setText("Price");
        screen.binding.btnSave.performClick();
        TestServer.await(() -> screen.brariVelList.size() == 3);

        row(screen.binding.rvUnitList, 2).findViewById(R.id.llSwipeLayout).performClick();
        assertEquals("Price", screen.binding.etBrariVelName.getText().toString());
        screen.binding.etBrariVelName.setText("Better price");
        screen.binding.btnSave.performClick();
        TestServer.await(() -> "Better price".equals(screen.brariVelList.get(2).brariVelName));
        assertEquals(3, screen.brariVelList.size());
        assertEquals("add", screen.action);
    }

    @Test
    public void aNewSourceIsListed() throws Exception {
        AddUpdateSolneToActivity screen = Robolectric.buildActivity(AddUpdateSolneToActivity.class).setup().get();
        TestServer.await(() -> screen.solneToList.size() == 2);
        screen.binding.etSolneToName.setText("Exhibition");
        screen.binding.etSolneToDesc.setText("Industry expo");
        screen.binding.btnSave.performClick();
        TestServer.await(() -> screen.solneToList.size() == 3);
        assertEquals("Industry expo", screen.solneToList.get(2).solneToDesc);
        assertEquals("Exhibition", ((TextView) row(screen.binding.rvUnitList, 2).findViewById(R.id.tvSolneToName)).getText().toString());
    }
}
