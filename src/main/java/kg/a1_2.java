package kg;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface a1_2 extends Job {

    /**
     * Returns the CancellationException that belongs to this handle.
     */
    CancellationException getCancellationCause();
}
