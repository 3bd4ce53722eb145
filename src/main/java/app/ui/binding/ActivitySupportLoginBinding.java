/*
 * Inflates the support login layout, optionally attaches it to a parent, and binds its submit
 * button and unique-id field into final fields beside the ConstraintLayout root. bind checks the
 * button first, then the field, and throws NullPointerException with the first missing view's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_support_login (SupportLoginActivity).
 */
public final class ActivitySupportLoginBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnSubmit;

    public final TextInputEditText etUniqueId;

    public ActivitySupportLoginBinding(ConstraintLayout rootView, MaterialButton btnSubmit, TextInputEditText etUniqueId) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etUniqueId = etUniqueId;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySupportLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only for layout parameters. addView attaches the tree
     * when attachToParent is true, which needs a non-null parent.
     */
    public static ActivitySupportLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_support_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivitySupportLoginBinding bind(View rootView) {
        // Holds the id under lookup. If btnSubmit is found but etUniqueId is not, the break leaves
        // id at R.id.etUniqueId, and the message names that view.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.etUniqueId;
            TextInputEditText etUniqueId = ViewBindings.findChildViewById(rootView, id);
            if (etUniqueId == null) {
                break missingId;
            }
            // Reached only after both lookups succeed. The cast requires the layout's root to be a
            // ConstraintLayout.
            return new ActivitySupportLoginBinding((ConstraintLayout) rootView, btnSubmit, etUniqueId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
