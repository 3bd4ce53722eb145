/*
 * Binds the unit screen, and through a second inflate overload also other name/description layouts
 * that share its toolbar, cancel and save buttons and list. Required views go through find, which
 * throws a NullPointerException naming the absent id. Because Java evaluates arguments left to
 * right, the toolbar is checked first. bind requires both unit fields. The layout overload instead
 * passes them as null and fills the six optional form fields with findViewById, so only the fields
 * the given layout contains end up non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_unit: the unit form and the unit list.
 */
public final class ActivityUnitBinding {
    public final ConstraintLayout rootView;
    /**
     * Held as the raw ConstraintLayout rather than wrapped in a ToolbarBinding, so callers reach
     * its children themselves.
     */
    public final ConstraintLayout toolbar;
    public final EditText etUnitFullName;
    public final EditText etUnitName;
    public final MaterialButton btnCancel;
    public final MaterialButton btnSave;
    public final RecyclerView rvUnitList;
    // The department, reason-of-inquiry and source-of-inquiry screens share this binding: the same
    // toolbar, buttons and list, with their own two fields (see inflate(inflater, layout)).
    public EditText etName;
    public EditText etDesc;
    public EditText etBrariVelName;
    public EditText etBrariVelDesc;
    public EditText etSolneToName;
    public EditText etSolneToDesc;

    public ActivityUnitBinding(ConstraintLayout rootView, ConstraintLayout toolbar, EditText etUnitFullName, EditText etUnitName, MaterialButton btnCancel, MaterialButton btnSave, RecyclerView rvUnitList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etUnitFullName = etUnitFullName;
        this.etUnitName = etUnitName;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.rvUnitList = rvUnitList;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUnitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. The root is added separately,
     * so parent must be non-null when attachToParent is true.
     */
    public static ActivityUnitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds one of the name/description forms: activity_department, activity_brari_vel or
     * activity_solne_to. Fields the layout lacks stay null.
     */
    public static ActivityUnitBinding inflate(LayoutInflater inflater, int layout) {
        View root = inflater.inflate(layout, null, false);
        // The unit fields are null for these layouts. The four shared views are still required and
        // throw through find if absent.
        ActivityUnitBinding binding = new ActivityUnitBinding((ConstraintLayout) root,
                (ConstraintLayout) find(root, R.id.toolbar), null, null,
                (MaterialButton) find(root, R.id.btnCancel),
                (MaterialButton) find(root, R.id.btnSave),
                (RecyclerView) find(root, R.id.rvUnitList));
        // findViewById returns null for ids the layout lacks, so whichever pair of fields the
        // layout holds is set and the other four stay null. Callers must null-check any field that
        // does not belong to the layout they passed in.
        binding.etName = root.findViewById(R.id.etName);
        binding.etDesc = root.findViewById(R.id.etDesc);
        binding.etBrariVelName = root.findViewById(R.id.etBrariVelName);
        binding.etBrariVelDesc = root.findViewById(R.id.etBrariVelDesc);
        binding.etSolneToName = root.findViewById(R.id.etSolneToName);
        binding.etSolneToDesc = root.findViewById(R.id.etSolneToDesc);
        return binding;
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityUnitBinding bind(View rootView) {
        // Arguments are evaluated left to right, so a layout missing several views reports the
        // first one in this order.
        return new ActivityUnitBinding((ConstraintLayout) rootView,
                (ConstraintLayout) find(rootView, R.id.toolbar),
                (EditText) find(rootView, R.id.etUnitFullName),
                (EditText) find(rootView, R.id.etUnitName),
                (MaterialButton) find(rootView, R.id.btnCancel),
                (MaterialButton) find(rootView, R.id.btnSave),
                (RecyclerView) find(rootView, R.id.rvUnitList));
    }

    /**
     * Shared required-view lookup. The thrown message carries the resource name of the missing id
     * rather than its number.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
