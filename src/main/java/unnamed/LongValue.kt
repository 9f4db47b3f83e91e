/*
 * Wraps a Long as a reflection constant whose type is the module's built-in Long type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class LongValue(value: Long) : ConstantValue<Long>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.getLongType()
    }

    override fun toString(): String {
        // The template yields the value followed by literal .toLong(), so 5 renders as 5.toLong().
        return "$value.toLong()"
    }
}
