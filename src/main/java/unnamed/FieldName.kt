package unnamed

/**
 * The JSON name of a field: Gson's annotation.
 */
typealias FieldName = com.google.gson.annotations.SerializedName
