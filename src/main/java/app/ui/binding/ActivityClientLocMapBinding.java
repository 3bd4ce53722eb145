/*
 * Inflates the client location layout and fills a binding from it in one step. No bind(View)
 * method exists and no overload takes a parent. inflate checks none of its lookups, so a view
 * absent from the layout is stored as null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_client_loc_map. tvCoordinates stands in for the map and shows the
 * position that is saved.
 */
public final class ActivityClientLocMapBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnSaveLocation;
    public final EditText etAreaName;
    public final ToolbarBinding toolbar;
    public final TextView tvClientName;
    public final TextView tvCoordinates;

    public ActivityClientLocMapBinding(ConstraintLayout rootView, MaterialButton btnSaveLocation, EditText etAreaName, ToolbarBinding toolbar, TextView tvClientName, TextView tvCoordinates) {
        this.rootView = rootView;
        this.btnSaveLocation = btnSaveLocation;
        this.etAreaName = etAreaName;
        this.toolbar = toolbar;
        this.tvClientName = tvClientName;
        this.tvCoordinates = tvCoordinates;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityClientLocMapBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root gets no layout params derived from one.
        View root = inflater.inflate(R.layout.activity_client_loc_map, null, false);
        // Lookups run in the order the arguments are written. The toolbar's view is wrapped by
        // ToolbarBinding.bind before the constructor receives it.
        return new ActivityClientLocMapBinding((ConstraintLayout) root, ViewBindings.findChildViewById(root, R.id.btnSaveLocation),
                ViewBindings.findChildViewById(root, R.id.etAreaName), ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                ViewBindings.findChildViewById(root, R.id.tvClientName), ViewBindings.findChildViewById(root, R.id.tvCoordinates));
    }
}
