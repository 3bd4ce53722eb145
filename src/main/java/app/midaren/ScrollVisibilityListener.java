/*
 * Toggles the list screen's emptyView on each scroll callback, according to which way the
 * RecyclerView moved.
 */
package app.midaren;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityMidaRenListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {

    /**
     * Kept from construction; each callback reads emptyView from it.
     */
    public final ActivityMidaRenListBinding binding;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // emptyView hides while scrolling down and reappears on any upward or zero vertical
        // scroll.
        this.binding.emptyView.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
    }

    public ScrollVisibilityListener(ActivityMidaRenListBinding binding) {
        super();
        this.binding = binding;
    }
}
