/*
 * Keeps the pager, the activity's selectedTab and the search box in step with the tab bar. On each
 * selection it moves the pager, records the position, clears the search text and restores that
 * tab's full list in its adapter. Unselect and reselect do nothing.
 */
package app.taskui;

import android.text.Editable;

import app.ui.binding.ActivityTaskInfoBinding;
import app.ui.binding.LayoutSearchBinding;

import com.google.android.material.tabs.TabLayout;
import com.welmenix.erp.tools.task.taskinfo.TaskInfoActivity;

public final class TaskTabListener implements TabLayout.OnTabSelectedListener {
    public final ActivityTaskInfoBinding binding;
    public final TaskInfoActivity activity;

    public TaskTabListener(ActivityTaskInfoBinding binding, TaskInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.binding.viewPager.setCurrentItem(tab.getPosition());
        // The search watcher and the search toggle read selectedTab to pick which adapter to
        // update.
        this.activity.selectedTab = tab.getPosition();
        Editable text = ((LayoutSearchBinding) this.binding.searchLayout).etSearch.getText();
        text.clear();
        if (this.activity.selectedTab == 0) {
            // Restores the full list read from taskItems.get(0). The static adapter must already
            // exist, so the tab's view must have been built.
            NotesFragment.getNotesAdapter().updateItems(this.activity.taskItems.get(0).notesList);
        } else if (this.activity.selectedTab == 1) {
            FollowupFragment.getFollowupAdapter().updateItems(this.activity.taskItems.get(0).followupList);
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
