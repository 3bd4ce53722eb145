package app.assignuser;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON Utils.
 */
public final class JsonUtils {

    /**
     * Takes JSON object and key string to fetch value of key passed.
     *
     * @return It returns string value of JSON key string.
     */
    public static String getJsonString(String checked, String checkedExpression, JSONObject obj, String key, String resultExpression) throws JSONException {
        Intrinsics.checkNotNullExpressionValue(checked, checkedExpression);
        // getString throws JSONException when the key is absent. That exception goes to the
        // caller.
        String value = obj.getString(key);
        Intrinsics.checkNotNullExpressionValue(value, resultExpression);
        return value;
    }

}
