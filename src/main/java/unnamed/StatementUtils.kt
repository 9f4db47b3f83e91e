/*
 * Bridges OkHttp's callback API into a coroutine: awaitResponse enqueues the request on one
 * client, created lazily on first use, and resumes the caller with the wrapped Response or with
 * the failure's IOException.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object StatementUtils {
    private val client by lazy { OkHttpClient() }

    /** Sends [request] and suspends until its response arrives. */
    suspend fun awaitResponse(request: Request): AwaitedResponse = suspendCancellableCoroutine { cont ->
        val call = client.newCall(request)
        // Cancelling the coroutine cancels the call, so the request does not keep running for a
        // caller that is gone.
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) = cont.resume(AwaitedResponse(response))
        })
    }

    class AwaitedResponse(private val response: Response) {
        fun response(): Response = response
    }
}
