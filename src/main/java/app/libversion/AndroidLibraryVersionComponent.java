package app.libversion;

import android.content.Context;

import components.Container;
import components.Factory;

/**
 * Builds the version when the component is created, by passing the container's Context to the
 * extractor.
 */
public final class AndroidLibraryVersionComponent implements Factory {

  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor<Context> versionExtractor;

  public AndroidLibraryVersionComponent(
      String str, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
    this.libraryName = str;
    this.versionExtractor = versionExtractor;
  }

  @Override
  public final Object create(Container componentContainer) {
    // The extractor must return non-null, or the LibraryVersionValue constructor throws
    // NullPointerException.
    return new LibraryVersionValue(
        this.libraryName, this.versionExtractor.extract(componentContainer.get(Context.class)));
  }
}
