/*
 * Turns a click on a tender query row control into one of two actions: opening the query's
 * attachment, or asking the hosting list activity for an answer dialog. Each instance captures the
 * adapter, item and action code when the row is bound.
 */
package app.midaren;

import android.view.View;

import com.welmenix.erp.cms.midaren.MidaRenListActivity;

import app.ui3.CommonUtils;

public final class MidaRenClickListener implements View.OnClickListener {

    // 0 opens the attachment, any other value opens the answer screen
    public final int action;
    public final MidaRenListAdapter adapter;
    public final MidaRen midaRen;

    public MidaRenClickListener(MidaRenListAdapter adapter, MidaRen midaRen, int action) {

        this.action = action;
        this.adapter = adapter;
        this.midaRen = midaRen;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {

            case 0: {


                CommonUtils.INSTANCE.openFile(
                    adapter.context,
                    midaRen.queryAttachmentUrl
                );
                return;

            }

            // Needs adapter.context to be a MidaRenListActivity; any other context makes this cast
            // throw ClassCastException.
            default: {

                ((MidaRenListActivity) adapter.context).openQueryDialog(
                    "Answer",
                    midaRen.queryId,
                    midaRen.queryQuestionDate,
                    midaRen.queryQuestionDueDate
                );
                return;

            }
        }
    }


}
