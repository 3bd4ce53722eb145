package app.inquiry;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityInquiryListBinding;

public final class HideOnScrollListener extends RecyclerView.OnScrollListener {

    public final ActivityInquiryListBinding binding;

    public HideOnScrollListener(ActivityInquiryListBinding binding) {
        this.binding = binding;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 8 is View.GONE and 0 is View.VISIBLE. Scrolling down (dy > 0) hides the empty view;
        // scrolling up or dy 0 shows it.
        this.binding.fabAdd.setVisibility(dy > 0 ? 8 : 0);
    }
}
