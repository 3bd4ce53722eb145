/*
 * A plain holder: the constructor stores the three lists, the toolbar binding, and the header and
 * expand texts, and getRoot hands the root back. There is no inflate or bind, so the caller must
 * find and pass every view in constructor order.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of activity_dpr_details: the machine, man-power and work lists of one DPR.
 */
public final class ActivityDprDetailsBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView machines;

    public final RecyclerView manPower;

    public final RecyclerView works;

    public final ToolbarBinding toolbar;

    public final TextView dprDate;

    public final TextView location;

    public final TextView machineExpand;

    public final TextView manPowerExpand;

    public final TextView tenderShortName;

    public final TextView workExpand;

    /**
     * Several parameters share a type. The three RecyclerViews can be swapped among themselves,
     * and so can the six TextViews, without a compile error, so call sites must keep each argument
     * in its named place.
     */
    public ActivityDprDetailsBinding(ConstraintLayout rootView, RecyclerView machines, RecyclerView manPower, RecyclerView works, ToolbarBinding toolbar, TextView dprDate, TextView location, TextView machineExpand, TextView manPowerExpand, TextView tenderShortName, TextView workExpand) {
        this.rootView = rootView;
        this.machines = machines;
        this.manPower = manPower;
        this.works = works;
        this.toolbar = toolbar;
        this.dprDate = dprDate;
        this.location = location;
        this.machineExpand = machineExpand;
        this.manPowerExpand = manPowerExpand;
        this.tenderShortName = tenderShortName;
        this.workExpand = workExpand;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
