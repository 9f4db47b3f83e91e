package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

/** The built-in names (kotlin-reflect's `StandardNames`) the files use under obfuscated names. */
object fEbxUlMlnFeFWteq {
    object Z8vC0rAUiMVgdo1ZD {
        /** `kotlin.annotation.Target`. */
        val I2GVWkGfmqIE3AyR8aXJ0R = FqName("kotlin.annotation.Target")
    }
}
