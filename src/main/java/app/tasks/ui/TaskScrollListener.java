/*
 * Listens to the task list's scrolling and toggles two footer buttons. A downward scroll hides
 * both buttons on the activity's binding, and any other scroll shows each one again only when its
 * right in RoleRightsCache is granted. Role values are compared with "1" ignoring case.
 */
package app.tasks.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.tools.task.TaskListingActivity;

import app.analytics.RoleRightsCache;
import app.ui.binding.MultiLayoutBinding;
import kotlin.text.StringsKt;

/**
 * Hides the task buttons while scrolling down and shows them again, according to the role rights, otherwise.
 */

public final class TaskScrollListener extends RecyclerView.OnScrollListener {
    public final TaskListingActivity activity;
    public final MultiLayoutBinding binding;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy is the vertical distance since the last callback. Upward movement and zero, which
        // RecyclerView also reports after a layout change, both take the show branch.
        if (dy > 0) {
            MultiLayoutBinding mainFooterBinding = this.activity.binding;
            ((MaterialButton) mainFooterBinding.button).setVisibility(View.GONE);
            MultiLayoutBinding mainFooterBinding2 = this.activity.binding;
            ((MaterialButton) mainFooterBinding2.input).setVisibility(View.GONE);
        } else {
            // Each button passes through a one-element array loop, so its visibility test runs
            // exactly once.
            MaterialButton[] materialButtonArr = new MaterialButton[1];
            MaterialButton materialButton = (MaterialButton) this.binding.input;
            materialButtonArr[0] = materialButton;
            int length = materialButtonArr.length;
            int i = 0;
            while (i < length) {
                MaterialButton materialButton2 = materialButtonArr[i];
                i++;
                // The input button needs either the view right or the view-all right to equal "1".
                // For example, roleView "0" with roleViewAll "1" still shows it, while both "0"
                // hide it.
                if (StringsKt.equals(RoleRightsCache.roleView, "1", true) || StringsKt.equals(RoleRightsCache.roleViewAll, "1", true)) {
                    materialButton2.setVisibility(View.VISIBLE);
                } else {
                    materialButton2.setVisibility(View.GONE);
                }
            }
            MaterialButton[] buttonArr = new MaterialButton[1];
            MaterialButton materialButton3 = (MaterialButton) this.binding.button;
            buttonArr[0] = materialButton3;
            int length2 = buttonArr.length;
            int i3 = 0;
            while (i3 < length2) {
                MaterialButton button = buttonArr[i3];
                i3++;
                // The other button depends on the add right alone, so a user with only view rights
                // sees just the input button.
                if (StringsKt.equals(RoleRightsCache.roleAdd, "1", true)) {
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }
            }
        }
    }

    public TaskScrollListener(TaskListingActivity taskListingActivity, MultiLayoutBinding mainFooterBinding) {
        this.activity = taskListingActivity;
        this.binding = mainFooterBinding;
    }
}
