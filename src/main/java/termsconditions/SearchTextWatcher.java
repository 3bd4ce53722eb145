/*
 * Filters the category list of TermsAndConditionsActivity each time the search text changes and
 * pushes the result to its adapter. The activity's filtered list is emptied and refilled in place
 * from the full list, then the search flags are derived from whether anything matched.
 */
package termsconditions;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.masteroptions.termsandconditions.TermsAndConditionsActivity;

import app.ui3.CommonUtils;
import app.debitnote.MatchFilter;

public final class SearchTextWatcher implements TextWatcher {

  public final TermsAndConditionsActivity activity;

  public SearchTextWatcher(TermsAndConditionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // The same list object is reused across keystrokes, so it is cleared rather than replaced.
    if (activity.filteredTermsAndConditionsList.size() > 0) {
      activity.filteredTermsAndConditionsList.clear();
    }
    // A category matches by its name or by its total or selected condition count
    for (TermsAndConditions category : activity.termsAndConditionsList) {
      if (MatchFilter.matches(editable,
              CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(category.categoryName), false, 2)
              || MatchFilter.matches(editable,
              CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(String.valueOf(category.totalCondition)), false, 2)

              || MatchFilter.matches(editable,
              CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(String.valueOf(category.totalSelectedCondition)), false, 2)


      ) {
        activity.filteredTermsAndConditionsList.add(category);
      }

    }

    // Both flags become true only when at least one category matched; with no match they are
    // false, yet the adapter still receives the empty filtered list.
    activity.isSearching = activity.isFiltered = !(activity.filteredTermsAndConditionsList.size() <= 0);
    activity.termsAndConditionsAdapterAdapter.updateList(activity.filteredTermsAndConditionsList);
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { /*Nothing needs to be implemented*/ }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { /*Nothing needs to be implemented*/ }
}
