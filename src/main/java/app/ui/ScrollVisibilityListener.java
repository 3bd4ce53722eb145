package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScrollToTopBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the button while the list scrolls down and shows it again otherwise.
 */
public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {

	public final ScrollToTopBinding binding;

	public ScrollVisibilityListener(ScrollToTopBinding binding) {
		this.binding = binding;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		// A dy of 0, or scrolling up, shows the button.
		binding.scrollToTopButton.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
	}
}
