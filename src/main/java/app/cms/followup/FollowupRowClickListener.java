/*
 * One click-listener class serves every clickable view of a follow-up row and of the shared
 * details dialog, choosing its behaviour by the action code fixed at construction. Each instance
 * holds the adapter and the follow-up of the row it was made for. Attachment actions open a URL
 * through CommonUtils with the adapter's context. Next and close cast that context to
 * CMSFollowupListActivity and open its follow-up dialog in the matching mode with this follow-up's
 * id. The details action fills and shows the adapter's single dialog, and creates further
 * instances with codes 4 and 5 for the links inside it.
 */
package app.cms.followup;

import android.view.View;

import app.clicks.ActionClickListener;
import app.ui.binding.CmsFollowupDetailsBinding;
import app.ui3.CommonUtils;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FollowupRowClickListener implements View.OnClickListener {
    // 0: open attachment, 1: next follow-up, 2: close follow-up, 3: show details,
    // 4: open attachment from details, other: open previous follow-up attachment
    public final int action;
    /**
     * Supplies the context, the details binding and the dialog that the actions act on.
     */
    public final FollowupAdapter adapter;
    /**
     * The row's item; it is captured at bind time, so clicks act on the item the row showed when
     * it was last bound.
     */
    public final CMSFollowup followup;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                FollowupAdapter this$0 = this.adapter;
                CMSFollowup followup = this.followup;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(followup, "$followup");
                CommonUtils.instance.openAttachment(this$0.context, followup.followupAttachmentUrl);
                return;
            }
            case 1: {
                FollowupAdapter this$0 = this.adapter;
                CMSFollowup followup = this.followup;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(followup, "$followup");
                ((CMSFollowupListActivity) this$0.context).showFollowupDialog("nextFollowup", followup.followupId);
                return;
            }
            case 2: {
                FollowupAdapter this$0 = this.adapter;
                CMSFollowup followup = this.followup;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(followup, "$followup");
                ((CMSFollowupListActivity) this$0.context).showFollowupDialog("closeFollowup", followup.followupId);
                return;
            }
            case 3: {
                FollowupAdapter this$0 = this.adapter;
                CMSFollowup followup = this.followup;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(followup, "$followup");
                CmsFollowupDetailsBinding binding = this$0.binding;
                // The dialog is shown before its fields are written; because it is shared, every
                // field is reset here so no value from a previously viewed row remains.
                this$0.detailsDialog.show();
                // The close button's listener is replaced on each show with one built from this
                // adapter.
                binding.btnClose.setOnClickListener(new ActionClickListener(this$0));
                binding.tvFollowupUserName.setText(followup.userName);
                // Date and time are joined with " / " into one line; a null part appears as the
                // text "null".
                binding.tvFollowupDateTime.setText(followup.followupDate + " / " + followup.followupTime);
                binding.tvFollowupStatus.setText(followup.status);
                binding.tvFollowupRemark.setText(followup.remark);
                CommonUtils commonUtils = CommonUtils.instance;
                // The attachment link is shown only when this follow-up has a non-empty URL,
                // mirroring the row icon.
                if (commonUtils.isNullOrEmpty(followup.followupAttachmentUrl)) {
                    binding.tvFollowupAttachment.setVisibility(View.GONE);
                } else {
                    binding.tvFollowupAttachment.setVisibility(View.VISIBLE);
                }
                binding.tvFollowupAttachment.setOnClickListener(new FollowupRowClickListener(this$0, followup, 4));
                // Only the first entry of prevFollowupList is displayed. The whole previous
                // section, including divider v2 and its attachment link, is shown only when the
                // list is non-empty.
                if (followup.prevFollowupList.size() > 0) {
                    binding.tvPrevFollowupUserName.setText(followup.prevFollowupList.get(0).userName);
                    binding.tvPrevFollowupDateTime.setText(followup.prevFollowupList.get(0).followupDate + " / " + followup.prevFollowupList.get(0).followupTime);
                    binding.tvPrevFollowupStatus.setText(followup.prevFollowupList.get(0).status);
                    binding.tvPrevFollowupRemark.setText(followup.prevFollowupList.get(0).remark);
                    binding.tvLblPrevFollowup.setVisibility(View.VISIBLE);
                    binding.tvPrevFollowupUserName.setVisibility(View.VISIBLE);
                    binding.tvPrevFollowupDateTime.setVisibility(View.VISIBLE);
                    binding.tvPrevFollowupStatus.setVisibility(View.VISIBLE);
                    binding.tvPrevFollowupRemark.setVisibility(View.VISIBLE);
                    binding.v2.setVisibility(View.VISIBLE);
                    if (commonUtils.isNullOrEmpty(followup.prevFollowupList.get(0).followupAttachmentUrl)) {
                        binding.tvPrevFollowupAttachment.setVisibility(View.GONE);
                    } else {
                        binding.tvPrevFollowupAttachment.setVisibility(View.VISIBLE);
                    }
                    // Code 5 falls to the default branch, which reads prevFollowupList.get(0); it
                    // is only attached here, where the list is known to be non-empty.
                    binding.tvPrevFollowupAttachment.setOnClickListener(new FollowupRowClickListener(this$0, followup, 5));
                } else {
                    // Every previous-follow-up view is hidden, so a follow-up with no history does
                    // not show the previous item's leftover text from an earlier show.
                    binding.tvLblPrevFollowup.setVisibility(View.GONE);
                    binding.tvPrevFollowupUserName.setVisibility(View.GONE);
                    binding.tvPrevFollowupDateTime.setVisibility(View.GONE);
                    binding.tvPrevFollowupStatus.setVisibility(View.GONE);
                    binding.tvPrevFollowupRemark.setVisibility(View.GONE);
                    binding.v2.setVisibility(View.GONE);
                    binding.tvPrevFollowupAttachment.setVisibility(View.GONE);
                }
                return;
            }
            case 4: {
                FollowupAdapter this$0 = this.adapter;
                CMSFollowup followup = this.followup;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(followup, "$followup");
                // Same attachment URL as action 0, reached from the text link inside the details
                // dialog instead of the row icon.
                CommonUtils.instance.openAttachment(this$0.context, followup.followupAttachmentUrl);
                return;
            }
            default: {
                FollowupAdapter this$0 = this.adapter;
                CMSFollowup followup = this.followup;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(followup, "$followup");
                // Opens the attachment of the first previous follow-up, the same entry the details
                // dialog displays.
                CommonUtils.instance.openAttachment(this$0.context, followup.prevFollowupList.get(0).followupAttachmentUrl);
                return;
            }
        }
    }

    /**
     * The action code decides the whole behaviour; the switch in onClick sends any code outside 0
     * to 4 to the previous-attachment branch.
     */
    public FollowupRowClickListener(FollowupAdapter followupAdapter, CMSFollowup cMSFollowup, int action) {
        this.action = action;
        this.adapter = followupAdapter;
        this.followup = cMSFollowup;
    }
}
