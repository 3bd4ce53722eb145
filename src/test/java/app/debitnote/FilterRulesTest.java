/*
 * Checks two string filters against the same text, and checks the MatchSequence splitter driven by
 * a comma finder. The splitter's returned ranges are turned back into substrings for comparison.
 */
package app.debitnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import app.regex.MatchSequence;
import app.ui3.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list searches: what typed text matches, and how text is cut at its separators. */
@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {

    @Test
    public void typedTextMatchesAnywhereOrAtTheStartWhateverItsCase() {
        CommonUtils u = CommonUtils.INSTANCE;
        // MatchFilter finds "PUMP" inside "water pump 2" regardless of case, but rejects a word
        // that is absent.
        assertTrue(MatchFilter.matches(new SpannableStringBuilder("PUMP"), u, "water pump 2", false, 0));
        assertFalse(MatchFilter.matches(new SpannableStringBuilder("pipe"), u, "water pump 2", false, 0));
        // ContainsFilter accepts "Wat" at the start yet rejects "pump" in the middle, so it
        // behaves as a prefix match here.
        assertTrue(ContainsFilter.matches(new SpannableStringBuilder("Wat"), u, "water pump 2", false, 0));
        assertFalse(ContainsFilter.matches(new SpannableStringBuilder("pump"), u, "water pump 2", false, 0));
    }

    @Test
    public void textIsCutBetweenSeparatorsUpToTheLimit() {
        // Limit 0 means no limit, and the empty piece between the two commas is kept.
        assertEquals(Arrays.asList("a", "b", "", "c"), pieces("a,b,,c", 0));
        // Limit 2 stops after two pieces, leaving the rest, commas included, in the last one.
        assertEquals(Arrays.asList("a", "b,,c"), pieces("a,b,,c", 2));
    }

    private static List<String> pieces(String text, int limit) {
        List<String> out = new ArrayList<>();
        // The finder returns the next comma's index with length 1, or null when no comma is left,
        // which ends the sequence.
        Iterator<IntRange> ranges = new MatchSequence(text, 0, limit, (CharSequence cs, Integer from) -> {
            int at = cs.toString().indexOf(',', from);
            return at < 0 ? null : new Pair<>(at, 1);
        }).iterator();
        while (ranges.hasNext()) {
            IntRange r = ranges.next();
            // IntRange is inclusive, hence getLast() + 1 as the substring end.
            out.add(text.substring(r.getFirst(), r.getLast() + 1));
        }
        return out;
    }
}
