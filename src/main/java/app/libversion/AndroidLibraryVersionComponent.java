package app.libversion;

import android.content.Context;

import y7.d_2;
import y7.f_2;

/**
 * Builds the version when the component is created, by passing the container's Context to the
 * extractor.
 */
public final class AndroidLibraryVersionComponent implements f_2 {

  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor<Context> versionExtractor;

  public AndroidLibraryVersionComponent(
      String str, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
    this.libraryName = str;
    this.versionExtractor = versionExtractor;
  }

  @Override
  public final Object a(d_2 componentContainer) {
    // The extractor must return non-null, or the LibraryVersionValue constructor throws
    // NullPointerException.
    return new LibraryVersionValue(
        this.libraryName, this.versionExtractor.extract((Context) componentContainer.a(Context.class)));
  }
}
