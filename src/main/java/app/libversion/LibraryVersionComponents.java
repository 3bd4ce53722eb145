package app.libversion;

import android.content.Context;

import y7.b_2;
import y7.c_2;
import y7.k_2;

public class LibraryVersionComponents {

  public interface VersionExtractor<T> {

    String extract(T t);
  }

  /**
   * Registers a fixed name/version pair as a LibraryVersion component.
   */
  public static c_2<?> forVersion(String str, String str2) {
    LibraryVersionValue value = new LibraryVersionValue(str, str2);
    c_2.b_2 builder = c_2.a(LibraryVersion.class);
    builder.d = 1;
    builder.e = new b_2(value, 0);
    return builder.b();
  }

  /**
   * Same, but the version is computed from Context, which is declared as a dependency of the
   * component.
   */
  public static c_2<?> forContext(String str, VersionExtractor<Context> versionExtractor) {
    c_2.b_2 builder = c_2.a(LibraryVersion.class);
    builder.d = 1;
    builder.a(new k_2(Context.class, 1, 0));
    builder.e = new AndroidLibraryVersionComponent(str, versionExtractor);
    return builder.b();
  }
}
