/*
 * Contract for reading a source's store and its cache policy.
 */
package source;

import k0.m_2;

public interface SourceHolder {
    m_2 getStore();

    CachePolicy getPolicy();
}
