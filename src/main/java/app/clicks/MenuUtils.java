/*
 * Adds one titled item to a popup menu and returns that menu's Menu, so callers can keep adding
 * items.
 */
package app.clicks;

import android.view.Menu;
import android.widget.PopupMenu;

public final class MenuUtils {
    public static Menu addMenuItem(PopupMenu menu, int groupId, int itemId, int order, String title) {
        menu.getMenu().add(groupId, itemId, order, title);
        return menu.getMenu();
    }
}
