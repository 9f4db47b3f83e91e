package unnamed

import androidx.lifecycle.LiveData

import com.jivosite.sdk.model.pojo.media.MediaSignResponse

internal interface MediaUploadApi {

    @HttpGet("/api/1.0/auth/media/sign/put")
    @StaticHeaders("url:api")
    fun requestPutSignature(
        @QueryParam("file_name") fileName: String,
        @QueryParam("client_id") clientId: String,
        @QueryParam("site_id") siteId: Long,
        @QueryParam("public_id") widgetId: String
    ): LiveData<ApiResponse<MediaSignResponse>>

    /**
     * No fixed path: the whole target address comes from url, and metadata may be null.
     */
    @HttpPut
    fun uploadMedia(
        @HeaderParam("x-metadata") metadata: String?,
        @UrlParam url: String?,
        @BodyParam body: xR70UjVpRR
    ): LiveData<ApiResponse<Void>>

    /**
     * HEAD request, so only status and headers come back, never a body.
     */
    @HttpHead
    fun fetchMedia(@UrlParam path: String): LiveData<ApiResponse<Void>>
}
