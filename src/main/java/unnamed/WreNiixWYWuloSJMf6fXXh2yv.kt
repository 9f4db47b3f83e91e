package unnamed

/** kotlin-reflect's `KotlinType` under its obfuscated name. */
typealias WreNiixWYWuloSJMf6fXXh2yv = kotlin.reflect.jvm.internal.impl.types.KotlinType
