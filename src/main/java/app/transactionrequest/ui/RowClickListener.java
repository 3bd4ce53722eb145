/*
 * Handles clicks on a detail row, with one class serving the attachment icon and all three action
 * buttons. kind picks the action: 0 opens the record's attachment through CommonUtils, 1 sends
 * "Approve" and 2 sends "Partial". Any other value sends "Reject" to the detail activity's
 * handleRequestAction, together with the record. The record is looked up in the adapter's list at
 * click time, through the holder's current adapter position.
 */
package app.transactionrequest.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.tools.approval.expenserequest.ExpenseRequestDetailActivity;

import app.ui3.CommonUtils;

public final class RowClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 reaches the default branch, so 3, a larger value or a
     * negative one all reject.
     */
    public final int kind;
    public final ExpenseRequestDetailAdapter adapter;
    /**
     * The holder is read at click time, so a row that moved since binding acts on the record it
     * now shows.
     */
    public final ExpenseRequestDetailAdapter.DetailViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ExpenseRequestDetailAdapter expenseRequestDetailAdapter = adapter;
                RecyclerView.ViewHolder viewHolder = holder;
                // The adapter's context and the record's attachment URL go to openFile. The icon
                // is only visible when that URL is non-empty.
                CommonUtils.instance.openFile(expenseRequestDetailAdapter.context, expenseRequestDetailAdapter.details.get(viewHolder.getAdapterPosition()).expenseAttachmentUrl);
                return;
            }
            case 1: {
                ExpenseRequestDetailAdapter expenseRequestDetailAdapter2 = adapter;
                RecyclerView.ViewHolder viewHolder2 = holder;
                Context context = expenseRequestDetailAdapter2.context;
                // Actions reach the activity only when the adapter's context is the detail
                // activity; with any other context the click does nothing.
                if (context instanceof ExpenseRequestDetailActivity) {
                    ((ExpenseRequestDetailActivity) context).handleRequestAction("Approve", expenseRequestDetailAdapter2.details.get(viewHolder2.getAdapterPosition()));
                    return;
                }
                return;
            }
            case 2: {
                ExpenseRequestDetailAdapter expenseRequestDetailAdapter3 = adapter;
                RecyclerView.ViewHolder viewHolder3 = holder;
                Context context2 = expenseRequestDetailAdapter3.context;
                if (context2 instanceof ExpenseRequestDetailActivity) {
                    ((ExpenseRequestDetailActivity) context2).handleRequestAction("Partial", expenseRequestDetailAdapter3.details.get(viewHolder3.getAdapterPosition()));
                    return;
                }
                return;
            }
            default: {
                ExpenseRequestDetailAdapter expenseRequestDetailAdapter4 = adapter;
                RecyclerView.ViewHolder viewHolder4 = holder;
                Context context3 = expenseRequestDetailAdapter4.context;
                if (context3 instanceof ExpenseRequestDetailActivity) {
                    ((ExpenseRequestDetailActivity) context3).handleRequestAction("Reject", expenseRequestDetailAdapter4.details.get(viewHolder4.getAdapterPosition()));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Captures the adapter, holder and action kind once per bind; onClick reads them afterwards.
     */
    public RowClickListener(ExpenseRequestDetailAdapter expenseRequestDetailAdapter, ExpenseRequestDetailAdapter.DetailViewHolder detailViewHolder, int i) {
        this.kind = i;
        this.adapter = expenseRequestDetailAdapter;
        this.holder = detailViewHolder;
    }
}
