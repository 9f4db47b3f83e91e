package unnamed

/**
 * The JSON name of a field: Gson's annotation.
 */
typealias SerializedName = com.google.gson.annotations.SerializedName
