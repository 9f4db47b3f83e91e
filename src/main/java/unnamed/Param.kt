package unnamed

/**
 * The JSON name of a field: Gson's annotation.
 */
typealias Param = com.google.gson.annotations.SerializedName
