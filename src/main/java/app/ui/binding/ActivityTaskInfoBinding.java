/*
 * Wraps the inflated activity_task_info layout so callers reach its views as typed fields: the
 * details panel, search button and container, the included search box, the assigned-user list, the
 * tab strip, the pager and the included toolbar. Both inflate overloads load the layout and hand
 * its root to bind. bind looks up each required child by id in a fixed order and gives up at the
 * first one that is absent. The search and toolbar includes are wrapped by
 * LayoutSearchBinding.bind and ToolbarBinding.bind before the constructor stores them in final
 * fields, so one instance always matches one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_task_info.
 */
public final class ActivityTaskInfoBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout detailsLayout;

    public final ImageButton ibSearch;

    public final LinearLayout searchContainer;

    // searchLayout is read by callers as its own binding.
    public final Object searchLayout;

    public final RecyclerView rvAssignedUser;

    public final TabLayout tabLayout;

    public final ToolbarBinding toolbar;

    public final TextView tvDetails;

    public final TextView tvTaskDetail;

    public final ViewPager viewPager;

    public ActivityTaskInfoBinding(ConstraintLayout rootView, LinearLayout detailsLayout, ImageButton ibSearch, LinearLayout searchContainer, LayoutSearchBinding searchLayout, RecyclerView rvAssignedUser, TabLayout tabLayout, ToolbarBinding toolbar, TextView tvDetails, TextView tvTaskDetail, ViewPager viewPager) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.ibSearch = ibSearch;
        this.searchContainer = searchContainer;
        this.searchLayout = searchLayout;
        this.rvAssignedUser = rvAssignedUser;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvDetails = tvDetails;
        this.tvTaskDetail = tvTaskDetail;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityTaskInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with parent but without attaching lets the parent supply layout parameters for the
     * root without adding it. The root is added afterwards only when attachToParent is true, so
     * parent must be non-null in that case.
     */
    public static ActivityTaskInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_task_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityTaskInfoBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so a break out of missingId names
        // exactly the absent view. For example, if detailsLayout and ibSearch are found but
        // searchContainer is not, the message names searchContainer and the later lookups never
        // run.
        int id;
        missingId: {
            id = R.id.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }
            id = R.id.ibSearch;
            ImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
            if (ibSearch == null) {
                break missingId;
            }
            id = R.id.searchContainer;
            LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.searchLayout;
            // Kept as a plain View because it is the root of an included layout. It becomes a
            // LayoutSearchBinding only after every lookup has succeeded.
            View searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.rvAssignedUser;
            RecyclerView rvAssignedUser = ViewBindings.findChildViewById(rootView, id);
            if (rvAssignedUser == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvDetails;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }
            id = R.id.tvTaskDetail;
            TextView tvTaskDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetail == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded. The cast assumes the layout's root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityTaskInfoBinding((ConstraintLayout) rootView, detailsLayout, ibSearch, searchContainer, LayoutSearchBinding.bind(searchLayout), rvAssignedUser, tabLayout, ToolbarBinding.bind(toolbar), tvDetails, tvTaskDetail, viewPager);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
