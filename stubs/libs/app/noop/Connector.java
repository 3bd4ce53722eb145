// Stand-in for firebase-measurement-connector's AnalyticsConnector (not served): the handle a registered listener gets.
package app.noop;

public interface Connector {
    interface Handle {
    }
}
