/*
 * Shows the project report as a list of swipeable cards, one for each project in
 * projectReportList. onCreateViewHolder inflates a row and looks up its child views into a
 * binding. onBindViewHolder fills the client, project type and date labels, then wires the client
 * name and the three icons to ProjectRowClickListener, which reads context and actionType back
 * from this adapter. The list field is public and can be replaced from outside; after that,
 * notifyDataSetChanged must be called.
 */
package app.projectreport.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import app.project.list.ProjectModel;

import app.ui.binding.RowProjectReportListBinding;

import tender.TextAppender;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ProjectReportAdapter extends RecyclerView.Adapter<ProjectReportAdapter.ProjectReportViewHolder> {
    /**
     * Passed on unchanged to each screen that a row's icons open.
     */
    public String actionType;
    public Context context;
    /**
     * Rows are read straight from this list by position, so its size is the item count.
     */
    public ArrayList<ProjectModel> projectReportList;
    /**
     * Kept for the adapter's whole life so that a row's swipe state survives rebinding.
     */
    public ViewBinderHelper viewBinder;

    public ProjectReportAdapter(Context context, ArrayList<ProjectModel> projectReportList, String actionType) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(projectReportList, "projectReportList");
        this.context = context;
        this.projectReportList = projectReportList;
        this.actionType = actionType;
        this.viewBinder = new ViewBinderHelper();
    }

    @Override
    public int getItemCount() {
        return this.projectReportList.size();
    }

    @Override
    public void onBindViewHolder(final ProjectReportAdapter.ProjectReportViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final RowProjectReportListBinding binding = holder.binding;
        Object item = this.projectReportList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "projectReportList.get(position)");
        final ProjectModel project = (ProjectModel) item;
        ViewBinderHelper binder = this.viewBinder;
        // Opening one row's swipe menu closes any other open row.
        binder.setOpenOnlyOne(true);
        // The project is the key, so a row's swipe state stays with its project when the list is
        // filtered.
        binder.bind(binding.srlLayout, String.valueOf(System.identityHashCode(project)));
        binding.tvClientName.setSelected(true);
        binding.tvProjectTypeName.setSelected(true);
        binding.tvClientName.setText(project.clientName);
        binding.tvProjectTypeName.setText(project.projectTypeName);
        TextView tvDates = binding.tvDates;
        // The label reads the commencement date, then " / ", then the tentative completion date.
        StringBuilder dates = new StringBuilder();
        dates.append(project.commencementDisplayDate);
        dates.append(" / ");
        TextAppender.appendAndSet(dates, project.tentativeCompletionDisplayDate, tvDates);
        // Each bind makes new listeners that hold this row's project, so a recycled view never
        // acts on the project it showed before; the last number picks the action: 0 client, 1
        // notes, 2 follow-ups, 3 log.
        binding.tvClientName.setOnClickListener(new ProjectRowClickListener(this, project, 0));
        binding.ivNotes.setOnClickListener(new ProjectRowClickListener(this, project, 1));
        binding.ivFollowup.setOnClickListener(new ProjectRowClickListener(this, project, 2));
        binding.ivLog.setOnClickListener(new ProjectRowClickListener(this, project, 3));
    }

    @Override
    public ProjectReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against parent without attaching it gives the card the parent's layout params,
        // while RecyclerView adds the card itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_project_report_list, parent, false);
        MaterialCardView cardView = (MaterialCardView) view;
        // viewId always holds the id of the view being looked up, so when a lookup returns null
        // the exception below names that view; for example, a layout without ivLog fails with
        // ivLog's resource name.
        int viewId = R.id.ivFollowup;
        ImageView ivFollowup = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFollowup);
        if (ivFollowup != null) {
            viewId = R.id.ivLog;
            ImageView ivLog = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLog);
            if (ivLog != null) {
                viewId = R.id.ivNotes;
                ImageView ivNotes = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNotes);
                if (ivNotes != null) {
                    viewId = R.id.llSwipeLayout;
                    LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSwipeLayout);
                    if (llSwipeLayout != null) {
                        viewId = R.id.srlLayout;
                        SwipeRevealLayout srlLayout = (SwipeRevealLayout) ViewBindings.findChildViewById(view, R.id.srlLayout);
                        if (srlLayout != null) {
                            viewId = R.id.tvClientName;
                            TextView tvClientName = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientName);
                            if (tvClientName != null) {
                                viewId = R.id.tvDates;
                                TextView tvDates = (TextView) ViewBindings.findChildViewById(view, R.id.tvDates);
                                if (tvDates != null) {
                                    viewId = R.id.tvProjectTypeName;
                                    TextView tvProjectTypeName = (TextView) ViewBindings.findChildViewById(view, R.id.tvProjectTypeName);
                                    if (tvProjectTypeName != null) {
                                        // The root card is passed twice, once as the binding's
                                        // root and once as its card field.
                                        return new ProjectReportViewHolder(new RowProjectReportListBinding((MaterialCardView) view, cardView, ivFollowup, ivLog, ivNotes, llSwipeLayout, srlLayout, tvClientName, tvDates, tvProjectTypeName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Holds the row's binding so that each bind reaches its views without looking them up again.
     */
    public final class ProjectReportViewHolder extends RecyclerView.ViewHolder {
        public final RowProjectReportListBinding binding;

        public ProjectReportViewHolder(RowProjectReportListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
