/*
 * Turns the reply to a stock request into screen updates for AllStockUnitWiseByItemActivity. Both
 * callbacks first dismiss the dialog passed in. Then they either hand the JSON array stored under
 * resultKey to the activity's showStockResult, or show a toast with the error text, the server's
 * message or a parse-error string.
 */
package app.stock.unitwise;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.store.stock.unitwisestorestock.AllStockUnitWiseByItemActivity;

import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StockResponseHandler implements ResponseListener {
    public final AllStockUnitWiseByItemActivity activity;
    public final Context context;
    public final Dialog dialog;
    /**
     * Names the array inside "result" to read, and is passed on to showStockResult together with
     * that array.
     */
    public final String resultKey;

    public StockResponseHandler(Dialog dialog, String str, AllStockUnitWiseByItemActivity allStockUnitWiseByItemActivity, Context context) {
        this.dialog = dialog;
        this.resultKey = str;
        this.activity = allStockUnitWiseByItemActivity;
        this.context = context;
    }

    @Override
    public void onError(String error) {
        this.dialog.dismiss();
        // String.valueOf turns a null error into the text "null" instead of failing.
        CommonUtils.showToast(CommonUtils.INSTANCE, this.context, String.valueOf(error), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        this.dialog.dismiss();
        try {
            // A null response becomes the text "null", which is not a JSON object, so it ends in
            // the parse-error toast.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // A responseCode of "1", compared without regard to case, counts as success; any other
            // code shows the reply's "message" field instead.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray resultJsonArrayList = jsonObject.getJSONObject("result").getJSONArray(this.resultKey);
                AllStockUnitWiseByItemActivity allStockUnitWiseByItemActivity = this.activity;
                Intrinsics.checkNotNullExpressionValue(resultJsonArrayList, "resultJsonArrayList");
                AllStockUnitWiseByItemActivity.showStockResult(allStockUnitWiseByItemActivity, resultJsonArrayList, this.resultKey);
                return;
            }
            CommonUtils instance = CommonUtils.INSTANCE;
            Context context = this.context;
            String string = jsonObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(instance, context, string, 0, 4);
        } catch (JSONException e) {
            CommonUtils instance2 = CommonUtils.INSTANCE;
            Context context2 = this.context;
            String string2 = this.activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(instance2, context2, string2, 0, 4);
        }
    }
}
