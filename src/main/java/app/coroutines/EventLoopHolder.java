/*
 * Keeps one EventLoop per thread in a ThreadLocal. currentEventLoop creates a ThreadEventLoop for
 * the calling thread on first use and then returns that same loop.
 */
package app.coroutines;

import kotlinx.coroutines.EventLoop;

public final class EventLoopHolder {

    public static final EventLoopHolder EMPTY = null;
    public static final ThreadLocal<EventLoop> eventLoops;

    static {
        eventLoops = new ThreadLocal<>();
    }

    public static final EventLoop currentEventLoop() {
        EventLoop loop;
        ThreadLocal<EventLoop> threadLocal = eventLoops;
        if ((loop = threadLocal.get()) == null) {
            loop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(loop);
        }
        return loop;
    }
}
