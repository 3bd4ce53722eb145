package com.welmenix.erp.facpur;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import erpserver.ErpServer;
import erpserver.TestServer;
import money.Currency;

/** Signs Kiran (user 10 of company 1, a buyer) in to the in-process stub server with the facility, purchase and account rights. */
final class FacpurTestSupport {
    static ErpServer signIn(Context context) throws Exception {
        ErpServer server = TestServer.start(context);
        TestServer.signIn(context, "buyer", "secret");
        TestServer.grant("PURCS_PURCS", "PURCS_APRVL_PURCSREQ", "ACCT_SALES_CRDTNOTE", "ACCT_PURCS_PURCSINVO", "ACCT_PURCS_DEBTNOTE", "ACCT_PURCS_PAYMTADV");
        ArrayList<Currency> currencies = new ArrayList<>();
        currencies.add(new Currency("1", "Rupee", "INR", 1.0, true));
        ERP.Companion.getDatabase().saveCurrencies(currencies);
        return server;
    }

    /** Opens the picker on view and taps its row at position, as a user picks from the list. */
    static void pick(TextView picker, int position) {
        picker.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        row(list, position).performClick();
    }

    /** The row at position as the list lays it out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
