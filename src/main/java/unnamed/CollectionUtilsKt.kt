package unnamed

import java.util.Collections

/**
 * The returned set is immutable; adding or removing elements throws UnsupportedOperationException.
 */
public fun <T> singleSet(element: T): Set<T> = Collections.singleton(element)

// Makes the backing map read-only; an empty builder is replaced by the shared static instance.
public fun build(builder: A3ERndGYLEdQf9): A3ERndGYLEdQf9 {
    val backing = builder.k9dU0didaRHhwmaBO
    backing.dyMQ8owH71Dpoe0vKYtO6K()
    backing.W0GdTJIvixzhhS2f = true
    return if (backing.oaJrwwcgXzpCZi1KBAErJeu2cg5ra <= 0) A3ERndGYLEdQf9.ry6rsjSMYfzHU0fhp3UYQz9 else builder
}
