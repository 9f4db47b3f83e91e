package unnamed

import android.content.Context
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Stand-in for the Jitsu analytics SDK (not served): [send] posts an event's JSON to
 * `/api/s/<type>` with the write key. The host the app names is not reachable here, so events go to
 * the app API's address (setting `app.api.url`, the stand-in server), as the app's own analytics;
 * without the setting, or when the post fails, the event is dropped.
 */
class JitsuAnalytics(private val writeKey: String, private val baseUrl: String?) {
    private val client = OkHttpClient()

    fun send(type: String, payload: JsonObject) {
        val url = baseUrl ?: return
        val request = Request.Builder().url("$url/api/s/$type").header("X-Write-Key", writeKey)
            .post(payload.toString().toRequestBody("application/json".toMediaType())).build()
        runCatching { client.newCall(request).execute().close() }
    }

    companion object {
        fun setup(context: Context, writeKey: String, host: String) = JitsuAnalytics(writeKey, System.getProperty("app.api.url"))
    }
}
