/*
 * Holds one of several toolbar-like layouts under a single set of field names, typed as Object
 * because each constructor stores different view classes in the same fields. Each of the nine
 * constructor overloads sets a fixed kind (0, 1, 2, 3, 6, 7, 8, 9 or 10), and a caller uses that
 * kind to know which classes to cast the fields back to. getRoot uses kind to choose its cast.
 * bind looks up four children of a ConstraintLayout and produces kind 7.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
    /**
     * Holds a ConstraintLayout, SearchView or MaterialCardView depending on kind; getRoot returns
     * it as a ViewGroup.
     */
    public final Object root;
    public final Object ibtnBack;

    public final Object tvMenu;

    public final Object tvTitle;

    public final Object ibtnHome;

    /**
     * Holds a ConstraintLayout, a nested ToolbarBinding, a TextView or a Switch, depending on the
     * constructor.
     */
    public final Object contentView;
    // Tells which of the layouts this binding holds
    public final int kind;
    // The inspection screen's client picker (kind 2), held in tvMenu.
    public Object tvClient;


    /**
     * Kind 1: ibtnBack is a ConstraintLayout, ibtnHome a TabLayout, tvTitle a ViewPager and
     * contentView a nested ToolbarBinding.
     */
    public ToolbarBinding(
        ConstraintLayout root,
        ConstraintLayout ibtnBack,
        TabLayout ibtnHome,
        ToolbarBinding contentView,
        View tvMenu,
        ViewPager tvTitle
    ) {
        this.root = root;
        this.kind = 1;
        this.tvTitle = tvTitle;
        this.ibtnBack = ibtnBack;
        this.ibtnHome = ibtnHome;
        this.contentView = contentView;
        this.tvMenu = tvMenu;
    }

    /**
     * Kind 9: root and ibtnBack are MaterialCardViews and ibtnHome an ImageView.
     */
    public ToolbarBinding(
        MaterialCardView root,
        MaterialCardView ibtnBack,
        ImageView ibtnHome,
        TextView tvMenu,
        TextView tvTitle,
        TextView  contentView

    ) {
        this.root = root;
        this.kind = 9;
        this.tvTitle = tvTitle;
        this.ibtnBack = ibtnBack;
        this.ibtnHome = ibtnHome;
        this.contentView = contentView;
        this.tvMenu = tvMenu;
    }  public ToolbarBinding(
            MaterialCardView root,
            ImageView ibtnBack,
            TextView tvMenu,
            TextView tvTitle,
            TextView  ibtnHome,
    TextView  contentView

    ) {
        // Kind 10 takes the same six views in a different order: ibtnBack is an ImageView and
        // ibtnHome a TextView, so code handling kind 9 must cast these two fields differently.
        this.root = root;
        this.kind = 10;
        this.tvTitle = tvTitle;
        this.ibtnBack = ibtnBack;
        this.ibtnHome = ibtnHome;
        this.contentView = contentView;
        this.tvMenu = tvMenu;
    }

    /**
     * Kind 7, the overload bind reaches: both buttons are plain ImageButtons.
     */
    public ToolbarBinding(
            ConstraintLayout root,
            ImageButton ibtnBack,
            ImageButton ibtnHome,
            ConstraintLayout contentView,
            TextView tvMenu,
            TextView tvTitle
    ) {
        this.root = root;
        this.kind = 7;
        this.tvTitle = tvTitle;
        this.ibtnBack = ibtnBack;
        this.ibtnHome = ibtnHome;
        this.contentView = contentView;
        this.tvMenu = tvMenu;
    }


    /**
     * Kinds 2, 0 and 3 differ only in the second parameter's type (MaterialButton, CardView,
     * RecyclerView), and Java uses that type to pick the overload; a bare null there matches all
     * three and does not compile.
     */
    public ToolbarBinding(
        ConstraintLayout root,
        MaterialButton ibtnBack,
        RecyclerView ibtnHome,
        ToolbarBinding contentView,
        TextView tvMenu,
        TextView tvTitle
    ) {
        this.root = root;
        this.kind = 2;
        this.tvTitle = tvTitle;
        this.ibtnBack = ibtnBack;
        this.ibtnHome = ibtnHome;
        this.contentView = contentView;
        this.tvMenu = tvMenu;
        // Kind 2 stores one TextView in both tvMenu and tvClient; every other constructor leaves
        // tvClient null.
        this.tvClient = tvMenu;
    }

    public ToolbarBinding(
            ConstraintLayout root,
            CardView ibtnBack,
            RecyclerView ibtnHome,
            ToolbarBinding contentView,
            TextView tvMenu,
            TextView tvTitle
    ) {
        this.root = root;
        this.kind = 0;
        this.tvTitle = tvTitle;
        this.ibtnBack = ibtnBack;
        this.ibtnHome = ibtnHome;
        this.contentView = contentView;
        this.tvMenu = tvMenu;
    }

    public ToolbarBinding(
            ConstraintLayout root,
            MaterialButton ibtnBack,
            MaterialButton ibtnHome,
            Switch contentView,
            TextView tvMenu,
            TextView tvTitle
    ) {
        this.root = root;
        this.kind = 8;
        this.tvTitle = tvTitle;
        this.ibtnBack = ibtnBack;
        this.ibtnHome = ibtnHome;
        this.contentView = contentView;
        this.tvMenu = tvMenu;
    }

    /**
     * The first RecyclerView parameter goes to ibtnHome and the second to ibtnBack, the reverse of
     * the parameter order in kinds 0 and 2.
     */
    public ToolbarBinding(
            ConstraintLayout root,
            RecyclerView ibtnHome,
            RecyclerView ibtnBack,
            ToolbarBinding contentView,
            TextView tvMenu,
            TextView tvTitle
    ) {
        this.root = root;
        this.kind = 3;
        this.tvTitle = tvTitle;
        this.ibtnBack = ibtnBack;
        this.ibtnHome = ibtnHome;
        this.contentView = contentView;
        this.tvMenu = tvMenu;
    }

    /**
     * Kind 6: root is the fifth parameter, a SearchView, and the CardView comes first as ibtnBack.
     */
    public ToolbarBinding(
            CardView ibtnBack,
            TextView tvMenu,
            TextView tvTitle,
            RecyclerView ibtnHome,
            SearchView root,
            TextView  contentView
    ) {
        this.root = root;
        this.kind = 6;
        this.tvTitle = tvTitle;
        this.ibtnBack = ibtnBack;
        this.ibtnHome = ibtnHome;
        this.contentView = contentView;
        this.tvMenu = tvMenu;
    }

    /**
     * Kinds 0, 1, 2, 3, 7 and 8 have a ConstraintLayout root; kind 6 has a SearchView and kinds 9
     * and 10 a MaterialCardView.
     */
    public ViewGroup getRoot() {
        // Kinds 4 and 5 share the ConstraintLayout cast with 0 to 3; every other kind, including 7
        // from bind, takes the ViewGroup cast, which all their root classes satisfy.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return (ConstraintLayout)root;
            default:
                return (ViewGroup)root;
        }
    }

    public static ToolbarBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so the error path names the first absent child.
        missingId: {
            id = R.id.ibtnBack;
            ImageButton ibtnBack_ = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ibtnBack);
            if (ibtnBack_ == null) {
                break missingId;
            }

            id = R.id.ibtnHome;
            ImageButton ibtnHome_ = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ibtnHome);
            if (ibtnHome_ == null) {
                break missingId;
            }

            // rootView itself is cast after the two button lookups and serves as both root and
            // contentView; if rootView is not a ConstraintLayout, ClassCastException is thrown
            // here unless a button lookup has already failed.
            ConstraintLayout constraintlayout_ = (ConstraintLayout) rootView;

            id = R.id.tvMenu;
            TextView tvMenu_ = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMenu);
            if (tvMenu_ == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle_ = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle_ == null) {
                break missingId;
            }

            return new ToolbarBinding(
                    constraintlayout_,    // root
                    ibtnBack_,    // ibtnBack
                ibtnHome_,    // ibtnHome
                    constraintlayout_,    // contentView
                tvMenu_,    // tvMenu
                tvTitle_    // tvTitle


            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
