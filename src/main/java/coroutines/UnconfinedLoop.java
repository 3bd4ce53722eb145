package coroutines;

public class UnconfinedLoop extends mg.i_2 {

    /**
     * Returns false for every instance of this loop.
     */
    @Override
    public boolean j() {
        return false;
    }
}
