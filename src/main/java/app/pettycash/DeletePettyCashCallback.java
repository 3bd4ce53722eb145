/*
 * Callback for the delete confirmation dialog opened from a petty cash row. Only confirming has an
 * effect: it asks the list activity to perform a "delete" action for the row's user. The
 * media-picker methods are passed to MediaPickerDefaults because the dialog takes this same
 * callback interface. Cancelling does nothing.
 */
package app.pettycash;

import android.content.Context;

import app.ui3.MediaPickerCallback;
import app.ui3.MediaPickerCallback.MediaPickerDefaults;

import com.welmenix.erp.tools.approval.paymentrequest.PaymentRequestListActivity;

public final class DeletePettyCashCallback implements MediaPickerCallback {

	public final PettyCashAdapter adapter;
	/**
	 * The row being deleted; its userId and userName are what the activity receives on
	 * confirmation.
	 */
	public final PettyCash pettyCash;

	public DeletePettyCashCallback (final PettyCashAdapter adapter, final PettyCash pettyCash)
	{
		this.adapter = adapter;
		this.pettyCash = pettyCash;
	}

	@Override
	public void onCancelled ()
	{
		// nothing to do
	}

	@SuppressWarnings ("ConstantConditions")
	@Override
	public void onConfirmed ()
	{
		// The adapter's context is only used when it is a PaymentRequestListActivity. With any
		// other context, confirming quietly does nothing.
		if (adapter.context instanceof PaymentRequestListActivity)
			((PaymentRequestListActivity) adapter.context)
				.performAction ("delete", pettyCash.userId, pettyCash.userName);
	}

	@Override
	public void onCameraSelected (final Context context, final boolean flag)
	{
		MediaPickerDefaults.openCamera (this, context, flag);
	}

	@Override
	public void onDocumentSelected (final Context context)
	{
		MediaPickerDefaults.openDocumentPicker (this, context);
	}

	@Override
	public void onUrlSelected (final String message)
	{
		MediaPickerDefaults.onUrlSelected (this, message);
	}

	@Override
	public void onDismissed (final Context context)
	{
		MediaPickerDefaults.onDismissed (this, context);
	}

	@Override
	public void onGallerySelected (final Context context, final boolean flag)
	{
		MediaPickerDefaults.openGallery (this, context, flag);
	}

	@Override
	public void onCleared (final Context context)
	{
		MediaPickerDefaults.onCleared (this, context);
	}
}
