/*
 * Headers over StringValuesBase whose toString prefixes entries() with "Headers".
 */
package unnamed

public class HttpHeaders(
    values: Map<String, List<String>>
) : StringValuesBase(values), HeadersMarker {

    override fun toString(): String {
        return "Headers ${entries()}"
    }
}
