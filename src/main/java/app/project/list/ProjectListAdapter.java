/*
 * Binds each project into a card that shows client, project name, date range, status and a
 * horizontal strip of assigned users. Each row is built by looking up every child view by id, and
 * it fails with the missing view's name if any lookup comes back empty. Taps are split three ways:
 * the client name opens client detail, the menu button goes to a separate click handler, and the
 * rest of the card opens the project search. The search replaces the list field from outside, so
 * counts and rows reflect the list last assigned.
 */
package app.project.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.clicks.ClickActionHandler;
import app.ui.binding.EmdReceivedRowBinding;
import kotlin.jvm.internal.Intrinsics;
import tender.TextAppender;

import java.util.ArrayList;

public final class ProjectListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<ProjectModel> projects;
    /**
     * Passed to every nested user adapter and to the project search opened on a row tap.
     */
    public String actionType;
    public ActivityResultLauncher<Intent> detailLauncher;

    // Constructor
    public ProjectListAdapter(
            Context context,
            ArrayList<ProjectModel> projectList,
            String actionType,
            ActivityResultLauncher<Intent> detailLauncher
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(projectList, "projectList");
        Intrinsics.checkNotNullParameter(actionType, "actionType");

        this.context = context;
        this.projects = projectList;
        this.actionType = actionType;
        this.detailLauncher = detailLauncher;
    }

    // ViewHolder class
    public final class ProjectViewHolder extends RecyclerView.ViewHolder {

        public final EmdReceivedRowBinding binding;

        public ProjectViewHolder(EmdReceivedRowBinding binding) {
            super(binding.getCardView());
            this.binding = binding;
        }
    }

    // Create ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_project_project_list, parent, false);
        // id always names the view being looked up, so the error below reports the first one
        // missing; for example, if tvDates is absent the checks stop there and the message names
        // tvDates.
        int id = R.id.ibtnMenu;
        ImageButton ibtnMenu = (ImageButton) ViewBindings.findChildViewById(view, R.id.ibtnMenu);
        if ( ibtnMenu != null) {
            id = R.id.rvProjectAssignedUserList;
            RecyclerView rvProjectAssignedUserList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvProjectAssignedUserList);
            if (rvProjectAssignedUserList != null) {
                id = R.id.tvClientName;
                TextView tvClientName = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientName);
                if (tvClientName != null) {
                    id = R.id.tvDates;
                    TextView tvDates = (TextView) ViewBindings.findChildViewById(view, R.id.tvDates);
                    if (tvDates != null) {
                        id = R.id.tvLblAssignedUser;
                        TextView tvLblAssignedUser = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblAssignedUser);
                        if (tvLblAssignedUser != null) {
                            id = R.id.tvProjectTypeName;
                            TextView tvProjectTypeName = (TextView) ViewBindings.findChildViewById(view, R.id.tvProjectTypeName);
                            if (tvProjectTypeName != null) {
                                id = R.id.tvStatus;
                                TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                                if (tvStatus != null) {
                                    // The row's root is a MaterialCardView, and it is passed
                                    // twice, as the root and as the card.
                                    EmdReceivedRowBinding binding = new EmdReceivedRowBinding((MaterialCardView) view, (MaterialCardView) view, ibtnMenu, rvProjectAssignedUserList, tvClientName, tvDates, tvLblAssignedUser, tvProjectTypeName, tvStatus);
                                    return new ProjectViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the NullPointerException carries the resource
        // name of that view's id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns ProjectViewHolder.
        ProjectViewHolder holder = (ProjectViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        ProjectModel project = projects.get(position);
        Intrinsics.checkNotNullExpressionValue(project, "projectList.get(position)");

        // Both text views are selected so they can run a marquee when their layout enables one,
        // and are then filled with the client and project names.
        EmdReceivedRowBinding binding = holder.binding;

        ((TextView) binding.titleText).setSelected(true);
        ((TextView) binding.fourthView).setSelected(true);

        // Set values
        ((TextView) binding.titleText).setText(project.clientName);
        ((TextView) binding.fourthView).setText(project.projectName);

        // The dates cell gets the commencement date and " / " as a prefix, with the tentative
        // completion date handed separately to the helper that sets the view's text.
        TextView tvDates = (TextView) binding.secondView;

        TextAppender.appendAndSet(
                new StringBuilder().append(project.commencementDisplayDate).append(" / "),
                project.tentativeCompletionDisplayDate,
                tvDates
        );

        ((TextView) binding.rowItem).setText(project.status);

        // Show/Hide assigned users label
        if (project.assignedUserList.size() > 0) {
            ((TextView) binding.thirdView).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.thirdView).setVisibility(View.GONE);
        }

        // RecyclerView setup
        ((RecyclerView) binding.fifthView).setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        ((RecyclerView) binding.fifthView).setHasFixedSize(true);
        ((RecyclerView) binding.fifthView).setAdapter(new ProjectAssignedUserAdapter(context, project.assignedUserList, actionType));

        // Click listeners
        ((TextView) binding.titleText).setOnClickListener(new ProjectItemClickListener(this, project, 0));

        ((ImageButton) binding.firstView).setOnClickListener(new ClickActionHandler(this, binding, project));

        // The whole card opens the project search (action 1), while the client name opens client
        // detail (action 0) and the menu button goes to ClickActionHandler with the row's binding
        // and project. The nested user list gets a new adapter on each bind, so a reused row never
        // shows the previous project's users, and the assigned label is gone when that list is
        // empty.
        holder.itemView.setOnClickListener(new ProjectItemClickListener(this, project, 1));
    }

    // Item count
    @Override
    public int getItemCount() {
        // Reads the size of whichever list is assigned now, so after a search it counts only the
        // matching projects.
        return projects.size();
    }
}
