/*
 * Renders a list of ProjectActivityLog entries as swipe-to-reveal rows in a RecyclerView. Each
 * bind fills the row's text from one entry and shows or hides optional views based on actionType
 * and on which log fields are empty. It also attaches ProjectLogClickListener in modes 0, 1 and 2
 * to the client name, the attachment icon and the report icon. updateLogs swaps the backing list
 * and redraws every row. One ViewBinderHelper, shared by all rows, keeps the swipe state.
 */
package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowProjectActivityLogListBinding;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class ProjectActivityLogAdapter extends RecyclerView.Adapter<ProjectActivityLogAdapter.ProjectActivityViewHolder> {
    public Context context;
    public ArrayList<ProjectActivityLog> logs;
    public String actionType;
    /**
     * All rows share this helper, which lets setOpenOnlyOne close the previously opened row when
     * another is swiped open.
     */
    public com.chauthai.swipereveallayout.ViewBinderHelper viewBinder = new com.chauthai.swipereveallayout.ViewBinderHelper();

    @Override
    public int getItemCount() {
        // Counts the list currently held, so after any change to it the adapter must be notified,
        // as updateLogs does.
        return logs.size();
    }

    @Override
    public void onBindViewHolder(ProjectActivityViewHolder vHolder, int i) {
        ProjectActivityViewHolder projectActivityViewHolder = vHolder;
        Intrinsics.checkNotNullParameter(projectActivityViewHolder, "holder");
        // i is always below getItemCount, so get does not go out of range while the list and the
        // notifications stay in step.
        ProjectActivityLog projectActivityLog = this.logs.get(i);
        Intrinsics.checkNotNullExpressionValue(projectActivityLog, "projectActivityLogList.get(position)");
        ProjectActivityLog log = projectActivityLog;
        RowProjectActivityLogListBinding itemBinding = projectActivityViewHolder.binding;
        com.chauthai.swipereveallayout.ViewBinderHelper binderHelper = this.viewBinder;
        // Set on every bind, which is harmless because the value never changes.
        binderHelper.setOpenOnlyOne(true);

        // The swipe key here is the identity of this row's log entry, so it follows the entry.
        binderHelper.bind(itemBinding.swipeLayout, (String.valueOf(System.identityHashCode(log))));

        // Hidden views take no space in the row.
        if (StringsKt.equals(this.actionType, "log", true)) {
            itemBinding.tvProjectType.setVisibility(View.VISIBLE);
            itemBinding.tvClientName.setVisibility(View.VISIBLE);
            itemBinding.ivProjectReport.setVisibility(View.VISIBLE);
        } else {
            itemBinding.tvProjectType.setVisibility(View.GONE);
            itemBinding.tvClientName.setVisibility(View.GONE);
            itemBinding.ivProjectReport.setVisibility(View.GONE);
        }

        // Each optional view is set both ways, because a recycled row may still carry the
        // visibility left by the entry it showed before.
        if (CommonUtils.instance.isEmpty(log.remark)) {
            itemBinding.tvRemark.setVisibility(View.GONE);
        } else {
            itemBinding.tvRemark.setVisibility(View.VISIBLE);
        }
        if (CommonUtils.instance.isEmpty(log.sysNotes)) {
            itemBinding.tvSysNotes.setVisibility(View.GONE);
        } else {
            itemBinding.tvSysNotes.setVisibility(View.VISIBLE);
        }
        if (CommonUtils.instance.isEmpty(log.actionAttachmentUrl)) {
            itemBinding.ivAttachment.setVisibility(View.GONE);
        } else {
            itemBinding.ivAttachment.setVisibility(View.VISIBLE);
        }

        // New listeners are made on each bind so they capture this row's log, not the entry the
        // recycled view showed last.
        itemBinding.tvClientName.setOnClickListener(new ProjectLogClickListener(this, log, 0));
        itemBinding.ivAttachment.setOnClickListener(new ProjectLogClickListener(this, log, 1));
        itemBinding.ivProjectReport.setOnClickListener(new ProjectLogClickListener(this, log, 2));
        // Text is set even on views hidden above, so they are already filled when a later bind
        // shows them.
        itemBinding.tvDate.setText(log.logDisplayDate);
        itemBinding.tvUserName.setText(log.userName);
        itemBinding.tvRemark.setText(log.remark);
        itemBinding.tvSysNotes.setText(log.sysNotes);
        itemBinding.tvActivity.setText(log.actionActivity);
        itemBinding.tvProjectType.setText(log.projectTypeName);
        itemBinding.tvClientName.setText(log.clientName);
    }

    @Override
    public ProjectActivityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new ProjectActivityViewHolder(RowProjectActivityLogListBinding.inflateActivityLog(LayoutInflater.from(this.context), viewGroup, false));
    }

    public final void updateLogs(ArrayList<ProjectActivityLog> projectActivityLogList) {
        Intrinsics.checkNotNullParameter(projectActivityLogList, "projectActivityLogList");
        // The caller's list is stored by reference, not copied, so the caller's later edits to it
        // reach the screen only after another notification.
        this.logs = projectActivityLogList;
        // Tell the adapter's observers that the whole list changed.
        notifyDataSetChanged();
    }

    public ProjectActivityLogAdapter(Context context, ArrayList<ProjectActivityLog> projectActivityLogList, String actionType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(projectActivityLogList, "projectActivityLogList");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.context = context;
        this.logs = projectActivityLogList;
        this.actionType = actionType;
    }

    /**
     * Keeps the inflated binding so each bind reaches the row's views without looking them up
     * again.
     */
    public final class ProjectActivityViewHolder extends RecyclerView.ViewHolder {
        public final RowProjectActivityLogListBinding binding;

        public ProjectActivityViewHolder(RowProjectActivityLogListBinding userListBinding) {
            // The binding's card root becomes the item view that RecyclerView lays out and
            // recycles.
            super(userListBinding.getCardRoot());
            this.binding = userListBinding;
        }
    }
}
