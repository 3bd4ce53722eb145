/*
 * Trims stack traces for Crashlytics in one of two ways chosen by mode. Mode 0 keeps limit frames
 * taken from both ends of the trace. Every other mode, including the no-argument default of mode 2
 * with limit 2, collapses back-to-back repeats of a frame block so that each run appears at most
 * limit times.
 */
package app.trace;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import money.DecimalSettings;

import kotlin.reflect.KProperty;

import java.util.HashMap;

public class StackTraceLimiter implements StackTraceTrimmingStrategy {
    public int limit;
    public final int mode;
    public StackTraceLimiter(int limit, int mode) {
        this.mode = mode;
        if(mode!=1) {
            this.limit = limit;
        }
        else {
            this.limit = limit;
        }
    }
    public StackTraceLimiter() {
        mode = 2;
        limit = 2;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTraceElements) {
        switch(mode) {
            // Keep the head and the tail of the trace, dropping the middle
            case 0: {
            StackTraceElement[] stackTrace = stackTraceElements;
            StackTraceElement[] newStackTrace;
            if (stackTrace.length > limit) {
                // Example: limit 5 and 10 frames give halfHead 2 and halfTail 3, so frames 0 to 2
                // and 8 to 9 are kept. When limit is odd, the top of the trace gets the larger
                // half.
                int halfHead = limit / 2;
                int halfTail = limit - halfHead;
                newStackTrace = new StackTraceElement[limit];
                System.arraycopy(stackTrace, 0, newStackTrace, 0, halfTail);
                System.arraycopy(stackTrace, stackTrace.length - halfHead, newStackTrace, halfTail, halfHead);
            } else {
                newStackTrace = stackTrace;
            }
            return newStackTrace;
        }
            // Collapse repeated sequences, keeping at most "limit" occurrences in a row
            default:
                int occurrenceCount = 1;
                int patternLength;
                int endOfSegment = 0;
                int lastOccurrenceIndex;
                // Holds, for each frame, the last index at which it was examined. A later sighting
                // checks whether the block from there up to the current index repeats immediately.
                HashMap<StackTraceElement, Integer> elementOccurrences = new HashMap<>();
                StackTraceElement[] optimizedStackTrace = new StackTraceElement[stackTraceElements.length];

                for (int currentIndex = 0; currentIndex < stackTraceElements.length; currentIndex++) {
                    StackTraceElement currentElement = stackTraceElements[currentIndex];
                    Integer previousIndex = elementOccurrences.get(currentElement);

                    // Trace with limit 2 on A B A B A B C: A and B are copied. At index 2, A
                    // repeats the block A B, which is copied as the second occurrence. At index 4
                    // the third block is dropped. C is copied, giving A B A B C.
                    if (previousIndex == null || !doSegmentsMatch(stackTraceElements, previousIndex, currentIndex - previousIndex, currentIndex)) {
                        optimizedStackTrace[endOfSegment++] = stackTraceElements[currentIndex];
                        occurrenceCount = 1;
                        lastOccurrenceIndex = currentIndex;
                    } else {
                        patternLength = currentIndex - previousIndex;
                        lastOccurrenceIndex = currentIndex;
                        if (occurrenceCount < limit) {
                            System.arraycopy(stackTraceElements, currentIndex, optimizedStackTrace, endOfSegment, patternLength);
                            endOfSegment += patternLength;
                            occurrenceCount++;
                        }
                        // Skip over the repeated sequence
                        currentIndex += patternLength - 1;
                    }
                    elementOccurrences.put(currentElement, lastOccurrenceIndex);
                }
                // If nothing was removed, the input array itself is returned.
                StackTraceElement[] result = stackTraceElements;
                if (endOfSegment < stackTraceElements.length) {
                    result = new StackTraceElement[endOfSegment];
                    System.arraycopy(optimizedStackTrace, 0, result, 0, endOfSegment);
                }
                return result;
        }
    }

    private static boolean doSegmentsMatch(StackTraceElement[] stackTrace, int firstIndex, int length, int secondIndex) {
        // The second block starts at secondIndex; if it would run past the end of the trace, it
        // cannot be a full repeat.
        if (secondIndex + length > stackTrace.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!stackTrace[firstIndex + i].equals(stackTrace[secondIndex + i])) {
                return false;
            }
        }
        return true;
    }

    public Integer getValue(DecimalSettings decimalSettings, KProperty<?> property) {
        return limit;
    }

    public void setValue(DecimalSettings decimalSettings, KProperty<?> property, int value) {
        // Zero or negative values are ignored, and the current limit stays.
        if(value > 0)
            limit = value;
    }
}
