/*
 * Handles taps on a petty cash row's action icons, with type choosing the action. Types 0 and 1
 * ask the hosting list activity to perform "add" or "update" for the row's user. Any other value
 * opens a Delete confirmation dialog, whose DeletePettyCashCallback performs "delete" on
 * confirmation.
 */
package app.pettycash;

import android.view.View;

import app.ui3.CommonUtils;

import com.welmenix.erp.tools.approval.paymentrequest.PaymentRequestListActivity;

public final class RowClickListener implements View.OnClickListener {

	public final PettyCashAdapter adapter;
	public final PettyCash pettyCash;
	/**
	 * 0 means add, 1 means update, and anything else means delete; the adapter passes 0, 1 and 2.
	 */
	public final int type;

	public RowClickListener (final PettyCashAdapter adapter, final PettyCash pettyCash,
							 final int type)
	{
		this.type = type;
		this.adapter = adapter;
		this.pettyCash = pettyCash;
	}

	@SuppressWarnings ("ConstantConditions")
	@Override
	public void onClick (final View v)
	{
		switch (type) {

			case 0 -> {

				// Does nothing when the adapter's context is not a PaymentRequestListActivity; the
				// same check is used for update and delete.
				if (adapter.context instanceof PaymentRequestListActivity)
					((PaymentRequestListActivity) adapter.context)
						.performAction ("add", pettyCash.userId, pettyCash.userName);
			}

			case 1 -> {

				if (adapter.context instanceof PaymentRequestListActivity)
					((PaymentRequestListActivity) adapter.context)
						.performAction ("update", pettyCash.userId, pettyCash.userName);
			}

			default/*2*/ -> {

				// Deletion is not immediate: it waits until the user confirms in the dialog.
				CommonUtils.INSTANCE.showConfirmationDialog(
                                        
                    adapter.context,
                    "Delete",
                    new DeletePettyCashCallback (adapter, pettyCash),
                    "Are you sure?",
                    "Yes",
                    "No"
				).show ();
			}
		}
	}
}
