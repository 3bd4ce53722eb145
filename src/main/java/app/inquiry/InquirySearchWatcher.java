/*
 * Live search over the inquiries of InquiryListActivity. After each edit, afterTextChanged
 * rebuilds the activity's filteredInquiryList from inquiryList and points the activity's adapter
 * at it; the other two callbacks do nothing.
 */
package app.inquiry;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.crm.inquiry.InquiryListActivity;

import java.util.ArrayList;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InquirySearchWatcher implements TextWatcher {
    public final InquiryListActivity activity;

    public InquirySearchWatcher(InquiryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No implementation needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No implementation needed
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The filtered list is cleared and refilled in place, so the adapter receives the same
        // list object after every edit.
        if (activity.filteredInquiryList.size() > 0) {
            activity.filteredInquiryList.clear();
        }

        // Each inquiry is tested once and added at most once, even if several fields match, so the
        // result keeps the order of inquiryList.
        for (Inquiry inquiry : activity.inquiryList) {
            CommonUtils utils = CommonUtils.instance;

            // Keep the inquiry when its date, client name or product name matches
            if (MatchFilter.matches(s, utils, utils.toLowerCaseLocale(inquiry.inquiryDisplayDate), false, 2)
                    || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(inquiry.clientName), false, 2)
                    || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(inquiry.productName), false, 2)) {
                activity.filteredInquiryList.add(inquiry);
            }
        }

        // Update adapter data
        InquiryListAdapter adapter = activity.inquiryListAdapter;
        // A null adapter means the activity has not yet set inquiryListAdapter. This throws an
        // uninitialized-property exception rather than skipping the update.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inquiryListAdapter");
            throw null;
        }
        ArrayList<Inquiry> list = activity.filteredInquiryList;
        Intrinsics.checkNotNullParameter(list, "inquiryList");
        adapter.inquiries = list;
        adapter.notifyDataSetChanged();
    }
}
