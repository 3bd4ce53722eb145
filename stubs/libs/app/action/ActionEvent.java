// Stand-in for the event type of the library listener that app.noop.ThrowingListener implements.
package app.action;

public class ActionEvent {
}
