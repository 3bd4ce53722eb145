package filefilter;

import java.io.File;
import java.util.regex.Pattern;

public class PatternFileMatcher implements FileMatcher {
    public final Pattern pattern;

    public PatternFileMatcher(Pattern pattern, boolean unused) {
        this.pattern = pattern;
    }

    /* Directories always pass; files must match the pattern by name. */
    @Override
    public boolean accept(File file) {
        // matches() requires the whole file name to fit, so a partial match fails.
        return file.isDirectory() || this.pattern.matcher(file.getName()).matches();
    }
}
