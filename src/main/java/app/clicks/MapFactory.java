/*
 * Builds a HashMap from two key-value pairs; if both keys are equal, the second value replaces the
 * first.
 */
package app.clicks;

import java.util.HashMap;

public final class MapFactory {
    public static HashMap createMap(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
