/*
 * Binds each LedgerItem in the list it was given to one row inflated from row_ledger_details. Each
 * holder looks up its four text views once. The amount and the running balance both go through
 * CurrencyHelper's default formatting. Whether the row gets a click listener depends on whether
 * the item has an attachment URL.
 */
package app.ledger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.files.ClickDispatcher;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

/**
 * Rows of the client ledger. A credit amount shows green and a debit red; a row with an
 * attachment opens it when tapped.
 */
public final class LedgerDetailsAdapter extends RecyclerView.Adapter<LedgerDetailsAdapter.LedgerViewHolder> {
    public Context context;
    public ArrayList<LedgerItem> ledgerDetailsList;

    public LedgerDetailsAdapter(Context context, ArrayList<LedgerItem> ledgerDetailsList) {
        this.context = context;
        this.ledgerDetailsList = ledgerDetailsList;
    }

    @Override
    public int getItemCount() {
        return ledgerDetailsList.size();
    }

    @Override
    public LedgerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LedgerViewHolder(LayoutInflater.from(context).inflate(R.layout.row_ledger_details, parent, false));
    }

    @Override
    public void onBindViewHolder(LedgerViewHolder holder, int position) {
        LedgerItem ledger = ledgerDetailsList.get(position);
        holder.tvDate.setText(ledger.displayDate);
        holder.tvDescription.setText(ledger.description);
        holder.tvAmount.setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, context, ledger.amount, null, 4));
        // Any actionCreditDebit that does not match "credit" falls to red, so every row is either
        // green or red and none is left uncoloured.
        holder.tvAmount.setTextColor(ContextCompat.getColor(context, CommonUtils.INSTANCE.equalsText(ledger.actionCreditDebit, "credit", true) ? R.color.color_green_700 : R.color.color_red_700));
        holder.tvBalance.setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, context, ledger.availableBalance, null, 4));
        // Passing null when there is no attachment URL also removes any listener that a recycled
        // row kept from its previous item. ClickDispatcher receives this adapter and the row's
        // item.
        holder.itemView.setOnClickListener(CommonUtils.INSTANCE.isNullOrEmpty(ledger.attachmentPDFUrl) ? null : new ClickDispatcher(this, ledger));
    }

    public static final class LedgerViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvDate;
        public final TextView tvDescription;
        public final TextView tvAmount;
        public final TextView tvBalance;

        /**
         * The ids are resolved once per holder, so binding a recycled row only sets text, colour
         * and the listener.
         */
        public LedgerViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tvDate);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvBalance = view.findViewById(R.id.tvBalance);
        }
    }
}
