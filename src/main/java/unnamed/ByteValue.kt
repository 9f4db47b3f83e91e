/*
 * Wraps a Byte as a reflection constant value whose type is the module's built-in primitive Byte
 * type, and whose text form is a Kotlin cast expression.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType as ReceiverType

public class ByteValue(value: Byte) : ConstantValue<Byte>(value) {
    override fun getType(module: ModuleDescriptor): ReceiverType =
        module.builtIns.getPrimitiveKotlinType(PrimitiveType.BYTE)

    /**
     * For a value of -3 this yields "-3.toByte()".
     */
    override fun toString(): String = "$value.toByte()"
}
