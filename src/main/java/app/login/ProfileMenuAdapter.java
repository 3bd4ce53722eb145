/*
 * Feeds a RecyclerView with one button row per ProfileMenuItem in the given list.
 * onCreateViewHolder inflates row_profile_menu and binds its button and indicator view by hand.
 * onBindViewHolder then styles each row from its item: the indicator and a clockwise rotation
 * appear only for selected items, and the item's background goes on both views.
 */
package app.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.RowProfileMenuBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui2.RowClickListener;
import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class ProfileMenuAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<ProfileMenuItem> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.row_profile_menu, parent, false);
        // missingId records which lookup failed. It starts as the button's id and switches to the
        // indicator's id once the button is found. So if the button exists but R.id.view does not,
        // the exception names R.id.view.
        int missingId = R.id.itbnProfileMenu;
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, R.id.itbnProfileMenu);
        if (button != null) {
            missingId = R.id.view;
            View indicator = ViewBindings.findChildViewById(view, R.id.view);
            if (indicator != null) {
                // The inflated root must be a ConstraintLayout because the binding takes one; any
                // other root type fails this cast.
                ConstraintLayout root = (ConstraintLayout) view;
                RowProfileMenuBinding rowProfileBinding = new RowProfileMenuBinding(root, button, indicator);
                return new ProfileMenuViewHolder(rowProfileBinding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProfileMenuViewHolder holder = (ProfileMenuViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RowProfileMenuBinding binding = holder.binding;

        // Rows are recycled, so both branches set the indicator's visibility. Without the GONE
        // branch, a reused row would keep the indicator from an earlier selected item.
        if (items.get(position).isSelected) {
            binding.view.setVisibility(View.VISIBLE);
            binding.itbnProfileMenu.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_clock_wise));
        } else {
            binding.view.setVisibility(View.GONE);
        }

        // background is a resource id loaded as a drawable, so a color or drawable resource both
        // work here and on the button below.
        binding.view.setBackground(context.getDrawable(items.get(position).background));
        ImageButton button = binding.itbnProfileMenu;
        button.setBackground(button.getContext().getDrawable(items.get(position).background));
        button.setImageResource(items.get(position).icon);
        // The listener receives the position as it was when this row was bound.
        button.setOnClickListener(new RowClickListener(button, position));
    }

    public ProfileMenuAdapter(Context context, ArrayList<ProfileMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    public final class ProfileMenuViewHolder extends RecyclerView.ViewHolder {
        public final RowProfileMenuBinding binding;

        public ProfileMenuViewHolder(RowProfileMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
