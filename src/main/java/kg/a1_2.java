package kg;

import java.util.concurrent.CancellationException;

import app.coroutines.ParentHandle;

public interface a1_2 extends ParentHandle {

    /**
     * Returns the CancellationException that belongs to this handle.
     */
    CancellationException getCancellationCause();
}
