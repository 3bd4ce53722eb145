package app.inquiry;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityInquiryListBinding;

public final class HideOnScrollListener extends RecyclerView.OnScrollListener {

    public final ActivityInquiryListBinding binding;

    public HideOnScrollListener(ActivityInquiryListBinding binding) {
        this.binding = binding;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolling down (dy > 0) hides the add button; scrolling up or dy 0 shows it.
        this.binding.fabAdd.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
    }
}
