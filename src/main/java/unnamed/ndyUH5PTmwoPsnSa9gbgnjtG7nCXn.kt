package unnamed

/** The renderer's plugin registry (SdkProvider): the plugins in the order they were processed. */
class ndyUH5PTmwoPsnSa9gbgnjtG7nCXn(plugins: List<ZlNRdkGMA7Pefv8NW1uC>) {
    val dyMQ8owH71Dpoe0vKYtO6K = ArrayList<ZlNRdkGMA7Pefv8NW1uC>(plugins.size)

    /** Adds the plugin once, at its first processing. */
    fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(plugin: ZlNRdkGMA7Pefv8NW1uC) {
        if (plugin !in dyMQ8owH71Dpoe0vKYtO6K) dyMQ8owH71Dpoe0vKYtO6K.add(plugin)
    }
}
