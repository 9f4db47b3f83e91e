package unnamed

/**
 * The JSON name of a field: Gson's annotation.
 */
typealias Ty6gmxIhRMZLtWwiWvqZhaAs53 = com.google.gson.annotations.SerializedName
