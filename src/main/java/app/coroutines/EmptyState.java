/*
 * Incomplete coroutine state with no node list: getList returns null, isActive reports the
 * constructor flag, and toString prints Empty{Active} or Empty{New}.
 */
package app.coroutines;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState implements Incomplete {
    public final boolean active;
    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public NodeList getList() {
        return null;
    }

    @Override
    public String toString() {
        return new StringBuilder("Empty{").append(this.isActive() ? "Active" : "New").append('}').toString();
    }
}
