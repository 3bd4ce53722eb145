/*
 * A Job that also exposes a CancellationException through getCancellationCause.
 */
package kg;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface ParentJob extends Job {

    CancellationException getCancellationCause();
}
