package app.centrifuge.ui;

import java.util.ArrayList;
import java.util.HashMap;

import app.spinner2.SpinnerItem;

/**
 * EN: Small utility that adds a SpinnerItem to a list and returns a new single-entry map.
 * HI: एक SpinnerItem को list में जोड़ने और एक entry वाला नया map लौटाने वाली छोटी utility।
 */
public final class ListMapUtils {
    /**
     * Adds the item to the list and returns a new map holding the given key and value.
     */
    public static HashMap addItemAndCreateMap(ArrayList arrayList, SpinnerItem spinnerItem, String str, String str2) {
        // The list is changed in place; the returned map is new on every call and is not linked to
        // the list.
        arrayList.add(spinnerItem);
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    public static HashMap addToListAndMap(ArrayList arrayList, SpinnerItem spinnerItem, String str, String str2) {
        return addItemAndCreateMap(arrayList, spinnerItem, str, str2);
    }
}
