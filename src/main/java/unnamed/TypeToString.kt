package unnamed

import java.lang.reflect.Type

/** A type's name as Java writes it: arrays of classes as the element's name with "[]" per dimension. */
fun Type.typeToString(): String =
    if (this is Class<*> && isArray) {
        val element = generateSequence(this) { it.componentType }.last()
        element.name + "[]".repeat(generateSequence(this) { it.componentType }.count() - 1)
    } else if (this is Class<*>) {
        name
    } else {
        toString()
    }
