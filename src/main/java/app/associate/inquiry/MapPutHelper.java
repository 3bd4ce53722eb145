package app.associate.inquiry;

import java.util.HashMap;

import org.json.JSONArray;

public final class MapPutHelper {
    // Puts one value and the array's JSON text into the request parameters; arrayKey is not used.
    public static void putArrayEntry(HashMap<String, String> map, String paramKey, String paramValue, JSONArray array, String arrayKey, String arrayParam) {
        map.put(paramKey, paramValue);
        // Example: an empty array is stored as "[]" under arrayParam.
        String arrayText = array.toString();
        map.put(arrayParam, arrayText);
    }
}
