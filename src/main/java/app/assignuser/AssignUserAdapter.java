/*
 * Shows one row per AssignUserToProject, each with a name, a round profile image and two
 * checkboxes for the user and team-lead roles. onBindViewHolder copies a row's flags into its
 * checkboxes and attaches an AssignUserCheckBoxListener to each box. That listener edits the
 * activity's list and then calls updateUsers, so the adapter redraws every row from the changed
 * data. Checkbox state is rewritten from the row's flags on every bind rather than kept in the
 * view.
 */
package app.assignuser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import coil.ImageLoader;
import app.ui2.ImageRequests;
import app.ui.binding.RowAssignUserBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

/**
 * Lists AssignUserToProject rows with user and team-lead checkboxes. It holds the list it is given by
 * reference, not a copy.
 */
public final class AssignUserAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation in onCreateViewHolder. The click listeners also read it and act only when
     * it is an AssignUserToProjectActivity.
     */
    public Context context;
    /**
     * Backs getItemCount and onBindViewHolder; updateUsers replaces it wholesale.
     */
    public ArrayList<AssignUserToProject> users;

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row root's layout params can be resolved.
        return new AssignUserViewHolder(RowAssignUserBinding.inflate(from, viewGroup, false));
    }

    public AssignUserAdapter(Context context2, ArrayList<AssignUserToProject> arrayList) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(arrayList, "assignUserToProjectList");
        this.context = context2;
        this.users = arrayList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates AssignUserViewHolder.
        AssignUserViewHolder assignUserViewHolder = (AssignUserViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(assignUserViewHolder, "holder");
        Object obj = this.users.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "assignUserToProjectList[position]");
        AssignUserToProject projectUser = (AssignUserToProject) obj;
        RowAssignUserBinding binding = assignUserViewHolder.binding;
        // When a team lead is already assigned, the checkbox row leaves the layout;
        // otherwise it is shown.
        if (projectUser.isTLAssigned) {
            binding.llCheckBoxes.setVisibility(View.GONE);
        } else {
            binding.llCheckBoxes.setVisibility(View.VISIBLE);
        }
        // Both checkboxes are set on every bind, to true or false, because holders are reused.
        // Without this, a row scrolled into view would keep the ticks of the user it showed
        // before.
        if (projectUser.isTL) {
            binding.cbTeamLead.setChecked(true);
        } else {
            binding.cbTeamLead.setChecked(false);
        }
        if (projectUser.isUser) {
            binding.cbUser.setChecked(true);
        } else {
            binding.cbUser.setChecked(false);
        }
        binding.tvUserName.setText(projectUser.userName);
        ImageView imageView = binding.ivPerson;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivPerson");
        String str = projectUser.userProfileImageUrl;
        ImageLoader imageRequestManager = ImageRequests.requestFor(imageView, "context");
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The same drawable serves as placeholder and error image, so a row whose image fails to
        // load still shows the default avatar.
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context2);
        imageRequestBuilder.data(str);
        imageRequestBuilder.target(imageView);
        imageRequestBuilder.transformations(new CircleCropTransformation());
        imageRequestBuilder.placeholder(R.drawable.img_user_profile);
        imageRequestBuilder.error(R.drawable.img_user_profile);
        imageRequestManager.enqueue(imageRequestBuilder.build());
        // A fresh listener is made per bind so it refers to this position's object. Mode 0 acts on
        // the user role and 1 on the team-lead role.
        binding.cbUser.setOnClickListener(new AssignUserCheckBoxListener(this, projectUser, 0));
        binding.cbTeamLead.setOnClickListener(new AssignUserCheckBoxListener(this, projectUser, 1));
        // Row taps outside the checkboxes go to a listener that does nothing.
        assignUserViewHolder.itemView.setOnClickListener(NoOpClickListener.INSTANCE);
    }

    /**
     * Swaps in a new list and redraws all rows. The checkbox listener passes the activity's list
     * here after each change.
     */
    public final void updateUsers(ArrayList<AssignUserToProject> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "assignUserToProjectList");
        this.users = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without lookups.
     */
    public final class AssignUserViewHolder extends RecyclerView.ViewHolder {
        public final RowAssignUserBinding binding;

        public AssignUserViewHolder(RowAssignUserBinding p) {
            super(p.getRoot());
            this.binding = p;
        }
    }
}
