/*
 * Binds activity_add_edit_training_participant, a ScrollView holding the department, designation
 * and participant name fields. inflate loads the layout and attaches it to a parent only on
 * request. bind then looks up the three fields in order and stops at the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_edit_training_participant.
 */
public final class AddEditParticipantBinding {
    public final ScrollView rootView;

    public final EditText etDepartment;

    public final EditText etDesignation;

    public final EditText etParticipantName;

    public AddEditParticipantBinding(ScrollView rootView, EditText etDepartment, EditText etDesignation, EditText etParticipantName) {
        this.rootView = rootView;
        this.etDepartment = etDepartment;
        this.etDesignation = etDesignation;
        this.etParticipantName = etParticipantName;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static AddEditParticipantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. It must be non-null when
     * attachToParent is true, because the root is then added to it.
     */
    public static AddEditParticipantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_edit_training_participant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static AddEditParticipantBinding bind(View rootView) {
        // id tracks the lookup in progress, so the error names the field whose lookup failed. For
        // example, a layout with etDepartment but no etDesignation reports etDesignation, and
        // etParticipantName is never searched.
        int id;
        missingId: {
            id = R.id.etDepartment;
            EditText etDepartment = ViewBindings.findChildViewById(rootView, id);
            if (etDepartment == null) {
                break missingId;
            }
            id = R.id.etDesignation;
            EditText etDesignation = ViewBindings.findChildViewById(rootView, id);
            if (etDesignation == null) {
                break missingId;
            }
            id = R.id.etParticipantName;
            EditText etParticipantName = ViewBindings.findChildViewById(rootView, id);
            if (etParticipantName == null) {
                break missingId;
            }
            // The layout's root must be a ScrollView; any other root type throws
            // ClassCastException here.
            return new AddEditParticipantBinding((ScrollView) rootView, etDepartment, etDesignation, etParticipantName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
