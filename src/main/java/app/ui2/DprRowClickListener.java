/*
 * Click handler for one DPR row button, chosen by mode. Mode 0 sends the row's dprId to the
 * listener's onFailure; any other mode sends the whole DprDataItem to onLoaded. The item is read
 * from the adapter's list at click time, using the position stored at bind time.
 */
package app.ui2;

import android.view.View;

import app.dpr.DprListListener;

public final class DprRowClickListener implements View.OnClickListener {
    public final int mode;
    public final DprListAdapter owner;
    public final int position;

    public DprRowClickListener(DprListAdapter dprListAdapter, int position, int mode) {
        this.mode = mode;
        this.owner = dprListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DprListAdapter dprListAdapter = this.owner;
                int i = this.position;
                DprListListener dprListListener = dprListAdapter.listener;
                // A null listener makes mode-0 clicks a no-op.
                if (dprListListener != null) {
                    dprListListener.onFailure(dprListAdapter.items.get(i).dprId);
                }
                return;
            default:
                DprListAdapter dprListAdapter2 = this.owner;
                int i2 = this.position;
                DprListListener dprListListener2 = dprListAdapter2.listener;
                dprListListener2.onLoaded(dprListAdapter2.items.get(i2));
                return;
        }
    }
}
