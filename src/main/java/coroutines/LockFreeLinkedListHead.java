package coroutines;

public class UnconfinedLoop extends kotlinx.coroutines.internal.LockFreeLinkedListNode {

    /**
     * Returns false for every instance of this loop.
     */
    @Override
    public boolean isRemoved() {
        return false;
    }
}
