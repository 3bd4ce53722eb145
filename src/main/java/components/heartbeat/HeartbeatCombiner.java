/*
 * Reports whether heartbeats are due for a given id and for the shared "fire-global" key. It reads
 * both from a storage object that is created lazily on first use.
 */
package components.heartbeat;

import android.content.Context;

import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

import components.ContextBoundSupplier;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartbeatCombiner implements StatusChecker {

    public static final int DEFAULT_CODE;
    public Provider<HeartbeatStorage> provider;

    static {
        DEFAULT_CODE = 0;
    }

    public HeartbeatCombiner(Context context, Set<HeartBeatConsumer> set) {
        Lazy<HeartbeatStorage> lazyStorage = new Lazy<>(new ContextBoundSupplier(context));

        new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>(),
          HeartbeatThreadFactory.INSTANCE);

        this.provider = lazyStorage;
    }


    @Override
    public int checkStatus(String id) {
        // Both checks use the same timestamp, so they judge the same instant.
        long now = System.currentTimeMillis();

        boolean heartbeatReady = provider.get().isDue(id, now);

        boolean globalReady;
        HeartbeatStorage globalHeartbeat = provider.get();
        // Only the global check runs inside the storage lock; the per-id check above does not.
        synchronized (globalHeartbeat) {
            globalReady = globalHeartbeat.isDue("fire-global", now);
        }
        // Result codes are 4 when both are due, 3 when only the global one is, 2 when only the id
        // is, and 1 when neither is; for example, an id that is due with a global that is not
        // gives 2.
        if (heartbeatReady && globalReady) {
            return 4;
        }
        if (globalReady) {
            return 3;
        }
        if (heartbeatReady) {
            return 2;
        }

        return 1;
    }
}
