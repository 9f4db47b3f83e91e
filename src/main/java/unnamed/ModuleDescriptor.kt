package unnamed

/** A module, with the built-in types it sees. */
class ModuleDescriptor(private val builtIns: BuiltInTypes) {
    fun getBuiltIns(): BuiltInTypes = builtIns
}
