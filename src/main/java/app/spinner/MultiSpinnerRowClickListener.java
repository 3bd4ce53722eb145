/*
 * One listener is made per row, holding the adapter and that row's position. A tap flips that
 * entry's selected flag in adapter.list and redraws that row alone.
 */
package app.spinner;

import android.view.View;

/**
 * Ticks or unticks the tapped row of a MultiSpinnerAdapter.
 */
public final class MultiSpinnerRowClickListener implements View.OnClickListener {
    public final MultiSpinnerAdapter adapter;
    public final int position;

    public MultiSpinnerRowClickListener(MultiSpinnerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.list.get(position).selected = !adapter.list.get(position).selected;
        adapter.notifyItemChanged(position);
    }
}
