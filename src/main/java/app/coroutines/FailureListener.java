/*
 * Abstract base that is both a NotCompleted state and a Function1, leaving onFailure(cause) to
 * subclasses.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.NotCompleted;

public abstract class FailureListener implements NotCompleted, Function1 {

    public abstract void onFailure(Throwable cause);
}
