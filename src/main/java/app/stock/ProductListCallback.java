/*
 * Handles the product list response for the stock screen. A successful response's products are
 * appended to the activity's productList as spinner items; other responses and parse failures
 * become toasts. StockListActivity.onProductListLoaded runs after both the success branch and the
 * non-success branch, but not after a JSONException.
 */
package app.stock;

import com.welmenix.erp.R;
import com.welmenix.erp.store.stock.StockListActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductListCallback implements ResponseListener {
    public final StockListActivity activity;

    public ProductListCallback(StockListActivity stockListActivity) {
        this.activity = stockListActivity;
    }

    @Override
    public void onError(String str) {
        // String.valueOf turns a null error into the text "null", so the toast always has a
        // message.
        CommonUtils.showToast$default(CommonUtils.instance, this.activity.activity, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        try {
            String valueOf = String.valueOf(str);
            JSONObject jSONObject = new JSONObject(valueOf);
            // The code is compared to "1" ignoring case; a missing responseCode key makes
            // getString throw JSONException, which lands in the catch below.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("product");
                int length = jSONArray.length();
                // Items are appended without clearing productList first, so earlier entries stay.
                // Each item needs both productId and productName, or getString throws and the loop
                // ends in the catch with the items added so far kept.
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    ArrayList<SpinnerItem> arrayList = this.activity.productList;
                    String string = jSONObject2.getString("productId");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"productId\")");
                    String string2 = jSONObject2.getString("productName");
                    Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"productName\")");
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                StockListActivity stockListActivity = this.activity.activity;
                String string3 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string3, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, stockListActivity, string3, 0, 4);
            }
            // Runs only when parsing got this far, so the loaded step is skipped on a parse error.
            StockListActivity.onProductListLoaded(this.activity);
        } catch (JSONException unused) {
            CommonUtils commonUtils2 = CommonUtils.instance;
            StockListActivity stockListActivity2 = this.activity.activity;
            String string4 = this.activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.data_parse_error)");
            CommonUtils.showToast$default(commonUtils2, stockListActivity2, string4, 0, 4);
        }
    }
}
