/*
 * Live filter for the activity's activity-log list. After each edit it clears filteredLogList. It
 * then copies in each CmsActivityLog from activityLogList for which any of eight lower-cased text
 * fields passes MatchFilter against the typed text. The result goes to the activity's adapter.
 * activityLogList is only read, so each edit filters the complete set rather than the previous
 * result.
 */
package fensatix;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.cms.search.FensaTixListActivity;

import app.cms.CmsActivityLog;
import app.cms.CmsActivityLogAdapter;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class SearchTextWatcher implements TextWatcher {

    public final FensaTixListActivity activity;

    public SearchTextWatcher(FensaTixListActivity fensaTixListActivity) {
        this.activity = fensaTixListActivity;
    }

    /* Rebuilds the filtered list from every log whose text fields match the typed text. */
    @Override
    public void afterTextChanged(Editable editable) {
        // Cleared before each pass so matches for earlier text don't carry over.
        if (this.activity.filteredLogList.size() > 0) {
            this.activity.filteredLogList.clear();
        }
        Iterator<CmsActivityLog> it = this.activity.activityLogList.iterator();
        while (it.hasNext()) {
            CmsActivityLog next = it.next();
            CommonUtils commonUtils = CommonUtils.instance;
            // Each field is lower-cased with the locale helper before matching, and the || chain
            // stops at the first field that matches, so a log is added at most once per pass.
            if (MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.logDisplayDate), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.actionActivity), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.sysNotes), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.remark), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.tenderName), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.tenderShortName), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.clientName), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.status), false, 2)) {
                FensaTixListActivity fensaTixListActivity = this.activity;
                fensaTixListActivity.filteredLogList.add(next);
            }
        }
        FensaTixListActivity fensaTixListActivity2 = this.activity;
        CmsActivityLogAdapter cmsActivityLogAdapter = fensaTixListActivity2.cmsActivityLogListAdapter;
        if (cmsActivityLogAdapter != null) {
            // The adapter is handed the same list instance every time, refilled in place above.
            cmsActivityLogAdapter.submit(fensaTixListActivity2.filteredLogList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cmsActivityLogListAdapter");
            throw null;
        }
    }

    /**
     * Only the final text matters, so the before-change and on-change callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
