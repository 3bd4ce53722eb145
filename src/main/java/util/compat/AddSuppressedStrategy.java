/*
 * Adds one throwable to another's suppressed list by calling Throwable.addSuppressed directly.
 */
package util.compat;

public class AddSuppressedStrategy extends kotlin.internal.PlatformImplementations {
    @Override
    public void addSuppressed(Throwable target, Throwable error) {
        target.addSuppressed(error);
    }
}
