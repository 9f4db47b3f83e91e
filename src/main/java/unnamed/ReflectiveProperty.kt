package unnamed

import kotlin.reflect.KMutableProperty

/** A property that also has a setter. */
typealias ReflectiveProperty = KMutableProperty<*>
