/*
 * Filters the listing activity's follow-ups as the user types in the search field and points the
 * adapter at the result. After each edit it rebuilds filteredFollowUpList from followUpList. An
 * item is kept when ContainsFilter.matches returns true for its log date, user name, remark,
 * system notes or status, each lowered with CommonUtils.toLowerCaseLocale. The adapter then
 * receives the filtered list object itself and is told to redraw.
 */
package followup;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.production.production.productionfollowup.ProductionFollowUpListingActivity;

import app.debitnote.ContainsFilter;
import app.ui3.CommonUtils;
import app.workorder.WoItems;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final ProductionFollowUpListingActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Cleared in place. After the first search the adapter holds this same list object, so it
        // sees the new contents without another assignment.
        if (activity.filteredFollowUpList.size() > 0)
            activity.filteredFollowUpList.clear();
        // The loop walks the full list, not the filtered one, so deleting characters widens the
        // results again.
        for (WoItems item : activity.followUpList) {
            CommonUtils utils = CommonUtils.instance;
            // Because the checks are joined with &&, the first field that matches stops the checks
            // and the item is added; it is skipped only when every check returns false.
            if (!ContainsFilter.matches(
                    editable,
                    utils,
                    utils.toLowerCaseLocale(item.logDate),
                    false, 2)
                    &&
                    !ContainsFilter.matches(
                            editable,
                            utils,
                            utils.toLowerCaseLocale(item.userName),
                            false, 2)
                    &&
                    !ContainsFilter.matches(
                            editable,
                            utils,
                            utils.toLowerCaseLocale(item.remark),
                            false, 2)
                    &&
                    !ContainsFilter.matches(
                            editable,
                            utils,
                            utils.toLowerCaseLocale(item.sysNotes),
                            false, 2)
                    &&
                    !ContainsFilter.matches(
                            editable,
                            utils,
                            utils.toLowerCaseLocale(item.userName),
                            false, 2)
                    &&
                    !ContainsFilter.matches(
                            editable,
                            utils,
                            utils.toLowerCaseLocale(item.status),
                            false, 2)
                    &&
                    !ContainsFilter.matches(
                            editable,
                            utils,
                            utils.toLowerCaseLocale(item.remark),
                            false, 2))
                continue;
            activity.filteredFollowUpList.add(item);
        }
        FollowupAdapter adapter =  activity.productionFollowUpListingAdapter;
        // If the adapter was never created, this throws Kotlin's uninitialized-property exception
        // after the filtered list has already been rebuilt.
        if (adapter != null) {
            ArrayList<WoItems> list = activity.filteredFollowUpList;
            Intrinsics.checkNotNullParameter(list, "followUpList");
            // Assigned directly, so the adapter and the activity share the same filtered list
            // object.
            adapter.followUpList = list;
            // Tells the adapter's observers that the whole data set changed.
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("productionFollowUpListingAdapter");
            throw null;
        }
    }

    public SearchTextWatcher(ProductionFollowUpListingActivity activity) {
        this.activity = activity;
    }
}
