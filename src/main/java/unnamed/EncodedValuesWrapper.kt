/*
 * Lookups encode the requested name before searching, so a caller's plain name matches the encoded
 * key held by the delegate. Emptiness, clearing and the case-insensitivity flag come from the
 * delegate unchanged.
 */
package unnamed

import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter

/**
 * Exposes an encoded [ValuesBuilder] with decoded names and values; names and values
 * added through it are encoded before they reach the wrapped builder.
 */
class EncodedValuesWrapper(encodedParametersBuilder: ValuesBuilder) :
    ValuesBuilder {
    override val caseInsensitiveKey = encodedParametersBuilder.caseInsensitiveKey
    val delegate = encodedParametersBuilder

    /**
     * Values are decoded with plus as space, so a stored "a+b" is returned as "a b".
     */
    override fun getAll(name: String): List<String>? = delegate.getAll(name.encodeURLParameter(false))?.map {
        it.decodeURLQueryComponent(plusIsSpace = true)
    }

    override fun appendAll(name: String, values: Iterable<String>) = delegate.appendAll(
        name.encodeURLParameter(false),
        values.map { it.encodeURLParameter(true) }
    )

    override fun clear() = delegate.clear()

    override fun names(): Set<String> = delegate.names().map { it.decodeURLQueryComponent() }.unmodifiable()

    /**
     * Values are encoded with a space becoming '+', matching the plus-as-space decoding in getAll.
     * Names are encoded with a space becoming "%20".
     */
    override fun append(name: String, value: String) = delegate.append(name.encodeURLParameter(false), value.encodeURLParameter(true))

    override fun isEmpty(): Boolean = delegate.isEmpty()

    /**
     * Entries are rebuilt by decoding the whole delegate, not through this wrapper's own getAll
     * and names.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> = (decodeParameters(delegate) as ParameterValues).entries()
}
