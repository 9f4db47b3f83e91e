package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** The same serializer that also writes and reads null. */
@Suppress("UNCHECKED_CAST")
fun KSerializer<Any>.toNullable(): KSerializer<Any> = nullable as KSerializer<Any>
