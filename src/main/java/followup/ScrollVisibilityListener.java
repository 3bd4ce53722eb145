/*
 * Scroll listener for the follow-up list that shows or hides the add-follow-up button based on the
 * vertical scroll amount.
 */
package followup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FollowupListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener  {

    public final FollowupListBinding binding;

    // Hides the view while the list scrolls down and shows it otherwise.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Any dy above 0 hides the button; a dy of zero or a negative dy shows it again.
        binding.fabAddFollowup.setVisibility((dy > 0) ? View.GONE : View.VISIBLE);
    }

    public ScrollVisibilityListener(FollowupListBinding binding) {
    this.binding = binding;
    }
}
