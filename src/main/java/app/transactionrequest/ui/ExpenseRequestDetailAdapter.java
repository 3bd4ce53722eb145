/*
 * Shows the line items of one expense request in a RecyclerView, one card per ExpenseRecord.
 * onCreateViewHolder inflates the row and gathers its views into a MultiLayoutBinding2.
 * onBindViewHolder then fills the type, project, date, amount, remark and tax fields from the
 * record at the holder's current position. The approve, partial and reject buttons appear only
 * when the cached approval right is "1". Each button and the attachment icon gets a
 * RowClickListener whose kind number selects the action.
 */
package app.transactionrequest.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import app.analytics.RoleRightsCache;
import app.ui.binding.MultiLayoutBinding2;
import app.expense.ExpenseRecord;
import app.cms.followup.KeyBuilder;
import app.ui3.CurrencyHelper;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import kotlin.text.StringsKt;

public final class ExpenseRequestDetailAdapter extends RecyclerView.Adapter<ExpenseRequestDetailAdapter.DetailViewHolder> {
    /**
     * The caller's list, kept by reference; getItemCount and every bind read it directly, so the
     * caller's changes show once the adapter is notified.
     */
    public ArrayList<ExpenseRecord> details;

    /**
     * Used here for currency formatting, and by RowClickListener for opening attachments and
     * reaching the detail activity.
     */
    public Context context;

    /**
     * Each required child view is looked up by id in turn. The first one missing ends the chain,
     * and the id then held in i4 names it in the exception.
     */
    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_expense_request_details, viewGroup, false);
        int i4 = R.id.btnApprove;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i4);
        if (materialButton != null) {
            i4 = R.id.btnPartial;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i4);
            if (materialButton2 != null) {
                i4 = R.id.btnReject;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, i4);
                if (materialButton3 != null) {
                    // The inflated root is the card itself, so it goes into the binding both as
                    // the root and as the card view.
                    CardView cardView = (CardView) view;
                    i4 = R.id.ivAttachment;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i4);
                    if (imageView != null) {
                        i4 = R.id.tvAmount;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i4);
                        if (textView != null) {
                            i4 = R.id.tvDate;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i4);
                            if (textView2 != null) {
                                i4 = R.id.tvDescription;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i4);
                                if (textView3 != null) {
                                    i4 = R.id.tvExpenseType;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i4);
                                    if (textView4 != null) {
                                        i4 = R.id.tvProjectType;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i4);
                                        if (textView5 != null) {
                                            i4 = R.id.tvTaxType;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i4);
                                            if (textView6 != null) {
                                                return new DetailViewHolder(new MultiLayoutBinding2(cardView, materialButton, materialButton2, materialButton3, cardView, imageView, textView, textView2, textView3, textView4, textView5, textView6));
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
        // Reached only when a lookup returned null. i4 then holds that view's id, for example
        // R.id.tvDate if the date view is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
    }

    /**
     * Stores the context and list as given; neither is copied.
     */
    public ExpenseRequestDetailAdapter(Context context2, ArrayList<ExpenseRecord> arrayList) {

        this.context = context2;
        this.details = arrayList;
    }

    @Override
    public void onBindViewHolder(DetailViewHolder detailViewHolder, int i) {
        // A holder with no adapter position (RecyclerView reports -1) is left unbound.
        if (detailViewHolder.getAdapterPosition() >= 0) {
            MultiLayoutBinding2 multiLayoutBinding2 = detailViewHolder.binding;
            // The three action buttons are collected so that one loop can set their visibility
            // together.
            View[] viewArr = new View[3];
            MaterialButton materialButton = (MaterialButton) multiLayoutBinding2.primary;
            viewArr[0] = materialButton;
            MaterialButton materialButton2 = (MaterialButton) multiLayoutBinding2.quaternary;
            viewArr[1] = materialButton2;
            MaterialButton materialButton3 = (MaterialButton) multiLayoutBinding2.tertiary;
            viewArr[2] = materialButton3;
            // Action buttons are shown only with approval rights.
            for (int i2 = 0; i2 < 3; i2++) {
                if (StringsKt.equals(RoleRightsCache.roleApproval, "1", true)) {
                    viewArr[i2].setVisibility(View.VISIBLE);
                } else {
                    viewArr[i2].setVisibility(View.GONE);
                }
            }
            ((TextView) multiLayoutBinding2.list).setText(this.details.get(detailViewHolder.getAdapterPosition()).expenseTypeName);
            ((TextView) multiLayoutBinding2.spinnerFirst).setText(this.details.get(detailViewHolder.getAdapterPosition()).projectTypeName);
            ((TextView) multiLayoutBinding2.chart).setText(this.details.get(detailViewHolder.getAdapterPosition()).expenseDisplayDate);
            TextView textView = multiLayoutBinding2.title;
            CurrencyHelper currencyHelper = CurrencyHelper.instance;
            Context context2 = this.context;
            // The amount is formatted with the app's default decimal digits before currency
            // formatting. For example, if the built pattern is "%.2f", an amount of 12.5 becomes
            // "12.50". String.format uses the default locale, so the decimal separator follows the
            // device.
            Double valueOf = Double.valueOf(this.details.get(detailViewHolder.getAdapterPosition()).amount);
            String str = KeyBuilder.build("%.", ERP.Companion.getSettings().getDefaultDecimalDigits(), 'f');
            String format = String.format(str, Arrays.copyOf(new Object[]{valueOf}, 1));
            textView.setText(CurrencyHelper.formatCurrency(currencyHelper, context2, format, null, 4));
            ((TextView) multiLayoutBinding2.panel).setText(this.details.get(detailViewHolder.getAdapterPosition()).remark);
            ((TextView) multiLayoutBinding2.spinnerSecond).setText(this.details.get(detailViewHolder.getAdapterPosition()).taxTypeName);
            // TextUtils.isEmpty treats both null and "" as empty, so the attachment icon shows
            // only for a non-empty URL.
            if (!TextUtils.isEmpty(this.details.get(detailViewHolder.getAdapterPosition()).expenseAttachmentUrl)) {
                ((ImageView) multiLayoutBinding2.footer).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) multiLayoutBinding2.footer).setVisibility(View.GONE);
            }
            ((ImageView) multiLayoutBinding2.footer).setOnClickListener(new RowClickListener(this, detailViewHolder, 0));
            ((MaterialButton) multiLayoutBinding2.primary).setOnClickListener(new RowClickListener(this, detailViewHolder, 1));
            ((MaterialButton) multiLayoutBinding2.tertiary).setOnClickListener(new RowClickListener(this, detailViewHolder, 2));
            ((MaterialButton) multiLayoutBinding2.quaternary).setOnClickListener(new RowClickListener(this, detailViewHolder, 3));
        }
    }

    @Override
    public int getItemCount() {
        // The size of the shared list; an empty list gives an empty view.
        return this.details.size();
    }

    /**
     * Holds the row binding so that binds reach the views without looking them up again.
     */
    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public MultiLayoutBinding2 binding;

        public DetailViewHolder(MultiLayoutBinding2 multiLayoutBinding2) {
            // The root card sits in a different binding field depending on the layout variant.
            super(multiLayoutBinding2.state == 2 ? (CardView) multiLayoutBinding2.secondary : (CardView) multiLayoutBinding2.primary);
            this.binding = multiLayoutBinding2;
        }
    }
}
