package training.followup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FollowupListBinding;

public final class FollowupScrollListener extends RecyclerView.OnScrollListener {
    public final FollowupListBinding binding;

    public FollowupScrollListener(FollowupListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolling down hides the add button. Scrolling up, or a zero dy, shows it again.
        binding.fabAddFollowup.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
    }
}
