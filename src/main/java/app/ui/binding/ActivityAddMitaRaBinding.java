package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_mita_ra.
 */
public final class ActivityAddMitaRaBinding {
    public final ConstraintLayout rootView;

    public final EditText etQty;

    public final EditText etRemark;

    public final ImageView ivAttachment;

    public final LinearLayout llDetails;

    public final TextView tvCOPType;

    public final TextView tvDate;

    public final TextView tvDetailsToggle;

    public ActivityAddMitaRaBinding(ConstraintLayout rootView, EditText etQty, EditText etRemark, ImageView ivAttachment, LinearLayout llDetails, TextView tvCOPType, TextView tvDate, TextView tvDetailsToggle) {
        this.rootView = rootView;
        this.etQty = etQty;
        this.etRemark = etRemark;
        this.ivAttachment = ivAttachment;
        this.llDetails = llDetails;
        this.tvCOPType = tvCOPType;
        this.tvDate = tvDate;
        this.tvDetailsToggle = tvDetailsToggle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddMitaRaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddMitaRaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_mita_ra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityAddMitaRaBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etQty;
            EditText etQty = ViewBindings.findChildViewById(rootView, id);
            if (etQty == null) {
                break missingId;
            }
            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }
            id = R.id.ivAttachment;
            ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ivAttachment == null) {
                break missingId;
            }
            id = R.id.llDetails;
            LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
            if (llDetails == null) {
                break missingId;
            }
            id = R.id.tvCOPType;
            TextView tvCOPType = ViewBindings.findChildViewById(rootView, id);
            if (tvCOPType == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvDetailsToggle;
            TextView tvDetailsToggle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsToggle == null) {
                break missingId;
            }
            return new ActivityAddMitaRaBinding((ConstraintLayout) rootView, etQty, etRemark, ivAttachment, llDetails, tvCOPType, tvDate, tvDetailsToggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
