// Stand-in for play-services-measurement's AppMeasurementSdk (not served): keeps the event listeners registered on it.
package eventhub;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventHub {
    public interface Listener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }

    public final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }
}
