/*
 * Wraps the views of the activity_add_centrifuge layout in one object, so callers reach its three
 * check boxes, seventeen edit fields, one LinearLayout and one TextView through typed final fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind can also be called on a view inflated elsewhere. It looks up every child by id in a
 * fixed order and calls the constructor only once all of them are found. At the first absent id it
 * throws, so an instance built by bind holds no null view.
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
 * Holds the views of activity_add_centrifuge.
 */
public final class ActivityAddCentrifugeBinding {
    /**
     * The layout's top-level view, cast from the View handed to bind. getRoot returns this same
     * object, which is the view a caller attaches to a window or parent.
     */
    public final ConstraintLayout rootView;

    /**
     * Check boxes are found as CheckBox, so a layout that gives one of these ids to another widget
     * class fails in bind with ClassCastException instead of reaching this field.
     */
    public final CheckBox cbRejected;

    public final CheckBox cbTerminate;

    public final CheckBox cbUpdate;

    public final EditText etBrakeCondition;

    public final EditText etCapacity;

    public final EditText etEquipmentName;

    public final EditText etFoundation;

    public final EditText etGuard;

    public final EditText etInterlockCondition;

    public final EditText etLastExamination;

    public final EditText etLid;

    public final EditText etMake;

    public final EditText etManufactureYear;

    public final EditText etObservation;

    public final EditText etOtherDetails;

    public final EditText etRemarks;

    public final EditText etSafeWorkingLoad;

    public final EditText etSerialNo;

    public final EditText etSpeed;

    public final EditText etSwlMarking;

    public final LinearLayout llspidometer;

    /**
     * Typed as a plain TextView, unlike the EditText fields above, and bound by the same id
     * lookup.
     */
    public final TextView tvCertificateDate;

    /**
     * Stores each view as given, with no null or type checks of its own. The parameter order
     * matches the order bind finds the views, so a new view must be added to the fields, this
     * parameter list and the constructor call in bind together.
     */
    public ActivityAddCentrifugeBinding(ConstraintLayout rootView, CheckBox cbRejected, CheckBox cbTerminate, CheckBox cbUpdate, EditText etBrakeCondition, EditText etCapacity, EditText etEquipmentName, EditText etFoundation, EditText etGuard, EditText etInterlockCondition, EditText etLastExamination, EditText etLid, EditText etMake, EditText etManufactureYear, EditText etObservation, EditText etOtherDetails, EditText etRemarks, EditText etSafeWorkingLoad, EditText etSerialNo, EditText etSpeed, EditText etSwlMarking, LinearLayout llspidometer, TextView tvCertificateDate) {
        this.rootView = rootView;
        this.cbRejected = cbRejected;
        this.cbTerminate = cbTerminate;
        this.cbUpdate = cbUpdate;
        this.etBrakeCondition = etBrakeCondition;
        this.etCapacity = etCapacity;
        this.etEquipmentName = etEquipmentName;
        this.etFoundation = etFoundation;
        this.etGuard = etGuard;
        this.etInterlockCondition = etInterlockCondition;
        this.etLastExamination = etLastExamination;
        this.etLid = etLid;
        this.etMake = etMake;
        this.etManufactureYear = etManufactureYear;
        this.etObservation = etObservation;
        this.etOtherDetails = etOtherDetails;
        this.etRemarks = etRemarks;
        this.etSafeWorkingLoad = etSafeWorkingLoad;
        this.etSerialNo = etSerialNo;
        this.etSpeed = etSpeed;
        this.etSwlMarking = etSwlMarking;
        this.llspidometer = llspidometer;
        this.tvCertificateDate = tvCertificateDate;
    }

    /**
     * Returns the stored root itself, so changes made through it act on the live view tree.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params until the caller
     * attaches it.
     */
    public static ActivityAddCentrifugeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true it is dereferenced by
     * addView.
     */
    public static ActivityAddCentrifugeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards. A non-null parent still
        // supplies the layout params the root is inflated with. The explicit addView keeps the
        // returned view the layout's own root, since inflate would return the parent itself if
        // asked to attach, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_add_centrifuge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityAddCentrifugeBinding bind(View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that came
        // back null, and that is what the error message reports.
        int id;
        // Labeled block: a failed lookup breaks out to the throw below and skips the constructor.
        // Reaching the return means all twenty-two views were found.
        missingId: {
            id = R.id.cbRejected;
            // findChildViewById searches beneath the root, not the root itself. Its result is cast
            // to the declared type on assignment, so a wrong widget class under this id throws
            // ClassCastException here rather than NullPointerException.
            CheckBox cbRejected = ViewBindings.findChildViewById(rootView, id);
            if (cbRejected == null) {
                break missingId;
            }
            // Checks run in this order, so when several views are missing only the earliest is
            // reported. For example, with etLid and etSpeed both absent, the break at etLid leaves
            // id equal to R.id.etLid and etSpeed is never looked up.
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
            id = R.id.etBrakeCondition;
            EditText etBrakeCondition = ViewBindings.findChildViewById(rootView, id);
            if (etBrakeCondition == null) {
                break missingId;
            }
            id = R.id.etCapacity;
            EditText etCapacity = ViewBindings.findChildViewById(rootView, id);
            if (etCapacity == null) {
                break missingId;
            }
            id = R.id.etEquipmentName;
            EditText etEquipmentName = ViewBindings.findChildViewById(rootView, id);
            if (etEquipmentName == null) {
                break missingId;
            }
            id = R.id.etFoundation;
            EditText etFoundation = ViewBindings.findChildViewById(rootView, id);
            if (etFoundation == null) {
                break missingId;
            }
            id = R.id.etGuard;
            EditText etGuard = ViewBindings.findChildViewById(rootView, id);
            if (etGuard == null) {
                break missingId;
            }
            id = R.id.etInterlockCondition;
            EditText etInterlockCondition = ViewBindings.findChildViewById(rootView, id);
            if (etInterlockCondition == null) {
                break missingId;
            }
            id = R.id.etLastExamination;
            EditText etLastExamination = ViewBindings.findChildViewById(rootView, id);
            if (etLastExamination == null) {
                break missingId;
            }
            id = R.id.etLid;
            EditText etLid = ViewBindings.findChildViewById(rootView, id);
            if (etLid == null) {
                break missingId;
            }
            id = R.id.etMake;
            EditText etMake = ViewBindings.findChildViewById(rootView, id);
            if (etMake == null) {
                break missingId;
            }
            id = R.id.etManufactureYear;
            EditText etManufactureYear = ViewBindings.findChildViewById(rootView, id);
            if (etManufactureYear == null) {
                break missingId;
            }
            id = R.id.etObservation;
            EditText etObservation = ViewBindings.findChildViewById(rootView, id);
            if (etObservation == null) {
                break missingId;
            }
            id = R.id.etOtherDetails;
            EditText etOtherDetails = ViewBindings.findChildViewById(rootView, id);
            if (etOtherDetails == null) {
                break missingId;
            }
            id = R.id.etRemarks;
            EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }
            id = R.id.etSafeWorkingLoad;
            EditText etSafeWorkingLoad = ViewBindings.findChildViewById(rootView, id);
            if (etSafeWorkingLoad == null) {
                break missingId;
            }
            id = R.id.etSerialNo;
            EditText etSerialNo = ViewBindings.findChildViewById(rootView, id);
            if (etSerialNo == null) {
                break missingId;
            }
            id = R.id.etSpeed;
            EditText etSpeed = ViewBindings.findChildViewById(rootView, id);
            if (etSpeed == null) {
                break missingId;
            }
            id = R.id.etSwlMarking;
            EditText etSwlMarking = ViewBindings.findChildViewById(rootView, id);
            if (etSwlMarking == null) {
                break missingId;
            }
            id = R.id.llspidometer;
            LinearLayout llspidometer = ViewBindings.findChildViewById(rootView, id);
            if (llspidometer == null) {
                break missingId;
            }
            id = R.id.tvCertificateDate;
            TextView tvCertificateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificateDate == null) {
                break missingId;
            }
            // The root cast assumes the layout's top element is a ConstraintLayout. Any other root
            // type throws ClassCastException here even though every child was found.
            return new ActivityAddCentrifugeBinding((ConstraintLayout) rootView, cbRejected, cbTerminate, cbUpdate, etBrakeCondition, etCapacity, etEquipmentName, etFoundation, etGuard, etInterlockCondition, etLastExamination, etLid, etMake, etManufactureYear, etObservation, etOtherDetails, etRemarks, etSafeWorkingLoad, etSerialNo, etSpeed, etSwlMarking, llspidometer, tvCertificateDate);
        }
        // Turns the int id into its full resource name for the message, so a missing etSpeed is
        // reported by a name ending in id/etSpeed rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
