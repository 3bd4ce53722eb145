// Stand-in for firebase-common's UserAgentPublisher.
package app.libversion;

public interface LibraryInfo {
    String describe();
}
