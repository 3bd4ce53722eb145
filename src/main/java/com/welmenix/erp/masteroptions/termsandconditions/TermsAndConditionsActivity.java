/*
 * Loads the company's terms and conditions once on creation and shows them in a list whose buttons
 * and search box hand their work to listener classes that reach back into this activity's public
 * fields. loadTerms posts a MasterOptions request. On a "1" response code it rebuilds
 * termsAndConditionsList from the result's categories, each holding its own conditions, and hands
 * that list to the adapter. The list names, the filtered-list names and the three adapter names
 * each point at one shared object, so a change made through one name shows through the others. The
 * add-condition button starts hidden, and toggleSearchView shows or hides the search box.
 */
package com.welmenix.erp.masteroptions.termsandconditions;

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

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import binding.TacActivityBinding;
import kotlin.text.StringsKt;
import termsconditions.SearchTextWatcher;
import termsconditions.TermsAndConditions;
import termsconditions.TermsAndConditionsClickListener;
import termsconditions.TermsConditionsAdapter;

/**
 * The company's terms and conditions by category, searchable: every condition starts ticked; a
 * category opens to tick conditions, edit them or add one. Opened from a quotation
 * ("isFromQuotation"), confirming hands the choice to the quotation form.
 */
public final class TermsAndConditionsActivity extends BaseActivity {
    public TacActivityBinding binding;
    public Dialog pDialog;
    // The listeners reach the same lists and adapter under several names.
    public ArrayList<TermsAndConditions> termsAndConditionsList = new ArrayList<>();
    /**
     * Field initializers run in order, so these alias fields get the list created just above.
     * Reassigning one of them later would split it from the others.
     */
    public ArrayList<TermsAndConditions> termsList = termsAndConditionsList;
    public ArrayList<TermsAndConditions> categories = termsAndConditionsList;
    public ArrayList<TermsAndConditions> filteredTermsAndConditionsList = new ArrayList<>();
    public ArrayList<TermsAndConditions> filteredTermsList = filteredTermsAndConditionsList;
    public ArrayList<TermsAndConditions> filteredCategories = filteredTermsAndConditionsList;
    public TermsConditionsAdapter termsAndConditionsAdapterAdapter;
    public TermsConditionsAdapter termsAndConditionsAdapter;
    public TermsConditionsAdapter adapter;
    // Whether the list shows the search's matches (set by the search watcher).
    public boolean isSearching;
    public boolean isFiltered;
    public boolean isFromQuotation;
    // The category last opened or closed in the list.
    public String selectedCategoryId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TacActivityBinding.inflate(getLayoutInflater(), R.layout.activity_terms_and_conditions);
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        isFromQuotation = getIntent().getBooleanExtra("isFromQuotation", false);
        // One adapter is created and stored under all three adapter names. It wraps
        // termsAndConditionsList, the same list that loadTerms clears and refills.
        adapter = termsAndConditionsAdapter = termsAndConditionsAdapterAdapter = new TermsConditionsAdapter(context, termsAndConditionsList);
        binding.rvTermsAndConditions.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTermsAndConditions.setAdapter(adapter);
        // The three buttons share one listener class, and each button gets its own code: 0 for
        // submit, 1 for cancel, 2 for add.
        binding.btnSubmit.setOnClickListener(new TermsAndConditionsClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new TermsAndConditionsClickListener(this, 1));
        binding.btnAddCondition.setOnClickListener(new TermsAndConditionsClickListener(this, 2));
        CommonUtils.INSTANCE.setVisible(false, binding.btnAddCondition);
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // The list fills only through this request, so until it answers, the adapter shows an
        // empty list.
        loadTerms();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_terms_and_conditions), false, false, false, false, null, 248);
    }

    /** Shows the search box, or hides it while a condition is being added. */
    public final void toggleSearchView(boolean show) {
        CommonUtils.INSTANCE.setVisible(show, binding.etSearch);
    }

    /** After a condition was added, the search box comes back. */
    public final void refresh(boolean showSearch) {
        toggleSearchView(showSearch);
    }

    /** After adding a condition was cancelled, the search box comes back. */
    public final void refreshConditions(boolean showSearch) {
        toggleSearchView(showSearch);
    }

    /** After a category was opened or closed (which closes its add field), the search box comes back. */
    public final void refreshViewState(boolean showSearch) {
        toggleSearchView(showSearch);
    }

    public final void loadTerms() {
        // Both callbacks dismiss the progress dialog first, so it goes away whether the request
        // fails or succeeds.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getTermsAndConditionsDetails");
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
                    // The response code is compared to "1" ignoring case. Any other code shows the
                    // server's message and returns before the list is cleared, so the previous
                    // categories stay on screen.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        return;
                    }
                    JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("termsAndConditions");
                    // The list is cleared only after "result" and its "termsAndConditions" array
                    // were found. If a later row fails to parse, the categories added so far stay
                    // in the list and updateList is not reached.
                    termsAndConditionsList.clear();
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject category = rows.getJSONObject(i);
                        JSONArray conditionArray = category.getJSONArray("conditions");
                        ArrayList<TermsAndConditions> conditions = new ArrayList<>();
                        for (int j = 0; j < conditionArray.length(); j++) {
                            JSONObject condition = conditionArray.getJSONObject(j);
                            // Each condition keeps its id, its text and its extra flag, which
                            // isTrueString reads from a string field. The other arguments are the
                            // same fixed values for every condition.
                            conditions.add(new TermsAndConditions(null, false, false, false, null, null, null, false, false, false, null,
                                    condition.getString("conditionId"), condition.getString("conditionDesc"),
                                    CommonUtils.INSTANCE.isTrueString(condition.getString("isConditionExtra")), false, false, true, 0, 0, false, 968703));
                        }
                        // The category gets its conditions list and conditions.size() twice, so a
                        // category with 4 conditions is built with 4 in both count arguments.
                        termsAndConditionsList.add(new TermsAndConditions(category.getString("categoryId"), true, false, false,
                                category.getString("categoryName"), category.getString("categoryPrintName"), category.getString("categoryDesc"),
                                false, false, true, conditions, "0", "", false, false, false, false, conditions.size(), conditions.size(), false));
                    }
                    // updateList receives the very list the adapter was built with, after that
                    // list was refilled in place.
                    adapter.updateList(termsAndConditionsList);
                } catch (JSONException e) {
                    // Any missing key or wrong type in the response lands here, and the user sees
                    // only a generic parse-error message.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
