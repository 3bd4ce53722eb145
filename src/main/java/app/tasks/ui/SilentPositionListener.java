/*
 * Item-selection listener whose callback does nothing with the position.
 */
package app.tasks.ui;

import app.spinner2.OnItemSelectedListener;

public final class SilentPositionListener implements OnItemSelectedListener {
    @Override
    public void onItemSelected(int position) {
    }
}
