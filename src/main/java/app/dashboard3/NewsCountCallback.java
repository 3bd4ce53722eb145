/*
 * Handles the news count response: when responseCode is "1" (ignoring case), it reads
 * result.news.unSeenCount, stores it in the static CurrencyHelper.unseenNewsCount and shows it in
 * the activity's tvNewsCount view.
 */
package app.dashboard3;

import com.welmenix.erp.dashboard.DashboardActivity;

import app.fileupload.ResponseListener;
import app.ui3.CurrencyHelper;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class NewsCountCallback implements ResponseListener {
    public final DashboardActivity activity;

    public NewsCountCallback(DashboardActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String response) {
        try {
            // String.valueOf turns a null response into the text "null", which fails to parse and
            // lands in the catch, leaving both the stored and shown count unchanged.
            JSONObject responseObj = new JSONObject(String.valueOf(response));
            if(StringsKt.equals(responseObj.getString("responseCode"), "1", true)) {
                JSONObject resultObj = responseObj.getJSONObject("result");
                String unSeenCount = resultObj.getJSONObject("news").getString("unSeenCount");
                CurrencyHelper.unseenNewsCount = unSeenCount;
                activity.binding.tvNewsCount.setText(unSeenCount);
            }
        } catch (JSONException e){
            //do nothing
        }
    }

    @Override
    public void onError(String response) {

    }
}
