/*
 * A job whose childCancelled returns false, so one child's failure does not cancel this job or its
 * siblings.
 */
package app.coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class SupervisorJobImpl extends JobImpl {
    public SupervisorJobImpl(Job parentHandle) {
        super(parentHandle);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
