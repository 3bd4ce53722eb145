/*
 * Binds a list of wallet transaction records into the rows of a RecyclerView. onCreateViewHolder
 * inflates the row layout and wires its child views into a binding by hand. onBindViewHolder fills
 * each row from the record at its position: divider, reject marker, date, label, circular icon,
 * coloured amount and click listener. Each visible property is set on both branches of its check,
 * so a recycled row never keeps values from its previous record.
 */
package app.expense;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;


import app.ui3.CurrencyHelper;
import app.cms.followup.KeyBuilder;
import app.ui2.ImageRequests;
import adapters.ImageLoaders;
import app.transactionrequest.ui.SharedClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import android.view.LayoutInflater;
import app.ui.binding.RowWalletHistoryChildListBinding;

public final class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.WalletViewHolder> {
    /**
     * The caller's list is held by reference, not copied; rows read it live, so changes show only
     * after the adapter is notified.
     */
    public ArrayList<ExpenseRecord> transactions;
    public Context context;

    public WalletTransactionAdapter(Context context, ArrayList<ExpenseRecord> transactionDetailList) {
        this.context = context;
        this.transactions = transactionDetailList;
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public void onBindViewHolder(WalletTransactionAdapter.WalletViewHolder holder, final int position) {
        Object item = this.transactions.get(position);
        final ExpenseRecord record = (ExpenseRecord) item;
        RowWalletHistoryChildListBinding binder = holder.binding;
        // The last row hides its divider; INVISIBLE rather than GONE keeps the divider's layout
        // space.
        if (position == this.getItemCount() - 1) {
            binder.divider.setVisibility(View.INVISIBLE);
        } else {
            binder.divider.setVisibility(View.VISIBLE);
        }

        // Case-insensitive and null-safe: a null status does not match, so the failure marker is
        // hidden.
        if (StringsKt.equals(record.status, "Reject", true)) {
            binder.ivFail.setVisibility(View.VISIBLE);
        } else {
            binder.ivFail.setVisibility(View.GONE);
        }

        binder.tvDate.setText(record.expenseDisplayDate);
        // The label and icon depend on the type. "Petty cash" shows the type with the company
        // image. "Inter transfer" shows the recipient's name with their profile image loaded from
        // its URL. Any other type, null included, shows the expense type name with the expense
        // image. Each icon request is circle-cropped.
        if (StringsKt.equals(record.type, "Petty cash", true)) {
            binder.tvExpenseType.setText(record.type);
            ImageView iconView = binder.ivIcon;
            String str = "ivIcon";
            ImageLoader imageLoader = ImageLoaders.loadImage(iconView, str, "context");
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(iconView.getContext());
            imageRequestBuilder.data(Integer.valueOf(R.drawable.img_company));
            imageRequestBuilder.target(iconView);
            imageRequestBuilder.transformations(new CircleCropTransformation());
            imageLoader.enqueue(RequestBuilders.buildConfig(imageRequestBuilder, true, 300, R.drawable.img_company, R.drawable.img_company));

        } else {
            String s = "ivIcon";
            if (StringsKt.equals(record.type, "Inter transfer", true)) {
                binder.tvExpenseType.setText(record.toUserName);
                ImageView iconView = binder.ivIcon;
                String imageUrl = record.toUserProfileImageUrl;
                ImageLoader imageRequestManager = ImageRequests.requestFor(iconView, "context");
                Context context = iconView.getContext();

                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
                imageRequestBuilder.data(imageUrl);
                imageRequestBuilder.target(iconView);
                imageRequestBuilder.transformations(new CircleCropTransformation());
                imageRequestManager.enqueue(RequestBuilders.buildConfig(imageRequestBuilder, true, 300, R.drawable.img_user_profile, R.drawable.img_user_profile));

            } else {
                binder.tvExpenseType.setText(record.expenseTypeName);
                ImageView iconView = binder.ivIcon;
                ImageLoader imageLoader = ImageLoaders.loadImage(iconView, s, "context");
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(iconView.getContext());
                imageRequestBuilder.data(Integer.valueOf(R.drawable.img_expense));
                imageRequestBuilder.target(iconView);
                imageRequestBuilder.transformations(new CircleCropTransformation());
                imageLoader.enqueue(RequestBuilders.buildConfig(imageRequestBuilder, true, 300, R.drawable.img_expense, R.drawable.img_expense));
            }
        }

        // Only "Cr", in any case, counts as credit; every other value, null included, is shown as
        // a debit in red with the dr_amount string.
        boolean status = StringsKt.equals(record.actionCreditDebit, "Cr", true);
        if (status) {
            binder.tvAmount.setTextColor(ContextCompat.getColor(this.context, R.color.color_black));
            TextView textView = binder.tvAmount;
            Resources resources = this.context.getResources();
            Object[] objects = new Object[1];
            Context context = this.context;
            double d = record.approvalAmount;
            // The amount goes through String.format with a pattern assembled from "%.", the
            // settings' default decimal digit count and 'f'. The currency helper then formats the
            // result, which fills the cr_amount string.
            String amountText = String.format(KeyBuilder.buildKey("%.", ERP.Companion.getSettings().getDefaultDecimalDigits(), 'f'), Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            String s1 = CurrencyHelper.formatCurrency(CurrencyHelper.instance, context, amountText, null, 4);
            objects[0] = s1;
            textView.setText(resources.getString(R.string.cr_amount, objects));

        } else {
            binder.tvAmount.setTextColor(ContextCompat.getColor(this.context, R.color.color_red_700));
            TextView textView2 = binder.tvAmount;
            Resources resources2 = this.context.getResources();
            Object[] objects2 = new Object[1];
            Context context2 = this.context;
            double d2 = record.approvalAmount;
            String currency = String.format(KeyBuilder.buildKey("%.", ERP.Companion.getSettings().getDefaultDecimalDigits(), 'f'), Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
            String formattedAmount = CurrencyHelper.formatCurrency(CurrencyHelper.instance, context2, currency, null, 4);
            objects2[0] = formattedAmount;
            textView2.setText(resources2.getString(R.string.dr_amount, objects2));

        }

        // A new listener is created on each bind and carries this row's record, so a tap on a
        // recycled row acts on its current record.
        holder.itemView.setOnClickListener(new SharedClickListener(this, record));
    }

    @Override
    public WalletTransactionAdapter.WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wallet_history_child_list, parent, false);
        // i always holds the ID looked up last, so when a lookup returns null the nested checks
        // stop and the message below names that view. For example, a missing tvDate yields
        // "Missing required view with ID: " followed by tvDate's resource name.
        int i = R.id.cl;
        ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (cl != null) {
            i = R.id.ivFail;
            ImageView ivFail = (ImageView) ViewBindings.findChildViewById(view, i);
            if (ivFail != null) {
                i = R.id.ivIcon;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                if (ivIcon != null) {
                    i = R.id.tvAmount;
                    TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvAmount != null) {
                        i = R.id.tvDate;
                        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvDate != null) {
                            i = R.id.tvExpenseType;
                            TextView tvExpenseType = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvExpenseType != null) {
                                // The divider field is bound to the child whose ID is view.
                                i = R.id.view;
                                View divider = ViewBindings.findChildViewById(view, i);
                                if (divider != null) {
                                    // The inflated root must itself be a ConstraintLayout, or this
                                    // cast throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    RowWalletHistoryChildListBinding binder = new RowWalletHistoryChildListBinding(root, cl, ivFail, ivIcon, tvAmount, tvDate, tvExpenseType, divider);
                                    return new WalletTransactionAdapter.WalletViewHolder(binder);
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        String name = "Missing required view with ID: ".concat(resourceName);

        throw new NullPointerException(name);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches child views without repeated lookups.
     */
    public static final class WalletViewHolder extends RecyclerView.ViewHolder {
        public RowWalletHistoryChildListBinding binding;

        public WalletViewHolder(RowWalletHistoryChildListBinding binder) {
            super(binder.getRoot());
            this.binding = binder;
        }
    }
}
