/*
 * Shows a list of UserInfo entries as cards, one row per user, with the user's name in a text
 * view. onCreateViewHolder inflates the row layout, looks up its two child views by ID and wraps
 * them in a binding that the holder keeps. Binding a position then only sets the name text from
 * the list.
 */
package app.taskui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.RowTaskAssignedToUserBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import crm.model.UserInfo;


import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class AssignedUserAdapter extends RecyclerView.Adapter<AssignedUserAdapter.AssignedUserHolder> {
    /**
     * Held by reference as passed in, and getItemCount reads its size directly, so the caller's
     * list and the adapter's view of it are the same object.
     */
    public ArrayList<UserInfo> users;
    public Context context;

    public AssignedUserAdapter(Context context, ArrayList<UserInfo> toUserList) {
        super();
        this.context = context;
        this.users = toUserList;
    }

    @Override
    public AssignedUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_task_assigned_to_user, parent, false);
        // missingId tracks the view being looked up, so the exception names the first required
        // child absent from the layout. For example, if ivAssignedToUser is found but
        // tvAssignedToUser is not, the message names tvAssignedToUser.
        int missingId = R.id.ivAssignedToUser;
        ImageView ivAssignedToUser = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAssignedToUser);
        if (ivAssignedToUser != null) {
            missingId = R.id.tvAssignedToUser;
            TextView tvAssignedToUser = (TextView) ViewBindings.findChildViewById(view, R.id.tvAssignedToUser);
            if (tvAssignedToUser != null) {
                // The root is cast to MaterialCardView, so the row layout's root element must be
                // one or this cast throws.
                RowTaskAssignedToUserBinding itemBinding = new RowTaskAssignedToUserBinding((MaterialCardView) view, ivAssignedToUser, tvAssignedToUser);
                return new AssignedUserHolder(itemBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(AssignedUserHolder holder, int position) {
        UserInfo user = users.get(position);
        // Only the name is written here; the image view keeps whatever the layout gives it.
        holder.binding.tvAssignedToUser.setText(user.userName);
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    public final class AssignedUserHolder extends RecyclerView.ViewHolder {
        public final RowTaskAssignedToUserBinding binding;

        public AssignedUserHolder(RowTaskAssignedToUserBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
