/*
 * Filters the list of the selected tab as the search text changes. After each change it empties
 * the host's filteredItems and adds every note or follow-up of the first task entry whose date,
 * user name or text matches. That list is then handed to the tab's adapter. Only afterTextChanged
 * does any work.
 */
package app.taskui;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.tools.task.taskinfo.TaskInfoActivity;

import app.ui3.CommonUtils;
import app.debitnote.MatchFilter;
import app.tasks.ui.Task;

public final class SearchTextWatcher implements TextWatcher {
    public final TaskInfoActivity activity;

    public SearchTextWatcher(TaskInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing first leaves only matches for the current text. The adapter may already show
        // this same list, so the refill ends with updateItems, which redraws it.
        this.activity.filteredItems.clear();
        TaskInfoActivity activity = this.activity;
        int selectedTab = activity.selectedTab;
        NoteFollowupAdapter adapter;
        if (selectedTab == 0) {
            for (Task item : activity.taskItems.get(0).notesList) {
                CommonUtils utils = CommonUtils.instance;
                // Each field is lowercased before matching. The || stops at the first match, so an
                // item is added once even when several fields match.
                if (MatchFilter.matches(s, utils, utils.toLowerCaseLocale(item.noteDisplayDate), false, 2)
                        || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(item.userName), false, 2)
                        || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(item.taskNote), false, 2)) {
                    this.activity.filteredItems.add(item);
                }
            }
            adapter = NotesFragment.getNotesAdapter();
        } else {
            // For tabs other than 0 and 1 it returns with filteredItems already cleared and no
            // adapter updated.
            if (selectedTab != 1) {
                return;
            }
            // Both tabs read taskItems.get(0), so taskItems must hold at least one entry.
            for (Task item : activity.taskItems.get(0).followupList) {
                CommonUtils utils = CommonUtils.instance;
                if (MatchFilter.matches(s, utils, utils.toLowerCaseLocale(item.followUpDisplayDate), false, 2)
                        || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(item.userName), false, 2)
                        || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(item.followupRemark), false, 2)) {
                    this.activity.filteredItems.add(item);
                }
            }
            adapter = FollowupFragment.getFollowupAdapter();
        }
        adapter.updateItems(this.activity.filteredItems);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
