/*
 * Inflates or binds activity_evno_ro and holds its form views: name, number and value inputs;
 * type, date and period texts; the document image with its remove icon; and back and save buttons.
 * bind fetches every view through find, which throws as soon as one is absent, so a returned
 * binding never holds a null view. Here toolbar is a bare ConstraintLayout, not a nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_evno_ro, the asset document form.
 */
public final class ActivityEvnoRoBinding {
    public final ConstraintLayout rootView;
    /**
     * Stored as a plain ConstraintLayout with none of its children bound, so anything inside it
     * must be looked up from it directly.
     */
    public final ConstraintLayout toolbar;
    public final NestedScrollView nestedScrollView;
    public final EditText etDocumentName;
    public final EditText etNumber;
    public final TextView tvDocumentType;
    public final TextView tvIssueDate;
    public final EditText etValue;
    public final TextView tvPeriod;
    public final TextView tvRenewDate;
    public final ImageView imgDocument;
    public final ImageView ivRemoveDocument;
    public final MaterialButton btnBack;
    public final MaterialButton btnSave;

    public ActivityEvnoRoBinding(ConstraintLayout rootView, ConstraintLayout toolbar, NestedScrollView nestedScrollView, EditText etDocumentName, EditText etNumber, TextView tvDocumentType, TextView tvIssueDate, EditText etValue, TextView tvPeriod, TextView tvRenewDate, ImageView imgDocument, ImageView ivRemoveDocument, MaterialButton btnBack, MaterialButton btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nestedScrollView = nestedScrollView;
        this.etDocumentName = etDocumentName;
        this.etNumber = etNumber;
        this.tvDocumentType = tvDocumentType;
        this.tvIssueDate = tvIssueDate;
        this.etValue = etValue;
        this.tvPeriod = tvPeriod;
        this.tvRenewDate = tvRenewDate;
        this.imgDocument = imgDocument;
        this.ivRemoveDocument = ivRemoveDocument;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    public static ActivityEvnoRoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching lets the root take layout params suited to
     * parent. It is added explicitly only when asked, so parent must be non-null whenever
     * attachToParent is true.
     */
    public static ActivityEvnoRoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_evno_ro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityEvnoRoBinding bind(View rootView) {
        // Java evaluates these arguments left to right, so the views are checked in the listed
        // order and the first absent one stops the call before any later lookup. Each explicit
        // cast throws ClassCastException if the view found is of another class.
        return new ActivityEvnoRoBinding((ConstraintLayout) rootView,
                (ConstraintLayout) find(rootView, R.id.toolbar),
                (NestedScrollView) find(rootView, R.id.nestedScrollView),
                (EditText) find(rootView, R.id.etDocumentName),
                (EditText) find(rootView, R.id.etNumber),
                (TextView) find(rootView, R.id.tvDocumentType),
                (TextView) find(rootView, R.id.tvIssueDate),
                (EditText) find(rootView, R.id.etValue),
                (TextView) find(rootView, R.id.tvPeriod),
                (TextView) find(rootView, R.id.tvRenewDate),
                (ImageView) find(rootView, R.id.imgDocument),
                (ImageView) find(rootView, R.id.ivRemoveDocument),
                (MaterialButton) find(rootView, R.id.btnBack),
                (MaterialButton) find(rootView, R.id.btnSave));
    }

    /**
     * Returns the child with the given ID or throws NullPointerException whose message ends in the
     * resource's full name. For example, if btnSave is absent, the name ends the message as
     * package:id/btnSave.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
