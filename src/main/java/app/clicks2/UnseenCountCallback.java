/*
 * Last step of the chain that starts when an item is marked seen: the seen-status callback sends
 * the count request with this listener. Only a response with code "1" changes the stored count.
 */
package app.clicks2;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CurrencyHelper;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Errors are ignored. On responseCode "1", result.news.unSeenCount is stored as a string in
 * CurrencyHelper.unseenNewsCount.
 */
public final class UnseenCountCallback implements ResponseListener {
    @Override
    public void onError(String message) {
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(response));
            // A missing result, news or unSeenCount key throws JSONException. The exception is
            // swallowed, so the previous count stays in place.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                JSONObject resultObject = jSONObject.getJSONObject("result");
                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                String unSeenCount = resultObject.getJSONObject("news").getString("unSeenCount");
                Intrinsics.checkNotNullExpressionValue(unSeenCount, "resultObj.getJSONObject(\u2026.getString(\"unSeenCount\")");
                Intrinsics.checkNotNullParameter(unSeenCount, "<set-?>");
                CurrencyHelper.unseenNewsCount = unSeenCount;
            }
        } catch (JSONException exception) {
        }
    }
}
