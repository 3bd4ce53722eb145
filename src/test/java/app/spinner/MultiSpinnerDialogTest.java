/*
 * Attaches a multiple-choice dialog to a text field, taps through it as a user would, and checks
 * both the reported selection and the field's text.
 */
package app.spinner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import erpserver.Finger;

/** A multiple-choice field: rows ticked in its dialog become the selection when saved. */
@RunWith(RobolectricTestRunner.class)
public class MultiSpinnerDialogTest {

    @Test
    public void tickedRowsAreSavedAsTheSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView field = new TextView(activity);
        activity.setContentView(field);
        ArrayList<MultiSpinnerItem> users = new ArrayList<>(Arrays.asList(
                new MultiSpinnerItem("1", "Asha", false), new MultiSpinnerItem("2", "Ravi", false),
                new MultiSpinnerItem("3", "Meera", false)));
        // Each save adds a copy of the indices, so later changes to the dialog's own list leave
        // the recorded selection as it was.
        ArrayList<ArrayList<Integer>> saved = new ArrayList<>();
        MultiSpinnerDialog dialog = new MultiSpinnerDialog();
        dialog.createDialog(activity, field, "Users", users, ids -> saved.add(new ArrayList<>(ids)), new ArrayList<>());

        // Tapping the field opens the dialog. The names and Save are then found by their visible
        // text.
        Finger.tap(field);
        Finger.tap("Asha");
        Finger.tap("Meera");
        Finger.tap("Save");

        // The selection is reported as list indices, 0 and 2 for the first and third rows. The
        // field shows each chosen name with a leading #, separated by spaces.
        assertEquals(Arrays.asList(0, 2), saved.get(saved.size() - 1));
        assertEquals("#Asha #Meera", field.getText().toString());
    }
}
