/*
 * Immutable SourceHolder carrying a timestamp, key, store and cache policy; the last two int
 * constructor arguments are not stored.
 */
package source;

import k0.m_2;

public class BasicSourceHolder implements SourceHolder {
    public final long timestamp;
    public final SourceKey key;
    public final m_2 store;
    public final CachePolicy policy;

    public BasicSourceHolder(long timestamp, SourceKey sourceKey, m_2 store, CachePolicy cachePolicy, int i, int i2) {
        this.timestamp = timestamp;
        this.key = sourceKey;
        this.store = store;
        this.policy = cachePolicy;
    }

    @Override
    public m_2 getStore() {
        return this.store;
    }

    @Override
    public CachePolicy getPolicy() {
        return this.policy;
    }
}
