package unnamed

/** Takes options from the configuration. */
interface Configurable {
    var options: MutableMap<*, *>?
}
