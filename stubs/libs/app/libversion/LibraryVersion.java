// Stand-in for firebase-common's platform info LibraryVersion, which is package-private there.
package app.libversion;

public abstract class LibraryVersion {
    public abstract String libraryName();

    public abstract String version();
}
