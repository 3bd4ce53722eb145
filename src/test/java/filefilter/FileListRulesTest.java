/*
 * Checks two rules of the file picker's list in a fresh temporary folder: how FileComparator
 * orders folders and files, and which entries PatternFileMatcher lets through.
 */
package filefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.files2.FileComparator;

/** The file picker's list: which entries it shows and in what order. */
@RunWith(RobolectricTestRunner.class)
public class FileListRulesTest {

    @Test
    public void directoriesComeFirstThenNamesIgnoringCaseAndOnlyWholeNamesMatch() throws Exception {
        File dir = Files.createTempDirectory("picker").toFile();
        // Named zeta so that a plain name sort would put it last; its first place in the expected
        // order shows folders go ahead of files.
        File docs = new File(dir, "zeta");
        assertTrue(docs.mkdir());
        File b = new File(dir, "b.pdf");
        File a = new File(dir, "A.pdf");
        File text = new File(dir, "notes.pdf.txt");
        for (File f : new File[] {b, a, text}) assertTrue(f.createNewFile());

        List<File> files = new ArrayList<>(Arrays.asList(b, text, docs, a));
        files.sort(new FileComparator());
        // A.pdf comes before b.pdf although their first letters differ in case, and notes.pdf.txt
        // comes after b.pdf because n follows b.
        assertEquals(Arrays.asList(docs, a, b, text), files);

        PatternFileMatcher pdfs = new PatternFileMatcher(Pattern.compile(".*\\.pdf"), false);
        // The folder passes even though its name does not fit the pattern.
        assertTrue(pdfs.accept(docs));
        assertTrue(pdfs.accept(a));
        // The name contains .pdf but goes on with .txt, so a pattern that must cover the whole
        // name refuses it.
        assertFalse(pdfs.accept(text));
    }
}
