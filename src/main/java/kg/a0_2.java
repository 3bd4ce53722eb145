package kg;

import java.util.Objects;

import kotlinx.coroutines.CommonPool;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Unconfined;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class a0_2 {

    public static final CoroutineDispatcher mainDispatcher;
    public static final CoroutineDispatcher immediateDispatcher;

    static {
        // Chosen once, at class load, from CoroutineContextKt.getUseCoroutinesScheduler().
        mainDispatcher = CoroutineContextKt.getUseCoroutinesScheduler() ? DefaultScheduler.INSTANCE : CommonPool.INSTANCE;
        // only loads the class
        Unconfined unconfined = Unconfined.INSTANCE;
        // Class initialization fails with NullPointerException if DefaultScheduler.INSTANCE is null.
        Objects.requireNonNull(DefaultScheduler.INSTANCE);
        immediateDispatcher = DefaultScheduler.INSTANCE.getIO();
    }
}
