package analytics.events;

import app.noop.Connector;

import eventhub.EventHub;

/**
 * Constructing the router subscribes a forwarder that sends through sink.
 */
public final class EventRouter {
    public EventRouter(EventHub eventBus, Connector.Handle sink) {
        this.sink = sink;
        eventBus.addListener(new UserEventForwarder(this));
    }

    public final Connector.Handle sink;
}
