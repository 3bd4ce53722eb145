package app.coroutines;

public abstract class FailureListener implements StateMarker, bg.l_2 {

    /**
     * Subclasses decide how to react to the failing cause.
     */
    public abstract void onFailure(Throwable cause);
}
