/*
 * Copies any Iterable into a List through Kotlin's toList extension.
 */
package unnamed

object IterableUtils {
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
