/*
 * Shows wallet history as a list of month cards, each with opening and closing balances and a
 * collapsible section that holds that month's transactions in a nested list. onCreateViewHolder
 * inflates and binds a card, and each ParentViewHolder builds its own inner list and
 * WalletTransactionAdapter once. onBindViewHolder fills the card from the record at the holder's
 * position, points the inner adapter at that record's transactionList, and attaches
 * ExpandClickListener instances that flip the record's isExpanded flag and ask for a full rebind.
 * The transactions list is shared: WalletResponseHandler replaces it, and ExpandClickListener
 * changes its records.
 */
package wallethistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;

import app.expense.ExpenseRecord;
import app.expense.WalletTransactionAdapter;
import app.ui.binding.RowWalletHistoryParentListBinding;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import java.util.ArrayList;
import android.view.LayoutInflater;

/**
 * Uses the raw RecyclerView.Adapter type, so onCreateViewHolder returns the base ViewHolder and
 * onBindViewHolder receives it and must cast.
 */
public final class WalletHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Used for each card's inner LinearLayoutManager and WalletTransactionAdapter, so it must be
     * set before the first holder is created.
     */
    public Context context;

    /**
     * Holds one record per month; the row count and every bind read it, and the list object can be
     * swapped by assigning this field and then calling notifyDataSetChanged().
     */
    public ArrayList<ExpenseRecord> transactions;

    public WalletHistoryAdapter(Context context, ArrayList<ExpenseRecord> userTransactionList) {
        this.context = context;
        this.transactions = userTransactionList;
    }

    @Override
    public int getItemCount() {
        // Counts months only; the nested transactions add no rows here.
        return this.transactions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false so that RecyclerView can add the view itself; the root
        // is cast to MaterialCardView later.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_wallet_history_parent_list, viewGroup, false);
        // missingId is moved to each ID just before that lookup, so when a lookup returns null the
        // exception names the first child that was not found, for example clSection if clHeader
        // exists but clSection does not.
        int missingId = R.id.clHeader;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHeader);
        if (constraintLayout != null) {
            missingId = R.id.clSection;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clSection);
            if (constraintLayout2 != null) {
                missingId = R.id.ivExpand;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivExpand);
                if (imageView != null) {
                    missingId = R.id.rvExpenseDetails;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvExpenseDetails);
                    if (recyclerView != null) {
                        missingId = R.id.tvClosingBalance;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvClosingBalance);
                        if (textView != null) {
                            missingId = R.id.tvLblOpeningBalance;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblOpeningBalance);
                            if (textView2 != null) {
                                missingId = R.id.tvMonthName;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMonthName);
                                if (textView3 != null) {
                                    missingId = R.id.tvOpeningBalance;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvOpeningBalance);
                                    if (textView4 != null) {
                                        missingId = R.id.v1;
                                        View divider = ViewBindings.findChildViewById(view, R.id.v1);
                                        if (divider != null) {
                                            return new ParentViewHolder(new RowWalletHistoryParentListBinding((MaterialCardView) view, constraintLayout, constraintLayout2, imageView, recyclerView, textView, textView2, textView3, textView4, divider));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name turns the numeric ID into a
        // readable name for the message.
        String valueOf = String.valueOf(view.getResources().getResourceName(missingId));
        throw new NullPointerException(valueOf.length() != 0 ? "Missing required view with ID: ".concat(valueOf) : new String("Missing required view with ID: "));
    }

    /**
     * An inner class rather than a static one, so the constructor can reach the adapter's context.
     */
    public final class ParentViewHolder extends RecyclerView.ViewHolder {
        public RowWalletHistoryParentListBinding binding;
        public WalletTransactionAdapter detailAdapter;
        public ArrayList<ExpenseRecord> transactionDetails;

        public ParentViewHolder(RowWalletHistoryParentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.transactionDetails = new ArrayList<>();
            this.transactionDetails = new ArrayList<>();
            // Uses a vertical, non-reversed layout for the month's transactions.
            this.binding.detailRecycler.setLayoutManager(new LinearLayoutManager(WalletHistoryAdapter.this.context, RecyclerView.VERTICAL, false));
            // The inner adapter starts on the holder's empty list and is pointed at real data only
            // in onBindViewHolder.
            WalletTransactionAdapter transactionDetailAdapter = new WalletTransactionAdapter(WalletHistoryAdapter.this.context, this.transactionDetails);
            this.detailAdapter = transactionDetailAdapter;
            this.binding.detailRecycler.setAdapter(transactionDetailAdapter);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ParentViewHolder parentViewHolder = (ParentViewHolder) viewHolder;
        // The cast comes first because the raw adapter hands over the base type; a holder of any
        // other type would throw ClassCastException.
        Intrinsics.checkNotNullParameter(parentViewHolder, "holder");
        // The position argument is not used, and every lookup reads getAdapterPosition() instead. A negative getAdapterPosition()
        // binds nothing, so the row keeps whatever it last showed.
        if (parentViewHolder.getAdapterPosition() >= 0) {
            RowWalletHistoryParentListBinding binding = parentViewHolder.binding;
            // The month label comes from displayYearMonth, not from yearMonth.
            binding.monthNameView.setText((CharSequence) this.transactions.get(parentViewHolder.getAdapterPosition()).displayYearMonth);
            TextView textView = binding.closingBalanceView;
            CurrencyHelper currencyHelper = CurrencyHelper.instance;
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
            // NumberFormatter.formatAmount turns the balance into text, and CurrencyHelper then
            // wraps that text for display using the view's own context.
            textView.setText(CurrencyHelper.formatCurrency$default(currencyHelper, context, NumberFormatter.formatAmount(numberFormatter, this.transactions.get(parentViewHolder.getAdapterPosition()).closingBalance, 0, 2), null, 4));
            textView.setSelected(true);
            TextView textView2 = binding.openingBalanceView;
            Context context2 = textView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");

            textView2.setText(CurrencyHelper.formatCurrency$default(currencyHelper, context2, NumberFormatter.formatAmount(numberFormatter, this.transactions.get(parentViewHolder.getAdapterPosition()).openingBalance, 0, 2), null, 4));
            textView2.setSelected(true);
            // The holder, the detail adapter and the record now share the record's transactionList
            // object. The detail adapter's notifyDataSetChanged() follows the swap.
            ArrayList<ExpenseRecord> arrayList = this.transactions.get(parentViewHolder.getAdapterPosition()).transactionList;
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            parentViewHolder.transactionDetails = arrayList;
            WalletTransactionAdapter transactionDetailAdapter = parentViewHolder.detailAdapter;
            // This guards the nullable field; the constructor always assigns it, so the branch
            // runs for every holder built here.
            if (transactionDetailAdapter != null) {
                Intrinsics.checkNotNullParameter(parentViewHolder.transactionDetails, "transactionDetailList");
                transactionDetailAdapter.transactions = parentViewHolder.transactionDetails;
                transactionDetailAdapter.notifyDataSetChanged();
            }
            // When expanded, the section is shown with the up arrow; otherwise it is hidden with
            // the down arrow. Both branches set both views, so
            // a reused holder never keeps the previous row's state. New listeners on the header
            // and the opening balance view replace the old ones on every bind, and both toggle the
            // flag.
            if (this.transactions.get(parentViewHolder.getAdapterPosition()).isExpanded) {
                binding.sectionLayout.setVisibility(View.VISIBLE);
                binding.expandIcon.setImageResource(R.drawable.ic_keyboard_arrow_up);
            } else {
                binding.sectionLayout.setVisibility(View.GONE);
                binding.expandIcon.setImageResource(R.drawable.ic_keyboard_arrow_down);
            }
            // The listener reads the position when it is clicked, not at bind time, so a row that
            // has moved since binding toggles its current record.
            binding.header.setOnClickListener(new ExpandClickListener(parentViewHolder, this, 0));
            binding.openingBalanceView.setOnClickListener(new ExpandClickListener(parentViewHolder, this, 1));
        }
    }

}
