package coroutines;

public final class ConsensusSentinels {
    /**
     * Initial value of every Consensus until a decision is stored. It is compared by identity.
     */
    public static final Object NO_DECISION = new j2.f_2("NO_DECISION");
}
