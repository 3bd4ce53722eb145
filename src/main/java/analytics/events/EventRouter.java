package analytics.events;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import eventhub.EventHub;

/**
 * Constructing the router subscribes a forwarder that sends through sink.
 */
public final class EventRouter {
    public EventRouter(EventHub eventBus, AnalyticsConnector.AnalyticsConnectorHandle sink) {
        this.sink = sink;
        eventBus.addListener(new UserEventForwarder(this));
    }

    public final AnalyticsConnector.AnalyticsConnectorHandle sink;
}
