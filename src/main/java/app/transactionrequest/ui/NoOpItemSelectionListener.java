/*
 * Satisfies the spinner's item-selection listener with an empty method, so picking an item has no
 * effect.
 */
package app.transactionrequest.ui;

import app.spinner2.OnItemSelectedListener;

public final class NoOpItemSelectionListener implements OnItemSelectedListener {
    @Override
    public void onItemSelected(int position) {
        // Selection changes are ignored.
    }
}
