/*
 * Lazily splits input into the index ranges that lie between matches reported by nextFunction,
 * which gives the (index, length) of the next match from a search position, or null when none
 * remain. With limit above zero, at most limit ranges are produced and the last one runs to the
 * end of input.
 */
package app.regex

public class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextFunction: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // -1 means not yet computed, 0 means exhausted and 1 means nextItem is ready; hasNext and
        // next both compute on demand, so either may be called first.
        var nextState: Int = -1
        var nextItem: IntRange? = null
        var nextSearchIndex: Int = startIndex.coerceIn(0, input.length)
        var nextStartIndex: Int = nextSearchIndex
        var counter: Int = 0

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = nextStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match: Pair<Int, Int>? = nextFunction(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = nextStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = nextStartIndex until index
                        nextStartIndex = index + length
                        // An empty match steps the search one place ahead so the same position is
                        // not matched forever; an empty match at 0 yields 0 until 0 and the next
                        // search starts at 1.
                        nextSearchIndex = nextStartIndex + (if (length == 0) 1 else 0)
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
