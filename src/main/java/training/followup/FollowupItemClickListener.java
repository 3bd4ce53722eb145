/*
 * Handles the three click targets of a follow-up row, chosen by type. Type 0 asks the list
 * activity for the next follow-up of this entry, 1 asks it to close the entry, and any other value
 * fills and shows the adapter's details dialog. The details dialog and its binding belong to the
 * adapter and are shared by all rows, so each click overwrites the values and visibilities left by
 * the previous one.
 */
package training.followup;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.training.training.trainingfollowup.TrainingFollowupListActivity;

import app.ui.binding.FollowupDetailsBinding;

import app.inward.callbacks.ActionClickListener;

public final class FollowupItemClickListener implements View.OnClickListener {
    public final int type;
    public final TrainingFollowupAdapter adapter;
    public final TrainingFollowup followup;

    public FollowupItemClickListener(TrainingFollowupAdapter adapter, TrainingFollowup followup, int type) {
        this.type = type;
        this.adapter = adapter;
        this.followup = followup;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            // adapter.activity must be the follow-up list activity, or this cast throws
            // ClassCastException.
            TrainingFollowupListActivity activity = (TrainingFollowupListActivity) adapter.activity;
            activity.handleFollowupAction("nextFollowup", followup.followupId);
            return;
        }

        if (type == 1) {
            TrainingFollowupListActivity activity = (TrainingFollowupListActivity) adapter.activity;
            activity.handleFollowupAction("closeFollowup", followup.followupId);
            return;
        }

        // Show details
        FollowupDetailsBinding binding = adapter.binding;
        // The binding's view names don't follow the data they hold: actionView gets the user name,
        // titleView the date and time, inputField the status and subtitleView the remark. The
        // button's listener is replaced on every click.
        adapter.dialog.show();
        ((MaterialButton) binding.button).setOnClickListener(new ActionClickListener(adapter));
        ((TextView) binding.actionView).setText(followup.userName);
        binding.titleView.setText(followup.followupDisplayDate + " / " + followup.followupDisplayTime);
        ((TextView) binding.inputField).setText(followup.status);
        binding.subtitleView.setText(followup.remark);
        // Only the first entry of prevFollowupList is shown. When the list is empty, the whole
        // previous-follow-up block, remarkLayout and panel included, is hidden so values from an
        // earlier row don't remain.
        if (followup.prevFollowupList.size() > 0) {
            ((TextView) binding.input).setText(followup.prevFollowupList.get(0).userName);
            ((TextView) binding.statusLayout).setText(followup.prevFollowupList.get(0).followupDisplayDate + " / " + followup.prevFollowupList.get(0).followupDisplayTime);
            ((TextView) binding.userLayout).setText(followup.prevFollowupList.get(0).status);
            ((TextView) binding.dateLayout).setText(followup.prevFollowupList.get(0).remark);
            ((TextView) binding.remarkLayout).setVisibility(View.VISIBLE);
            ((TextView) binding.input).setVisibility(View.VISIBLE);
            ((TextView) binding.statusLayout).setVisibility(View.VISIBLE);
            ((TextView) binding.userLayout).setVisibility(View.VISIBLE);
            ((TextView) binding.dateLayout).setVisibility(View.VISIBLE);
            ((View) binding.panel).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) binding.remarkLayout).setVisibility(View.GONE);
        ((TextView) binding.input).setVisibility(View.GONE);
        ((TextView) binding.statusLayout).setVisibility(View.GONE);
        ((TextView) binding.userLayout).setVisibility(View.GONE);
        ((TextView) binding.dateLayout).setVisibility(View.GONE);
        ((View) binding.panel).setVisibility(View.GONE);
    }
}
