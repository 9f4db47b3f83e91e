package unnamed

import io.ktor.http.decodeURLQueryComponent
import java.util.Collections

/**
 * The parameters of an encoded builder, names and values decoded (a "+" in a value is a space).
 */
fun decodeParameters(parameters: ValuesBuilder): StringValuesBase {
    val decoded = LinkedHashMap<String, List<String>>()
    for ((name, values) in parameters.entries()) {
        decoded[name.decodeURLQueryComponent()] = values.map { it.decodeURLQueryComponent(plusIsSpace = true) }
    }
    return ParameterValues(decoded)
}

/**
 * The distinct elements as a set that cannot be changed.
 */
fun <T> List<T>.unmodifiable(): Set<T> = Collections.unmodifiableSet(LinkedHashSet(this))
