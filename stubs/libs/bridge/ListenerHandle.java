// Stand-in for firebase-measurement-connector's connector listener (not served): receives the forwarded events.
package bridge;

import android.os.Bundle;

import app.noop.Connector;

public interface ListenerHandle extends Connector.Handle {
    void send(int kind, Bundle extras);
}
