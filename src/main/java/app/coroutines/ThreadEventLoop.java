/*
 * Event loop bound to the thread passed at construction; getThread always returns that thread,
 * which EventLoopHolder supplies.
 */
package app.coroutines;

public final class ThreadEventLoop extends kotlinx.coroutines.EventLoopImplBase {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return this.thread;
    }
}
