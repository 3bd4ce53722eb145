/*
 * Opens a selection dialog for a price type, anchored to the edtPriceType field, as soon as the
 * screen is created. The picked entry is handled by PriceTypeSelectListener, which is given this
 * activity. priceTypes holds a placeholder "0" entry followed by one selectable entry.
 */
package com.welmenix.erp.customspinner.single;

import android.os.Bundle;

import java.util.ArrayList;

import app.spinner2.PriceTypeSelectListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivitySpinnerBinding;
import base.BaseActivity;

/**
 * The single-choice spinner (SelectionDialog) on one field: a price type is picked first
 * (PriceTypeSelectListener), then one of its items (ItemSelectListener).
 */
public final class SpinnerActivity extends BaseActivity {
    public ActivitySpinnerBinding binding;
    public ArrayList<SpinnerItem> priceTypes = new ArrayList<>();
    public ArrayList<SpinnerItem> items = new ArrayList<>();
    public SelectionDialog priceTypeDialog;
    public String selectedPriceTypeName = "";
    public String selectedItemName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Entry "0" is the placeholder, added before the single selectable price type.
        priceTypes.add(new SpinnerItem("0", "--Select--", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        priceTypes.add(new SpinnerItem("1", "Price Type", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        priceTypeDialog = new SelectionDialog();
        // context is the field inherited from BaseActivity; because the dialog is shown from
        // onCreate, it opens together with the screen.
        SelectionDialog.show(priceTypeDialog, context, binding.edtPriceType, "Select Price Type", priceTypes, new PriceTypeSelectListener(this), null, 32);
    }
}
