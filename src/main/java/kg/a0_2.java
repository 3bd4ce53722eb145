package kg;

import java.util.Objects;

import app.coroutines.Dispatcher;
import app.coroutines.PoolDispatcher;
import app.coroutines.SchedulerConfig;
import app.coroutines.UnconfinedDispatcher;

public final class a0_2 {

    public static final Dispatcher mainDispatcher;
    public static final Dispatcher immediateDispatcher;

    static {
        // Chosen once, at class load, from SchedulerConfig.useScheduler.
        mainDispatcher = SchedulerConfig.useScheduler ? ng.b_2.t : PoolDispatcher.INSTANCE;
        // only loads the class
        UnconfinedDispatcher unconfined = UnconfinedDispatcher.INSTANCE;
        // Class initialization fails with NullPointerException if ng.b_2.t is null.
        Objects.requireNonNull(ng.b_2.t);
        immediateDispatcher = ng.b_2.u;
    }
}
