package analytics.events;

import java.util.HashSet;
import java.util.Set;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import eventhub.EventHub;

/**
 * Holds the allow-list and the analytics handle. Constructing it subscribes a filtering forwarder
 * to the hub.
 */
public final class EventRegistry {

    public EventRegistry(EventHub sink, AnalyticsConnector.AnalyticsConnectorHandle analytics) {
        this.analytics = analytics;
        sink.addListener(new FilteredEventForwarder(this));
        allowedEvents = new HashSet<>();
    }

    public final AnalyticsConnector.AnalyticsConnectorHandle analytics;
    public final Set<String> allowedEvents;

}
