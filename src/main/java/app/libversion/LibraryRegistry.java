package app.libversion;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

public class LibraryRegistry {

  /**
   * Volatile so the unlocked first read in UserAgentPublisherFactory sees a fully built registry.
   */
  public static volatile LibraryRegistry instance;

  public final Set<LibraryVersion> libraries;

  // kind 1 keeps insertion order
  public LibraryRegistry(int kind) {
    if (kind != 1) {
      this.libraries = new HashSet<>();
      return;
    }
    this.libraries = new LinkedHashSet<>();
  }

  /**
   * Removing an entry that is not present changes nothing.
   */
  public synchronized void removeLibrary(Route entry) {
    this.libraries.remove(entry);
  }
}
