/*
 * Firebase component factory that gathers the contributed LibraryVersion values and pairs them
 * with the process-wide LibraryRegistry in a new LibraryInfoProvider.
 */
package app.libversion;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class UserAgentPublisherFactory implements ComponentFactory<UserAgentPublisher> {

  public static final UserAgentPublisherFactory INSTANCE = new UserAgentPublisherFactory();

  @Override
  public final UserAgentPublisher create(ComponentContainer componentContainer) {
    Set set = componentContainer.setOf(LibraryVersion.class);
    // lazily create the shared registry
    LibraryRegistry registry = LibraryRegistry.instance;
    // Double-checked creation: the second read under the class lock stops two threads from each
    // installing their own registry.
    if (registry == null) {
      synchronized (LibraryRegistry.class) {
        registry = LibraryRegistry.instance;
        if (registry == null) {
          // Kind 0 selects a HashSet, so registry entries appear in the user agent in no fixed
          // order.
          registry = new LibraryRegistry(0);
          LibraryRegistry.instance = registry;
        }
      }
    }
    return new LibraryInfoProvider(set, registry);
  }
}
