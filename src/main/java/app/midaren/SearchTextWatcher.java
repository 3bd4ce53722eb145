/*
 * Filters the list screen's queries as the search text changes and shows the result. Only
 * afterTextChanged acts. It rebuilds activity.filteredQueries from the full tenderQueries, then
 * points midaRenListAdapter at that list and refreshes it.
 */
package app.midaren;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.cms.midaren.MidaRenListActivity;

import java.util.ArrayList;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final MidaRenListActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // After the first search the adapter holds this same list, so clearing it here empties the
        // shown data until notifyDataSetChanged below runs.
        if (this.activity.filteredQueries.size() > 0) {
            this.activity.filteredQueries.clear();
        }

        for (MidaRen temp : this.activity.tenderQueries) {
            // Each field is lowercased before matching. Subject and description go through
            // MatchFilter, and the two question display dates through ContainsFilter. The || stops
            // at the first match, so each record is added at most once.
            if (MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(temp.subject), false, 2) || MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(temp.desc), false, 2) || ContainsFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(temp.queryQuestionDisplayDate), false, 2) || ContainsFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(temp.queryQuestionDisplayDueDate), false, 2)) {
                this.activity.filteredQueries.add(temp);
            }
        }

        MidaRenListActivity listActivity = this.activity;
        MidaRenListAdapter adapter = listActivity.midaRenListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("midaRenListAdapter");
            throw null;
        }
        ArrayList<MidaRen> list = listActivity.filteredQueries;
        Intrinsics.checkNotNullParameter(list, "midaRenList");
        adapter.tenderQueries = list;
        adapter.notifyDataSetChanged();
    }

    public SearchTextWatcher(MidaRenListActivity activity) {
        this.activity = activity;
    }
}
