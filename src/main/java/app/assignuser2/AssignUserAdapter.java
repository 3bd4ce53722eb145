/*
 * Shows a list of AssignUserToCommon entries in a RecyclerView, one row per entry, built from
 * RowAssignUserBinding. Each bind copies an entry's check states, name and profile image into the
 * row. It also attaches an AssignUserCheckBoxListener to each of the two check boxes, and those
 * listeners reach back through the adapter's context. The list is held by reference and replaced
 * whole through updateUsers, which redraws every row.
 */
package app.assignuser2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.assignuser.NoOpClickListener;
import app.ui.binding.RowAssignUserBinding;
import app.ui2.ImageRequests;
import com.welmenix.erp.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

public final class AssignUserAdapter extends RecyclerView.Adapter {
    /**
     * The check box listeners read this context and act only when it is an AssignCommonActivity.
     */
    public Context context;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so
     * changes made to it elsewhere appear only after a notify call such as the one in updateUsers.
     */
    public ArrayList<AssignUserToCommon> assignUserToCommonList;

    public AssignUserAdapter(
            Context context,
            ArrayList<AssignUserToCommon> assignUserToCommonList
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(assignUserToCommonList, "assignUserToCommonList");
        this.context = context;
        this.assignUserToCommonList = assignUserToCommonList;
    }

    @Override
    public int getItemCount() {
        return this.assignUserToCommonList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        RowAssignUserBinding inflate = RowAssignUserBinding.inflate(
                LayoutInflater.from(this.context),
                parent,
                false
        );
        return new AssignUserViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AssignUserViewHolder holder2 = (AssignUserViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object obj = this.assignUserToCommonList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "assignUserToCommonList[position]");
        AssignUserToCommon assignUserToCommon = (AssignUserToCommon) obj;
        RowAssignUserBinding binding = holder2.binding;
        // Rows are recycled, so each flag is applied both ways; dropping an else branch would
        // leave a previous entry's state on the row. When isTLAssigned is true, the row's check
        // boxes are hidden.
        if (assignUserToCommon.isTLAssigned) {
            binding.llCheckBoxes.setVisibility(View.GONE);
        } else {
            binding.llCheckBoxes.setVisibility(View.VISIBLE);
        }
        if (assignUserToCommon.isTL) {
            binding.cbTeamLead.setChecked(true);
        } else {
            binding.cbTeamLead.setChecked(false);
        }
        if (assignUserToCommon.isUser) {
            binding.cbUser.setChecked(true);
        } else {
            binding.cbUser.setChecked(false);
        }
        binding.tvUserName.setText(assignUserToCommon.userName);
        ImageView imageView = binding.ivPerson;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivPerson");
        String profileImage = assignUserToCommon.userProfileImageUrl;
        // The loader comes from ImageRequests.requestFor. The request targets the same ImageView,
        // crops the image to a circle, and shows img_user_profile both while loading and when the
        // load fails.
        ImageLoader with = ImageRequests.requestFor(imageView, "context");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        imageRequestBuilder.data(profileImage);
        imageRequestBuilder.target(imageView);
        imageRequestBuilder.transformations(new CircleCropTransformation());
        imageRequestBuilder.placeholder(R.drawable.img_user_profile);
        imageRequestBuilder.error(R.drawable.img_user_profile);
        with.enqueue(imageRequestBuilder.build());

        // New listeners are made on every bind, tied to the entry at this position. Mode 0 selects
        // the user box and mode 1 the TL box.
        binding.cbUser.setOnClickListener(new AssignUserCheckBoxListener(this, assignUserToCommon, 0));
        binding.cbTeamLead.setOnClickListener(new AssignUserCheckBoxListener(this, assignUserToCommon, 1));
        // Replaces any earlier row click listener with NoOpClickListener.INSTANCE.
        holder2.itemView.setOnClickListener(NoOpClickListener.INSTANCE);
    }

    /**
     * Keeps the caller's list object itself; the check box listeners pass the activity's list here
     * after changing it. notifyDataSetChanged rebinds every row, since no finer change is
     * reported.
     */
    public final void updateUsers(ArrayList<AssignUserToCommon> assignUserToProjectList) {
        Intrinsics.checkNotNullParameter(assignUserToProjectList, "assignUserToProjectList");
        this.assignUserToCommonList = assignUserToProjectList;
        notifyDataSetChanged();
    }

    public final class AssignUserViewHolder extends RecyclerView.ViewHolder {
        public final RowAssignUserBinding binding;

        public AssignUserViewHolder(RowAssignUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
