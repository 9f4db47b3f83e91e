package unnamed

import java.lang.reflect.Type

/** A type's name as Java writes it: an array class as its element's name with "[]" per dimension. */
fun Type.typeToString(): String =
    if (this is Class<*>) {
        val dimensions = generateSequence(this) { it.componentType }.toList()
        dimensions.last().name + "[]".repeat(dimensions.size - 1)
    } else {
        toString()
    }
