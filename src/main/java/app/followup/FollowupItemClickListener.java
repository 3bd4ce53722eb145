/*
 * Carries out the three per-row buttons that FollowupAdapter creates, with each instance tied to
 * one ProjectFollowup and one action number. The next and close actions hand the follow-up's id to
 * ProjectFollowupListActivity.showFollowupDialog along with a mode string. The adapter must
 * therefore have been built with that activity as its context, or the cast fails with
 * ClassCastException. The view action fills and shows the adapter's single shared details dialog
 * from the follow-up and the first entry of its prevFollowupList.
 */
package app.followup;

import android.view.View;

import com.welmenix.erp.project.followup.ProjectFollowupListActivity;

import app.clicks.ActionClickListener;
import app.ui.binding.DialogProjectFollowupDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FollowupItemClickListener implements View.OnClickListener {
    public final FollowupAdapter adapter;

    public final ProjectFollowup followup;

    @Override
    public final void onClick(View view) {
        // action 0 schedules the next follow-up, 1 closes it, anything else shows its details
        switch (this.action) {
            // Only the mode string, "nextFollowup" here and "closeFollowup" below, separates the
            // next and close cases; both pass the row's followupId.
            case 0: {
                FollowupAdapter followupAdapter = this.adapter;
                ProjectFollowup projectFollowup = this.followup;

                Intrinsics.checkNotNullParameter(followupAdapter, "this$0");
                Intrinsics.checkNotNullParameter(projectFollowup, "$followup");
                ((ProjectFollowupListActivity) followupAdapter.context).showFollowupDialog("nextFollowup", projectFollowup.followupId);
                return;
            }
            case 1: {
                FollowupAdapter followupAdapter = this.adapter;
                ProjectFollowup projectFollowup = this.followup;

                Intrinsics.checkNotNullParameter(followupAdapter, "this$0");
                Intrinsics.checkNotNullParameter(projectFollowup, "$followup");
                ((ProjectFollowupListActivity) followupAdapter.context).showFollowupDialog("closeFollowup", projectFollowup.followupId);
                return;
            }
            default: {
                FollowupAdapter followupAdapter = this.adapter;
                ProjectFollowup projectFollowup3 = this.followup;

                Intrinsics.checkNotNullParameter(followupAdapter, "this$0");
                Intrinsics.checkNotNullParameter(projectFollowup3, "$followup");
                DialogProjectFollowupDetailsBinding followupDetailsBinding2 = followupAdapter.bindingProjectFollowupDetailsDialog;
                // The dialog is shown before its fields are filled; the texts are set on the same
                // views within this one click callback on the UI thread, before anything is
                // redrawn.
                followupAdapter.followupDetailsDialog.show();
                // A new close listener is set on every view click, replacing the one from the
                // previous click on the shared dialog.
                followupDetailsBinding2.btnClose.setOnClickListener(new ActionClickListener(followupAdapter));
                followupDetailsBinding2.tvUserName.setText(projectFollowup3.userName);
                // Date and time are joined with " / ", so display date D and display time T appear
                // as "D / T"; with the default empty strings only " / " appears.
                followupDetailsBinding2.tvDateTime.setText(projectFollowup3.followupDisplayDate + " / " + projectFollowup3.followupDisplayTime);
                followupDetailsBinding2.tvStatus.setText(projectFollowup3.status);
                followupDetailsBinding2.tvRemark.setText(projectFollowup3.remark);
                // the most recent previous follow-up is shown only when there is one
                if (projectFollowup3.prevFollowupList.size() > 0) {
                    // Only index 0 is read, and any further entries are not displayed. The list
                    // cannot be null when built through the constructor, since it is either
                    // checked or defaulted to an empty list.
                    followupDetailsBinding2.tvPrevUserName.setText(projectFollowup3.prevFollowupList.get(0).userName);
                    followupDetailsBinding2.tvPrevDateTime.setText(projectFollowup3.prevFollowupList.get(0).followupDisplayDate + " / " + projectFollowup3.prevFollowupList.get(0).followupDisplayTime);
                    followupDetailsBinding2.tvPrevStatus.setText(projectFollowup3.prevFollowupList.get(0).status);
                    followupDetailsBinding2.tvPrevRemark.setText(projectFollowup3.prevFollowupList.get(0).remark);
                    followupDetailsBinding2.tvPrevFollowupTitle.setVisibility(View.VISIBLE);
                    followupDetailsBinding2.tvPrevUserName.setVisibility(View.VISIBLE);
                    followupDetailsBinding2.tvPrevDateTime.setVisibility(View.VISIBLE);
                    followupDetailsBinding2.tvPrevStatus.setVisibility(View.VISIBLE);
                    followupDetailsBinding2.tvPrevRemark.setVisibility(View.VISIBLE);
                    followupDetailsBinding2.dividerPrevFollowup.setVisibility(View.VISIBLE);
                } else {
                    followupDetailsBinding2.tvPrevFollowupTitle.setVisibility(View.GONE);
                    followupDetailsBinding2.tvPrevUserName.setVisibility(View.GONE);
                    followupDetailsBinding2.tvPrevDateTime.setVisibility(View.GONE);
                    followupDetailsBinding2.tvPrevStatus.setVisibility(View.GONE);
                    followupDetailsBinding2.tvPrevRemark.setVisibility(View.GONE);
                    followupDetailsBinding2.dividerPrevFollowup.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    public FollowupItemClickListener(FollowupAdapter adapter, ProjectFollowup followup, int action) {
        this.action = action;
        this.adapter = adapter;
        this.followup = followup;
    }

    public final int action;
}
