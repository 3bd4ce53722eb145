/*
 * Lists the submodules of one module inside the expandable row of ProjectMenuAdapter. Each row
 * shows an icon looked up by name and a title. When isSelected is set, both are drawn in the
 * module color for projectConfigKey. Otherwise they are black. onCreateViewHolder inflates
 * row_drawer_sub_menu_list into a FreeDemoExpiredDialogBinding, and each bind attaches a
 * ClickDispatcher built from the holder and this adapter.
 */
package app.dashboard3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AllRights;
import app.files.ClickDispatcher;
import app.ui.binding.FreeDemoExpiredDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;


import com.welmenix.erp.R;


import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;

public final class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.SubMenuHolder> {
    public Context context;

    public String projectConfigKey;
    /**
     * Shared by reference with the AllRights module that owns it, so changes to submodule flags
     * there show up here on the next bind.
     */
    public ArrayList<AllRights> submodules;

    @Override
    public void onBindViewHolder(@NonNull SubMenuHolder subMenuHolder, int i) {
        // A negative adapter position skips the bind. The submodule is read through
        // getAdapterPosition() on each access, not through i.
        int adapterPosition = subMenuHolder.getAdapterPosition();
        if (adapterPosition >= 0) {
            // The icon resource is looked up by the subModuleConfigIcon name, falling back to
            // ic_layers_black. subModuleConfigIcon must be non-null because toString() is called
            // on it.
            subMenuHolder.binding.ivIcon.setImageResource(CommonUtils.INSTANCE.getDrawableId(context, submodules.get(subMenuHolder.getAdapterPosition()).subModuleConfigIcon.toString(), R.drawable.ic_layers_black));
            subMenuHolder.binding.tvClose.setText(submodules.get(subMenuHolder.getAdapterPosition()).subModuleName);
            if (submodules.get(subMenuHolder.getAdapterPosition()).isSelected) {
                // The int color goes through hex and back. For example, 0xFF4CAF50 becomes
                // "#ff4caf50", which parseColor reads as #AARRGGBB. SRC_ATOP confines the tint to
                // the icon's pixels.
                subMenuHolder.binding.ivIcon.setColorFilter(Color.parseColor("#" + Integer.toHexString(CurrencyHelper.instance.moduleColor(context, projectConfigKey))), PorterDuff.Mode.SRC_ATOP);

                // This call reads the color through the title view's context, while the icon tint
                // above uses the adapter's context.
                subMenuHolder.binding.tvClose.setTextColor(CurrencyHelper.instance.moduleColor(subMenuHolder.binding.tvClose.getContext(), projectConfigKey));
                subMenuHolder.binding.tvClose.setTypeface(null, Typeface.BOLD);
            } else {
                // Recycled holders must be reset, or a row bound earlier to a selected submodule
                // would keep its tint and bold text.
                subMenuHolder.binding.ivIcon.setColorFilter(Color.BLACK);
                subMenuHolder.binding.tvClose.setTextColor(ContextCompat.getColor(subMenuHolder.binding.tvClose.getContext(), R.color.color_black));
                subMenuHolder.binding.tvClose.setTypeface(null, Typeface.NORMAL);
            }
            // Each bind replaces the previous listener, so a recycled row dispatches with this
            // holder and adapter only.
            subMenuHolder.itemView.setOnClickListener(new ClickDispatcher(subMenuHolder, this));
        }
    }

    @NonNull
    @Override
    public SubMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_sub_menu_list, parent, false);
        // i2 tracks the current lookup so the exception names the first missing id. For example,
        // if ivSubmenuIcon is found but tvSubmenuTitle is not, the message names tvSubmenuTitle.
        int i2 = R.id.ivSubmenuIcon;
        ImageView submenuIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubmenuIcon);
        if (submenuIcon != null) {
            i2 = R.id.tvSubmenuTitle;
            TextView submenuTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubmenuTitle);
            if (submenuTitle != null) {
                // The inflated root must be a ConstraintLayout, because it becomes the holder's
                // itemView through the binding.
                ConstraintLayout root = (ConstraintLayout) inflate;
                FreeDemoExpiredDialogBinding binding = new FreeDemoExpiredDialogBinding(root, submenuIcon, submenuTitle, 3);
                return new SubMenuHolder(binding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return submodules.size();
    }

    public SubMenuAdapter(Context context, ArrayList<AllRights> submoduleList, String projectConfigKey) {
        this.context = context;
        this.submodules = submoduleList;
        this.projectConfigKey = projectConfigKey;
    }

    public final class SubMenuHolder extends RecyclerView.ViewHolder {
        public FreeDemoExpiredDialogBinding binding;

        public SubMenuHolder(FreeDemoExpiredDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
