/*
 * Hides the add-follow-up floating button while the list scrolls toward later items, and shows it
 * again on any upward or zero scroll.
 */
package app.followup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FollowupListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FollowupScrollListener extends RecyclerView.OnScrollListener {
    public final FollowupListBinding binding;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // onScrolled can also report a dy of 0 after a layout pass, which makes the button
        // visible.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // hide the add button while scrolling down
        this.binding.fabAddFollowup.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
    }

    public FollowupScrollListener(FollowupListBinding followupListBinding) {
        super();
        this.binding = followupListBinding;
    }
}
