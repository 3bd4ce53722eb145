/*
 * Handles two toggles on the task screen, chosen by type: opening or closing the details section,
 * and showing or hiding the search bar. Each click flips a flag on the activity, then sets the
 * icon and the visibility from the flag's new value. Hiding search also clears the search text and
 * puts the selected tab's full list back into its adapter.
 */
package app.taskui;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.LayoutSearchBinding;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.taskinfo.TaskInfoActivity;

import app.ui.binding.ActivityTaskInfoBinding;
import app.ui3.CommonUtils;

import java.util.ArrayList;
import app.tasks.ui.Task;

public final class TaskInfoClickListener implements View.OnClickListener {
    // 0 toggles the details section, any other value toggles the search bar
    public final int type;
    public final TaskInfoActivity activity;
    public final ActivityTaskInfoBinding binding;

    public TaskInfoClickListener(TaskInfoActivity activity, ActivityTaskInfoBinding binding, int type) {
        this.type = type;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        TaskInfoActivity activity = this.activity;
        ActivityTaskInfoBinding binding = this.binding;
        switch(this.type) {
        case 0: {
            int requestCode = TaskInfoActivity.REQUEST_CODE;
            // XOR with true flips the flag, and the branch below reads the new value. For example,
            // false becomes true, so the details layout becomes visible.
            activity.isDetailsExpanded = activity.isDetailsExpanded ^ true;
            if (activity.isDetailsExpanded) {
                CommonUtils utils = CommonUtils.instance;
                TextView tvDetails = binding.tvDetails;
                utils.setDrawablePosition(tvDetails, R.drawable.ic_expand_more, "right");
                binding.detailsLayout.setVisibility(View.VISIBLE);
            } else {
                TextView tvDetails = binding.tvDetails;
                CommonUtils utils = CommonUtils.instance;
                utils.setDrawablePosition(tvDetails, R.drawable.ic_expand_less, "right");
                binding.detailsLayout.setVisibility(View.GONE);
            }
            break;
        }
        default: {
            int requestCode = TaskInfoActivity.REQUEST_CODE;
            // Flipped the same way. The search bar is shown when the new value is true and hidden
            // with its text cleared when it is false.
            activity.isSearchVisible = activity.isSearchVisible ^ true;
            View ibSearch;
            if (activity.isSearchVisible) {
                ibSearch = activity.binding.ibSearch;
                ibSearch.setBackgroundResource(R.drawable.ic_search_off);
                activity.binding.searchContainer.setVisibility(View.VISIBLE);
            } else {
                ibSearch = activity.binding.ibSearch;
                ibSearch.setBackgroundResource(R.drawable.ic_search_black);
                activity.binding.searchContainer.setVisibility(View.GONE);
                // The full list is set after the text is cleared, so the adapter ends on the
                // unfiltered list.
                Editable text = ((LayoutSearchBinding) binding.searchLayout).etSearch.getText();
                text.clear();
                NoteFollowupAdapter adapter;
                ArrayList<Task> list;
                // Any tab other than 0 gets the follow-up adapter and list, unlike
                // SearchTextWatcher, which does nothing for tabs other than 0 and 1.
                if (activity.selectedTab == 0) {
                    adapter = NotesFragment.getNotesAdapter();
                    list = activity.taskItems.get(0).notesList;
                } else {
                    adapter = FollowupFragment.getFollowupAdapter();
                    list = activity.taskItems.get(0).followupList;
                }
                // The adapter comes from the static field of the most recently built tab view, so
                // that tab must have been created before search is hidden.
                adapter.updateItems(list);
            }
        }
        }

    }
}
