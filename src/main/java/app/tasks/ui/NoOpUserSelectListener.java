/*
 * User selection listener that ignores the position; UserListCallback gives it to userDialog.
 */
package app.tasks.ui;

import app.spinner2.OnItemSelectedListener;

public final class NoOpUserSelectListener implements OnItemSelectedListener {
   @Override
   public void onItemSelected(int position) {
   }
}
