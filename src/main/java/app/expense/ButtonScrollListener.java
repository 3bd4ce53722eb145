/*
 * Hides the activity's button and input while its list scrolls forward, and shows them again on
 * any other scroll event.
 */
package app.expense;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.tools.expense.DailyExpenseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonScrollListener extends RecyclerView.OnScrollListener{
    public final DailyExpenseActivity activity;

    @Override
    public void onScrolled(RecyclerView recyclerView,int dx,int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only a positive dy hides them; a dy of 0, as in a scroll callback after layout, or a
        // negative dy makes them visible again.
        if (dy > 0) {
            activity.binding.button.setVisibility(View.GONE);
            activity.binding.input.setVisibility(View.GONE);
        } else {
            activity.binding.button.setVisibility(View.VISIBLE);
            activity.binding.input.setVisibility(View.VISIBLE);
        }
    }

    public ButtonScrollListener(DailyExpenseActivity activity) {
        this.activity = activity;
    }
}
