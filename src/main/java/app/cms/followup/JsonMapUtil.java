/*
 * Stores the string form of a JSON array in a map under a given key, after a non-null check on
 * that string.
 */
package app.cms.followup;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.json.JSONArray;

public final class JsonMapUtil {
    public static void putJsonArray(JSONArray jSONArray, String str, HashMap hashMap, String str2) {
        String jSONArray2 = jSONArray.toString();
        Intrinsics.checkNotNullExpressionValue(jSONArray2, str);
        hashMap.put(str2, jSONArray2);
    }
}
