/*
 * Click handler for a WorkListAdapter row button. Mode 0 passes the row's dprId to the listener's
 * onFailure; any other mode passes the whole DprDataItem to onLoaded. The row is read from the
 * adapter's current list by the position fixed at bind time, so that position must still be in
 * range when clicked.
 */
package app.ui2;

import android.view.View;

import app.dpr.DprListListener;

public final class WorkRowClickListener implements View.OnClickListener {
    public final int mode;
    public final WorkListAdapter owner;
    public final int position;

    public WorkRowClickListener(WorkListAdapter workListAdapter, int position, int mode) {
        this.mode = mode;
        this.owner = workListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WorkListAdapter workListAdapter = this.owner;
                int i = this.position;
                DprListListener dprListListener = workListAdapter.listener;
                // Without a listener, a mode-0 click does nothing.
                if (dprListListener != null) {
                    dprListListener.onFailure(workListAdapter.items.get(i).dprId);
                    return;
                }
                return;
            default:
                WorkListAdapter workListAdapter2 = this.owner;
                int i2 = this.position;
                DprListListener dprListListener2 = workListAdapter2.listener;
                dprListListener2.onLoaded(workListAdapter2.items.get(i2));
                return;
        }
    }
}
