/*
 * Handles the reply to the product save request sent by ProductClickListener. Both callbacks first
 * close the activity's pDialog. With responseCode "1" the server message is shown, the form is
 * reset to add mode with a default product, and refreshProducts is called. Any other code shows
 * the message and leaves the form as typed. A reply that is not valid JSON, or lacks a key that is
 * read, shows data_parse_error.
 */
package product;

import android.app.Dialog;
import android.content.Context;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.product.AddUpdateProductActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Response callback of add product response.
 * @param addupdateproductactivity Instance of AddUpdateProductActivity
 */
public final class ProductSaveCallback implements ResponseListener {

    public final AddUpdateProductActivity activity;

    public ProductSaveCallback(AddUpdateProductActivity addupdateproductactivity) {
        activity = addupdateproductactivity;
    }

    @Override
    public void onError(String error) {
        // pDialog is late-initialized; if it was never set, this fails before the toast is shown.
        Dialog dialog = activity.pDialog;
        if(dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } else {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(error), 0, 4);
            return;
        }
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = activity.pDialog;
        if(dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        // Dismissed before parsing so the dialog closes whether or not the reply parses.
        dialog.dismiss();
        try {
            JSONObject obj = new JSONObject(String.valueOf(response));
            // Compared ignoring case; only "1" runs the reset below.
            if (StringsKt.equals(obj.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = activity.context;
                // Read before the reset, so a success reply without "message" throws
                // JSONException, shows the parse-error toast and leaves the form unreset.
                String msg = obj.getString("message");
                Intrinsics.checkNotNullExpressionValue(msg, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, msg, 0, 4);
                AddUpdateProductActivity addUpdateProductActivity = activity;
                // The same reset sequence as ProductClickListener mode 0: resetForm, then action
                // "add", a mask-7 product, then bindProduct.
                addUpdateProductActivity.resetForm();
                addUpdateProductActivity.action = "add";
                addUpdateProductActivity.product = new Product(null, null, null, 7);
                addUpdateProductActivity.bindProduct();
                // Runs only after the form has been reset.
                activity.refreshProducts();
                return;
            }
            CommonUtils otherCommonUtils = CommonUtils.instance;
            Context context = activity.context;
            String msg = obj.getString("message");
            Intrinsics.checkNotNullExpressionValue(msg, "jsonObject.getString(Api.PARAM_MESSAGE)");
            // The form is not reset on failure, so the entered values stay for correction and a
            // new attempt.
            CommonUtils.showToast(otherCommonUtils, context, msg, 0, 4);
            return;
        } catch (JSONException exception) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateProductActivity addUpdateProductActivity = activity;
            Context context = activity.context;
            // Reached for malformed JSON or any missing key read above; the dialog is already
            // closed at this point.
            String msg = addUpdateProductActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context, msg, 0, 4);
            return;
        }
    }

}
