package coroutines;

public class LockFreeLinkedListHead extends kotlinx.coroutines.internal.LockFreeLinkedListNode {

    /**
     * Returns false: the head of a list is never removed.
     */
    @Override
    public boolean isRemoved() {
        return false;
    }
}
