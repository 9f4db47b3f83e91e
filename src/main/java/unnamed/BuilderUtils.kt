/*
 * Small helpers for building strings and for reading a ViewModelStore from a lazily obtained
 * owner.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Intrinsics

/**
 * Returns the builder seeded with str1 and holding all five strings, so callers can keep
 * appending.
 */
fun concat(str1: String, str2: String, str3: String, str4: String, str5: String): StringBuilder {
    val sb = StringBuilder(str1)
    return sb.append(str2).append(str3).append(str4).append(str5)
}

/**
 * Reading owner.value triggers the lazy initialization if it has not run yet.
 */
fun ownerViewModelStore(owner: Lazy<ViewModelStoreOwner>, message: String): ViewModelStore {
    val viewModelStore = owner.value.viewModelStore
    // Throws NullPointerException carrying the given message if the store is null.
    Intrinsics.checkNotNullExpressionValue(viewModelStore, message)
    return viewModelStore
}

fun appendAll(builder: StringBuilder, str1: String, str2: String, str3: String, str4: String) {
    builder.append(str1)
    builder.append(str2)
    builder.append(str3)
    builder.append(str4)
}

/** The 1-based values of an enum with [count] constants, stored as plain ints. */
fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }
