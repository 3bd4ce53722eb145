/*
 * Test deciding whether a File is accepted; Serializable, so implementations can be serialized.
 */
package filefilter;

import java.io.File;
import java.io.Serializable;

public interface FileMatcher extends Serializable {
    boolean accept(File file);
}
