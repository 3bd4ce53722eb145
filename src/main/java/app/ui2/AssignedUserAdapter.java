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

/**
 * One card per assigned user with name, profile photo and a role-based background.
 */
public final class AssignedUserAdapter extends RecyclerView.Adapter<AssignedUserAdapter.UserViewHolder> {
    public Context context;
    public ArrayList<AssignedUsers> users;

    public AssignedUserAdapter(Context context2, ArrayList<AssignedUsers> arrayList) {
        this.context = context2;
        this.users = arrayList;
    }

    @Override
    public void onBindViewHolder(UserViewHolder userViewHolder, int i) {
        // Read the row's data once and reuse it for every field below.
        AssignedUsers assignedUsers = this.users.get(i);
        UserRowBinding binding = userViewHolder.binding;
        // team leads get a highlighted card
        if (StringsKt.equals(assignedUsers.userRoleType, "TL", true)) {
            binding.cardView.setCardBackgroundColor(this.context.getColor(R.color.color_violet_50));
        } else {
            // Both branches set the colour, so a recycled card never keeps the previous row's
            // highlight.
            binding.cardView.setCardBackgroundColor(this.context.getColor(R.color.color_gray_100));
        }
        binding.userNameText.setText(assignedUsers.userName);
        ImageView imageView = binding.userProfileImage;
        String str = assignedUsers.userProfileImageUrl;
        // A new request is built on every bind, so a recycled row loads the current user's image
        // URL.
        k1.g_2 requestFor = ImageRequests.requestFor(imageView, "context");
        Context context2 = imageView.getContext();
        u1.h_2.a_2 imageRequestBuilder = new u1.h_2.a_2(context2);
        imageRequestBuilder.c = str;
        imageRequestBuilder.h(imageView);
        imageRequestBuilder.c(true);
        imageRequestBuilder.b(500);
        imageRequestBuilder.i(new x1.a_2());
        imageRequestBuilder.g(R.drawable.img_user_profile);
        imageRequestBuilder.e(R.drawable.img_user_profile);
        requestFor.a(imageRequestBuilder.a());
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
        // Inflates with the adapter's Context rather than the parent's, and without attaching to
        // the parent.
        return new UserViewHolder(UserRowBinding.inflateCmsAssignedUser(LayoutInflater.from(this.context), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }
}
