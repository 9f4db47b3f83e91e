package unnamed

/**
 * Fetches the image of data of type T.
 */
interface nhVTgc8rkyglLtK<T : Any> {
    /**
     * The memory cache key of the data, or null when it is not to be cached.
     */
    fun dyMQ8owH71Dpoe0vKYtO6K(data: T): String?

    /**
     * Whether this fetcher takes the data.
     */
    fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(data: T): Boolean

    suspend fun vMfZwhIkxVODIH3o4CT(
        pool: Twebx7oZFC,
        data: T,
        size: mgDI3j1qo0xtEy,
        options: JHXnPk7T1cKqeJxRZfdvO
    ): bIfRg0ubXonpFYlRSitBmuct
}
