package com.welmenix.erp.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import erpserver.ErpServer;
import erpserver.TestServer;

/** The project tests' shared steps: the stub server, a signed-in admin with every project right, screens and rows. */
final class ProjectTestSupport {
    private ProjectTestSupport() {
    }

    /** Starts the stub server and signs in as its admin (user 7). */
    static ErpServer signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ErpServer server = TestServer.start(context);
        TestServer.grant("PROJ_ADM_INQFLW", "PROJ_ADM_ACTPROJ", "PROJ_APRVL_COPREQ");
        TestServer.signIn(context, "admin", "secret");
        return server;
    }

    /** An inquiry of client 1, project type 1, commencing on date. */
    static void addProject(String name, String date) throws Exception {
        TestServer.result(TestServer.call(RuntimeEnvironment.getApplication(), "Project", "addUpdateProject", "action", "add", "projectId", "0",
                "clientId", "1", "projectTypeId", "1", "projectName", name, "commencementDate", date, "tentativeCompletionDate", date));
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Row position of list as the screen shows it, scrolled to. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
