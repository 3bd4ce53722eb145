package app.noop;

import java.util.Objects;

import app.action.ActionEvent;
import app.action.ActionListener;

public final class ThrowingListener implements ActionListener {

    /**
     * One shared instance is enough: the listener keeps no state, and every onAction call ends in
     * an exception.
     */
    public static final ActionListener instance = new ThrowingListener();

    // Always fails: the second check is made on null.
    @Override
    public final void onAction(ActionEvent event) {
        Objects.requireNonNull(event);
        Objects.requireNonNull(null);
        throw null;
    }

}
