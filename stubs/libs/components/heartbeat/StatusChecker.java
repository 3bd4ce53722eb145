// Stand-in for firebase-common's HeartBeatInfo: the heartbeat code due for an SDK id, as an int
// (HeartBeatInfo gives a HeartBeat enum).
package components.heartbeat;

public interface StatusChecker {
    int checkStatus(String id);
}
