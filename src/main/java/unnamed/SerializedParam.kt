package unnamed

/**
 * The JSON name of a field: Gson's annotation.
 */
typealias SerializedParam = com.google.gson.annotations.SerializedName
