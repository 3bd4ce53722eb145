/*
 * Marker object meaning no consensus decision is stored yet.
 */
package coroutines;

public final class ConsensusSentinels {
    public static final Object NO_DECISION = new kotlinx.coroutines.internal.Symbol("NO_DECISION");
}
