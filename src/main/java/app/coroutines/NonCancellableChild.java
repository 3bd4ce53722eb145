package app.coroutines;

public final class NonCancellableChild extends ChildHandleBase {
    public NonCancellableChild(ParentHandle parentHandle) {
        super(parentHandle);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
