/*
 * Handles the three buttons of a follow-up row, chosen by mode. Mode 0 asks the listing activity
 * to open the follow-up dialog as a "nextFollowup" and mode 1 as a "closeFollowup", each with the
 * item's followupId. Any other value fills and shows the adapter's shared details dialog. The
 * adapter supplies both the context, which is cast to the listing activity, and the reused details
 * binding and dialog.
 */
package followup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.production.production.productionfollowup.ProductionFollowUpListingActivity;

import app.clicks.ActionClickListener;
import app.ui.binding.FollowupDetailsBinding;
import app.workorder.WoItems;
import kotlin.jvm.internal.Intrinsics;

public final class FollowupItemClickListener implements View.OnClickListener {

    public final int mode;

    public final FollowupAdapter adapter;

    public final WoItems followup;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                Context activity = adapter.context;
                WoItems followup = this.followup;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(followup, "$followup");
                ((ProductionFollowUpListingActivity) activity).openFollowupDialog("nextFollowup", followup.followupId, followup);
                break;

            case 1:
                 activity = adapter.context;
                 followup = this.followup;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(followup, "$followup");
                ((ProductionFollowUpListingActivity) activity).openFollowupDialog("closeFollowup", followup.followupId, followup);
                break;

            default:
                FollowupAdapter adapter = this.adapter;
                followup = this.followup;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(followup, "$followup");
                FollowupDetailsBinding binding = adapter.binding;
                // The shared dialog is shown first and its fields are filled right after. Its
                // button gets an ActionClickListener bound to the adapter. Because one binding
                // serves every row, each field from an earlier view click is either overwritten or
                // hidden below.
                adapter.dialog.show();
                ((MaterialButton) binding.button).setOnClickListener(new ActionClickListener(adapter));
                ((TextView) binding.actionView).setText(followup.userName);
                binding.titleView.setText(followup.followupDate + " / " + followup.followupTime);
                ((TextView) binding.inputField).setText(followup.status);
                binding.subtitleView.setText(followup.remark);
                // Only the first entry of previousFollowups is shown. When the list is empty, the
                // whole previous-follow-up section, including its label and panel, is hidden, so
                // values left from another row never appear.
                if (followup.previousFollowups.size() > 0) {
                    ((TextView) binding.input).setText(followup.previousFollowups.get(0).userName);
                    ((TextView) binding.statusLayout).setText(followup.previousFollowups.get(0).followupDate + " / " + followup.previousFollowups.get(0).followupTime);
                    ((TextView) binding.userLayout).setText(followup.previousFollowups.get(0).status);
                    ((TextView) binding.dateLayout).setText(followup.previousFollowups.get(0).remark);
                    ((TextView) binding.remarkLayout).setVisibility(View.VISIBLE);
                    ((TextView) binding.input).setVisibility(View.VISIBLE);
                    ((TextView) binding.statusLayout).setVisibility(View.VISIBLE);
                    ((TextView) binding.userLayout).setVisibility(View.VISIBLE);
                    ((TextView) binding.dateLayout).setVisibility(View.VISIBLE);
                    ((View) binding.panel).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) binding.remarkLayout).setVisibility(View.GONE);
                    ((TextView) binding.input).setVisibility(View.GONE);
                    ((TextView) binding.statusLayout).setVisibility(View.GONE);
                    ((TextView) binding.userLayout).setVisibility(View.GONE);
                    ((TextView) binding.dateLayout).setVisibility(View.GONE);
                    ((View) binding.panel).setVisibility(View.GONE);
                }
        }
    }

    public FollowupItemClickListener(FollowupAdapter adapter, WoItems followup, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.followup = followup;
    }
}
