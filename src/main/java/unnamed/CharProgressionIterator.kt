/*
 * Iterates char codes from first toward last in steps of step; notFinished starts false when step
 * points away from last, so the iteration is empty.
 */
package unnamed

class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {

    val finalElement = last.code
    var notFinished = if (step > 0) first <= last else first >= last
    var next = if (notFinished) first.code else last.code

    override fun hasNext(): Boolean = notFinished

    override fun nextChar(): Char {
        val value = next

        // Reaching last clears notFinished, so the next call throws.
        if (next == finalElement) {
            if (!notFinished) throw NoSuchElementException()

            notFinished = false
        } else {
            next += step
        }

        return value.toChar()
    }
}
