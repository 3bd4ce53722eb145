// Stand-in for firebase-common's HeartBeatConsumer marker.
package components.heartbeat;

public interface HeartbeatConsumer {
}
