package kg;

import java.util.Objects;

import kotlinx.coroutines.CommonPool;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Unconfined;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {

    public static final CoroutineDispatcher defaultDispatcher;
    public static final CoroutineDispatcher ioDispatcher;

    static {
        // Chosen once, at class load, from CoroutineContextKt.getUseCoroutinesScheduler().
        defaultDispatcher = CoroutineContextKt.getUseCoroutinesScheduler() ? DefaultScheduler.INSTANCE : CommonPool.INSTANCE;
        // only loads the class
        Unconfined unconfined = Unconfined.INSTANCE;
        // Class initialization fails with NullPointerException if DefaultScheduler.INSTANCE is null.
        Objects.requireNonNull(DefaultScheduler.INSTANCE);
        ioDispatcher = DefaultScheduler.INSTANCE.getIO();
    }
}
