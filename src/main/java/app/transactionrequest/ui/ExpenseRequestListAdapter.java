/*
 * Lists expense requests in a RecyclerView, one card per ExpenseRecord. Each card shows the
 * requester's name, email, mobile number and total requested amount. onCreateViewHolder inflates
 * the row and collects its views into a MultiLayoutBinding2, and onBindViewHolder fills them from
 * the record at the holder's current position. A tap on a card goes to a ClickHandler built with
 * this adapter and the holder.
 */
package app.transactionrequest.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import app.ui.binding.MultiLayoutBinding2;
import app.clicks2.ClickHandler;
import app.expense.ExpenseRecord;
import app.cms.followup.KeyBuilder;
import app.ui3.CurrencyHelper;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.viewbinding.ViewBindings;

public final class ExpenseRequestListAdapter extends RecyclerView.Adapter<ExpenseRequestListAdapter.ListViewHolder> {
    /**
     * The caller's list, kept by reference and read on every bind and count; an empty list shows
     * no rows.
     */
    public ArrayList<ExpenseRecord> requests;

    public Context context;

    /**
     * Supplied by the caller and kept with the adapter. ClickHandler receives the adapter on each
     * card tap.
     */
    public ActivityResultLauncher<Intent> launcher;

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's own context rather than the parent's. attachToRoot is false
        // because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_expense_request_list, viewGroup, false);
        // Lookups run in order. The first missing view stops the chain, and i2 carries its id into
        // the exception message.
        int i2 = R.id.clAmount;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
        if (constraintLayout != null) {
            i2 = R.id.clRootView;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
            if (constraintLayout2 != null) {
                // The root is the card itself, so it is passed to the binding both as the root and
                // as the card.
                CardView cardView = (CardView) inflate;
                i2 = R.id.icCall;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                if (imageView != null) {
                    i2 = R.id.icEmail;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                    if (imageView2 != null) {
                        i2 = R.id.icPerson;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                        if (imageView3 != null) {
                            i2 = R.id.tvAmount;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                            if (textView != null) {
                                i2 = R.id.tvEmail;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                if (textView2 != null) {
                                    i2 = R.id.tvMobileNumber;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                    if (textView3 != null) {
                                        i2 = R.id.tvUserName;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                        if (textView4 != null) {
                                            i2 = R.id.view;
                                            View findViewById = ViewBindings.findChildViewById(inflate, i2);
                                            if (findViewById != null) {
                                                return new ListViewHolder(new MultiLayoutBinding2(cardView, constraintLayout, constraintLayout2, cardView, imageView, imageView2, imageView3, textView, textView2, textView3, textView4, findViewById));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null, and names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public ExpenseRequestListAdapter(Context context2, ArrayList<ExpenseRecord> arrayList, ActivityResultLauncher<Intent> launcher2) {

        this.context = context2;
        this.requests = arrayList;
        this.launcher = launcher2;
    }

    @Override
    public void onBindViewHolder(ListViewHolder listViewHolder, int i) {
        ListViewHolder listViewHolder2 = listViewHolder;
        // Skips binding when the holder has no valid adapter position; fields are then read by the
        // current position, not by i.
        if (listViewHolder.getAdapterPosition() >= 0) {
            MultiLayoutBinding2 multiLayoutBinding2 = listViewHolder2.binding;
            ((TextView) multiLayoutBinding2.list).setText(this.requests.get(listViewHolder2.getAdapterPosition()).userName);
            ((TextView) multiLayoutBinding2.chart).setText(this.requests.get(listViewHolder2.getAdapterPosition()).userEmail);
            ((TextView) multiLayoutBinding2.panel).setText(this.requests.get(listViewHolder2.getAdapterPosition()).userMobile);
            TextView textView = multiLayoutBinding2.title;
            CurrencyHelper currencyHelper = CurrencyHelper.instance;
            Context context2 = this.context;
            // The total is formatted with the app's default decimal digits and then handed to
            // CurrencyHelper. For example, with a built pattern of "%.2f", a total of 1500 becomes
            // "1500.00" before currency formatting.
            Double valueOf = Double.valueOf(this.requests.get(listViewHolder2.getAdapterPosition()).totalRequestAmount);
            String str = KeyBuilder.build("%.", ERP.Companion.getSettings().getDefaultDecimalDigits(), 'f');
            String format = String.format(str, Arrays.copyOf(new Object[]{valueOf}, 1));
            textView.setText(CurrencyHelper.formatCurrency(currencyHelper, context2, format, null, 4));
            // Marks the amount text as selected. A TextView needs that state to scroll as a
            // marquee when its layout asks for it.
            textView.setSelected(true);
            // A new ClickHandler is set on every bind, replacing the one left from the row the
            // holder showed before.
            listViewHolder2.itemView.setOnClickListener(new ClickHandler(this, listViewHolder));
        }
    }

    @Override
    public int getItemCount() {
        return this.requests.size();
    }

    /**
     * Keeps the row binding so binds reuse the views already looked up.
     */
    public static final class ListViewHolder extends RecyclerView.ViewHolder {
        public MultiLayoutBinding2 binding;

        public ListViewHolder(MultiLayoutBinding2 multiLayoutBinding2) {
            // The root card sits in a different binding field depending on the layout variant.
            super(multiLayoutBinding2.state == 2 ? (CardView) multiLayoutBinding2.secondary : (CardView) multiLayoutBinding2.primary);
            this.binding = multiLayoutBinding2;
        }
    }
}
