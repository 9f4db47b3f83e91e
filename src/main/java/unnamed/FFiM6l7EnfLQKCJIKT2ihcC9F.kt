package unnamed

/**
 * Where a fetched image came from.
 */
enum class FFiM6l7EnfLQKCJIKT2ihcC9F {
    MEMORY
}
