package unnamed

/**
 * The JSON name of a field: Gson's annotation.
 */
typealias JsonName = com.google.gson.annotations.SerializedName
