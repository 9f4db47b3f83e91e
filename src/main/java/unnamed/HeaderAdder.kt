/*
 * Passes each header name and its list of values to the multimap in one addAll call.
 */
package unnamed

class HeaderAdder(val stringMultiMap: StringMultiMap) : Function2<String, List<String>, Unit> {
    override fun invoke(name: String, values: List<String>) {
        stringMultiMap.addAll(name, values)
    }
}
