/*
 * Name and value pair whose fields carry the JSON names name and value.
 */
package unnamed

public data class FirebaseProperty(
    @field:JsonFieldName(
        "name"
    )
    val name: String?,
    @field:JsonFieldName(
        "value"
    )
    val value: String
)
