package com.welmenix.erp.masteroptions.tac;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.solnomex.TAC;
import app.solnomex.TacActionListener;
import app.solnomex.TacActivitySelectionHandler;
import app.solnomex.TermsCategoryListAdapter;
import app.spinner.MultiSpinnerDialog;
import app.spinner.MultiSpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import binding.TacActivityBinding;

/**
 * The quotation's terms and conditions: the categories are picked from the quotation's list
 * (AddUpdateQuotationActivity.tacList), their conditions are fetched, the quotation's earlier
 * choices are put back on them, and confirming writes the choice back to that list.
 */
public final class TACActivity extends BaseActivity {
    public TACActivity context = this;
    public TacActivityBinding binding;
    public Dialog pDialog;
    public boolean isFromQuotation;
    // The categories on screen with their conditions; the listeners reach this one list under
    // several names.
    public ArrayList<TAC> selectedTACList = new ArrayList<>();
    public ArrayList<TAC> termsList = selectedTACList;
    public ArrayList<TAC> tacList = selectedTACList;
    public ArrayList<TAC> categories = selectedTACList;
    public ArrayList<TAC> tacCategories = selectedTACList;
    public ArrayList<TAC> termsAndConditionsList = selectedTACList;
    // The quotation's terms as they were when the screen opened.
    public ArrayList<TAC> previousSelection = new ArrayList<>();
    public ArrayList<MultiSpinnerItem> categoryItems = new ArrayList<>();
    public ArrayList<String> selectedCategoryIds = new ArrayList<>();
    public ArrayList<Integer> selectedIntIds = new ArrayList<>();
    public String selectedIdsJson = "";
    public TermsCategoryListAdapter tacParentAdapter;
    public TermsCategoryListAdapter parentAdapter;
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
        isFromQuotation = "addTAC".equals(getIntent().getStringExtra("actionType"));
        parentAdapter = tacParentAdapter = new TermsCategoryListAdapter(context, selectedTACList);
        binding.rvTermsAndConditions.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTermsAndConditions.setAdapter(tacParentAdapter);
        binding.btnSubmit.setOnClickListener(new TacActionListener(this, 0));
        binding.btnCancel.setOnClickListener(new TacActionListener(this, 1));
        binding.btnAddCondition.setOnClickListener(new TacActionListener(this, 2));
        CommonUtils.INSTANCE.setVisible(false, binding.btnAddCondition);
        ArrayList<String> chosen = new ArrayList<>();
        for (TAC category : AddUpdateQuotationActivity.tacList) {
            previousSelection.add(category);
            categoryItems.add(new MultiSpinnerItem(category.categoryId, category.categoryName, category.fSelectedCategory));
            if (category.fSelectedCategory) {
                chosen.add(category.categoryId);
            }
        }
        // Showing the chooser hands the quotation's chosen categories to the selection handler,
        // which fetches their conditions.
        new MultiSpinnerDialog().createDialog(context, binding.tvSelectCategory, getString(R.string.mo_select_category), categoryItems,
                new TacActivitySelectionHandler(this), chosen);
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

    /** Called once fetched categories were added: keeps the chosen ones. */
    public static void prepareList(TACActivity activity) {
        activity.refreshTerms(activity.selectedCategoryIds, activity.selectedTACList);
    }

    /**
     * Puts the quotation's earlier choice back on categories it already held: each condition keeps
     * its ticked state and text, and the conditions added there come back.
     */
    public final void applyPreviousSelection(ArrayList<TAC> previous, ArrayList<TAC> list) {
        applySelection(previous, list);
    }

    public static void applySelection(ArrayList<TAC> previous, ArrayList<TAC> list) {
        for (TAC category : list) {
            for (TAC old : previous) {
                if (!Objects.equals(old.categoryId, category.categoryId) || old.conditionList == null || old.conditionList.isEmpty()) {
                    continue;
                }
                for (TAC was : old.conditionList) {
                    TAC now = null;
                    for (TAC condition : category.conditionList) {
                        if (Objects.equals(condition.conditionId, was.conditionId)) {
                            now = condition;
                        }
                    }
                    if (now == null) {
                        category.conditionList.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, was.conditionId,
                                was.conditionDesc, was.isConditionExtra, was.isConditionAddInOrg, was.isConditionNewAdd,
                                was.fSelectCBConditionDescription, 0, 0, false, 919551));
                    } else {
                        now.fSelectCBConditionDescription = was.fSelectCBConditionDescription;
                        now.setConditionDesc(was.conditionDesc);
                        now.isConditionExtra = was.isConditionExtra;
                        now.isConditionAddInOrg = was.isConditionAddInOrg;
                    }
                }
                int selected = 0;
                for (TAC condition : category.conditionList) {
                    selected += condition.fSelectCBConditionDescription ? 1 : 0;
                }
                category.totalCondition = category.conditionList.size();
                category.totalSelectedCondition = selected;
                category.fSelectCBCategoryName = selected == category.totalCondition && selected != 0;
            }
        }
    }
}
