package unnamed

import java.util.Collections

/**
 * The returned set is immutable; adding or removing elements throws UnsupportedOperationException.
 */
public fun <T> singleSet(element: T): Set<T> = Collections.singleton(element)

// Makes the backing map read-only; an empty builder is replaced by the shared static instance.
public fun build(builder: SetBuilder): SetBuilder {
    val backing = builder.backing
    backing.checkIsMutable()
    backing.isReadOnly = true
    return if (backing.size <= 0) SetBuilder.Empty else builder
}
