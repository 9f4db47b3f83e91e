/*
 * Treats a null sequence and a zero-length one alike as empty.
 */
package unnamed

object StringChecks {
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0
}
