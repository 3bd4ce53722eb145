// Stand-in for play-services-measurement's rule interpreter: checks a scope after each statement; nothing to check here.
package support;

import script.runtime.DataHolder;

public final class ScopeHelper {
    public static void check(DataHolder scope) {
    }
}
