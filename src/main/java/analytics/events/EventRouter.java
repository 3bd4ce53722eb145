/*
 * Hooks a UserEventForwarder into the measurement SDK at construction; that forwarder sends each
 * accepted event to the analytics handle kept in sink.
 */
package analytics.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class EventRouter {
    public EventRouter(AppMeasurementSdk eventBus, AnalyticsConnector.AnalyticsConnectorHandle sink) {
        this.sink = sink;
        eventBus.registerOnMeasurementEventListener(new UserEventForwarder(this));
    }

    public final AnalyticsConnector.AnalyticsConnectorHandle sink;
}
