package coroutines;

public final class ValueUnwrap {

    /**
     * Sentinel compared by identity.
     */
    public static final Object CONDITION_FALSE = new j2.f_2("CONDITION_FALSE");

    /** Returns the node held by an mg.n_2 wrapper, or the object itself cast to the node type. */
    public static final mg.i_2 unwrap(Object obj) {

        // A wrapper whose a is null falls through to casting obj itself.
        mg.n_2 wrapper = obj instanceof mg.n_2 ? (mg.n_2) obj : null;
        mg.i_2 node = null;
        if (!(wrapper == null)) {
            node = (mg.i_2) wrapper.a;
        }
        return node == null ? (mg.i_2) obj : node;
    }
}
