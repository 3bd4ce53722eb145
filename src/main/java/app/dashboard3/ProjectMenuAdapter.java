/*
 * Shows the module menu of a project, where each row shows one of two alternative layouts. Modules
 * without submodules get a single row with an icon and a title, tinted in the module color when
 * isSelected is set. Other modules get an expandable category whose nested RecyclerView lists the
 * submodules through a SubMenuAdapter, and isModuleExpanded decides whether that list is shown.
 * projectConfigKey picks the module color through CurrencyHelper and is passed on to each
 * SubMenuAdapter. Each layout gets a ModuleClickListener built from the holder, this adapter and a
 * 0 or 1 flag.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AllRights;
import app.ui.binding.RowDrawerMenuListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;


import com.welmenix.erp.R;


import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;

public final class ProjectMenuAdapter extends RecyclerView.Adapter<ProjectMenuAdapter.CategoryHolder> {
    public Context context;

    public ArrayList<AllRights> projectModules;
    /**
     * Used both for the selected colors of this adapter and for every SubMenuAdapter created in
     * onBindViewHolder.
     */
    public String projectConfigKey;

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder categoryHolder, int i) {
        // A negative adapter position leaves the row untouched. The module is read through
        // getAdapterPosition() on each access, not through i. Both row layouts get a click
        // listener on every bind, the hidden one included, and each listener is given this holder.
        int adapterPosition = categoryHolder.getAdapterPosition();
        if (adapterPosition >= 0) {

            // Modules without submodules use the single row, the others the expandable one
            if (projectModules.get(categoryHolder.getAdapterPosition()).subModuleList.isEmpty()) {
                categoryHolder.binding.noSubModulesLayout.setVisibility(View.VISIBLE);
                categoryHolder.binding.subModulesLayout.setVisibility(View.GONE);
                // The icon is looked up by the moduleConfigIcon name, with ic_layers_black as the
                // default. moduleConfigIcon must be non-null because toString() is called on it.
                categoryHolder.binding.menuIcon.setImageResource(CommonUtils.INSTANCE.getDrawableId(context, projectModules.get(categoryHolder.getAdapterPosition()).moduleConfigIcon.toString(), R.drawable.ic_layers_black));

                categoryHolder.binding.menuTitle.setText(projectModules.get(categoryHolder.getAdapterPosition()).moduleName);
                // INVISIBLE keeps the divider's space in the layout, unlike GONE.
                categoryHolder.binding.menuDivider.setVisibility(View.INVISIBLE);

                if (projectModules.get(categoryHolder.getAdapterPosition()).isSelected) {
                    // The int color is turned into a hex string and parsed back. For example,
                    // 0xFF2196F3 becomes "ff2196f3", then "#ff2196f3", which parseColor reads as
                    // #AARRGGBB. SRC_ATOP paints the color only over the icon's own pixels.
                    categoryHolder.binding.menuIcon.setColorFilter(Color.parseColor("#" + Integer.toHexString(CurrencyHelper.instance.moduleColor(context, projectConfigKey))), PorterDuff.Mode.SRC_ATOP);
                    categoryHolder.binding.menuTitle.setTextColor(CurrencyHelper.instance.moduleColor(context, projectConfigKey));
                    categoryHolder.binding.menuTitle.setTypeface(null, Typeface.BOLD);
                } else {
                    // The unselected branch resets the tint, color and typeface because holders
                    // are recycled. Without it, a row bound earlier to a selected module would
                    // stay colored and bold. setColorFilter(int) uses SRC_ATOP by default.
                    categoryHolder.binding.menuIcon.setColorFilter(Color.BLACK);
                    categoryHolder.binding.menuTitle.setTextColor(ContextCompat.getColor(context, R.color.color_black));
                    categoryHolder.binding.menuTitle.setTypeface(null, Typeface.NORMAL);
                }
            } else {
                categoryHolder.binding.subModulesLayout.setVisibility(View.VISIBLE);
                categoryHolder.binding.noSubModulesLayout.setVisibility(View.GONE);
                categoryHolder.binding.categoryIcon.setImageResource(CommonUtils.INSTANCE.getDrawableId(context, projectModules.get(categoryHolder.getAdapterPosition()).moduleConfigIcon.toString(), R.drawable.ic_layers_black));
                categoryHolder.binding.categoryName.setText(projectModules.get(categoryHolder.getAdapterPosition()).moduleName);
                // Each bind creates a new layout manager and a new SubMenuAdapter for the nested
                // list. The adapter is kept on the holder and gets this module's subModuleList by
                // reference.
                categoryHolder.binding.subMenuList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                categoryHolder.submenuAdapter = new SubMenuAdapter(context, projectModules.get(categoryHolder.getAdapterPosition()).subModuleList, projectConfigKey);
                categoryHolder.binding.subMenuList.setAdapter(categoryHolder.submenuAdapter);
                categoryHolder.binding.menuTitle.setTextColor(ContextCompat.getColor(context, R.color.color_black));


                // When expanded, the submenu list and both divider views show and the arrow at the
                // end of the name points up. When collapsed, they are GONE so they take no space
                // and the arrow points down.
                if (projectModules.get(categoryHolder.getAdapterPosition()).isModuleExpanded) {
                    categoryHolder.binding.subMenuDivider.setVisibility(View.VISIBLE);
                    categoryHolder.binding.subMenuList.setVisibility(View.VISIBLE);
                    categoryHolder.binding.subMenuSeparator.setVisibility(View.VISIBLE);
                    // The arguments are left, top, right, bottom, and 0 means no drawable, so only
                    // the trailing arrow is set.
                    categoryHolder.binding.categoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up, 0);

                } else {
                    categoryHolder.binding.subMenuDivider.setVisibility(View.GONE);
                    categoryHolder.binding.subMenuList.setVisibility(View.GONE);
                    categoryHolder.binding.subMenuSeparator.setVisibility(View.GONE);
                    categoryHolder.binding.categoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down, 0);
                }
            }
            // Flag 0 goes with the single-row layout and flag 1 with the expandable layout. Both
            // layouts get a listener even though only one of them is visible.
            categoryHolder.binding.noSubModulesLayout.setOnClickListener(new ModuleClickListener(categoryHolder, this, 0));
            categoryHolder.binding.subModulesLayout.setOnClickListener(new ModuleClickListener(categoryHolder, this, 1));
        }
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout is inflated with the parent's context rather than the context field, and with
        // attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_drawer_menu_list, viewGroup, false);
        // i2 follows each of the ten lookups in turn, so the exception names the first missing id.
        // For example, if the two layouts and both icons are found but rvNavSubMenu is not, the
        // message names rvNavSubMenu.
        int i2 = R.id.clModuleForNoSubModules;
        ConstraintLayout noSubModulesLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clModuleForNoSubModules);
        if (noSubModulesLayout != null) {
            i2 = R.id.clModuleForSubModuleList;
            ConstraintLayout subModulesLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clModuleForSubModuleList);
            if (subModulesLayout != null) {
                i2 = R.id.ivCategoryIcon;
                ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCategoryIcon);
                if (categoryIcon != null) {
                    i2 = R.id.ivMenuIcon;
                    ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMenuIcon);
                    if (menuIcon != null) {
                        i2 = R.id.rvNavSubMenu;
                        RecyclerView subMenuList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvNavSubMenu);
                        if (subMenuList != null) {
                            i2 = R.id.tvCategoryName;
                            TextView categoryName = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCategoryName);
                            if (categoryName != null) {
                                i2 = R.id.tvMenuTitle;
                                TextView menuTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMenuTitle);
                                if (menuTitle != null) {
                                    i2 = R.id.view;
                                    View view = ViewBindings.findChildViewById(inflate, R.id.view);
                                    if (view != null) {
                                        i2 = R.id.viewShadow;
                                        View viewShadow = ViewBindings.findChildViewById(inflate, R.id.viewShadow);
                                        if (viewShadow != null) {
                                            i2 = R.id.viewSubmenu;
                                            View viewSubmenu = ViewBindings.findChildViewById(inflate, R.id.viewSubmenu);
                                            if (viewSubmenu != null) {
                                                // The inflated root itself must be a
                                                // ConstraintLayout, because it becomes the binding's
                                                // root and the holder's itemView.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                RowDrawerMenuListBinding binding = new RowDrawerMenuListBinding(root, noSubModulesLayout, subModulesLayout, categoryIcon, menuIcon, subMenuList,
                                                        categoryName, menuTitle, view, viewShadow, viewSubmenu);
                                                return new CategoryHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return projectModules.size();
    }

    /**
     * The module list is kept by reference, so changes by the caller need a notify call before the
     * rows update.
     */
    public ProjectMenuAdapter(Context context, ArrayList<AllRights> projectModuleList, String projectConfigKey) {
        this.context = context;
        this.projectModules = projectModuleList;
        this.projectConfigKey = projectConfigKey;
    }

    public final class CategoryHolder extends RecyclerView.ViewHolder {
        public RowDrawerMenuListBinding binding;
        /**
         * Holds the nested adapter from the most recent expandable bind. It stays null until the
         * holder is bound to a module that has submodules.
         */
        public SubMenuAdapter submenuAdapter;

        public CategoryHolder(RowDrawerMenuListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
