/*
 * Serializes any non-null receiver to JSON using a new Gson.
 */
package unnamed

import com.google.gson.Gson

internal fun <T: Any> T.toJson2(): String {
    val gson = Gson()
    return gson.toJson(this)
}
