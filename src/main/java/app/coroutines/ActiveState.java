package app.coroutines;

public final class ActiveState implements StateMarker {
    /**
     * Holds no state, so the one INSTANCE serves every use.
     */
    public static final ActiveState INSTANCE = new ActiveState();
    @Override
    public String toString() {
        return "Active";
    }
}
