/*
 * Runs one of four actions when a dashboard header is clicked, chosen by the action code fixed at
 * construction. Codes 0 and 2 reload a graph for the year currently selected in the fragment. Code
 * 1 and any other code toggle a section and its title arrow. The fragment's fields and binding are
 * read at click time, not when the listener is built.
 */
package app.account.dashboard;

import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.R;

/**
 * The accounts dashboard's graph headers: 0 reloads the purchase graph and 1 shows or hides it,
 * 2 reloads the sales (finance) graph and 3 shows or hides it.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final AccountDashboardFragment fragment;
    public final int action;

    public DashboardClickListener(AccountDashboardFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.loadPurchaseGraph(fragment.selectedPurchaseYear);
                return;
            case 1:
                toggle((View) fragment.binding.root, fragment.binding.textTwo);
                return;
            case 2:
                fragment.loadFinanceGraph(fragment.selectedSalesYear);
                return;
            default:
                toggle(fragment.binding.secondary, fragment.binding.textOne);
        }
    }

    private static void toggle(View graph, TextView title) {
        // A view that is INVISIBLE or GONE counts as hidden, so a click shows it and switches the
        // arrow to expand-less; a second click hides it with GONE.
        boolean show = graph.getVisibility() != View.VISIBLE;
        graph.setVisibility(show ? View.VISIBLE : View.GONE);
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, show ? R.drawable.ic_expand_less : R.drawable.ic_expand_more, 0);
    }
}
