/*
 * Configures a kotlinx.serialization JSON builder to accept unknown keys, lenient syntax and
 * coerced invalid values, to encode defaults, to omit explicit nulls and to print compactly.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder as JsonConfigBuilder

object JsonConfigBlock : Lambda<Unit>(1), Function1<JsonConfigBuilder, Unit> {
    override fun invoke(builder: JsonConfigBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.coerceInputValues = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
        builder.prettyPrint = false
    }
}
