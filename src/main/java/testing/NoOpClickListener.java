/*
 * Shared click listener whose onClick only reads TestingActivity.attachmentType, so a click
 * changes nothing.
 */
package testing;

import android.view.View;

import com.welmenix.erp.selftesting.TestingActivity;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        String currentType = TestingActivity.attachmentType;
    }
}
