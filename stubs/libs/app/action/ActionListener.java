// Stand-in for the library listener interface that app.noop.ThrowingListener implements.
package app.action;

public interface ActionListener {
    void onAction(ActionEvent event);
}
