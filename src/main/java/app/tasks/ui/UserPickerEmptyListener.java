/*
 * Item-selection listener given to userPicker; it ignores the picked position.
 */
package app.tasks.ui;

import app.spinner2.OnItemSelectedListener;

public final class UserPickerEmptyListener implements OnItemSelectedListener {
    @Override
    public void onItemSelected(int position) {
    }
}
