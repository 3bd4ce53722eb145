package com.welmenix.erp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmenix.erp.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import erpserver.ErpServer;
import erpserver.TestServer;

/**
 * The start command (README, "Start the app"), not part of the test run: starts the stub server
 * with stubs/server/data.json (or -Dserver.data), launches SplashActivity and follows the screens
 * it opens to the first one that waits for the user, then prints that screen's activity and its
 * visible texts. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ErpServer server = TestServer.start(app, new File(System.getProperty("server.data", "stubs/server/data.json")));
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            for (Intent next = nextScreen(screen); next != null; next = nextScreen(screen)) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
            StringBuilder out = new StringBuilder("Screen: ").append(screen.getClass().getName()).append('\n');
            texts(screen.getWindow().getDecorView(), out);
            System.out.print(out);
        } finally {
            TestServer.stop(server);
        }
    }

    /** The activity that screen opens once the server has answered; null when it waits (5 s pass). */
    private static Intent nextScreen(Activity screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append("  ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
