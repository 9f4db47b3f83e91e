package unnamed

import kotlin.reflect.KProperty

/** A property whose Java field and accessors can be looked up. */
typealias ReflectiveMember = KProperty<*>
