/*
 * Accepts the selected index and ignores it; the body is empty.
 */
package app.project.list;

import app.spinner2.OnItemSelectedListener;

public final class ClientSelectionListener implements OnItemSelectedListener {
    @Override
    public void onItemSelected(int i) {
    }
}
