/*
 * Item-selection listener whose callback ignores the selected position.
 */
package app.tasks.ui;

import app.spinner2.OnItemSelectedListener;

public final class EmptyPositionListener implements OnItemSelectedListener {
    @Override
    public void onItemSelected(int position) {
    }
}
