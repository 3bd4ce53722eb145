/*
 * Toggles the list's empty view on scroll, hiding it while the list moves down and showing it
 * otherwise.
 */
package app.project.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProjectListLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewScrollListener extends RecyclerView.OnScrollListener {

    public final ProjectListLayoutBinding binding;

    public EmptyViewScrollListener(ProjectListLayoutBinding binding) {
        this.binding = binding;
    }

    /**
     * A dy of 0 is not above zero, so it shows the view; for example dy 12 hides it and dy -5
     * shows it.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Hide emptyView while scrolling down, show it otherwise
        binding.emptyView.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
    }
}
