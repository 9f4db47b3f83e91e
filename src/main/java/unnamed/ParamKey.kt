package unnamed

/**
 * The JSON name of a field: Gson's annotation.
 */
typealias ParamKey = com.google.gson.annotations.SerializedName
