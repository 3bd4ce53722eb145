/*
 * Binds each follow-up in followupList to an inflated row showing its log date, user, remark and
 * system notes. One details binding and one dialog are built in the constructor and shared by
 * every row, so the view button reuses that dialog rather than making one per click. Each row gets
 * three FollowupItemClickListener instances, for next, close and view, told apart by the codes 0,
 * 1 and 2.
 */
package training.followup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.binding.FollowupDetailsBinding;
import app.ui.binding.ProjectFollowupRowBinding;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

/**
 * The follow-ups of a training (TrainingFollowupListActivity), with the details dialog a row's
 * view button opens; pending rows offer the next and the closing follow-up.
 */
public final class TrainingFollowupAdapter extends RecyclerView.Adapter<TrainingFollowupAdapter.ViewHolder> {
    public final Context activity;
    public final FollowupDetailsBinding binding;
    public final Dialog dialog;
    /**
     * Not final, so the list can be replaced. getItemCount reads its size on every call.
     */
    public ArrayList<TrainingFollowup> followupList;

    public TrainingFollowupAdapter(Context activity, ArrayList<TrainingFollowup> followupList) {
        this.activity = activity;
        this.followupList = followupList;
        this.binding = FollowupDetailsBinding.inflate(LayoutInflater.from(activity));
        // The shared dialog exists before any row is bound and wraps the details layout's root.
        this.dialog = CommonUtils.INSTANCE.createDialog(activity, binding.getRoot());
    }

    @Override
    public int getItemCount() {
        return followupList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against the parent for layout parameters but not attached, since
        // RecyclerView attaches them itself.
        return new ViewHolder(ProjectFollowupRowBinding.inflateWithParent(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainingFollowup followup = followupList.get(position);
        ProjectFollowupRowBinding row = holder.binding;
        // Status is compared ignoring case, so "Pending" also shows next and close. Any other
        // status hides both with GONE, so they take no space.
        int pending = StringsKt.equals(followup.status, "pending", true) ? View.VISIBLE : View.GONE;
        row.btnNext.setVisibility(pending);
        row.btnClose.setVisibility(pending);
        row.tvLogDate.setText(followup.logDisplayDate);
        row.tvUserName.setText(followup.userName);
        row.tvRemark.setText(followup.remark);
        row.tvSysNotes.setText(followup.sysNotes);
        // Listeners are rebuilt on each bind, so a recycled row refers to the follow-up now at its
        // position.
        row.btnNext.setOnClickListener(new FollowupItemClickListener(this, followup, 0));
        row.btnClose.setOnClickListener(new FollowupItemClickListener(this, followup, 1));
        row.btnView.setOnClickListener(new FollowupItemClickListener(this, followup, 2));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ProjectFollowupRowBinding binding;

        public ViewHolder(ProjectFollowupRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
