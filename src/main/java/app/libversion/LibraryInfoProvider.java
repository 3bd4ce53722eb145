/*
 * Produces a user-agent string of space-separated name/version pairs. The pairs from the injected
 * set are joined once in the constructor. Each getUserAgent call then appends whatever the shared
 * LibraryRegistry holds at that moment, wrapping its set while holding that set's lock.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import com.google.firebase.platforminfo.UserAgentPublisher;

public class LibraryInfoProvider implements UserAgentPublisher {

  public final String versions;
  public final LibraryRegistry registry;

  public LibraryInfoProvider(Set<LibraryVersion> set, LibraryRegistry libraryRegistry) {
    this.versions = joinVersions(set);
    this.registry = libraryRegistry;
  }

  /**
   * Example: a set holding a/1 and b/2 gives "a/1 b/2", and an empty set gives "". The order
   * follows the set's iterator.
   */
  public static String joinVersions(Set<LibraryVersion> set) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryVersion> it = set.iterator();
    while (it.hasNext()) {
      LibraryVersion libraryVersion = it.next();
      sb.append(libraryVersion.libraryName());
      sb.append('/');
      sb.append(libraryVersion.version());
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String getUserAgent() {
    Set<LibraryVersion> registered;
    Set<LibraryVersion> registered2;
    LibraryRegistry libraryRegistry = this.registry;
    synchronized (libraryRegistry.libraries) {
      registered = Collections.unmodifiableSet(libraryRegistry.libraries);
    }
    // With nothing registered, the cached string is returned as is, so no trailing space is added.
    if (registered.isEmpty()) {
      return this.versions;
    }
    StringBuilder append = new StringBuilder().append(this.versions).append(' ');
    LibraryRegistry libraryRegistry2 = this.registry;
    synchronized (libraryRegistry2.libraries) {
      registered2 = Collections.unmodifiableSet(libraryRegistry2.libraries);
    }
    // Example: versions "a/1" plus a registry holding c/3 yields "a/1 c/3".
    return append.append(joinVersions(registered2)).toString();
  }
}
