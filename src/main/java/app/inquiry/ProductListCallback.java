/*
 * Handles the product-list reply for the inquiry form in the same steps as the client list. It
 * dismisses the progress dialog, appends each entry of result.product to productList when
 * responseCode is 1, then opens productSelectionDialog over tvProduct with the current productId
 * preselected. Choosing an item only clears tvProduct's error background and stores the item's id
 * in the inquiry; nothing else is refreshed or requested.
 */
package app.inquiry;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.ui.binding.TenderRowBinding;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.fileupload.ResponseListener;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ProductListCallback implements ResponseListener {
    public final AddUpdateInquiryActivity activity;

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        // A null pDialog throws instead of showing the error toast.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        // The dialog is dismissed before the try, so it closes whether or not parsing succeeds.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // The code is matched with "1" ignoring case; any other code adds nothing, but the
                // dialog still opens with whatever productList already holds.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("product");
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        // productList is appended to here, not cleared, so earlier entries stay in
                        // front of the new ones.
                        ArrayList<SpinnerItem> arrayList = this.activity.productList;
                        String string = jSONObject2.getString("productId");
                        Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"productId\")");
                        String string2 = jSONObject2.getString("productName");
                        Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"productName\")");
                        arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                }
                SelectionDialog selectionDialog = this.activity.productSelectionDialog;
                AddUpdateInquiryActivity addUpdateInquiryActivity = this.activity;
                Context context = addUpdateInquiryActivity.context;
                TenderRowBinding tenderRowBinding = addUpdateInquiryActivity.binding;
                if (tenderRowBinding != null) {
                    TextView textView = (TextView) tenderRowBinding.tvProduct;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProduct");
                    String string3 = this.activity.getString(R.string.select_product);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_product)");
                    AddUpdateInquiryActivity addUpdateInquiryActivity2 = this.activity;
                    ArrayList<SpinnerItem> arrayList2 = addUpdateInquiryActivity2.productList;
                    final AddUpdateInquiryActivity addUpdateInquiryActivity3 = this.activity;
                    // The arguments are context, anchor view, title, items, the pick listener, and
                    // the current productId as the preselected id.
                    selectionDialog.show(context, textView, string3, arrayList2, new OnItemSelectedListener() {

                        @Override // app.spinner2.OnItemSelectedListener
                        public void onItemSelected(int i) {
                            CommonUtils commonUtils = CommonUtils.instance;
                            TenderRowBinding tenderRowBinding = addUpdateInquiryActivity3.binding;
                            if (tenderRowBinding != null) {
                                TextView textView = (TextView) tenderRowBinding.tvProduct;
                                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProduct");
                                commonUtils.setNoErrorBackground(textView);
                                Inquiry inquiry = addUpdateInquiryActivity3.inquiry;
                                // i is an index into productList, the list shown in the dialog;
                                // the stored id is what the submit check and the save request
                                // read.
                                String str = addUpdateInquiryActivity3.productList.get(i).id;
                                Objects.requireNonNull(inquiry);
                                Intrinsics.checkNotNullParameter(str, "<set-?>");
                                inquiry.productId = str;
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }, addUpdateInquiryActivity2.inquiry.productId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } catch (JSONException unused) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context2 = this.activity.context;
                String string4 = this.activity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, context2, string4, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    public ProductListCallback(AddUpdateInquiryActivity addUpdateInquiryActivity) {
        this.activity = addUpdateInquiryActivity;
    }
}
