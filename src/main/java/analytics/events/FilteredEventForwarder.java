/*
 * Passes measurement events on to the registry's analytics handle as message code 2, but only for
 * names in the registry's allowed set; the bundle it sends carries just the event name, under
 * "events".
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import eventnames.EventNameMapper;

import java.util.Set;

public final class FilteredEventForwarder implements AppMeasurementSdk.OnEventListener {
    public FilteredEventForwarder(EventRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (!registry.allowedEvents.contains(name))
            return;
        Bundle parameterBundle2 = new Bundle();
        Set<String> mappedEventSet = ExcludedEvents.names;
        String mappedEvent = EventNameMapper.map(name);
        // EventNameMapper.map returning null means there is no mapping, so the original name is
        // sent unchanged.
        parameterBundle2.putString("events", mappedEvent == null ? name : mappedEvent);

        ((AnalyticsConnector.AnalyticsConnectorListener) registry.analytics).onMessageTriggered(2, parameterBundle2);
    }

    public final EventRegistry registry;
}
