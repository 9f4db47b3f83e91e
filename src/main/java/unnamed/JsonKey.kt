package unnamed

/**
 * The JSON name of a field: Gson's annotation.
 */
typealias JsonKey = com.google.gson.annotations.SerializedName
