package app.coroutines;

public class SupervisorChild extends ChildJobBase<rf.j_2> {

    public SupervisorChild(uf.f_2 parent, boolean active) {
        super(parent, true, active);
    }

    @Override
    public boolean toString(Throwable cause) {
        sf.e_2.c(context, cause);
        return true;
    }
}
