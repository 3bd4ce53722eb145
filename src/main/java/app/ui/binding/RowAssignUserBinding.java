/*
 * Inflates row_assign_user and binds its five named child views to final fields. Both inflate
 * overloads end in bind, which looks each id up under the given root, stops at the first absent
 * one and reports it by resource name. Only when all five are found does it cast the root and
 * build the binding. The constructor can also be called directly with views found elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of row_assign_user.
 */
public final class RowAssignUserBinding {
    public final ConstraintLayout rootView;

    public final CheckBox cbTeamLead;

    public final CheckBox cbUser;

    public final ImageView ivPerson;

    public final LinearLayout llCheckBoxes;

    public final TextView tvUserName;

    public RowAssignUserBinding(ConstraintLayout rootView, CheckBox cbTeamLead, CheckBox cbUser, ImageView ivPerson, LinearLayout llCheckBoxes, TextView tvUserName) {
        this.rootView = rootView;
        this.cbTeamLead = cbTeamLead;
        this.cbUser = cbUser;
        this.ivPerson = ivPerson;
        this.llCheckBoxes = llCheckBoxes;
        this.tvUserName = tvUserName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RowAssignUserBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no LayoutParams from a parent and stays unattached.
        return inflate(inflater, null, false);
    }

    public static RowAssignUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards; attachToParent true requires a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.row_assign_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static RowAssignUserBinding bind(View rootView) {
        // Holds the id of the current lookup, so after the break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.cbTeamLead;
            CheckBox cbTeamLead = ViewBindings.findChildViewById(rootView, id);
            if (cbTeamLead == null) {
                break missingId;
            }
            id = R.id.cbUser;
            CheckBox cbUser = ViewBindings.findChildViewById(rootView, id);
            if (cbUser == null) {
                break missingId;
            }
            id = R.id.ivPerson;
            ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
            if (ivPerson == null) {
                break missingId;
            }
            id = R.id.llCheckBoxes;
            LinearLayout llCheckBoxes = ViewBindings.findChildViewById(rootView, id);
            if (llCheckBoxes == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a ConstraintLayout, otherwise
            // ClassCastException follows even though every child was found.
            return new RowAssignUserBinding((ConstraintLayout) rootView, cbTeamLead, cbUser, ivPerson, llCheckBoxes, tvUserName);
        }
        // getResourceName yields the full package:type/entry name; an id unknown to the resources
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
