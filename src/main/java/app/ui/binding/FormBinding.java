/*
 * Binds activity_add_torne_zo, a form with three status checkboxes, sixteen text inputs, a status
 * LinearLayout and three text labels under a ConstraintLayout root. Callers get a binding from
 * inflate, which delegates to bind; bind resolves all 23 children one at a time and throws on the
 * first absent one, so a returned binding has no null field. The fields give typed access to the
 * views and hold no state of their own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_torne_zo, the power press inspection form.
 */
public final class FormBinding {
    /**
     * Root of the form, returned by getRoot; bind finds every other field among its descendants.
     */
    public final ConstraintLayout rootView;

    /**
     * cbRejected, cbTerminate and cbUpdate are separate CheckBox views; nothing in this class
     * makes them exclusive, so any combination of checked states is possible.
     */
    public final CheckBox cbRejected;

    public final CheckBox cbTerminate;

    public final CheckBox cbUpdate;

    /**
     * The sixteen EditText fields run in alphabetical order of id, the same order in which bind
     * looks them up and the constructor takes them.
     */
    public final EditText etCapacity;

    public final EditText etClient;

    public final EditText etCondition;

    public final EditText etGuards;

    public final EditText etLocation;

    public final EditText etMake;

    public final EditText etMarking;

    public final EditText etObservation;

    public final EditText etOperatingPerson;

    public final EditText etPastAccident;

    public final EditText etRemarks;

    public final EditText etSafetyDevice;

    public final EditText etSerialNo;

    public final EditText etStartStopMechanism;

    public final EditText etToolDieProtection;

    public final EditText etWorkerKnowledge;

    /**
     * The only container among the children; it is typed LinearLayout, so the layout must declare
     * statusLayout as a LinearLayout or a subclass.
     */
    public final LinearLayout statusLayout;

    /**
     * These three are typed TextView, so the views under their ids must be TextViews or
     * subclasses, and callers see only the TextView API through these fields.
     */
    public final TextView tvCompetentPerson;

    public final TextView tvDate;

    public final TextView tvEquipment;

    /**
     * Arguments are positional and sixteen share the EditText type, so swapping two of them still
     * compiles but binds each field to the other's view; keep this list in the same order as the
     * fields and as the call in bind.
     */
    public FormBinding(ConstraintLayout rootView, CheckBox cbRejected, CheckBox cbTerminate, CheckBox cbUpdate, EditText etCapacity, EditText etClient, EditText etCondition, EditText etGuards, EditText etLocation, EditText etMake, EditText etMarking, EditText etObservation, EditText etOperatingPerson, EditText etPastAccident, EditText etRemarks, EditText etSafetyDevice, EditText etSerialNo, EditText etStartStopMechanism, EditText etToolDieProtection, EditText etWorkerKnowledge, LinearLayout statusLayout, TextView tvCompetentPerson, TextView tvDate, TextView tvEquipment) {
        this.rootView = rootView;
        this.cbRejected = cbRejected;
        this.cbTerminate = cbTerminate;
        this.cbUpdate = cbUpdate;
        this.etCapacity = etCapacity;
        this.etClient = etClient;
        this.etCondition = etCondition;
        this.etGuards = etGuards;
        this.etLocation = etLocation;
        this.etMake = etMake;
        this.etMarking = etMarking;
        this.etObservation = etObservation;
        this.etOperatingPerson = etOperatingPerson;
        this.etPastAccident = etPastAccident;
        this.etRemarks = etRemarks;
        this.etSafetyDevice = etSafetyDevice;
        this.etSerialNo = etSerialNo;
        this.etStartStopMechanism = etStartStopMechanism;
        this.etToolDieProtection = etToolDieProtection;
        this.etWorkerKnowledge = etWorkerKnowledge;
        this.statusLayout = statusLayout;
        this.tvCompetentPerson = tvCompetentPerson;
        this.tvDate = tvDate;
        this.tvEquipment = tvEquipment;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes are not turned into layout params, and the
     * caller must attach getRoot to a hierarchy itself.
     */
    public static FormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; inflating against parent without
     * attaching gives the root layout params suited to parent before addView.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_torne_zo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static FormBinding bind(View rootView) {
        // id tracks the lookup in progress; each failed check breaks out of the labelled block
        // with id still naming the view that was not found.
        int id;
        missingId: {
            // Checkboxes are resolved first; if, say, both cbUpdate and etClient were absent, the
            // error would name cbUpdate, since lookups stop at the first failure.
            id = R.id.cbRejected;
            CheckBox cbRejected = ViewBindings.findChildViewById(rootView, id);
            if (cbRejected == null) {
                break missingId;
            }
            id = R.id.cbTerminate;
            CheckBox cbTerminate = ViewBindings.findChildViewById(rootView, id);
            if (cbTerminate == null) {
                break missingId;
            }
            id = R.id.cbUpdate;
            CheckBox cbUpdate = ViewBindings.findChildViewById(rootView, id);
            if (cbUpdate == null) {
                break missingId;
            }
            // Each lookup infers its type from the local variable; a view with a matching id but
            // an incompatible class throws ClassCastException here instead of reaching the
            // missing-view message.
            id = R.id.etCapacity;
            EditText etCapacity = ViewBindings.findChildViewById(rootView, id);
            if (etCapacity == null) {
                break missingId;
            }
            id = R.id.etClient;
            EditText etClient = ViewBindings.findChildViewById(rootView, id);
            if (etClient == null) {
                break missingId;
            }
            id = R.id.etCondition;
            EditText etCondition = ViewBindings.findChildViewById(rootView, id);
            if (etCondition == null) {
                break missingId;
            }
            id = R.id.etGuards;
            EditText etGuards = ViewBindings.findChildViewById(rootView, id);
            if (etGuards == null) {
                break missingId;
            }
            id = R.id.etLocation;
            EditText etLocation = ViewBindings.findChildViewById(rootView, id);
            if (etLocation == null) {
                break missingId;
            }
            id = R.id.etMake;
            EditText etMake = ViewBindings.findChildViewById(rootView, id);
            if (etMake == null) {
                break missingId;
            }
            id = R.id.etMarking;
            EditText etMarking = ViewBindings.findChildViewById(rootView, id);
            if (etMarking == null) {
                break missingId;
            }
            id = R.id.etObservation;
            EditText etObservation = ViewBindings.findChildViewById(rootView, id);
            if (etObservation == null) {
                break missingId;
            }
            id = R.id.etOperatingPerson;
            EditText etOperatingPerson = ViewBindings.findChildViewById(rootView, id);
            if (etOperatingPerson == null) {
                break missingId;
            }
            id = R.id.etPastAccident;
            EditText etPastAccident = ViewBindings.findChildViewById(rootView, id);
            if (etPastAccident == null) {
                break missingId;
            }
            id = R.id.etRemarks;
            EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }
            id = R.id.etSafetyDevice;
            EditText etSafetyDevice = ViewBindings.findChildViewById(rootView, id);
            if (etSafetyDevice == null) {
                break missingId;
            }
            id = R.id.etSerialNo;
            EditText etSerialNo = ViewBindings.findChildViewById(rootView, id);
            if (etSerialNo == null) {
                break missingId;
            }
            id = R.id.etStartStopMechanism;
            EditText etStartStopMechanism = ViewBindings.findChildViewById(rootView, id);
            if (etStartStopMechanism == null) {
                break missingId;
            }
            id = R.id.etToolDieProtection;
            EditText etToolDieProtection = ViewBindings.findChildViewById(rootView, id);
            if (etToolDieProtection == null) {
                break missingId;
            }
            id = R.id.etWorkerKnowledge;
            EditText etWorkerKnowledge = ViewBindings.findChildViewById(rootView, id);
            if (etWorkerKnowledge == null) {
                break missingId;
            }
            // statusLayout is looked up between the edit texts and the labels, matching its place
            // in the constructor.
            id = R.id.statusLayout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }
            id = R.id.tvCompetentPerson;
            TextView tvCompetentPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvCompetentPerson == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvEquipment;
            TextView tvEquipment = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipment == null) {
                break missingId;
            }
            // Reached only when all 23 lookups found a view; the ConstraintLayout cast is the one
            // check on the root itself and throws ClassCastException for any other root type.
            return new FormBinding((ConstraintLayout) rootView, cbRejected, cbTerminate, cbUpdate, etCapacity, etClient, etCondition, etGuards, etLocation, etMake, etMarking, etObservation, etOperatingPerson, etPastAccident, etRemarks, etSafetyDevice, etSerialNo, etStartStopMechanism, etToolDieProtection, etWorkerKnowledge, statusLayout, tvCompetentPerson, tvDate, tvEquipment);
        }
        // Turns the failing id into its full resource name, e.g. package:id/etSerialNo, so the
        // exception names the exact absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
