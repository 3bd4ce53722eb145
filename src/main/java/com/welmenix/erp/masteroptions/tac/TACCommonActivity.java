package com.welmenix.erp.masteroptions.tac;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.solnomex.TAC;
import app.solnomex.TacCommonClickHandler;
import app.solnomex.TacCommonSelectionHandler;
import app.solnomex.TacIntentParams;
import app.solnomex.TermsCategoryAdapter;
import app.spinner.MultiSpinnerDialog;
import app.spinner.MultiSpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import binding.TacActivityBinding;

/**
 * The invoice's terms and conditions (the "selectedObject" extra, a TacIntentParams): the
 * categories are picked from its list, their conditions are fetched, the invoice's earlier
 * choices are put back on them, and confirming writes the choice back to
 * AddUpdateInvoiceActivity.termsList.
 */
public final class TACCommonActivity extends BaseActivity {
    public TACCommonActivity context = this;
    public TacActivityBinding binding;
    public Dialog pDialog;
    public TacIntentParams selectedObject;
    // The invoice's terms are written back only for this kind of selectedObject.
    public String selectionKey = "atInvoice";
    // The categories on screen with their conditions; the listeners reach this one list under
    // several names.
    public ArrayList<TAC> categoryList = new ArrayList<>();
    public ArrayList<TAC> tacList = categoryList;
    public ArrayList<TAC> categories = categoryList;
    public ArrayList<TAC> tacCategories = categoryList;
    public ArrayList<TAC> termsAndConditionsList = categoryList;
    public ArrayList<MultiSpinnerItem> categoryItems = new ArrayList<>();
    // The ids of the chosen categories.
    public ArrayList<String> selectedCategoryIds = new ArrayList<>();
    public ArrayList<Integer> selectedIntIds = new ArrayList<>();
    public String selectedIdsJson = "";
    public TermsCategoryAdapter tacCommonParentAdapter;
    public TermsCategoryAdapter parentAdapter;
    // The category last opened, whose add-condition field the add button shows.
    public String selectedCategoryId = "";
    public String addConditionCategoryId = "";
    public boolean isLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TacActivityBinding.inflate(getLayoutInflater(), R.layout.activity_tac);
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        selectedObject = getIntent().getParcelableExtra("selectedObject");
        parentAdapter = tacCommonParentAdapter = new TermsCategoryAdapter(context, categoryList);
        binding.rvTermsAndConditions.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTermsAndConditions.setAdapter(tacCommonParentAdapter);
        binding.btnSubmit.setOnClickListener(new TacCommonClickHandler(this, 0));
        binding.btnCancel.setOnClickListener(new TacCommonClickHandler(this, 1));
        binding.btnAddCondition.setOnClickListener(new TacCommonClickHandler(this, 2));
        CommonUtils.INSTANCE.setVisible(false, binding.btnAddCondition);
        ArrayList<String> chosen = new ArrayList<>();
        for (TAC category : selectedObject.tacTermsConditionsList) {
            categoryItems.add(new MultiSpinnerItem(category.categoryId, category.categoryName, category.fSelectedCategory));
            if (category.fSelectedCategory) {
                chosen.add(category.categoryId);
            }
        }
        // Showing the chooser hands the invoice's chosen categories to the selection handler,
        // which fetches their conditions.
        new MultiSpinnerDialog().createDialog(context, binding.tvSelectCategory, getString(R.string.mo_select_category), categoryItems,
                new TacCommonSelectionHandler(this), chosen);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_terms_and_conditions), false, false, false, false, null, 248);
    }

    /** While terms load the choice can't be confirmed. */
    public final void setLoading(boolean loading) {
        isLoading = loading;
        binding.btnSubmit.setEnabled(!loading);
    }

    /** A category was opened (collapsed false) or closed; the add button works on the open one. */
    public final void updateCollapsedState(boolean collapsed) {
        addConditionCategoryId = collapsed ? "" : selectedCategoryId;
    }

    /** Drops the categories no longer chosen; the list is complete again. */
    public final void refreshTerms(ArrayList<String> chosenIds, ArrayList<TAC> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!chosenIds.contains(list.get(i).categoryId)) {
                list.remove(i);
            }
        }
        setLoading(false);
    }

    /**
     * Called once fetched categories were added: the invoice's earlier choice is put back on them
     * (see TACActivity.applySelection).
     */
    public static void resetSelection(TACCommonActivity activity) {
        TACActivity.applySelection(activity.selectedObject.tacTermsConditionsList, activity.categoryList);
    }
}
