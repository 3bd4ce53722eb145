// Stand-in for Firebase Crashlytics' stack trace trimming strategy.
package app.trace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
