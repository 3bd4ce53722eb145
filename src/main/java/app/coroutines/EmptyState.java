package app.coroutines;

import util.StringUtils;

public final class EmptyState implements EmptyMarker {
    public final boolean active;
    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public HandlerList getNextNode() {
        // null: this state never has a next handler node.
        return null;
    }

    @Override
    public String toString() {
        // The text ends with "Active" or "New" and then '}', depending on the flag.
        return StringUtils.appendAndBuild(android.support.v4.media.a_2.a("Empty{"), this.isActive() ? "Active" : "New", '}');
    }
}
