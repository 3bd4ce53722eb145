/*
 * Builds a library version record when the component is created: it pulls the Android Context from
 * the container and passes it to the extractor, while the library name is fixed when the factory
 * is made.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AndroidLibraryVersionComponent implements ComponentFactory<LibraryVersion> {

  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor<Context> versionExtractor;

  public AndroidLibraryVersionComponent(
      String str, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
    this.libraryName = str;
    this.versionExtractor = versionExtractor;
  }

  @Override
  public final LibraryVersion create(ComponentContainer componentContainer) {
    // A null result from the extractor makes LibraryVersionValue throw, so an extractor has to
    // return a string.
    return new LibraryVersionValue(
        this.libraryName, this.versionExtractor.extract(componentContainer.get(Context.class)));
  }
}
