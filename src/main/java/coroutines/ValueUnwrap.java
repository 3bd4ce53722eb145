package coroutines;

public final class ValueUnwrap {

    /**
     * Sentinel compared by identity.
     */
    public static final Object CONDITION_FALSE = new kotlinx.coroutines.internal.Symbol("CONDITION_FALSE");

    /**
     * Returns the node held by a removed-node wrapper, or the object itself cast to the node type.
     * The wrapper class is package-private in kotlinx-coroutines, so its own unwrap does the work.
     */
    public static final kotlinx.coroutines.internal.LockFreeLinkedListNode unwrap(Object obj) {
        return kotlinx.coroutines.internal.LockFreeLinkedListKt.unwrap(obj);
    }
}
