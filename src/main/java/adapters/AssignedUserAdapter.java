/*
 * Shows assigned users as cards, one row per list entry, coloured by role and with an avatar
 * loaded in the background. onCreateViewHolder inflates a UserRowBinding and wraps it in a
 * UserViewHolder. onBindViewHolder reads the entry at the row's position, sets the card colour and
 * name text, and enqueues an image request that targets the profile view. The adapter keeps the
 * list reference it was constructed with, so changes to that list appear only after the owner
 * notifies the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserRowBinding;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui2.ImageRequests;
import app.dpr2.AssignedUsers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

public final class AssignedUserAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * getItemCount and onBindViewHolder read this list directly, and bind positions index into it,
     * so it must not shrink without notifying the adapter.
     */
    public ArrayList<AssignedUsers> projectAssignedUserList;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.projectAssignedUserList.size();
    }

    public AssignedUserAdapter(Context context, ArrayList<AssignedUsers> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "projectAssignedUserList");
        this.context = context;
        this.projectAssignedUserList = arrayList;
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final UserRowBinding binding;

        public UserViewHolder(UserRowBinding userRowBinding) {
            super(userRowBinding.getRootCardView());
            this.binding = userRowBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        UserRowBinding userRowBindingInflate = UserRowBinding.inflateCmsAssignedUser(LayoutInflater.from(this.context), viewGroup, false);
        return new UserViewHolder(userRowBindingInflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
        AssignedUsers assignedUsers = this.projectAssignedUserList.get(i);
        Intrinsics.checkNotNullExpressionValue(assignedUsers, "projectAssignedUserList.get(position)");
        AssignedUsers assignedUser = assignedUsers;
        UserRowBinding userRowBinding = userViewHolder.binding;
        // team leads get a highlighted card
        if (StringsKt.equals(assignedUser.userRoleType, "TL", true)) {
            userRowBinding.cardView.setCardBackgroundColor(this.context.getColor(R.color.color_violet_50));
        } else {
            userRowBinding.cardView.setCardBackgroundColor(this.context.getColor(R.color.color_gray_100));
        }
        userRowBinding.userNameText.setText(assignedUser.userName);
        ImageView imageView = userRowBinding.userProfileImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivUserProfile");
        String userProfileImageUrl = assignedUser.userProfileImageUrl;
        // The loader comes from ImageRequests.requestFor. The request built below is passed to it
        // with enqueue, so the avatar loads in the background and fills the view when it is ready.
        ImageLoader imageLoader = ImageRequests.requestFor(imageView, "context");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        // If the URL fails to load, the error drawable is the same default profile image as the
        // placeholder.
        imageRequestBuilder.data(userProfileImageUrl);
        imageRequestBuilder.target(imageView);
        imageRequestBuilder.crossfade(true);
        // Sets a 500 ms crossfade from the placeholder to the loaded image.
        imageRequestBuilder.crossfade(500);
        imageRequestBuilder.transformations(new CircleCropTransformation());
        imageRequestBuilder.placeholder(R.drawable.img_user_profile);
        imageRequestBuilder.error(R.drawable.img_user_profile);
        imageLoader.enqueue(imageRequestBuilder.build());
    }
}
