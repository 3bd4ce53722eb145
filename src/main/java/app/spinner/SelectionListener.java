/*
 * Callback that receives all chosen integer ids together in one list.
 */
package app.spinner;

import java.util.ArrayList;

public interface SelectionListener {
    void onItemsSelected(ArrayList<Integer> ids);
}
