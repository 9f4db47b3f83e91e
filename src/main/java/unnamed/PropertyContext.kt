package unnamed

/**
 * A configuration context: the properties it holds and the updater built over them.
 */
class PropertyContext {
    val propertyMap: MutableMap<String?, String?> = HashMap()

    var updater: ConfigUpdater? = null
}
