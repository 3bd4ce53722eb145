/*
 * RecyclerView adapter that lists assigned users as cards. Each bound row gets a role-dependent
 * background, the user name, and a circular profile photo that Coil loads asynchronously into the
 * row's ImageView. The list and Context are held by reference, and this class makes no notify
 * calls of its own.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserRowBinding;
import com.welmenix.erp.R;
import app.dpr2.AssignedUsers;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

public final class AssignedUserAdapter extends RecyclerView.Adapter<AssignedUserAdapter.UserViewHolder> {
    public Context context;
    public ArrayList<AssignedUsers> users;

    /**
     * The list is kept as passed, so item count and bound data read the caller's current list.
     */
    public AssignedUserAdapter(Context context2, ArrayList<AssignedUsers> arrayList) {
        this.context = context2;
        this.users = arrayList;
    }

    @Override
    public void onBindViewHolder(UserViewHolder userViewHolder, int i) {
        AssignedUsers assignedUsers = this.users.get(i);
        UserRowBinding binding = userViewHolder.binding;
        // team leads get a highlighted card
        if (StringsKt.equals(assignedUsers.userRoleType, "TL", true)) {
            binding.cardView.setCardBackgroundColor(this.context.getColor(R.color.color_violet_50));
        } else {
            binding.cardView.setCardBackgroundColor(this.context.getColor(R.color.color_gray_100));
        }
        binding.tvUserName.setText(assignedUsers.userName);
        ImageView imageView = binding.ivUserProfile;
        String str = assignedUsers.userProfileImageUrl;
        // requestFor ignores its string argument; the loader comes from the view's context.
        ImageLoader requestFor = ImageRequests.requestFor(imageView, "context");
        Context context2 = imageView.getContext();
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context2);
        imageRequestBuilder.data(str);
        imageRequestBuilder.target(imageView);
        // Crossfade is enabled first and then given a 500 ms duration by the second call.
        imageRequestBuilder.crossfade(true);
        imageRequestBuilder.crossfade(500);
        imageRequestBuilder.transformations(new CircleCropTransformation());
        // The same drawable serves as placeholder and error image, so a failed load leaves the
        // default avatar in place.
        imageRequestBuilder.placeholder(R.drawable.img_user_profile);
        imageRequestBuilder.error(R.drawable.img_user_profile);
        // The request is enqueued rather than executed, so binding returns at once and the image
        // arrives later on the target view.
        requestFor.enqueue(imageRequestBuilder.build());
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final UserRowBinding binding;

        public UserViewHolder(UserRowBinding userRowBinding) {
            super(userRowBinding.getRootCardView());
            this.binding = userRowBinding;
        }
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context rather than the parent's, and passes attachToParent
        // false because RecyclerView adds the row itself.
        return new UserViewHolder(UserRowBinding.inflateCmsAssignedUser(LayoutInflater.from(this.context), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }
}
