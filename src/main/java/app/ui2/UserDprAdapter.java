/*
 * Read-only RecyclerView adapter for DprDataItem details, with no click handlers. Each row shows a
 * name whose source depends on dprType, an optional sub-item name, the scope and the unit name.
 * updateList swaps in a new list and redraws every row.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserDprDetailsBinding;
import com.welmenix.erp.R;
import app.dpr2.DprDataItem;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class UserDprAdapter extends RecyclerView.Adapter<UserDprAdapter.UserDprViewHolder> {
    public ArrayList<DprDataItem> items;

    public final class UserDprViewHolder extends RecyclerView.ViewHolder {
        public final UserDprDetailsBinding binding;

        public UserDprViewHolder(UserDprDetailsBinding userDprDetailsBinding) {
            super(userDprDetailsBinding.rootLayout);
            this.binding = userDprDetailsBinding;
        }
    }

    /**
     * The list is stored by reference; replacing it through updateList is what tells RecyclerView
     * about the change.
     */
    public UserDprAdapter(ArrayList<DprDataItem> arrayList) {
        this.items = arrayList;
    }

    public final void updateList(ArrayList<DprDataItem> arrayList) {
        this.items = arrayList;
        // Full refresh: every visible row is rebound, rather than individual items being notified.
        notifyDataSetChanged();
    }

    @Override
    public UserDprViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_user_dpr_details, viewGroup, false);
        // i2 always names the view being looked up, so the exception reports the first missing
        // one; for example, txtSubItemName if the first two views are found.
        int i2 = R.id.txtItemName;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
        if (textView != null) {
            i2 = R.id.txtScope;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView2 != null) {
                i2 = R.id.txtSubItemName;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView3 != null) {
                    i2 = R.id.txtUnitName;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView4 != null) {
                        // The inflated root must be a LinearLayout for this cast to succeed.
                        return new UserDprViewHolder(new UserDprDetailsBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, 1));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(UserDprViewHolder userDprViewHolder, int i) {
        UserDprDetailsBinding binding = userDprViewHolder.binding;
        // Type matching is exact and case-sensitive, so a value such as "Work" matches none of the
        // three branches and sets neither name view. Example: dprType "work" shows itemName above
        // subItemName.
        if (this.items.get(i).dprType.equals("work")) {
            binding.itemNameText.setText(this.items.get(i).itemName);
            binding.subItemNameText.setText(this.items.get(i).subItemName);
        }
        if (this.items.get(i).dprType.equals("machine")) {
            binding.itemNameText.setText(this.items.get(i).machineName);
            // The sub-item line takes no space in the row.
            binding.subItemNameText.setVisibility(View.GONE);
        }
        // manPower takes its name from manPowerName and, like machine, hides the sub-item line.
        if (this.items.get(i).dprType.equals("manPower")) {
            binding.itemNameText.setText(this.items.get(i).manPowerName);
            binding.subItemNameText.setVisibility(View.GONE);
        }
        // Scope and unit are set for every row, whatever its type.
        binding.scopeText.setText(this.items.get(i).scope);
        binding.unitNameText.setText(this.items.get(i).unitName);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
