/*
 * Receives the position of the chosen user and takes no action on it.
 */
package app.expense;

import app.spinner2.OnItemSelectedListener;

public final class UserSelectListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(int position) {

		}
	}
