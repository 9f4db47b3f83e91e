/*
 * Collection helpers: one keeps the scopes that are non-null and not the shared empty scope; the
 * other unions two collections into an insertion-ordered set unless one side is null or empty.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as Scope
import kotlin.reflect.jvm.internal.impl.utils.SmartList as CompactList

fun filterScopes(scopes: ArrayList<Scope?>): CompactList<Scope> {
    val r = CompactList<Scope>()
    for (y in scopes) {
        if (y != null && y !== Scope.Empty.INSTANCE) {
            r.add(y)
        }
    }
    return r
}

fun <T: Any> merge(first: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) return first
    if (first == null) return collection
    // If first is already a LinkedHashSet, it is changed in place, so the caller's set grows.
    if (first is LinkedHashSet<T>) {
        first.addAll(collection)
        return first
    }
    return LinkedHashSet(first).also {
        it.addAll(collection)
    }
}
