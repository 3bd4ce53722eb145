/*
 * Couples the visibility of the follow-up screen's add button to the vertical scroll delta that
 * RecyclerView reports on each scroll step.
 */
package app.cms.followup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityCmsFollowupListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FollowupScrollListener extends RecyclerView.OnScrollListener {
    public final ActivityCmsFollowupListBinding binding;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Hidden while scrolling down, shown otherwise
        this.binding.addButton.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
    }

    public FollowupScrollListener(ActivityCmsFollowupListBinding activityCmsFollowupListBinding) {
        this.binding = activityCmsFollowupListBinding;
    }
}
