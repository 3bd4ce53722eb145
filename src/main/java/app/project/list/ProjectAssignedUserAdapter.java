/*
 * Turns a list of users assigned to a project into rows, each showing a name and a round profile
 * picture. The card is tinted by role. A cancel icon appears only for two admin action types, and
 * its tap goes to a click handler with the adapter and that row's user. The list is read live, so
 * the count and rows follow any changes the caller makes to it.
 */
package app.project.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import app.clicks2.ClickHandler;
import app.ui.binding.UserRowBinding;
import app.ui2.ImageRequests;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import crm.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class ProjectAssignedUserAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<UserInfo> assignedUsers;
    /**
     * Decides whether rows offer the cancel icon; onBindViewHolder matches it exactly and
     * case-sensitively.
     */
    public String actionType;

    // Constructor
    public ProjectAssignedUserAdapter(
            Context context,
            ArrayList<UserInfo> assignedUsers,
            String actionType
    ) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(assignedUsers, "projectAssignedUserList");
        Intrinsics.checkNotNullParameter(actionType, "actionType");

        this.context = context;
        this.assignedUsers = assignedUsers;
        this.actionType = actionType;
    }

    // ViewHolder
    public final class AssignedUserViewHolder extends RecyclerView.ViewHolder {

        public final UserRowBinding binding;

        public AssignedUserViewHolder(UserRowBinding binding) {
            super(binding.getRootCardView());
            this.binding = binding;
        }
    }

    // Create ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each holder gets its own inflated row; attachToParent is false because the RecyclerView
        // adds the view itself.
        UserRowBinding binding = UserRowBinding.inflateProjectAssignedUser(LayoutInflater.from(context), parent, false);
        return new AssignedUserViewHolder(binding);
    }

    // Bind data
    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        AssignedUserViewHolder holder = (AssignedUserViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        UserInfo ModelUserInfo = assignedUsers.get(position);
        Intrinsics.checkNotNullExpressionValue(
                ModelUserInfo,
                "projectAssignedUserList.get(position)"
        );

        UserRowBinding binding = holder.binding;

        // Card color logic
        if (StringsKt.equals(
                ModelUserInfo.userRoleType,
                "TL",
                true
        )) {

            binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                            context,
                            R.color.color_violet_50
                    )
            );

        } else {

            binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                            context,
                            R.color.color_gray_100
                    )
            );
        }

        binding.tvUserName.setText(ModelUserInfo.userName);

        Intrinsics.checkNotNullExpressionValue(binding.ivUserProfile, "ivUserProfile");
        String imageUrl = ModelUserInfo.userProfileImageUrl;
        ImageLoader requestManager = ImageRequests.requestFor(binding.ivUserProfile, "context");
        Context context = binding.ivUserProfile.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The request is built with the image view's own context, not the adapter's field of the
        // same name.
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(imageUrl);
        builder.target(binding.ivUserProfile);
        builder.crossfade(true);
        builder.crossfade(500);
        builder.transformations(new CircleCropTransformation());
        // The same default avatar shows while loading and when the URL is null or fails to load,
        // so the previous user's picture is replaced during loading.
        builder.placeholder(R.drawable.img_user_profile);
        builder.error(R.drawable.img_user_profile);
        ImageRequest imageRequest = builder.build();
        requestManager.enqueue(imageRequest);

        // Visibility is set on every bind because holders are reused; the listener is attached
        // even when the icon is gone, but a gone view receives no taps.
        if (Intrinsics.areEqual(actionType, "adminInquiryFollowup") ||
                Intrinsics.areEqual(actionType, "adminActiveProject")) {
            binding.ivCancel.setVisibility(View.VISIBLE);
        } else {
            binding.ivCancel.setVisibility(View.GONE);
        }

        binding.ivCancel.setOnClickListener(new ClickHandler(this, ModelUserInfo));
    }

    @Override
    public int getItemCount() {
        return assignedUsers.size();
    }
}
