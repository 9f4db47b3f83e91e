package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The Int serializer, under the obfuscated name. */
object z5rRMxMW5Bo0lmJVq3Bc {
    val gjghIiNxpycqkM6zBLmw8F7DTrzdB: KSerializer<Int> = Int.serializer()
}
