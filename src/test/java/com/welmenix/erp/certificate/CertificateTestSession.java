package com.welmenix.erp.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import erpserver.ErpServer;
import erpserver.TestServer;

/** Starts the stub server, signs in as the test user (Asha) and grants the certificate screens' rights. */
final class CertificateTestSession {
    static ErpServer start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ErpServer server = TestServer.start(context);
        TestServer.signIn(context, "admin", "secret");
        TestServer.grant("CERTI_DASHBRD", "CERTI_FORM10", "CERTI_STBLTY", "CERTI_PWPRS", "CERTI_CETRFG", "CERTI_FORM9");
        return server;
    }

    private static Intent request;

    /** Opens the screen the list's add or edit started, as the list started it. */
    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        request = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), request.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request).setup().get();
    }

    /** The list's row at position as the screen shows it, scrolled to. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Confirms the question a form asks before it sends its report. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnConfirm).performClick();
    }

    /** Hands a form's saved result back to the list that opened it. */
    static void returned(Activity list, Activity form) {
        assertTrue(form.isFinishing());
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, null);
    }
}
