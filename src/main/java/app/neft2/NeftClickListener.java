/*
 * Handles taps on a NEFT list row. Depending on the action code, it either opens the item's
 * attachment through CommonUtils or flips the item's neftFlag and asks the adapter to redraw. Each
 * listener instance is bound to one adapter and one item.
 */
package app.neft2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NeftClickListener implements View.OnClickListener {

    // 0 and 1 open the attachment, any other value toggles the item's flag.
    public final int action;
    public final NeftItem neft;
    public final NeftListAdapter adapter;

    /**
     * Stores the adapter, item and action code given by the caller; the action code picks the
     * branch taken in onClick.
     */
    public NeftClickListener(NeftListAdapter neftListAdapter, NeftItem neftItem, int action) {
        this.action = action;
        this.adapter = neftListAdapter;
        this.neft = neftItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NeftListAdapter neftListAdapter = this.adapter;
                NeftItem neftItem = this.neft;
                // checkNotNullParameter throws if either reference is null, so a listener built
                // with a null item or adapter fails here rather than inside openFile.
                Intrinsics.checkNotNullParameter(neftListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(neftItem, "$neft");
                CommonUtils.instance.openFile(neftListAdapter.context, neftItem.neftAttachmentPDFUrl);
                return;
            case 1:
                NeftListAdapter neftListAdapter2 = this.adapter;
                NeftItem neftItem2 = this.neft;
                Intrinsics.checkNotNullParameter(neftListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(neftItem2, "$neft");
                CommonUtils.instance.openFile(neftListAdapter2.context, neftItem2.neftAttachmentPDFUrl);
                return;
            default:
                NeftItem neftItem3 = this.neft;
                RecyclerView.Adapter listAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(neftItem3, "$neft");
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                boolean flag = neftItem3.neftFlag;
                // Toggles the flag, so false becomes true and true becomes false.
                if (!flag) {
                    neftItem3.neftFlag = true;
                } else if (flag) {
                    neftItem3.neftFlag = false;
                }
                // notifyDataSetChanged rebinds every row, so any row that reads neftFlag shows the
                // new state.
                listAdapter.notifyDataSetChanged();
                return;
        }
    }

    /**
     * Fixed action 2 falls to the default branch, so listeners built with this constructor always
     * toggle the flag.
     */
    public NeftClickListener(NeftItem neftItem, NeftListAdapter neftListAdapter) {
        this.action = 2;
        this.neft = neftItem;
        this.adapter = neftListAdapter;
    }
}
