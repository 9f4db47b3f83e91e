/*
 * Appends one element, preferring the given transform, then text or a Char directly, else
 * toString().
 */
package unnamed

public fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
