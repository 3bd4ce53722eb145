/*
 * RecyclerView adapter listing transaction requests. Each row shows the date, type, sender, an
 * optional remark, the amount and an attachment icon, plus a remark field and approve and reject
 * buttons. onCreateViewHolder inflates the row layout and builds its binding by hand.
 * onBindViewHolder fills the row from the ExpenseRecord at the holder's adapter position and
 * attaches fresh click listeners. Those listeners, and the confirm callbacks they create, read
 * back this adapter's context and requests list, so both fields are shared state for the whole
 * approve and reject flow.
 */
package app.transactionrequest.ui;

import app.ui.binding.RowTransactionRequestListBinding;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.followup.KeyBuilder;
import app.expense.ExpenseRecord;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class TransactionRequestAdapter extends RecyclerView.Adapter {
    /**
     * This is the host context. Approve and reject only take effect when it is a
     * TransactionRequestActivity, and it is also used for inflating rows and reading resources.
     */
    public Context context;
    /**
     * The list is stored as passed in, not copied; rows and click handlers all index into it by
     * adapter position.
     */
    public ArrayList<ExpenseRecord> requests;

    public static final class TransactionRequestViewHolder extends RecyclerView.ViewHolder {
        public RowTransactionRequestListBinding binding;

        public TransactionRequestViewHolder(RowTransactionRequestListBinding binding) {
            super(rootOf(binding));
            this.binding = binding;
        }

        // Root card view of the shared row binding.
        private static CardView rootOf(RowTransactionRequestListBinding binding) {
            switch (binding.layoutType) {
                case 10:
                    return binding.root;
                default:
                    return binding.root;
            }
        }
    }

    public TransactionRequestAdapter(Context context, ArrayList<ExpenseRecord> transactionRequestList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(transactionRequestList, "transactionRequestList");
        this.context = context;
        this.requests = transactionRequestList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.requests.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is not attached to the parent here; RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_transaction_request_list, viewGroup, false);
        // i2 always holds the id being looked up, so when a lookup returns null the exception
        // below names exactly that missing view.
        int i2 = R.id.btnApprove;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnApprove);
        if (materialButton != null) {
            i2 = R.id.btnReject;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnReject);
            if (materialButton2 != null) {
                // The card is the layout root and is passed twice to the binding: once as its root
                // and once as a field.
                CardView cardView = (CardView) inflate;
                i2 = R.id.edtRemark;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edtRemark);
                if (editText != null) {
                    i2 = R.id.ivAttachment;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAttachment);
                    if (imageView != null) {
                        i2 = R.id.tvAmount;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAmount);
                        if (textView != null) {
                            i2 = R.id.tvDate;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
                            if (textView2 != null) {
                                i2 = R.id.tvRemark;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemark);
                                if (textView3 != null) {
                                    i2 = R.id.tvSender;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSender);
                                    if (textView4 != null) {
                                        i2 = R.id.tvTransactionType;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTransactionType);
                                        if (textView5 != null) {
                                            return new TransactionRequestViewHolder(new RowTransactionRequestListBinding(cardView, materialButton, materialButton2, cardView, editText, imageView, textView, textView2, textView3, textView4, textView5));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required child is absent; for example, a layout without
        // tvSender makes the message name the tvSender id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionRequestViewHolder transactionRequestViewHolder = (TransactionRequestViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(transactionRequestViewHolder, "holder");
        // A holder without a position is left unbound, because getAdapterPosition returns -1 while
        // it is being removed or not yet laid out. The position argument i is ignored, and the
        // holder's own position is read instead.
        if (transactionRequestViewHolder.getAdapterPosition() >= 0) {
            RowTransactionRequestListBinding binding = transactionRequestViewHolder.binding;
            binding.tvDate.setText(this.requests.get(transactionRequestViewHolder.getAdapterPosition()).expenseDisplayDate);
            binding.tvTransactionType.setText(this.requests.get(transactionRequestViewHolder.getAdapterPosition()).type);
            binding.tvSender.setText(this.requests.get(transactionRequestViewHolder.getAdapterPosition()).fromUserName);
            String remark = this.requests.get(transactionRequestViewHolder.getAdapterPosition()).remark;
            // The remark line appears only when the trimmed remark is non-empty, so a remark of
            // only spaces stays hidden.
            if (!TextUtils.isEmpty(StringsKt.trim(remark).toString())) {
                binding.tvRemark.setText(this.requests.get(transactionRequestViewHolder.getAdapterPosition()).remark);
                binding.tvRemark.setVisibility(View.VISIBLE);
            } else {
                binding.tvRemark.setVisibility(View.GONE);
            }
            // The attachment icon opens its URL through SharedClickListener kind 0 and is shown
            // only when expenseAttachmentUrl is not null or empty per isNullOrEmpty.
            if (CommonUtils.instance.isNullOrEmpty(this.requests.get(transactionRequestViewHolder.getAdapterPosition()).expenseAttachmentUrl)) {
                binding.ivAttachment.setVisibility(View.GONE);
            } else {
                binding.ivAttachment.setVisibility(View.VISIBLE);
            }
            // The pattern comes from KeyBuilder.buildKey over "%.", the default decimal-digit
            // setting and 'f'. With a pattern such as "%.2f", an amount of 1234.5 becomes
            // "1234.50" before CurrencyHelper adds currency formatting.
            binding.tvAmount.setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, this.context, String.format(KeyBuilder.buildKey("%.", ERP.Companion.getSettings().getDefaultDecimalDigits(), 'f'), Arrays.copyOf(new Object[]{Double.valueOf(this.requests.get(transactionRequestViewHolder.getAdapterPosition()).amount)}, 1)), null, 4));
            // Holders are recycled, so the remark box is cleared on every bind; otherwise text
            // typed for one request would show up, and could be submitted, on another.
            binding.editText.setText("");
            // New listeners are made on each bind; they keep the holder and read its position at
            // click time.
            binding.ivAttachment.setOnClickListener(new SharedClickListener(this, transactionRequestViewHolder));
            // negativeButton gets kind 0, the reject flow, and positiveButton gets kind 1, the
            // approve flow.
            binding.negativeButton.setOnClickListener(new ApproveRejectClickListener(binding, this, transactionRequestViewHolder, 0));
            binding.positiveButton.setOnClickListener(new ApproveRejectClickListener(binding, this, transactionRequestViewHolder, 1));
        }
    }
}
