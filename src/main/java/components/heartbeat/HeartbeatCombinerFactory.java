/*
 * Supplies HeartbeatCombiner instances to the Firebase component framework, which calls create
 * with a container of the registered components.
 */
package components.heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

public final class HeartbeatCombinerFactory implements ComponentFactory<HeartbeatCombiner> {
    /**
     * The factory keeps no state, so one shared instance is enough.
     */
    public static final HeartbeatCombinerFactory INSTANCE = new HeartbeatCombinerFactory();

    @Override
    public final HeartbeatCombiner create(ComponentContainer container) {
        // The combiner receives the container's Context and every registered HeartBeatConsumer.
        return new HeartbeatCombiner(container.get(Context.class), container.setOf(HeartBeatConsumer.class));
    }
}
