/*
 * Declares Retrofit endpoints for media attachments. A GET asks for a PUT signature for a named
 * file. A PUT uploads a request body to a caller-given URL with an optional x-metadata header. A
 * HEAD request targets a media path. Each call returns LiveData wrapping an ApiResponse.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.jivosite.sdk.model.pojo.media.MediaSignResponse
import okhttp3.RequestBody as xR70UjVpRR
import retrofit2.http.Body as BodyParam
import retrofit2.http.GET as HttpGet
import retrofit2.http.HEAD as HttpHead
import retrofit2.http.Header as HeaderParam
import retrofit2.http.Headers as StaticHeaders
import retrofit2.http.PUT as HttpPut
import retrofit2.http.Query as QueryParam
import retrofit2.http.Url as UrlParam

internal interface MediaUploadApi {

    @HttpGet("/api/1.0/auth/media/sign/put")
    @StaticHeaders("url:api")
    fun requestPutSignature(
        @QueryParam("file_name") fileName: String,
        @QueryParam("client_id") clientId: String,
        @QueryParam("site_id") siteId: Long,
        @QueryParam("public_id") widgetId: String
    ): LiveData<ApiResponse<MediaSignResponse>>

    @HttpPut
    fun uploadMedia(
        @HeaderParam("x-metadata") metadata: String?,
        @UrlParam url: String?,
        @BodyParam body: xR70UjVpRR
    ): LiveData<ApiResponse<Void>>

    /**
     * A HEAD response carries headers only, so its body type is Void.
     */
    @HttpHead
    fun fetchMedia(@UrlParam path: String): LiveData<ApiResponse<Void>>
}
