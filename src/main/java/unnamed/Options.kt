package unnamed

/** A registry's module options: flags, the modules and their values. */
class Options(val flags: Int, val modules: List<Any?>, val values: Map<*, *>)
