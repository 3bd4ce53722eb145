/*
 * Binds receipts to card rows in a RecyclerView. onCreateViewHolder inflates the row layout and
 * wraps its five child views in a binding held by the view holder. onBindViewHolder fills that
 * binding from the receipt at the given position and attaches click handlers for the client name
 * and the menu button. The list is a public field that the filter watcher and the response
 * listener replace before calling notifyDataSetChanged, so the rows always come from whichever
 * list was assigned last.
 */
package receipt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui.binding.RowReceiptListBinding;

import app.clicks.ClickActionHandler;

import app.files.ClickDispatcher;

import app.ui3.CurrencyHelper;

import tender.TextAppender;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ReceiptListAdapter extends RecyclerView.Adapter<ReceiptListAdapter.ReceiptViewHolder> {
    public Context context;
    /**
     * getItemCount and onBindViewHolder read this list directly with no copy, so any change to it
     * must be followed by a notify call to keep the RecyclerView consistent.
     */
    public ArrayList<Receipt> receiptList;

    /**
     * Caches the row binding so that binding a recycled row needs no view lookups.
     */
    public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
        public final RowReceiptListBinding binding;

        public ReceiptViewHolder(RowReceiptListBinding paymentAdviceRowBinding) {
            super(paymentAdviceRowBinding.getRoot());
            this.binding = paymentAdviceRowBinding;
        }
    }

    public ReceiptListAdapter(Context context, ArrayList<Receipt> receiptList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(receiptList, "receiptList");
        this.context = context;
        this.receiptList = receiptList;
    }

    @Override
    public int getItemCount() {
        return this.receiptList.size();
    }

    @Override
    public void onBindViewHolder(ReceiptViewHolder receiptViewHolder, int i) {
        ReceiptViewHolder receiptViewHolder2 = receiptViewHolder;
        Intrinsics.checkNotNullParameter(receiptViewHolder2, "holder");
        // Positions come from getItemCount, so i stays within 0 to size - 1 as long as the list is
        // never changed without a notification.
        Object obj = this.receiptList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "receiptList.get(position)");
        Receipt receipt = (Receipt) obj;
        RowReceiptListBinding paymentAdviceRowBinding = receiptViewHolder2.binding;
        // Marking the client name as selected lets a TextView set to marquee ellipsizing scroll
        // its text.
        paymentAdviceRowBinding.tvClientName.setSelected(true);
        paymentAdviceRowBinding.tvClientName.setText(receipt.clientName);
        // The number line starts from the prefix "#" + receiptNo + "-"; for receiptNo "105" that
        // is "#105-". TextAppender combines this prefix with receiveType and sets the result on
        // tvNo.
        TextAppender.appendAndSet(new StringBuilder().append('#').append(receipt.receiptNo).append('-'), receipt.receiveType, paymentAdviceRowBinding.tvNo);
        paymentAdviceRowBinding.tvDate.setText(receipt.receiptDisplayDate);
        paymentAdviceRowBinding.tvAmount.setText(CurrencyHelper.formatCurrency(CurrencyHelper.instance, this.context, receipt.receiveAmount, null, 4));
        // New listeners are created on every bind with the current receipt, so a recycled row
        // never acts on the receipt it showed before.
        paymentAdviceRowBinding.tvClientName.setOnClickListener(new ClickDispatcher(this, receipt));
        paymentAdviceRowBinding.ibtnMenu.setOnClickListener(new ClickActionHandler(this, paymentAdviceRowBinding, receipt));
    }

    @Override
    public ReceiptViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_receipt_list, viewGroup, false);
        // i2 always holds the ID of the view currently being looked up, so when a lookup fails the
        // exception below names the first missing view.
        int i2 = R.id.ibtnMenu;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ibtnMenu);
        if (imageButton != null) {
            i2 = R.id.tvAmount;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAmount);
            if (textView != null) {
                i2 = R.id.tvClientName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvClientName);
                if (textView2 != null) {
                    i2 = R.id.tvDate;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
                    if (textView3 != null) {
                        i2 = R.id.tvNo;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNo);
                        if (textView4 != null) {
                            // This cast succeeds only if the layout root is a MaterialCardView.
                            return new ReceiptViewHolder(new RowReceiptListBinding((MaterialCardView) inflate, imageButton, textView, textView2, textView3, textView4, 2));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
