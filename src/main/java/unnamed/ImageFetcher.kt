package unnamed

/**
 * Fetches the image of data of type T.
 */
interface ImageFetcher<T : Any> {
    /**
     * The memory cache key of the data, or null when it is not to be cached.
     */
    fun cacheKey(data: T): String?

    /**
     * Whether this fetcher takes the data.
     */
    fun handles(data: T): Boolean

    suspend fun fetch(
        pool: FetchBitmapPool,
        data: T,
        size: FetchSize,
        options: FetchOptions
    ): DrawableResult
}
