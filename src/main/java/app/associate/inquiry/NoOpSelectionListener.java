/*
 * A spinner selection listener whose callback ignores every selected position.
 */
package app.associate.inquiry;

import app.spinner2.OnItemSelectedListener;

public final class NoOpSelectionListener implements OnItemSelectedListener {
    // Selections are ignored.
    @Override
    public void onItemSelected(int position) {
    }
}
