package unnamed

import io.ktor.http.ContentType

/** Tells which content types a converter takes. */
interface ContentTypeMatcher {
    fun isJson(contentType: ContentType): Boolean

    fun match(contentType: ContentType): Boolean = isJson(contentType)
}
