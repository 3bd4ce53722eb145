/*
 * Item selection listener that discards every selected position without any effect.
 */
package app.tasks.ui;

import app.spinner2.OnItemSelectedListener;

public final class NoOpItemSelectListener implements OnItemSelectedListener {
   @Override
   public void onItemSelected(int position) {
   }
}
