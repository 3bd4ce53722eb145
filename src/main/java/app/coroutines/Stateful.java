package app.coroutines;

public interface Stateful<S> extends uf.f_2.b_2 {
    S createState(uf.f_2 context);

    /**
     * Takes a value of the same type S that createState produces.
     */
    void applyState(uf.f_2 context, S state);
}
