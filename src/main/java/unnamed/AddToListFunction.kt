/*
 * Invoking this function appends the given string to the wrapped list.
 */
package unnamed

internal class AddToListFunction(private val list: ArrayList<String>) : Function1<String, Unit> {
    override fun invoke(s: String) {
        list.add(s)
    }
}
