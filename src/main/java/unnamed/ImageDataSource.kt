package unnamed

/**
 * Where a fetched image came from.
 */
enum class ImageDataSource {
    MEMORY
}
