package unnamed

/** A receiver value: its [type] and the attributes it carries. */
abstract class Cxt<T>(val type: T, val attributes: TypeAttributes?)
