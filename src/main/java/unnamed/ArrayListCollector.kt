/*
 * Serializes collections through an ArrayList builder. createEmpty makes the builder and insertAt
 * places each value at a given index. toList returns that same list object, while copyOf builds a
 * new one from the elements.
 */
package unnamed

internal class ArrayListCollector<E>(element: ElementSerializer) :
    CollectionBuilderSerializer(element) {
    private val descriptorObj = ArrayListDescriptor(element.descriptor())
    override fun toList(builder: Any): Any = builder as ArrayList<*>
    override fun size2(builder: Any): Int = (builder as ArrayList<*>).size
    override fun descriptor(): TypeDescriptor = descriptorObj
    /**
     * The copy is a separate list, so later inserts into it leave the source builder unchanged.
     */
    override fun copyOf(builder: Any): Any = ArrayList(
        builder as Collection<E>
    ) as Any
    override fun insertAt(index: Int, checkBuilder: Any, value: Any?) {
        val builder: ArrayList<Any?> = checkBuilder as ArrayList<Any?>
        builder!!.add(index, value)
    }

    override fun createEmpty(): Any = ArrayList<E>()
}
