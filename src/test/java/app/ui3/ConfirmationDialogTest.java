/*
 * Shows the confirmation dialog with a listener that records each answer, taps Yes and then No,
 * and expects both answers in that order.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import erpserver.Finger;

/** The shared yes/no dialog hands the answer to the screen's listener. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationDialogTest {

    @Test
    public void yesConfirmsAndNoCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder answers = new StringBuilder();
        MediaPickerCallback listener = new MediaPickerCallback() {
            @Override
            public void onConfirmed() {
                answers.append("yes;");
            }

            @Override
            public void onCancelled() {
                answers.append("no;");
            }
        };
        // The "Yes" and "No" labels passed here are what the taps below find by text.
        Dialog dialog = CommonUtils.INSTANCE.showConfirmationDialog(activity, "Delete", listener, "Are you sure?", "Yes", "No");
        dialog.show();

        Finger.tap("Yes");
        Finger.tap("No");

        // Both answers reach the listener, one each, in the order they were tapped.
        assertEquals("yes;no;", answers.toString());
    }
}
