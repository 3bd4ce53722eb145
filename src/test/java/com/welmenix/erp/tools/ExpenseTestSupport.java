package com.welmenix.erp.tools;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.welmenix.erp.R;

import java.time.Duration;

import erpserver.ErpServer;
import erpserver.TestServer;

/** Signs Asha in with every right of the expense, wallet and approval screens. */
final class ExpenseTestSupport {
    static ErpServer signIn(Context context) throws Exception {
        ErpServer server = ToolsTestSupport.signIn(context);
        TestServer.grant("TOOLS_EXPS", "TOOLS_NEFT", "TOOLS_APRVL_EXPSREQ", "TOOLS_APRVL_PAYREQ", "TOOLS_APRVL_NEFTREQ", "TOOLS_APRVL_WORKREPT");
        return server;
    }

    /** The row view at position, once the list has scrolled to it on the screen. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at position, swiped open to show the actions under it. */
    static View swipeOpen(RecyclerView list, int position) {
        View row = row(list, position);
        ((SwipeRevealLayout) (row instanceof SwipeRevealLayout ? row : row.findViewById(R.id.srlLayout))).open(false);
        return row;
    }
}
