/*
 * Shared NotCompleted marker whose toString prints "Active"; use INSTANCE rather than new objects.
 */
package app.coroutines;

import kotlinx.coroutines.NotCompleted;

public final class ActiveState implements NotCompleted {
    public static final ActiveState INSTANCE = new ActiveState();
    @Override
    public String toString() {
        return "Active";
    }
}
