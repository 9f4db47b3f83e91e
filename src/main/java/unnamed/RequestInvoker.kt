/*
 * Exposes the media upload call as a plain function, passing method, URL and body straight to
 * apiHolder's service.
 */
package unnamed

import okhttp3.RequestBody as xR70UjVpRR

class RequestInvoker(private val apiHolder: ApiHolder) : (String?, String, xR70UjVpRR) -> Any? {
    override fun invoke(method: String?, url: String, body: xR70UjVpRR): Any? {
        return apiHolder.service.uploadMedia(method, url, body)
    }
}
