/*
 * Builds Firebase components that each contribute one LibraryVersion into the set that
 * UserAgentPublisherFactory collects. One variant fixes the version up front; the other defers it
 * until the Android Context is available.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class LibraryVersionComponents {

  public interface VersionExtractor<T> {

    String extract(T t);
  }

  public static Component<?> forVersion(String str, String str2) {
    // The value is built eagerly, so a null name or version fails here rather than when the
    // component is resolved.
    LibraryVersionValue value = new LibraryVersionValue(str, str2);
    Component.Builder<LibraryVersion> builder = Component.intoSetBuilder(LibraryVersion.class);
    builder.factory(container -> value);
    return builder.build();
  }

  public static Component<?> forContext(String str, VersionExtractor<Context> versionExtractor) {
    Component.Builder<LibraryVersion> builder = Component.intoSetBuilder(LibraryVersion.class);
    // Declaring Context as required is what lets AndroidLibraryVersionComponent fetch it from the
    // container.
    builder.add(Dependency.required(Context.class));
    builder.factory(new AndroidLibraryVersionComponent(str, versionExtractor));
    return builder.build();
  }
}
