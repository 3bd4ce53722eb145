/*
 * Shows the users assigned to one training as a row of cards, each with a name, a circular profile
 * picture and a remove button. onCreateViewHolder inflates a UserRowBinding per row, and
 * onBindViewHolder fills it from the UserInfo at that position, tinting the card by role and
 * loading the image asynchronously. The actionType given at construction decides, for every row,
 * whether the remove button shows. Clicks on the button go to a SharedClickListener that holds
 * this adapter and the row's user.
 */
package app.training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.ui.binding.UserRowBinding;
import crm.model.UserInfo;
import app.ui2.ImageRequests;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.transactionrequest.ui.SharedClickListener;
import app.ui3.CommonUtils;

import java.util.ArrayList;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

public final class ProjectUserAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Kept by reference, not copied, so the row count and bound data follow whatever the caller's
     * list holds at bind time.
     */
    public ArrayList<UserInfo> assignedUsers;
    public String actionType;

    public ProjectUserAdapter(Context context, ArrayList<UserInfo> projectAssignedUserList, String actionType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(projectAssignedUserList, "projectAssignedUserList");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.context = context;
        this.assignedUsers = projectAssignedUserList;
        this.actionType = actionType;
    }

    @Override
    public int getItemCount() {
        return this.assignedUsers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        UserRowBinding inflateProjectAssignedUser = UserRowBinding.inflateProjectAssignedUser(from, viewGroup, false);
        return new UserViewHolder(inflateProjectAssignedUser);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(userViewHolder, "holder");
        Object obj = this.assignedUsers.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "projectAssignedUserList.get(position)");
        UserInfo userInfo = (UserInfo) obj;
        // The role match ignores case, so "trainer" or "TRAINER" also get the violet card, and a
        // null role type matches nothing and gets grey. Both branches set a colour because a
        // recycled card would otherwise keep the previous row's tint.
        if (StringsKt.equals(userInfo.userRoleType, "Trainer", true)) {
            MaterialCardView cardView = userViewHolder.binding.cardView;
            Context context2 = this.context;
            cardView.setCardBackgroundColor(ContextCompat.getColor(context2, R.color.color_violet_50));
        } else {
            MaterialCardView cardView2 = userViewHolder.binding.cardView;
            Context context3 = this.context;
            cardView2.setCardBackgroundColor(ContextCompat.getColor(context3, R.color.color_gray_100));
        }
        userViewHolder.binding.userNameText.setText(userInfo.userName);
        UserRowBinding userRowBinding = userViewHolder.binding;
        ImageView imageView = userRowBinding.userProfileImage;
        String profileImageUrl = userInfo.userProfileImageUrl;
        ImageLoader imageLoader = ImageRequests.requestFor(imageView, "context");
        Context imageContext = imageView.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageContext);
        requestBuilder.data(profileImageUrl);
        requestBuilder.target(imageView);
        requestBuilder.crossfade(true);
        // The second crossfade call sets the fade to 500 ms on top of enabling it.
        requestBuilder.crossfade(500);
        requestBuilder.transformations(new CircleCropTransformation());
        requestBuilder.placeholder(R.drawable.img_user_profile);
        // The same default drawable serves as the placeholder while loading and as the image when
        // the load fails, so a failed load still shows the default picture.
        requestBuilder.error(R.drawable.img_user_profile);
        // enqueue is asynchronous, so binding returns before the image arrives; the request's
        // target is the view itself.
        imageLoader.enqueue(requestBuilder.build());
        // Only the action types adminTrainingInquiry and associateTraining show the remove button.
        // Each bind sets visibility explicitly so a recycled row does not keep a stale state.
        if (CommonUtils.stringsEqual$default(CommonUtils.instance, "adminTrainingInquiry", this.actionType, false, 4) || CommonUtils.stringsEqual$default(CommonUtils.instance, "associateTraining", this.actionType, false, 4)) {
            userViewHolder.binding.removeButton.setVisibility(View.VISIBLE);
        } else {
            userViewHolder.binding.removeButton.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, and it is replaced on every
        // bind so it refers to the user at this position.
        userViewHolder.binding.removeButton.setOnClickListener(new SharedClickListener(this, userInfo));
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {

        public final UserRowBinding binding;

        public UserViewHolder(UserRowBinding userRowBinding) {
            super(userRowBinding.getRootCardView());
            this.binding = userRowBinding;
        }
    }
}
