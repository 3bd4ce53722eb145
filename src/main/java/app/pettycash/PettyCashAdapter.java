/*
 * Shows petty cash entries in a RecyclerView, one swipeable card per entry. onCreateViewHolder
 * inflates the row layout and checks every required child view before wrapping them in a binding.
 * onBindViewHolder fills in the texts and chooses which action icons to show from the entry's
 * status. Each icon gets a RowClickListener carrying this adapter and the entry, which is how
 * clicks reach the hosting activity. pettyCashList is public and is replaced by the search
 * watcher, which then calls notifyDataSetChanged.
 */
package app.pettycash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.analytics.RoleRightsCache;
import app.ui.binding.TermsConditionRowBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import tender.TextAppender;

public final class PettyCashAdapter extends RecyclerView.Adapter<PettyCashAdapter.PettyCashViewHolder> {
  
	/**
	 * Used for inflating and currency formatting. RowClickListener and DeletePettyCashCallback
	 * also cast it to the activity that performs actions.
	 */
	public Context context;
	/**
	 * The list currently shown, replaced by PettyCashSearchWatcher with the filtered list.
	 * Positions therefore refer to this list, not the full one.
	 */
	public ArrayList<PettyCash> pettyCashList;
	/**
	 * Holds each row's swipe open/closed state across rebinds.
	 */
	public ViewBinderHelper swipeRevealHelper;

	public PettyCashAdapter(final Context context,
							final ArrayList<PettyCash> pettyCashList)
	{
		super ();
		this.context = context;
		this.pettyCashList = pettyCashList;
		this.swipeRevealHelper = new ViewBinderHelper ();
	}

	@NonNull
	@NotNull
	@Override
	public PettyCashViewHolder onCreateViewHolder(@NonNull @NotNull final ViewGroup parent,
                                 final int viewType)
	{
		// attachToRoot is false because RecyclerView attaches the row itself.
		final View view = LayoutInflater.from (this.context).inflate (R.layout.row_payment_request_list, parent, false);

		// each lookup records its id first, so a missing view can be reported by name
		int missingId = R.id.ivAdd;
		final ImageView ivAdd = (ImageView) ViewBindings.findChildViewById (view, R.id.ivAdd);
		if (ivAdd != null) {
			missingId = R.id.ivDelete;
			final ImageView ivDelete = (ImageView) ViewBindings.findChildViewById (view, R.id.ivDelete);
			if (ivDelete != null) {
				missingId = R.id.ivEdit;
				final ImageView ivEdit = (ImageView) ViewBindings.findChildViewById (view, R.id.ivEdit);
				if (ivEdit != null) {
					missingId = R.id.ivPaymentRequestStatus;
					final ImageView ivPaymentRequestStatus = (ImageView) ViewBindings.findChildViewById (view, R.id.ivPaymentRequestStatus);
					if (ivPaymentRequestStatus != null) {
						missingId = R.id.ivUserBalance;
						final ImageView ivUserBalance = (ImageView) ViewBindings.findChildViewById (view, R.id.ivUserBalance);
						if (ivUserBalance != null) {
							missingId = R.id.ivUserEmail;
							final ImageView ivUserEmail = (ImageView) ViewBindings.findChildViewById (view, R.id.ivUserEmail);
							if (ivUserEmail != null) {
								missingId = R.id.ivUserMobile;
								final ImageView ivUserMobile = (ImageView) ViewBindings.findChildViewById (view, R.id.ivUserMobile);
								if (ivUserMobile != null) {
									missingId = R.id.ivUserName;
									final ImageView ivUserName = (ImageView) ViewBindings.findChildViewById (view, R.id.ivUserName);
									if (ivUserName != null) {
										missingId = R.id.llSwipeLayout;
										final LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById (view, R.id.llSwipeLayout);
										if (llSwipeLayout != null) {
											missingId = R.id.srlLayout;
											final SwipeRevealLayout srlLayout = (SwipeRevealLayout) ViewBindings.findChildViewById (view, R.id.srlLayout);
											if (srlLayout != null) {
												missingId = R.id.tvPaymentRequestStatus;
												final TextView tvPaymentRequestStatus = (TextView) ViewBindings.findChildViewById (view, R.id.tvPaymentRequestStatus);
												if (tvPaymentRequestStatus != null) {
													missingId = R.id.tvUserBalance;
													final TextView tvUserBalance = (TextView) ViewBindings.findChildViewById (view, R.id.tvUserBalance);
													if (tvUserBalance != null) {
														missingId = R.id.tvUserEmail;
														final TextView tvUserEmail = (TextView) ViewBindings.findChildViewById (view, R.id.tvUserEmail);
														if (tvUserEmail != null) {
															missingId = R.id.tvUserMobile;
															final TextView tvUserMobile = (TextView) ViewBindings.findChildViewById (view, R.id.tvUserMobile);
															if (tvUserMobile != null) {
																missingId = R.id.tvUserName;
																final TextView tvUserName = (TextView) ViewBindings.findChildViewById (view, R.id.tvUserName);
																if (tvUserName != null) {
																	// The inflated root must be a MaterialCardView, or
																	// this cast fails.
																	final MaterialCardView root = (MaterialCardView) view;
																	// All fifteen children were found, so the binding is
																	// built from them in the order its constructor
																	// expects.
																	return new PettyCashViewHolder(

																		new TermsConditionRowBinding (root, ivAdd, ivDelete, ivEdit,
																			ivPaymentRequestStatus, ivUserBalance, ivUserEmail,
																			ivUserMobile, ivUserName, llSwipeLayout, srlLayout,
																			tvPaymentRequestStatus, tvUserBalance, tvUserEmail,
																			tvUserMobile, tvUserName)
																	);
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
						}
					}
				}
			}
		}
		// Reached when any lookup returns null. missingId names the first absent view: for
		// example, if ivEdit is missing, missingId was set to R.id.ivEdit just before that lookup,
		// so the message names it.
		throw new NullPointerException ("Missing required view with ID: ".concat (view.getResources ().getResourceName (missingId)));
	}

	@Override
	public void onBindViewHolder(@NonNull @NotNull final PettyCashViewHolder holder, final int position)
	{
		// Indexes the current list, which may be the filtered one.
		final PettyCash pettyCash = pettyCashList.get (position);
		final TermsConditionRowBinding binding = holder.binding;
	  
		// Lets only one row be swiped open at a time.
		swipeRevealHelper.setOpenOnlyOne (true);
		// Swipe state is keyed by item, not by position. After the list is filtered, each item
		// keeps its own state wherever it now sits.
		swipeRevealHelper.bind (
        
				(SwipeRevealLayout) binding.extraLayout,
				String.valueOf (System.identityHashCode (pettyCash))
		);

		// Because rows are recycled, both branches must set the visibility of every view involved.
		// Otherwise a view shown for one entry would stay visible for the next.
		if (CommonUtils.stringsEqual (CommonUtils.instance, pettyCash.paymentRequestStatus, "pending", false, 4)) {

			binding.textOne.setVisibility (View.VISIBLE);
			((ImageView) binding.leftChart).setVisibility (View.VISIBLE);

			// Builds "<amount> - <status>" and hands it to TextAppender together with textOne. The
			// amount is rounded by NumberFormatter and then formatted as currency. For example,
			// amount "1500" with status "pending" gives the formatted 1500 followed by " -
			// pending".
			TextAppender.appendAndSet (new StringBuilder ().append (

				CurrencyHelper.formatCurrency (CurrencyHelper.instance, this.context,
					NumberFormatter.roundString (NumberFormatter.instance, pettyCash.paymentRequestAmount, 0, 2), null, 4))
					.append (" - "),
					pettyCash.paymentRequestStatus,
					binding.textOne
			);
			((ImageView) binding.imageOne).setVisibility (View.GONE);
			((ImageView) binding.frame).setVisibility (View.VISIBLE);
			((ImageView) binding.imageTwo).setVisibility (View.VISIBLE);

		} else {
		  
			// Non-pending rows show only imageOne, whose listener (type 0) asks for "add". Pending
			// rows instead show frame (type 1, "update") and imageTwo (type 2, delete).
			binding.textOne.setVisibility (View.GONE);
			((ImageView) binding.leftChart).setVisibility (View.GONE);
			((ImageView) binding.imageOne).setVisibility (View.VISIBLE);
			((ImageView) binding.frame).setVisibility (View.GONE);
			((ImageView) binding.imageTwo).setVisibility (View.GONE);
		}
		((SwipeRevealLayout) binding.extraLayout).setLockDrag (
        
        	!CommonUtils.stringsEqual (CommonUtils.instance, RoleRightsCache.roleApproval, "1", false, 4)
        );

		// Each text view is set selected after its value is set, which lets a marquee-ellipsized
		// TextView scroll long text.
		final TextView userNameView = (TextView) binding.layoutThree;
		userNameView.setText (pettyCash.userName);
		userNameView.setSelected (true);

		final TextView userEmailView = (TextView) binding.layoutOne;
		userEmailView.setText (pettyCash.userEmail);
		userEmailView.setSelected (true);

		final TextView userMobileView = (TextView) binding.layoutTwo;
		userMobileView.setText (pettyCash.userMobile);
		userMobileView.setSelected (true);

		// Same rounding and currency formatting as the amount, but using the text view's own
		// context instead of the adapter's.
		binding.textTwo.setText (CurrencyHelper.formatCurrency (CurrencyHelper.instance, binding.textTwo.getContext (),

				NumberFormatter.roundString (NumberFormatter.instance, pettyCash.userBalance, 0, 2), null, 4));
		binding.textTwo.setSelected (true);

		((ImageView) binding.imageOne).setOnClickListener (new RowClickListener (this, pettyCash, 0));
		((ImageView) binding.frame).setOnClickListener (new RowClickListener (this, pettyCash, 1));
		((ImageView) binding.imageTwo).setOnClickListener (new RowClickListener (this, pettyCash, 2));
	}

	@Override
	public int getItemCount ()
	{
		// Counts the current list, so a search that matches nothing shows no rows.
		return pettyCashList.size ();
	}

	/**
	 * Only holds the row binding; its itemView is the binding's root.
	 */
	public final class PettyCashViewHolder extends RecyclerView.ViewHolder {

		public final TermsConditionRowBinding binding;

		public PettyCashViewHolder(final TermsConditionRowBinding binding)
		{
			super (binding.getRoot ());
			this.binding = binding;
		}
	}
}
