/*
 * Selection listener whose onItemSelected does nothing with the given position.
 */
package app.tasks.ui;

import app.spinner2.OnItemSelectedListener;

public final class NoOpIndexListener implements OnItemSelectedListener {
   @Override
   public void onItemSelected(int position) {
   }
}
