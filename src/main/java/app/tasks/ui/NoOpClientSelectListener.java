/*
 * Client selection listener that ignores the chosen position; ClientListCallback passes it.
 */
package app.tasks.ui;

import app.spinner2.OnItemSelectedListener;

public final class NoOpClientSelectListener implements OnItemSelectedListener {
   @Override
   public void onItemSelected(int position) {
   }
}
