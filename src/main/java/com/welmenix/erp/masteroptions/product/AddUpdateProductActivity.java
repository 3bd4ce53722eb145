/*
 * Lists products and edits one at a time in the form above the list. onCreate loads the role
 * rights for "MO_MO_PRODT", builds the progress dialog and an adapter over productList, wires
 * cancel (0) and save (1) to ProductClickListener, then fetches the list. edit copies the picked
 * row into product, switches action to "update" and writes it into the form through bindProduct.
 * refreshProducts clears and refills productList in place, so the adapter, which holds that same
 * list object, redraws on notifyDataSetChanged.
 */
package com.welmenix.erp.masteroptions.product;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityProductBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;
import product.Product;
import product.ProductClickListener;
import product.ProductListAdapter;

/**
 * Products: the form on top adds a product, or updates the one picked from the list below.
 */
public final class AddUpdateProductActivity extends BaseActivity {
    public ActivityProductBinding binding;
    public Dialog pDialog;
    /**
     * An empty product, used while action is "add".
     */
    public Product product = new Product(null, null, null, 7);
    /**
     * "add" until edit switches it to "update"; nothing in this class sets it back.
     */
    public String action = "add";
    public ArrayList<Product> productList = new ArrayList<>();
    public ProductListAdapter productListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        RoleRightsCache.INSTANCE.loadRoleRights("MO_MO_PRODT");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter gets this exact list, so the list must be changed in place rather than
        // reassigned, or the adapter would keep showing the old one.
        productListAdapter = new ProductListAdapter(context, productList);
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvProductList.setAdapter(productListAdapter);
        binding.btnCancel.setOnClickListener(new ProductClickListener(this, 0));
        binding.btnSave.setOnClickListener(new ProductClickListener(this, 1));
        refreshProducts();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.products), false, false, false, false, null, 248);
    }

    /**
     * Puts the product picked in the list into the form; saving then updates it.
     */
    public final void edit(Product selected) {
        // Clears the name field's error background before the picked product's values go in.
        resetForm();
        action = "update";
        // A new Product built from the row's fields, so the form works on its own object rather
        // than the row shown in the list.
        product = new Product(selected.productId, selected.productName, selected.productDesc);
        bindProduct();
    }

    /**
     * Clears only the name field's error background; the text, product and action are left as they
     * are.
     */
    public final void resetForm() {
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etProductName);
    }

    public final void bindProduct() {
        binding.etProductName.setText(product.productName);
        binding.etProductDesc.setText(product.productDesc);
    }

    public final void refreshProducts() {
        // The dialog is dismissed first in both the error and success callbacks.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getProductDetails");
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // On any code other than "1" (ignoring case), the server's message is shown
                    // and the current list stays as it was.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        return;
                    }
                    JSONArray products = jsonObject.getJSONObject("result").getJSONArray("product");
                    // The list is cleared only after the array is read; a JSONException inside the
                    // loop leaves just the rows added so far.
                    productList.clear();
                    for (int i = 0; i < products.length(); i++) {
                        JSONObject obj = products.getJSONObject(i);
                        productList.add(new Product(obj.getString("productId"), obj.getString("productName"), obj.getString("productDesc")));
                    }
                    productListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Reached for malformed JSON or for any missing key, including a row without
                    // productDesc.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
