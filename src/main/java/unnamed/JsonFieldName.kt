package unnamed

/**
 * The JSON name of a field: Gson's annotation.
 */
typealias JsonFieldName = com.google.gson.annotations.SerializedName
