/*
 * Shows daily expense records in a RecyclerView, one card per record with its date and its
 * pending, approved and rejected totals formatted as currency. Rows are created by inflating a
 * layout and looking up its child views by ID, then filled on bind from the record at the holder's
 * position. The adapter keeps rowTheme and rowCount across bind calls to give rows an alternating
 * odd/even color theme. It writes the chosen theme back into each record, so later binds reuse it
 * instead of recomputing it.
 */
package app.expense;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;


import outward.RowMenuClickListener;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import money.DecimalSettings;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.RowDailyExpenseListBinding;
import android.view.LayoutInflater;

public final class ExpenseListAdapter extends RecyclerView.Adapter {
   public Context context;
   /**
    * Records backing the rows; getItemCount and every bind read this list by adapter position, so
    * changes to it must be reported to the adapter.
    */
   public ArrayList<ExpenseRecord> expenseList;
   /**
    * Theme carried from one first-time bind to the next.
    */
   public String rowTheme;
   /**
    * Counts how many consecutive rows have taken the current theme, starting at 0 for the first
    * row so that row stands alone.
    */
   public int rowCount;

	@Override
	public int getItemCount() {
	   return expenseList.size();
	}

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      
      // Inflated without attaching to the parent, because RecyclerView adds the view itself.
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_daily_expense_list, viewGroup, false);
      // i holds the ID currently being looked up, so when any lookup returns null the code falls
      // through with i naming that missing view.
      int i = R.id.clRootView;
      ConstraintLayout clRootView = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
      if (clRootView != null) {
         i = R.id.ivCornerBackground;
         ImageView ivCornerBackground = (ImageView) ViewBindings.findChildViewById(inflate, i);
         if (ivCornerBackground != null) {
            i = R.id.tvApprovedAmt;
            TextView tvApprovedAmt = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (tvApprovedAmt != null) {
               i = R.id.tvDate;
               TextView tvDate = (TextView) ViewBindings.findChildViewById(inflate, i);
               if (tvDate != null) {
                  i = R.id.tvPendingAmt;
                  TextView tvPendingAmt = (TextView) ViewBindings.findChildViewById(inflate, i);
                  if (tvPendingAmt != null) {
                     i = R.id.tvRejectAmt;
                     TextView tvRejectAmt = (TextView) ViewBindings.findChildViewById(inflate, i);
                     if (tvRejectAmt != null) {
                        i = R.id.tvRupeePlaceholder;
                        TextView tvRupeePlaceholder = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (tvRupeePlaceholder != null) {
                           // The inflated root is cast to CardView, so the layout's root element
                           // must be one.
                           RowDailyExpenseListBinding binding = new RowDailyExpenseListBinding

								((CardView) inflate, clRootView, ivCornerBackground, tvApprovedAmt, tvDate, tvPendingAmt, tvRejectAmt, tvRupeePlaceholder);
								return new ExpenseViewHolder(binding);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed; the exception carries the missing view's resource name,
      // so a layout mismatch is easy to locate.
      String missingId = inflate.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ExpenseViewHolder holder = (ExpenseViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");

      // getAdapterPosition returns -1 (NO_POSITION) for a holder whose position is not known, so
      // such binds are skipped.
      if (holder.getAdapterPosition() >= 0) {
         // Assign an odd/even row theme the first time a row is bound: the first row alone, then pairs of rows.
         if (TextUtils.isEmpty(expenseList.get(holder.getAdapterPosition()).itemTheme)) {
					  // Traced: position 0 gives odd with rowCount 0; 1 gives even, count 1; 2
					  // gives even, count 2; 3 resets and switches to odd, count 1; 4 stays odd,
					  // count 2; 5 switches to even. The result depends on rows first being bound
					  // in position order, because the counter carries over from the previous
					  // first-time bind.
					  switch (holder.getAdapterPosition()) {
						  case 0:
    		               rowTheme = "odd";
    		               rowCount = 0;
							 break;
                       case 1:
                           rowTheme = "even";
                           rowCount += 1;
							 break;
						  default:
                           if (rowCount < 2) {
								   rowCount += 1;
                           } else {
						           rowCount = 0;
							        if (Intrinsics.areEqual(rowTheme, "odd")) {
								         rowTheme = "even";
								         rowCount += 1;
                              } else if (Intrinsics.areEqual(rowTheme, "even")) {
	    	                         rowTheme = "odd";
	    	                         rowCount += 1;
                              }
                           }
						 break;
					  }

					  // Caching the theme on the record keeps a row's color stable when it is
					  // rebound after scrolling, because the empty check above then skips the
					  // switch.
					  expenseList.get(holder.getAdapterPosition()).itemTheme = rowTheme;
					}

				RowDailyExpenseListBinding binding = holder.binding;
				binding.tvDate.setText(expenseList.get(holder.getAdapterPosition()).expenseDisplayDate);
				TextView tvPendingAmt = binding.tvPendingAmt;
				tvPendingAmt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_single_black, 0, 0, 0);
				CurrencyHelper currencyHelper = CurrencyHelper.instance;
				Context context = tvPendingAmt.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "context");
				NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
				// Each total is first formatted by NumberFormatter and then passed to
				// CurrencyHelper for the view's context; the approved and rejected totals repeat
				// the same two steps.
				tvPendingAmt.setText(CurrencyHelper.formatCurrency$default(currencyHelper, context, NumberFormatter.formatAmount(numberFormatter, expenseList.get(holder.getAdapterPosition()).totalPendingAmt, 0, 2), null, 4));
				// Selecting the TextView lets it run a marquee if its layout uses marquee
				// ellipsizing.
				tvPendingAmt.setSelected(true);
				TextView tvApprovedAmt = binding.tvApprovedAmt;
				tvApprovedAmt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_double_black, 0, 0, 0);
				Context approvedContext = tvApprovedAmt.getContext();
				Intrinsics.checkNotNullExpressionValue(approvedContext, "context");
				tvApprovedAmt.setText(CurrencyHelper.formatCurrency$default(currencyHelper, approvedContext, NumberFormatter.formatAmount(numberFormatter, expenseList.get(holder.getAdapterPosition()).totalApprovedAmt, 0, 2), null, 4));
				tvApprovedAmt.setSelected(true);
				TextView tvRejectAmt = binding.tvRejectAmt;
				tvRejectAmt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject_black, 0, 0, 0);
				Context rejectContext = tvRejectAmt.getContext();
				Intrinsics.checkNotNullExpressionValue(rejectContext, "context");
				tvRejectAmt.setText(CurrencyHelper.formatCurrency$default(currencyHelper, rejectContext, NumberFormatter.formatAmount(numberFormatter, expenseList.get(holder.getAdapterPosition()).totalRejectedAmt, 0, 2), null, 4));
				tvRejectAmt.setSelected(true);
				TextView tvRupeePlaceholder = binding.tvRupeePlaceholder;
	    	   ERP.Companion.getSettings();
    	      // Shows the default currency code from DecimalSettings rather than a value from the
    	      // record.
    	      tvRupeePlaceholder.setText(DecimalSettings.defaultCode);

				// Any theme other than odd or even, such as an empty one, leaves the colors as the
				// recycled holder last had them.
				if (Intrinsics.areEqual(expenseList.get(holder.getAdapterPosition()).itemTheme, "odd")) {
					binding.clRootView.setBackgroundColor(Color.parseColor("#efefef"));
					binding.ivCornerBackground.setImageResource(R.drawable.back_gray_rect_corner);
					} else if (Intrinsics.areEqual(expenseList.get(holder.getAdapterPosition()).itemTheme, "even")) {
					binding.clRootView.setBackgroundColor(Color.parseColor("#C8E6C9"));
					binding.ivCornerBackground.setImageResource(R.drawable.back_green_rect_corner);
					}

               // setOnClickListener replaces the listener set by any earlier binding of this
               // recycled view.
               holder.itemView.setOnClickListener(new RowMenuClickListener(holder, this, holder));

				}
			}

   /**
    * rowTheme starts empty and rowCount at -1; binding position 0 sets both anyway.
    */
   public ExpenseListAdapter(Context context, ArrayList<ExpenseRecord> expenseList) {
      this.context = context;
      this.expenseList = expenseList;
      rowTheme = "";
      rowCount = -1;
   }

	  /**
	   * Holds the row binding so bind calls reach the child views without looking them up again.
	   */
	  public static final class ExpenseViewHolder extends RecyclerView.ViewHolder {
    	   public RowDailyExpenseListBinding binding;

    	   public ExpenseViewHolder(RowDailyExpenseListBinding binding) {
    	      super(binding.root);
    	      this.binding = binding;
			}
      }
}
