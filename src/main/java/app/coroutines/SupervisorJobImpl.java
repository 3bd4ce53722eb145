package app.coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class NonCancellableChild extends JobImpl {
    public NonCancellableChild(Job parentHandle) {
        super(parentHandle);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
