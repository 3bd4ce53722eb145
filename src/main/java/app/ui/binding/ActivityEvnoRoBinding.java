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

import com.welmenix.erp.R;

/**
 * Holds the views of activity_evno_ro.
 */
public final class ActivityEvnoRoBinding {
    public final ConstraintLayout rootView;

    public final EditText etDocumentName;

    public final EditText etNumber;

    public final EditText etValue;

    public final ImageView imgDocument;

    public final NestedScrollView nestedScrollView;

    public final TextView tvDocumentType;

    public final TextView tvIssueDate;

    public final TextView tvPeriod;

    public final TextView tvRenewDate;

    public ActivityEvnoRoBinding(ConstraintLayout rootView, EditText etDocumentName, EditText etNumber, EditText etValue, ImageView imgDocument, NestedScrollView nestedScrollView, TextView tvDocumentType, TextView tvIssueDate, TextView tvPeriod, TextView tvRenewDate) {
        this.rootView = rootView;
        this.etDocumentName = etDocumentName;
        this.etNumber = etNumber;
        this.etValue = etValue;
        this.imgDocument = imgDocument;
        this.nestedScrollView = nestedScrollView;
        this.tvDocumentType = tvDocumentType;
        this.tvIssueDate = tvIssueDate;
        this.tvPeriod = tvPeriod;
        this.tvRenewDate = tvRenewDate;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityEvnoRoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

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
        int id;
        missingId: {
            id = R.id.etDocumentName;
            EditText etDocumentName = ViewBindings.findChildViewById(rootView, id);
            if (etDocumentName == null) {
                break missingId;
            }
            id = R.id.etNumber;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }
            id = R.id.etValue;
            EditText etValue = ViewBindings.findChildViewById(rootView, id);
            if (etValue == null) {
                break missingId;
            }
            id = R.id.imgDocument;
            ImageView imgDocument = ViewBindings.findChildViewById(rootView, id);
            if (imgDocument == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.tvDocumentType;
            TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentType == null) {
                break missingId;
            }
            id = R.id.tvIssueDate;
            TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvIssueDate == null) {
                break missingId;
            }
            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }
            id = R.id.tvRenewDate;
            TextView tvRenewDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewDate == null) {
                break missingId;
            }
            return new ActivityEvnoRoBinding((ConstraintLayout) rootView, etDocumentName, etNumber, etValue, imgDocument, nestedScrollView, tvDocumentType, tvIssueDate, tvPeriod, tvRenewDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
