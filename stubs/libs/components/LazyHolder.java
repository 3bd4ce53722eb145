// Stand-in for firebase-components' Lazy: calls the wrapped source once, on the first get().
package components;

import inject.Source;

public final class LazyHolder<T> implements Source<T> {
    private Source<T> source;
    private volatile T value;

    public LazyHolder(Source<T> source) {
        this.source = source;
    }

    @Override
    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = source.get();
                    source = null;
                }
            }
        }
        return value;
    }
}
