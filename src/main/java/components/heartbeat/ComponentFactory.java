package components.heartbeat;

import android.content.Context;

import components.Container;
import components.Factory;

public final class ComponentFactory implements Factory {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    @Override
    public final Object create(Container container) {
        // The combiner receives the container's Context and every registered HeartbeatConsumer.
        return new HeartbeatCombiner(container.get(Context.class), container.getAll(HeartbeatConsumer.class));
    }
}
