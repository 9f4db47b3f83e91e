/*
 * Lets CollectionLikeSerializer walk any Kotlin Collection by casting the untyped argument, then
 * delegating iteration and size to it.
 */
package unnamed

abstract class AbstractCollectionHandler<E, C : Collection<E>, B>(
    element: ElementSerializer
) : CollectionLikeSerializer(element) {
    override fun iterator(collection: Any): Iterator<E> = (collection as Collection<E>).iterator()
    override fun size(collection: Any): Int = (collection as Collection<E>).size

}
