/*
 * Routes taps from the follow-up screen to actions picked by an integer code given at
 * construction. The codes open a new follow-up dialog, reset the attachment and close the dialog,
 * open an attachment options sheet, or clear the dialog's attachment image. Every action works
 * through state held on the shared activity.
 */
package app.cms.followup;

import android.view.View;

import app.attachment.AttachmentManager;
import app.attachment.AttachmentHelper;
import app.ui.binding.CmsFollowupDialogBinding;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;

public final class FollowupClickListener implements View.OnClickListener {

	public final int action;
	public final CMSFollowupListActivity activity;

	public FollowupClickListener(CMSFollowupListActivity activity,int action) {
		this.action=action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View it) {
		switch (action){
			case 0:{
				// "0" is the same id a default CMSFollowup carries, used here for an entry that
				// does not exist yet.
				activity.showFollowupDialog("newFollowup", "0");
				break;
			}
			case 1:{
				// the last argument is the default-argument mask
				AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, false, 3);
				// The attachment is reset before the dismiss, so a cancelled dialog leaves no
				// pending attachment for the next one.
				activity.addFollowupDialog.dismiss();
				break;
			}
			case 2:{
				// Whether the view and delete options appear comes from
				// AttachmentManager.isViewAndDeleteVisible, and the picked attachment goes back
				// through AddFollowupDialogCallback.
				AttachmentHelper.INSTANCE.createAttachmentSheet(activity.context, new AddFollowupDialogCallback(activity), true, true, true, true, false, false, AttachmentManager.isViewAndDeleteVisible).show();
				break;
			}
			default:{
				// Any code above 2 ends up here and resets using the open dialog's image view, so
				// bindingAddFollowupDialog must already be set.
				CmsFollowupDialogBinding binding = activity.bindingAddFollowupDialog;
				AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, binding.ivAttachment, false, 2);
				break;
			}
		}

	}


}
