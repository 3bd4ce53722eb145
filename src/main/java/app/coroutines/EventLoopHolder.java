package app.coroutines;

public final class EventLoopHolder {

    public static final EventLoopHolder EMPTY = null;
    public static final ThreadLocal<AbstractEventLoop> eventLoops;

    static {
        eventLoops = new ThreadLocal<>();
    }

    /**
     * Creates one loop per thread on first call and reuses it after. It never returns null.
     */
    public static final AbstractEventLoop currentEventLoop() {
        AbstractEventLoop loop;
        ThreadLocal<AbstractEventLoop> threadLocal = eventLoops;
        if ((loop = threadLocal.get()) == null) {
            loop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(loop);
        }
        return loop;
    }
}
