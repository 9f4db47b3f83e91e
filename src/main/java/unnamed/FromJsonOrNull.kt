package unnamed

import com.google.gson.JsonParseException

/** [json] read as a [type], or null when it is not valid JSON for it. */
fun <T> JsonMapper.fromJsonOrNull(json: String, type: Class<T>): T? =
    try {
        adapterFor(type).fromJson(json)
    } catch (e: JsonParseException) {
        null
    } catch (e: java.io.IOException) {
        null
    } catch (e: IllegalStateException) {
        null
    }
