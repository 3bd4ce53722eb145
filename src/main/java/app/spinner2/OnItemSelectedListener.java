/*
 * Callback that receives the position of the row picked in a selection list.
 */
package app.spinner2;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
