package com.welmenix.erp.facpur;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;

import java.time.Duration;
import java.util.ArrayList;

import erpserver.ErpServer;
import erpserver.Finger;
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

    /** Opens the picker on view and taps the choice that shows name, as a user picks from the list. */
    static void pick(TextView picker, String name) {
        Finger.tap(picker);
        Finger.tap(name);
    }

    /** The row at position as the screen lays it out. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not on the screen", holder);
        return holder.itemView;
    }
}
