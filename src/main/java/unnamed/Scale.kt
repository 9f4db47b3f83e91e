package unnamed

/** How Coil fits an image into its target: fill it, or fit inside it. */
enum class Scale { FILL, FIT }
