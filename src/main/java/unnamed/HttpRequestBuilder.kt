package unnamed

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo as BodyType
import kotlinx.coroutines.Job as JobReference

/**
 * Mutable request settings that can be copied from another builder.
 */
class HttpRequestBuilder : HttpMessageBuilder {
    public val url: UrlBuilder = UrlBuilder(0)

    public var contentFormat: JsonContentFormat = JsonContentFormat.DEFAULT

    override val headers: HeadersBuilder = HeadersBuilder(0)

    public var body: Any = EmptyBody

    /**
     * Stores the body type in [cache], or removes it when [bodyType] is null.
     */
    fun setBodyType(bodyType: BodyType?) {
        val key: AttributeKey<BodyType> = BodyTypeKeys.bodyTypeAttributeKey
        if (bodyType != null) {
            cache.put(key, bodyType)
        } else {
            cache.attributes.remove(key)
        }

    }

    public var callTag: JobReference = PreferencesKeys.createJobReference()

    public val cache: HttpCache = HttpCacheImpl()

    /**
     * Copies every setting of [builder] into this builder.
     */
    fun copyFrom(builder: HttpRequestBuilder) {
        // The job reference is taken from the source as is, so both builders hold the same
        // reference.
        callTag = builder.callTag
        contentFormat = builder.contentFormat
        body = builder.body
        // A source without a body type removes any body type already set here.
        setBodyType(builder.cache.get<BodyType>(BodyTypeKeys.bodyTypeAttributeKey))

        val urlOther = builder.url
        val urlThis = this.url
        UrlBuilderUtils.copyUrlInto(urlThis, urlOther)
        // reassigns the path segments through their setter
        urlThis.pathSegments = urlThis.pathSegments
        val headersThis = this.headers
        val headersOther = builder.headers
        for (entry in headersOther.entries) {
          // Values are appended, so a header already set here keeps its old values alongside the
          // copied ones.
          headersThis.addAll(entry.key, entry.value)
        }
        val cacheThis = this.cache
        val cacheOther = builder.cache
        // Each copied key overwrites the entry here; keys present only in this cache stay.
        for (key2 in cacheOther.keys) {
          cacheThis.put(key2, cacheOther.getValue(key2))
        }
    }
}
