package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/** Accepts every name. */
val DefaultNameFilter: (Name) -> Boolean = { true }
