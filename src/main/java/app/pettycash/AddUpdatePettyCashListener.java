/*
 * Reacts to the media picker on the add/update petty cash screen. Each source choice (camera,
 * document, gallery, URL, clear) is passed to the shared MediaPickerDefaults handlers, with this
 * listener given back as the callback. Dismissing the picker instead resets the second attachment
 * image on the activity's binding. Cancel and confirm do nothing.
 */
package app.pettycash;

import android.content.Context;
import android.widget.ImageView;

import app.attachment.AttachmentManager;
import app.ui3.MediaPickerCallback;
import app.ui3.MediaPickerCallback.MediaPickerDefaults;

import com.welmenix.erp.tools.approval.paymentrequest.AddUpdatePettyCashActivity;

public final class AddUpdatePettyCashListener implements MediaPickerCallback {

	/**
	 * Kept so that onDismissed can reach the activity's binding.
	 */
	public final AddUpdatePettyCashActivity activity;

	public AddUpdatePettyCashListener (final AddUpdatePettyCashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCancelled ()
	{
		// nothing to do
	}

	@Override
	public void onDismissed (final Context context)
	{
		// Unlike the other callbacks, dismissal does not go to MediaPickerDefaults.onDismissed. It
		// resets the attachment shown in imageViewTwo through the shared AttachmentManager.
		AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, (ImageView) activity.binding.imageViewTwo, false, 2);
	}

	@Override
	public void onConfirmed ()
	{
		// nothing to do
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
