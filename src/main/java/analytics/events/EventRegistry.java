/*
 * Registers a FilteredEventForwarder with the measurement SDK and keeps the analytics handle and
 * the set of event names that forwarder accepts; the set starts empty, so no event passes until
 * names are added.
 */
package analytics.events;

import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class EventRegistry {

    public EventRegistry(AppMeasurementSdk sink, AnalyticsConnector.AnalyticsConnectorHandle analytics) {
        this.analytics = analytics;
        sink.registerOnMeasurementEventListener(new FilteredEventForwarder(this));
        allowedEvents = new HashSet<>();
    }

    public final AnalyticsConnector.AnalyticsConnectorHandle analytics;
    public final Set<String> allowedEvents;

}
