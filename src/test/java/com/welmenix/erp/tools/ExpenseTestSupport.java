package com.welmenix.erp.tools;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import erpserver.ErpServer;
import erpserver.TestServer;

/** Signs Asha in with every right of the expense, wallet and approval screens. */
final class ExpenseTestSupport {
    static ErpServer signIn(Context context) throws Exception {
        ErpServer server = ToolsTestSupport.signIn(context);
        TestServer.grant("TOOLS_EXPS", "TOOLS_NEFT", "TOOLS_APRVL_EXPSREQ", "TOOLS_APRVL_PAYREQ", "TOOLS_APRVL_NEFTREQ", "TOOLS_APRVL_WORKREPT");
        return server;
    }

    /** The row view at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
