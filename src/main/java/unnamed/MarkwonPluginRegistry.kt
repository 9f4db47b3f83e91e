package unnamed

/** The renderer's plugin registry (SdkProvider): the plugins in the order they were processed. */
class MarkwonPluginRegistry(plugins: List<MarkwonPlugin>) {
    val orderedPlugins = ArrayList<MarkwonPlugin>(plugins.size)

    /** Adds the plugin once, at its first processing. */
    fun process(plugin: MarkwonPlugin) {
        if (plugin !in orderedPlugins) orderedPlugins.add(plugin)
    }
}
