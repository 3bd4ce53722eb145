package app.assignuser;

import j7.e_2;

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
        e_2.d(checked, checkedExpression);
        // getString throws JSONException when the key is absent. That exception goes to the
        // caller.
        String value = obj.getString(key);
        e_2.d(value, resultExpression);
        return value;
    }

}
