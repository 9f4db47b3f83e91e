/*
 * Two string helpers: one null-checks a value and then joins two other strings, the other joins
 * three strings in order.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

fun concatSuffix(`$this`: String?, a: String, `$other`: String?, b: String?): String {
    Intrinsics.checkNotNullExpressionValue(`$this`, a)
    return `$other` + b
}

fun concat3(`$this`: String, a: String, b: String): String {
    return StringBuilder(`$this`).append(a).append(b).toString()
}
