package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_fensa_tix_list.
 */
public final class ActivityFensaTixListBinding {
    public final ConstraintLayout rootView;

    public final TextView tvClient;

    public final TextView tvTender;

    public ActivityFensaTixListBinding(ConstraintLayout rootView, TextView tvClient, TextView tvTender) {
        this.rootView = rootView;
        this.tvClient = tvClient;
        this.tvTender = tvTender;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFensaTixListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFensaTixListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fensa_tix_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityFensaTixListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvClient;
            TextView tvClient = ViewBindings.findChildViewById(rootView, id);
            if (tvClient == null) {
                break missingId;
            }
            id = R.id.tvTender;
            TextView tvTender = ViewBindings.findChildViewById(rootView, id);
            if (tvTender == null) {
                break missingId;
            }
            return new ActivityFensaTixListBinding((ConstraintLayout) rootView, tvClient, tvTender);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
