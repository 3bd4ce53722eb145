/*
 * Clears args, then returns a new map of key1 to param1 and key2 to param2; equal keys keep only
 * param2.
 */
package app.debitnote;

import java.util.ArrayList;
import java.util.HashMap;

public final class PairMapBuilder {

    public static HashMap buildMap(ArrayList args, String key1, String param1, String key2, String param2) {
        args.clear();
        HashMap hashMap = new HashMap();
        hashMap.put(key1, param1);
        hashMap.put(key2, param2);
        return hashMap;
    }
}
