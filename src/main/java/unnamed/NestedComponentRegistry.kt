package unnamed

/** The component class a configuration property of a host class makes when it names none. */
class NestedComponentRegistry {
    private val defaults = HashMap<Pair<Class<*>, String>, Class<*>>()

    fun register(hostClass: Class<*>, componentClass: Class<*>, propertyName: String) {
        defaults[hostClass to propertyName] = componentClass
    }

}
