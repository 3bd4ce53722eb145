/*
 * Toggles the expanded state of one month row in the wallet history list when its header or
 * opening balance is tapped. The listener keeps references to a holder and its adapter and reads
 * the adapter's transactions list directly by the holder's current position. It leaves redrawing
 * to the adapter's onBindViewHolder, which shows or hides the section from the flag.
 */
package wallethistory;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flips isExpanded on the record at the holder's getAdapterPosition() and then calls the adapter's notifyDataSetChanged(). Both
 * variants do the same thing: variant only tells the header listener (0) from the opening-balance
 * one (1).
 */
public final class ExpandClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch: 0 runs the first case, and any other value runs the default case.
     */
    public final int variant;
    public final WalletHistoryAdapter.ParentViewHolder holder;
    public final WalletHistoryAdapter adapter;

    /**
     * Arguments arrive as holder, adapter, variant, which is the order
     * WalletHistoryAdapter.onBindViewHolder passes them in.
     */
    public ExpandClickListener(WalletHistoryAdapter.ParentViewHolder parentViewHolder, WalletHistoryAdapter walletHistoryAdapter, int i) {
        this.variant = i;
        this.holder = parentViewHolder;
        this.adapter = walletHistoryAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                WalletHistoryAdapter.ParentViewHolder parentViewHolder = this.holder;
                WalletHistoryAdapter walletHistoryAdapter = this.adapter;
                // These checks throw before any list access if the holder or adapter is null.
                Intrinsics.checkNotNullParameter(parentViewHolder, "$this_apply");
                Intrinsics.checkNotNullParameter(walletHistoryAdapter, "this$0");
                // A negative adapter position is ignored rather than used as a list index.
                if (parentViewHolder.getAdapterPosition() >= 0) {
                    walletHistoryAdapter.transactions.get(parentViewHolder.getAdapterPosition()).isExpanded = !walletHistoryAdapter.transactions.get(parentViewHolder.getAdapterPosition()).isExpanded;
                    // Rebinding every row is what makes the new flag visible, because
                    // onBindViewHolder sets the section visibility and the arrow from it.
                    walletHistoryAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                WalletHistoryAdapter.ParentViewHolder parentViewHolder2 = this.holder;
                WalletHistoryAdapter walletHistoryAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(parentViewHolder2, "$this_apply");
                Intrinsics.checkNotNullParameter(walletHistoryAdapter2, "this$0");
                if (parentViewHolder2.getAdapterPosition() >= 0) {
                    walletHistoryAdapter2.transactions.get(parentViewHolder2.getAdapterPosition()).isExpanded = !walletHistoryAdapter2.transactions.get(parentViewHolder2.getAdapterPosition()).isExpanded;
                    walletHistoryAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
