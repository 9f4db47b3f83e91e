package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor

/** Turns a descriptor met while visiting declarations into its value; [owner] is what the values are made for. */
abstract class DeserializerBase(val owner: Any?) {
    abstract fun deserialize(descriptor: ConstructorDescriptor, data: Any?): Any?
}
