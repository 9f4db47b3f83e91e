package unnamed

/**
 * The JSON name of a field: Gson's annotation.
 */
typealias FieldKey = com.google.gson.annotations.SerializedName
