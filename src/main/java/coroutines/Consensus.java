package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Consensus<T> extends kotlinx.coroutines.internal.OpDescriptor {

    public static final AtomicReferenceFieldUpdater consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus");

    private volatile Object _consensus = ConsensusSentinels.NO_DECISION;

    /**
     * Returns the consensus decision for this node, computing one with {@link #propose} if none was made yet.
     * {@link #onDecided} is called with the decision before it is returned.
     */
    @Override
    public final Object perform(Object proposal) {
        // make decision
        Object decision = _consensus;
        if (decision == ConsensusSentinels.NO_DECISION) {
            // propose may run on several threads at once. Only one result is ever stored.
            decision = propose((T) proposal);
            Object current = _consensus;
            if (current != ConsensusSentinels.NO_DECISION) {
                // another thread has already decided
                decision = current;
            } else {
                // A failed swap means another thread stored its decision first, so that decision
                // is adopted.
                if (!consensusUpdater.compareAndSet(this, ConsensusSentinels.NO_DECISION, decision))
                    decision = _consensus;
            }
        }

        // Every caller reaches onDecided with the agreed decision, which may differ from its own
        // proposal.
        onDecided((T) proposal, decision);
        return decision;
    }


    public abstract Object propose(T proposal);

    public abstract void onDecided(T proposal, Object decision);
}
