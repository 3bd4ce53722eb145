/*
 * Relays measurement events to the router's sink as message code 3, bundling the name, the
 * timestamp and the original params.
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;

public final class UserEventForwarder implements AppMeasurementSdk.OnEventListener {
    public UserEventForwarder(EventRouter router) {
        this.router = router;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        // Events with no origin, with origin "crash", or whose name is in ExcludedEvents.names are
        // dropped before any bundle is built.
        if (origin == null || origin.equals("crash") || ((HashSet<String>) ExcludedEvents.names).contains(name))
            return;

        Bundle inAppBundle = new Bundle();
        inAppBundle.putString("name", name);
        inAppBundle.putLong("timestampInMillis", timestamp);
        // params goes in as a nested bundle.
        inAppBundle.putBundle("params", params);

        ((AnalyticsConnector.AnalyticsConnectorListener) router.sink).onMessageTriggered(3, inAppBundle);
    }

    public final EventRouter router;
}
