/*
 * Binds a list of ProjectFollowup rows into a RecyclerView and owns one details dialog, which
 * FollowupItemClickListener fills and shows when a row's view button is pressed. The constructor
 * inflates that dialog once and onCreateViewHolder inflates a row binding. onBindViewHolder writes
 * the row's texts and attaches three new FollowupItemClickListener instances, with actions 0, 1
 * and 2, for next, close and view. actionType and each follow-up's status decide which buttons
 * appear. The list is kept by reference, so changes to it appear only after the caller notifies
 * the adapter.
 */
package app.followup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.binding.DialogProjectFollowupDetailsBinding;
import app.ui.binding.ProjectFollowupRowBinding;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FollowupAdapter extends RecyclerView.Adapter {
    public final Dialog followupDetailsDialog;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object object = this.followupList.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "followupList.get(position)");
        ProjectFollowup projectFollowup = (ProjectFollowup) object;
        // Both comparisons below ignore case, so a status of "Pending" still shows the buttons,
        // while an actionType of "Report" hides them on every row.
        ProjectFollowupRowBinding projectFollowupRowBinding2 = viewHolder.binding;
        // next/close actions are offered only for pending follow-ups outside the report view
        if (StringsKt.equals(this.actionType, "report", true) || !StringsKt.equals(projectFollowup.status, "pending", true)) {
            projectFollowupRowBinding2.btnNext.setVisibility(View.GONE);
            projectFollowupRowBinding2.btnClose.setVisibility(View.GONE);
        } else {
            projectFollowupRowBinding2.btnNext.setVisibility(View.VISIBLE);
            projectFollowupRowBinding2.btnClose.setVisibility(View.VISIBLE);
        }
        projectFollowupRowBinding2.tvLogDate.setText(projectFollowup.logDisplayDate);
        projectFollowupRowBinding2.tvUserName.setText(projectFollowup.userName);
        projectFollowupRowBinding2.tvRemark.setText(projectFollowup.remark);
        projectFollowupRowBinding2.tvSysNotes.setText(projectFollowup.sysNotes);
        // Listeners are replaced on every bind because row views are recycled; a listener kept
        // from an earlier bind would act on the follow-up that this row showed before.
        projectFollowupRowBinding2.btnNext.setOnClickListener(new FollowupItemClickListener(this, projectFollowup, 0));
        projectFollowupRowBinding2.btnClose.setOnClickListener(new FollowupItemClickListener(this, projectFollowup, 1));
        projectFollowupRowBinding2.btnView.setOnClickListener(new FollowupItemClickListener(this, projectFollowup, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the adapter's stored context rather than the parent's, and with
        // attachToParent false because RecyclerView attaches the row itself.
        ProjectFollowupRowBinding projectFollowupRowBinding = ProjectFollowupRowBinding.inflateWithParent(LayoutInflater.from(context), parent, false);

        return new ViewHolder(projectFollowupRowBinding);
    }

    public String actionType;

    public final DialogProjectFollowupDetailsBinding bindingProjectFollowupDetailsDialog;

    public Context context;

    public ArrayList<ProjectFollowup> followupList;

    @Override
    public final int getItemCount() {
        return this.followupList.size();
    }

    public FollowupAdapter(Context context, ArrayList<ProjectFollowup> followupList, String actionType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(followupList, "followupList");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.context = context;
        this.followupList = followupList;
        this.actionType = actionType;
        // The dialog and its binding are built once here and reused for every row, so each view
        // click overwrites whatever the previous click left in it.
        DialogProjectFollowupDetailsBinding followupDetailsBinding = DialogProjectFollowupDetailsBinding.inflate(LayoutInflater.from(context));
        this.bindingProjectFollowupDetailsDialog = followupDetailsBinding;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        Context context1 = this.context;
        ConstraintLayout constraintLayout = this.bindingProjectFollowupDetailsDialog.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "bindingProjectFollowupDetailsDialog.root");
        this.followupDetailsDialog = commonUtils.createDialog(context1, constraintLayout);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ProjectFollowupRowBinding binding;

        public ViewHolder(ProjectFollowupRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
