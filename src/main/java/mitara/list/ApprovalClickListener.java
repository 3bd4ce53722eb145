/*
 * Forwards a tap on one of a row's approval buttons to the hosting list activity as a decision
 * label, the row position and the entry's mitaRaId. The adapter creates one listener per button on
 * each bind, so these values are fixed at bind time.
 */
package mitara.list;

import android.view.View;

import com.welmenix.erp.project.approval.projectcopapproval.MitaRaApprovalListActivity;

import app.mitara.MitaRa;

public final class ApprovalClickListener implements View.OnClickListener {
    public final int action;
    public final MitaRaApprovalAdapter adapter;
    public final int position;
    public final MitaRa mitaRa;

    public ApprovalClickListener(MitaRaApprovalAdapter adapter, int position, MitaRa mitaRa, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.mitaRa = mitaRa;
    }

    @Override
    public final void onClick(View view) {
        // 0 = approve, 1 = partial, anything else = reject
        switch (this.action) {
            case 0:
                ((MitaRaApprovalListActivity) this.adapter.context).onApprovalAction("Approve", this.position, this.mitaRa.mitaRaId);
                return;
            case 1:
                ((MitaRaApprovalListActivity) this.adapter.context).onApprovalAction("Partial", this.position, this.mitaRa.mitaRaId);
                return;
            default:
                ((MitaRaApprovalListActivity) this.adapter.context).onApprovalAction("Reject", this.position, this.mitaRa.mitaRaId);
                return;
        }
    }
}
