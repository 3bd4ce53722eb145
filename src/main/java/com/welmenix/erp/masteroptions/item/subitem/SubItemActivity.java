/*
 * Adds or edits one sub item of the item open in AddUpdateItemActivity. onCreate ties the plain
 * text fields to FormState and puts watchers on the tax and price fields. It wires save (code 0)
 * and back (code 1) to SubItemClickListener, which gets this activity. When both extras are
 * present, it fills the form from the passed Item. Finally it shows the progress dialog and
 * requests the unit list, handing DropdownLoadCallback the "unit" array key, the unitId and
 * unitName keys, the unit state, tvUnit and the prompt. Leaving with back returns RESULT_OK to the
 * caller.
 */
package com.welmenix.erp.masteroptions.item.subitem;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import com.welmenix.erp.R;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.item.Item;
import app.model.InputState;
import app.spinner3.SpinnerSetupVariables;
import app.ui.binding.SubItemBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import subitem.listeners.DropdownLoadCallback;
import subitem.listeners.NumericFieldWatcher;
import subitem.listeners.PercentageFieldWatcher;
import subitem.listeners.SubItemClickListener;

/**
 * Adds a sub item to the item being edited in AddUpdateItemActivity, or edits the one at
 * "updatePosition" (sent with the item as "selectedObject").
 */
public final class SubItemActivity extends BaseActivity {
    /**
     * Static, so every instance shares the one value of 101.
     */
    public static int requestCode = 101;
    /**
     * Refers to this same activity, for code that receives the activity and needs it by field.
     */
    public SubItemActivity currentActivity = this;
    public SubItemBinding binding;
    /**
     * This class shows the dialog before the unit request and has no call that dismisses it.
     */
    public Dialog progressDialog;
    public FormState formState = new FormState();
    /**
     * Edit mode needs both "selectedObject" and "updatePosition"; otherwise position stays -1.
     */
    public boolean isEditMode;
    public int position = -1;

    /**
     * The form's values, each with whether it is still missing or invalid.
     */
    public static final class FormState {
        public InputState itemName = new InputState();
        public InputState itemCode = new InputState();
        public InputState description = new InputState();
        public InputState hsnSac = new InputState();
        public InputState gst = new InputState();
        public InputState igst = new InputState();
        public InputState salePrice = new InputState();
        public InputState purchasePrice = new InputState();
        public InputState stockAlert = new InputState();
        public SpinnerSetupVariables unit = new SpinnerSetupVariables();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        CommonUtils utils = CommonUtils.INSTANCE;
        utils.bindTextVariable(formState.itemName, binding.etItemName);
        utils.bindTextVariable(formState.itemCode, binding.etItemCode);
        utils.bindTextVariable(formState.description, binding.etDescription);
        utils.bindTextVariable(formState.hsnSac, binding.etItemCodeHSNSAC);
        utils.bindTextVariable(formState.stockAlert, binding.etStockAlert);
        // Tax fields go through PercentageFieldWatcher and price fields through
        // NumericFieldWatcher, each given its own field and InputState; the other fields use
        // bindTextVariable.
        binding.etGST.addTextChangedListener(new PercentageFieldWatcher(binding.etGST, formState.gst));
        binding.etIGST.addTextChangedListener(new PercentageFieldWatcher(binding.etIGST, formState.igst));
        binding.etSalePrice.addTextChangedListener(new NumericFieldWatcher(binding.etSalePrice, formState.salePrice));
        binding.etPurchasePrice.addTextChangedListener(new NumericFieldWatcher(binding.etPurchasePrice, formState.purchasePrice));
        binding.btnSave.setOnClickListener(new SubItemClickListener(this, 0));
        binding.btnBack.setOnClickListener(new SubItemClickListener(this, 1));

        Item selected = getIntent().getParcelableExtra("selectedObject");
        String updatePosition = getIntent().getStringExtra("updatePosition");
        // With only one of the two extras present, the screen opens as a new sub item.
        if (selected != null && updatePosition != null) {
            isEditMode = true;
            // A non-numeric position throws NumberFormatException and stops onCreate here.
            position = Integer.parseInt(updatePosition);
            // The unit is restored before its list loads; a zero or blank unitId marks it missing,
            // and tvUnit shows the stored name right away.
            formState.unit.setId(selected.unitId);
            formState.unit.setName(selected.unitName);
            formState.unit.isIdZero = utils.isZeroOrBlank(selected.unitId);
            binding.tvUnit.setText(selected.unitName);
            binding.etItemName.setText(selected.itemName);
            binding.etItemCode.setText(selected.itemCode);
            binding.etDescription.setText(selected.desc);
            binding.etItemCodeHSNSAC.setText(selected.itemCodeHSNSAC);
            // The watchers were attached above, so these setText calls run them, and the tax and
            // price states are filled from the stored values through the watchers.
            binding.etGST.setText(String.valueOf(selected.taxValueGST));
            binding.etIGST.setText(String.valueOf(selected.taxValueIGST));
            binding.etSalePrice.setText(String.valueOf(selected.salePrice));
            binding.etPurchasePrice.setText(String.valueOf(selected.purchasePrice));
            binding.etStockAlert.setText(selected.stockAlert);
        }

        // Shown before the request so the unit list loads behind it.
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getUnitDetails");
        // The unit list is requested last, after the edit values, so the callback can find any
        // stored unit id already in formState.unit.
        ApiClient.request(ApiClient.INSTANCE, context, params, new DropdownLoadCallback(this, "unit", formState.unit, "unitId", "unitName", binding.tvUnit, getString(R.string.select_unit)), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_sub_item), false, false, false, false, null, 248);
    }

    @Override
    public void onBackPressed() {
        // AddUpdateItemActivity redraws its sub item list on RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Only shows the required-fields toast; no field is highlighted here.
     */
    public final void showValidationError() {
        CommonUtils.INSTANCE.showToast(context, getString(R.string.mo_fill_required_fields), Toast.LENGTH_SHORT);
    }
}
