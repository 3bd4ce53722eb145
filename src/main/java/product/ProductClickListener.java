/*
 * Serves two buttons of AddUpdateProductActivity, chosen by mode. Mode 0 puts the form back into
 * add mode with a fresh default product. Any other mode trims the name and description fields into
 * the activity's current product and stops with an error background when the name is empty.
 * Otherwise it shows pDialog and posts the product with the activity's action, and
 * ProductSaveCallback handles the reply. The activity's binding, product, action and pDialog are
 * shared with that callback.
 */
package product;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityProductBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.masteroptions.product.AddUpdateProductActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import kotlin.text.StringsKt;


/**
 * Listener for click action.
 */
public final class ProductClickListener implements View.OnClickListener {

    public final int mode;

    public final AddUpdateProductActivity activity;

    public ProductClickListener(AddUpdateProductActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View vv) {
        switch (mode) {
            // The same reset that ProductSaveCallback runs after a successful save.
            case 0:
                AddUpdateProductActivity currentActivity = activity;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                currentActivity.resetForm();
                currentActivity.action = "add";
                // Mask 7 gives productId "0" and an empty name and description.
                currentActivity.product = new Product(null, null, null, 7);
                currentActivity.bindProduct();
                return;

            default:
                final AddUpdateProductActivity addupdateproductactivity = activity;
                Intrinsics.checkNotNullParameter(addupdateproductactivity, "this$0");
                // binding is late-initialized; a click before it is set fails here.
                final ActivityProductBinding activityunitbinding = addupdateproductactivity.binding;
                if(activityunitbinding == null){  //NOSONAR
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                final EditText etproductname = activityunitbinding.etProductName;
                Intrinsics.checkNotNullExpressionValue(etproductname, "etProductName");
                // Clears any error shown by an earlier attempt before validating again.
                commonUtils.setNoErrorBackground(etproductname);
                final Product product = addupdateproductactivity.product;
                final String productName = StringsKt.trim(activityunitbinding.etProductName.getText().toString()).toString();
                // Written into the product before validation, so even a rejected attempt leaves
                // the trimmed text in the model.
                product.productName = productName;
                final String productDesc = StringsKt.trim(activityunitbinding.etProductDesc.getText().toString()).toString();
                product.productDesc = productDesc;
                // A name of only spaces trims to "" and is rejected here; the description may be
                // empty.
                if (commonUtils.isNullOrEmpty(product.productName)) {
                    final EditText productNameField = activityunitbinding.etProductName;
                    Intrinsics.checkNotNullExpressionValue(productNameField, "etProductName");
                    commonUtils.setErrorBackground(productNameField);
                    return;
                }
                Dialog dialog = addupdateproductactivity.pDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                // Shown before the request and closed by ProductSaveCallback in both onError and
                // onSuccess.
                dialog.show();
                HashMap<String, String> hashmap = new HashMap<>();
                hashmap.put("systemProject", "MasterOptions");
                hashmap.put("systemModuleFunction", "addUpdateProduct");
                hashmap.put("action", addupdateproductactivity.action);
                // After a reset this is the default "0" from mask 7.
                hashmap.put("productId", addupdateproductactivity.product.productId);
                hashmap.put("productName", addupdateproductactivity.product.productName);
                hashmap.put("productDesc", addupdateproductactivity.product.productDesc);
                ApiClient apiclient = ApiClient.instance;
                Context context = addupdateproductactivity.context;
                ResponseListener productsavecallback = new ProductSaveCallback(addupdateproductactivity);
                ApiClient.callApi(apiclient, context, hashmap, productsavecallback, null, null, 24);
                return;
        }
    }
}
