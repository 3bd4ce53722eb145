/*
 * Builds a raw two-element ArrayList holding the two strings in argument order.
 */
package app.ui3;

import java.util.ArrayList;

public final class PairLists {
    public static ArrayList pairToList(String str, String str2) {
        ArrayList list = new ArrayList();
        list.add(str);
        list.add(str2);
        return list;
    }
}
