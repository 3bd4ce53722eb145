// Stand-in for firebase-common's HeartBeatInfoStorage (package-private there): a heartbeat per id is due once a day.
package components.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

public final class HeartbeatStorage {
    private static HeartbeatStorage instance;
    private final SharedPreferences preferences;

    private HeartbeatStorage(Context context) {
        preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    public static synchronized HeartbeatStorage getInstance(Context context) {
        if (instance == null) {
            instance = new HeartbeatStorage(context);
        }
        return instance;
    }

    /** True, and the time recorded, when a day or more has passed since the last one for id. */
    public synchronized boolean isDue(String id, long now) {
        if (now - preferences.getLong(id, -1L) < 86400000L) {
            return false;
        }
        preferences.edit().putLong(id, now).apply();
        return true;
    }
}
