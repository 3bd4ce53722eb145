/*
 * Filters the petty cash list as the user types in the search box. After each edit it rebuilds the
 * activity's filteredList from allPettyCash, keeping entries whose lowercased name, mobile, email
 * or status matches the typed text. It then points the adapter at filteredList and refreshes it.
 * The full list is never modified, so each edit filters again from the complete set.
 */
package app.pettycash;

import android.text.Editable;
import android.text.TextWatcher;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

import com.welmenix.erp.tools.approval.paymentrequest.PaymentRequestListActivity;

public final class PettyCashSearchWatcher implements TextWatcher {

	public final PaymentRequestListActivity activity;

	public PettyCashSearchWatcher (final PaymentRequestListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged (final CharSequence s, final int start, final int count, final int after)
	{
		// nothing to do
	}

	@SuppressWarnings ("ConstantConditions")
	@Override
	public void afterTextChanged (final Editable s)
	{
		// The size check only skips clearing a list that is already empty.
		if (activity.filteredList.size () > 0)
			activity.filteredList.clear ();

		for (final PettyCash pettyCash : activity.allPettyCash) {

			// The four tests short-circuit, so an entry is added at most once even when several
			// fields match. For example, typing "ra" might match both the name and the email, but
			// the entry is still added only once.
			if (MatchFilter.matches (s, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale (pettyCash.userName), false, 2) ||
				MatchFilter.matches (s, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale (pettyCash.userMobile), false, 2) ||
				MatchFilter.matches (s, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale (pettyCash.userEmail), false, 2) ||
				MatchFilter.matches (s, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale (pettyCash.paymentRequestStatus), false, 2)) {

				activity.filteredList.add (pettyCash);
			}
		}
		final PettyCashAdapter adapter = activity.paymentRequestListAdapter;
		// The adapter now shares filteredList itself, so later clears here change its data
		// directly. That is why notifyDataSetChanged follows every rebuild.
		adapter.pettyCashList = activity.filteredList;
		adapter.notifyDataSetChanged ();
	}

	@Override
	public void onTextChanged (final CharSequence s, final int start, final int before, final int count)
	{
		// nothing to do
	}
}
