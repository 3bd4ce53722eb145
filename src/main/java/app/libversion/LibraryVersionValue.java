/*
 * Immutable name/version pair with value equality, so equal pairs count as one in hash-based sets
 * such as the registry's.
 */
package app.libversion;

import java.util.Objects;
import androidx.annotation.NonNull;

public final class LibraryVersionValue extends LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersionValue(String str, String str2) {
    // Both fields are checked before they are assigned, so every instance holds non-null strings
    // and equals and hashCode never dereference null.
    Objects.requireNonNull(str, "Null libraryName");
    this.libraryName = str;
    Objects.requireNonNull(str2, "Null version");
    this.version = str2;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares through the accessors, so it matches any LibraryVersion with the same name and
    // version, not only this class.
    if (obj instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) obj;
      if (!this.libraryName.equals(other.libraryName()) || !this.version.equals(other.version())) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both string hashes with the constant 1000003; the multiplication wraps around in int
    // arithmetic.
    return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
    sb.append(this.libraryName);
    sb.append(", version=");
    sb.append(this.version);
    sb.append("}");
    return sb.toString();
  }

  @Override
  @NonNull
  public String libraryName() {
    return this.libraryName;
  }

  @Override
  @NonNull
  public String version() {
    return this.version;
  }
}
