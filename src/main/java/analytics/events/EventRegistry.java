package analytics.events;

import java.util.HashSet;
import java.util.Set;

import app.noop.Connector;

import eventhub.EventHub;

/**
 * Holds the allow-list and the analytics handle. Constructing it subscribes a filtering forwarder
 * to the hub.
 */
public final class EventRegistry {

    public EventRegistry(EventHub sink, Connector.Handle analytics) {
        this.analytics = analytics;
        sink.addListener(new FilteredEventForwarder(this));
        allowedEvents = new HashSet<>();
    }

    public final Connector.Handle analytics;
    public final Set<String> allowedEvents;

}
