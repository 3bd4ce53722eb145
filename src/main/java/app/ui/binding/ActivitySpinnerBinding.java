/*
 * Inflates the spinner screen, optionally adds it to a parent, and binds its single price-type
 * field. bind throws with the resource name when that field is absent, and otherwise stores it
 * beside the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_spinner (SpinnerActivity).
 */
public final class ActivitySpinnerBinding {
    public final ConstraintLayout rootView;

    public final EditText edtPriceType;

    public ActivitySpinnerBinding(ConstraintLayout rootView, EditText edtPriceType) {
        this.rootView = rootView;
        this.edtPriceType = edtPriceType;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attach false, so attachToParent controls attachment through addView
     * alone. When it is true, the parent must not be null.
     */
    public static ActivitySpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivitySpinnerBinding bind(View rootView) {
        // With one lookup, the labeled block has a single exit. A null result breaks to the throw,
        // where id still holds R.id.edtPriceType for the message.
        int id;
        missingId: {
            id = R.id.edtPriceType;
            EditText edtPriceType = ViewBindings.findChildViewById(rootView, id);
            if (edtPriceType == null) {
                break missingId;
            }
            return new ActivitySpinnerBinding((ConstraintLayout) rootView, edtPriceType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
